/*
 * Runs console scripts through ServerRun.run and then reads the world dumps it prints, where
 * claims() collects each primordialId recorded for one owner. The first test checks that two arch
 * daemons get different ids and that Steve keeps his when he moves on to the lord races. It also
 * checks the flight toggle, health, skill grant and respawn of the race. The second test fills the
 * world with eight claimants while the auto-magic game rule is set.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The primordial daemon line claims one free demon colour per world. */
class PrimordialDaemonRaceTest {
    /**
     * Each match is one claim line in a "world" dump, so two dumps of the same claim give two
     * equal entries; the id pattern takes a single digit, and the owner text goes into the pattern
     * as is.
     */
    private static List<String> claims(String out, String owner) {
        List<String> ids = new ArrayList<>();
        Matcher m = Pattern.compile("primordialId: (\\d), owner: " + owner + "}").matcher(out);
        while (m.find()) ids.add(m.group(1));
        return ids;
    }

    @Test
    void archDaemonClaimsAColourTheLordsKeepIt(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex",
                "race Steve trorigins:primordial_arch_daemon", "race Alex trorigins:primordial_arch_daemon", "world",
                "ability Steve", "show Steve",
                "race Steve trorigins:primordial_daemon_lord", "race Steve trorigins:primordial_devil_lord", "world",
                "kill Steve");
        // Steve has two entries because there are two "world" dumps: one after the arch daemon
        // race and one after both lord races.
        List<String> steve = claims(out, "Steve");
        assertEquals(2, steve.size(), out);
        assertEquals(steve.get(0), steve.get(1), out);
        // Alex became an arch daemon in the same world, so his first id must differ from Steve's.
        assertNotEquals(steve.get(0), claims(out, "Alex").get(0), out);
        // Max health 420 is the base 20 plus the race_default modifier of 400.
        assertTrue(out.contains("mayfly:1b, flying:1b") && out.contains("generic.max_health = 420 (base 20), tensura:race_default +400"), out);
        assertTrue(out.contains("skill tensura:magic_bullet"), out);
        assertTrue(out.contains("Steve died (minecraft:generic_kill) and respawned in tensura:hell"), out);
    }

    @Test
    void anOwnerKeepsItsColourAnEighthBecomesALesserDaemonAndTheGameRuleStopsMagics(@TempDir Path dir) throws Exception {
        // The game rule comes first so that it is already set when each race is granted.
        List<String> lines = new ArrayList<>(List.of("gamerule disableDaemonAutoMagic true"));
        for (int i = 1; i <= 8; i++) lines.addAll(List.of("join P" + i, "race P" + i + " trorigins:primordial_arch_daemon"));
        // P1 is set to the arch daemon race a second time while holding a claim.
        lines.addAll(List.of("race P1 trorigins:primordial_arch_daemon", "show P1", "show P8", "world"));
        String out = ServerRun.run(dir, lines.toArray(String[]::new));
        // Splitting on a phrase gives one more part than it has occurrences, so 2 here means P1
        // was made an arch daemon twice and was not downgraded.
        assertEquals(2, out.split("P1 is now trorigins:primordial_arch_daemon").length - 1, out);
        // P8 claims after P1 to P7 and is turned into tensura:lesser_daemon.
        assertTrue(out.contains("skill tensura:thought_acceleration") && out.contains("P8 is now tensura:lesser_daemon"), out);
        assertFalse(out.contains("magic_bullet"), out);
        // There is a single "world" dump, so one entry means P1's second race change made no
        // second claim.
        assertEquals(1, claims(out, "P1").size(), out);
    }
}
