package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A Kijin's or Mysticism elemental's rolled element becomes the dragon sub element. */
class InheritedSubElementMixinTest {
    /**
     * Returns group 1 of the first match. On a miss, it fails with the searched text as the
     * message.
     */
    private static String first(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(m.find(), text);
        return m.group(1);
    }

    @Test
    void kijinAndElementalRollsBecomeTheSubElement(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Steve tensura:kijin", "show Steve",
                "race Alex mysticism:lesser_elemental", "show Alex", "race Alex trorigins:dragon_oni", "show Alex");
        String steve = out.substring(out.indexOf("> show Steve"), out.indexOf("> race Alex"));
        // The kijin's rolled Element tag must equal the stored sub element.
        assertEquals(first("race tensura:kijin, tag \\{Element:(\\d+)}", steve), first("subElement: (\\d+)}", steve), out);
        // Alex has no old race, so only the mixin can copy her roll; dragon_oni then keeps it
        String alex = out.substring(out.indexOf("> show Alex"));
        String rolled = first("storage mysticism:element: \\{Element: (\\d+)}", alex);
        // Both later shows of Alex must carry the rolled value: as an elemental, and after
        // becoming dragon_oni.
        assertEquals(2, alex.split("subElement: " + rolled + "}").length - 1, out);
    }
}
