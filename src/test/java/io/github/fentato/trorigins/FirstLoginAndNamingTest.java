/*
 * Checks two login and naming effects. First, a raceless player's dragon compatibility is rolled
 * again at each join, and the gamerule decides the range. Second, naming by True Dragons and by
 * primordial or origin races passes effects to the named player. Output is split on each "> show"
 * echo so that each player's state can be read at the right moment.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The first-login compatibility roll and the naming side effects. */
class FirstLoginAndNamingTest {

    /**
     * Once the player has a race, the value from the previous login is kept, even after the
     * gamerule is turned off.
     */
    @Test
    void compatibilityIsRolledAtEachLoginWhileRaceless(@TempDir Path dir) throws Exception {
        String[] shows = ServerRun.run(dir, "join Steve", "show Steve", "leave Steve", "gamerule rimuruMode true", "join Steve",
                "show Steve", "race Steve tensura:human", "leave Steve", "gamerule rimuruMode false", "join Steve", "show Steve")
                .split("> show Steve");
        // Without rimuruMode the roll must be below 0.5: either 0.0 to 0.49... or a tiny value
        // printed in E notation.
        assertTrue(shows[1].matches("(?s).*dragonCompatibility: (0\\.[0-4][0-9E-]*|[0-9.]+E-[0-9]+),.*"));
        // With rimuruMode the value is 0.75, and the third show proves that the human race froze
        // it.
        assertTrue(shows[2].contains("dragonCompatibility: 0.75,") && shows[3].contains("dragonCompatibility: 0.75,"));
    }

    /**
     * Six players: two True Dragon namers, a primordial daemon namer and an origin angel namer,
     * each with a target.
     */
    @Test
    void trueDragonNamingBlessesOnceAndPrimordialsPassOnTheirColour(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "gamerule rimuruMode true", "join Steve", "join Alex", "join Bob", "join Cid", "join Dee",
                "join Eli", "race Steve tensura:human", "/trueDragon add Steve storm", "name Steve Alex Aria", "show Alex",
                "race Bob tensura:human", "/trueDragon add Bob scorch", "name Bob Alex Aria2", "show Alex", "race Cid tensura:lesser_daemon",
                "race Bob trorigins:primordial_arch_daemon", "name Bob Cid Cy", "race Dee mysticism:lesser_angel",
                "race Eli trorigins:origin_arch_angel", "name Eli Dee Dy", "show Bob", "show Cid", "show Eli", "show Dee");
        String[] alex = out.split("> show Alex");
        // The storm namer gives black_lightning, blessing 4 and compatibility 1.0.
        assertTrue(alex[1].contains("black_lightning, mastery -100") && alex[1].contains("{blessing: 4}") && alex[1].contains("Compatibility: 1.0,"));
        // The scorch namer keeps the storm blessing but adds compatibility again.
        assertTrue(alex[2].contains("{blessing: 4}") && !alex[2].split("\n> ")[0].contains("heat_wave") && alex[2].contains("Compatibility: 1.25,"));
        // Pulls the single digit of Bob's demon colour out of his show block. If the pattern
        // fails, replaceAll returns the whole block.
        String demon = out.split("> show Bob")[1].split("\n> ")[0].replaceAll("(?s).*demon_color_storage: \\{color: (\\d).*", "$1");
        String angel = out.split("> show Eli")[1].split("\n> ")[0].replaceAll("(?s).*angel_color_storage: \\{color: (\\d).*", "$1");
        // The length check guards against a failed extraction before the named daemon's colour is
        // compared with the namer's.
        assertTrue(demon.length() == 1 && out.split("> show Cid")[1].contains("demon_color_storage: {color: " + demon + ","));
        assertTrue(angel.length() == 1 && out.split("> show Dee")[1].contains("angel_color_storage: {color: " + angel + ","));
    }
}
