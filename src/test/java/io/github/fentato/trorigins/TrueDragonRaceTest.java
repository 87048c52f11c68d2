/*
 * Checks that the trorigins:true_dragon race gives each player a distinct element from ROLLABLE,
 * grants its factor skill and lets the ability toggle flight. It also checks that an existing
 * owner, or a player rolling in a world with no free element, is reset to tensura:human instead.
 * birth reads the rolled element from the announcement that another player sees.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The True Dragon race claims one free element per world. */
class TrueDragonRaceTest {
    private static final Set<String> ROLLABLE = Set.of("Abyss", "Earth", "Scorch", "Frost", "Storm");

    /**
     * Builds the pattern from seenBy and name without quoting, so neither may contain regex
     * symbols. For "[Velma] Velsteve is born as the True Dragon of Frost!" it returns "Frost", and
     * a missing line fails with the whole output as the message.
     */
    private static String birth(String out, String seenBy, String name) {
        Matcher m = Pattern.compile("\\[" + seenBy + "\\] " + name + " is born as the True Dragon of (\\w+)!").matcher(out);
        assertTrue(m.find(), out);
        return m.group(1);
    }

    @Test
    void raceClaimsAFreeElementGrantsItsFactorAndTogglesFlight(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Velma",
                "race Steve trorigins:true_dragon", "race Velma trorigins:true_dragon", "world",
                "ability Steve", "show Steve", "ability Steve", "show Steve");
        String steve = birth(out, "Velma", "Velsteve");
        // a name already starting with "Vel" is kept
        String velma = birth(out, "Steve", "Velma");
        assertTrue(ROLLABLE.contains(steve) && ROLLABLE.contains(velma), out);
        assertNotEquals(steve, velma, out);
        assertTrue(out.contains("skill trorigins:dragon_factor_" + steve.toLowerCase()), out);
        assertTrue(out.contains("owner: Steve}") && out.contains("owner: Velma}"), out);
        // indexOf coming before lastIndexOf proves that the first ability use turned flight on and
        // a later one turned it off.
        assertTrue(out.indexOf("mayfly:1b, flying:1b") < out.lastIndexOf("mayfly:0b, flying:0b"), out);
    }

    @Test
    void anOwnerOrAFullWorldIsResetInstead(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob",
                "race Steve trorigins:true_dragon", "race Steve trorigins:true_dragon",
                "/trueDragon add Alex abyss", "/trueDragon add Alex earth", "/trueDragon add Alex scorch",
                "/trueDragon add Alex frost", "/trueDragon add Alex storm",
                "race Bob trorigins:true_dragon", "world");
        assertTrue(out.contains("Steve is now tensura:human"), out);
        assertTrue(out.contains("Bob is now tensura:human"), out);
        // Steve's second roll reset him and dropped his first claim, and Bob found nothing free,
        // so neither of them owns an element.
        assertFalse(out.contains("owner: Steve") || out.contains("owner: Bob"), out);
        // split gives one piece more than the number of matches when text follows the last one, so
        // a result of 5 means five claims, all made by command for Alex.
        assertEquals(5, out.split("owner: Alex").length - 1, out);
    }
}
