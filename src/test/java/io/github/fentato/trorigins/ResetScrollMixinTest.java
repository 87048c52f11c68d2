/*
 * One test gives four players mod data and claims (dragon element, blessing, colour, primordial
 * race, arch angel race and an owned golem), then dumps the world and entities. Each of the five
 * players then uses a reset scroll for 20 ticks, and the state is shown and dumped again. The
 * output is cut at "> give Steve" and "> show Steve" so that the before and after checks read only
 * their own half. Dan has no data at all, which checks that a scroll used on an empty player still
 * finishes.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tensura's reset scrolls clear the mod's player data and world claims. */
class ResetScrollMixinTest {
    @Test
    void theThreeScrollsClearDataAndReleaseClaims(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob", "join Cid", "join Dan",
                "race Steve tensura:human", "/trueDragon add Steve abyss", "/dragonBlessing set Steve frost", "/daemonColor set Steve noir",
                "race Alex trorigins:primordial_arch_daemon", "race Bob tensura:human", "/trueDragon add Bob earth",
                "race Cid trorigins:origin_arch_angel", "give Cid trorigins:dragotite_bone_golem", "use Cid trorigins:dragotite_bone_golem",
                "world", "entities",
                "give Steve tensura:race_reset_scroll", "use Steve tensura:race_reset_scroll 20",
                "give Alex tensura:race_reset_scroll", "use Alex tensura:race_reset_scroll 20",
                "give Bob tensura:skill_reset_scroll", "use Bob tensura:skill_reset_scroll 20",
                "give Cid tensura:character_reset_scroll", "use Cid tensura:character_reset_scroll 20",
                "give Dan tensura:race_reset_scroll", "use Dan tensura:race_reset_scroll 20",
                "show Steve", "show Bob", "world", "entities");
        // Everything before the first scroll is handed out, which covers the first "world" and
        // "entities" dumps.
        String before = out.substring(0, out.indexOf("> give Steve"));
        for (String owner : new String[] {"Steve", "Alex", "Bob", "Cid"}) assertTrue(before.contains("owner: " + owner + "}"), out);
        // The golem Cid used appears in the entity dump with Cid as owner.
        assertTrue(before.contains("trorigins:dragotite_bone_golem) in minecraft:overworld, owner Cid"), out);
        String after = out.substring(out.indexOf("> show Steve"));
        // Cleared values must not print as a digit; for example "color: -1" passes because "-" is
        // not matched by \d.
        assertFalse(Pattern.compile("(element|blessing|color): \\d").matcher(after).find(), out);
        // The "error" check runs on the whole output, not only on the part after the scrolls.
        assertFalse(after.contains("owner: ") || after.contains("owner Cid") || out.contains("error"), out);
        // the skill scroll keeps the race
        assertTrue(after.contains("race trorigins:true_dragon"), out);
        assertTrue(out.contains("Dan finished using tensura:race_reset_scroll"), out);
    }
}
