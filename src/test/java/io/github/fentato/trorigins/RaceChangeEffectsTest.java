/*
 * Each test sends console lines through ServerRun.run and splits the output at "> show <name>", so
 * part 1 is the text after that player's first show, part 2 after the second, and so on. The tests
 * cover colour rolls and claims on race change, sub-element and Majin tag carry-over, colour
 * damage bonuses with and without a config value, and mastery bonuses from colours. Damage is read
 * from the "health a -> b" lines that each hurt prints.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RaceHandler's race-change effects and demon colour bonuses. */
class RaceChangeEffectsTest {

    @Test
    void raceChangesGiveColoursSubElementAndMajinTag(@TempDir Path dir) throws Exception {
        // Steve and Bob pass through tensura:human first so that the arch daemon and the cherub
        // are reached from an old race; Cid joins and becomes an arch daemon directly.
        String out = ServerRun.run(dir, "join Steve", "join Bob", "join Cid", "race Steve tensura:human", "race Steve tensura:arch_daemon",
                "race Bob tensura:human", "race Bob mysticism:cherub", "race Cid tensura:arch_daemon", "show Steve", "show Bob", "show Cid", "world",
                "race Bob tensura:divine_elf", "race Bob trorigins:dragonoid", "show Bob", "alignment Bob MAJIN",
                "race Bob trorigins:angel_dragon", "show Bob");
        // An arch daemon or a cherub reached from a race always gets a colour.
        assertTrue(out.split("> show Steve")[1].matches("(?s).*demon_color_storage: \\{color: [0-6],.*"));
        // bob[1], bob[2] and bob[3] hold the text after Bob's first, second and third show.
        String[] bob = out.split("> show Bob");
        assertTrue(bob[1].matches("(?s).*angel_color_storage: \\{color: [0-6],.*"));
        // No old race: arch_daemon straight after join rolls no colour. No claims either.
        assertTrue(out.split("> show Cid")[1].contains("demon_color_storage: {color: -1,") && out.contains("primordial_storage: {entries: []}"));
        // Wind from the divine elf is overwritten by the empty Mysticism element, then the race fills unidentified.
        assertTrue(bob[2].contains("subElement: 8}") && bob[3].contains("race trorigins:angel_dragon, tag {Majin:1}"));
    }

    @Test
    void colourDamageBonusesUseIntegerTenths(@TempDir Path dir) throws Exception {
        // Blanc freeze x2, vert freeze x1, vert fire x2, a coloured human x1; each hit outlasts the frames of the one before.
        String out = ServerRun.run(dir, "join Alex", "join Bob", "join Cid", "join Dan", "race Alex tensura:human", "race Alex tensura:lesser_daemon",
                "/daemonColor set Alex blanc", "hurt Bob 4 Alex minecraft:freeze", "/daemonColor set Alex vert", "tick 20",
                "hurt Bob 4 Alex minecraft:freeze", "hurt Cid 4 Alex tensura:fire_elemental", "race Dan tensura:human",
                "/daemonColor set Dan blanc", "tick 20", "hurt Cid 4 Dan minecraft:freeze");
        // A 4-point hit costs Bob 8 health (20 to 12) while blanc, then 4 (12 to 8) once Alex is
        // vert.
        assertTrue(out.contains("Bob was hurt: health 20.0 -> 12.0") && out.contains("Bob was hurt: health 12.0 -> 8.0"));
        // Alex's vert fire hit costs Cid 8 (20 to 12); Dan, a human set to blanc, takes 4 off with
        // freeze (12 to 8), with no bonus.
        assertTrue(out.contains("Cid was hurt: health 20.0 -> 12.0") && out.contains("Cid was hurt: health 12.0 -> 8.0"));
    }

    @Test
    void aConfiguredFiveGivesNoBonusWhilePrimordialsReadTheirOwnConfig(@TempDir Path dir) throws Exception {
        // Only bonusColdDamageBlanc is written, and everything else in general.json is left to the
        // mod.
        Files.createDirectories(dir.resolve("config/trorigins"));
        Files.writeString(dir.resolve("config/trorigins/general.json"), "{\"Color\": {\"bonusColdDamageBlanc\": 5}}");
        String out = ServerRun.run(dir, "join Alex", "join Bob", "join Cid", "join Dan", "race Alex tensura:human",
                "race Alex tensura:lesser_daemon", "/daemonColor set Alex blanc", "hurt Bob 4 Alex minecraft:freeze", "race Dan tensura:human",
                "race Dan trorigins:primordial_arch_daemon", "/daemonColor set Dan blanc", "hurt Cid 4 Dan minecraft:freeze");
        // The lesser daemon's blanc freeze hit stays at 4 (20 to 16) under the configured 5, while
        // the primordial still deals 8 (20 to 12).
        assertTrue(out.contains("Bob was hurt: health 20.0 -> 16.0") && out.contains("Cid was hurt: health 20.0 -> 12.0"));
    }

    @Test
    void rougeAndNoirAddMasteryPoints(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Alex", "join Cid", "race Alex tensura:human", "race Alex tensura:lesser_daemon",
                "race Cid tensura:human", "race Cid tensura:lesser_daemon", "/daemonColor set Alex rouge", "/daemonColor set Cid noir",
                "learn Alex tensura:predator", "learn Cid tensura:predator", "skill Alex tensura:predator press", "skill Cid tensura:predator press",
                "skill Cid tensura:magic_bullet press", "show Alex", "show Cid");
        // These checks search the whole output, so they require a predator entry at mastery 4 and
        // one at mastery 1 without saying which player holds which; the trailing "\n" stops
        // "mastery 4" from matching a longer number.
        assertTrue(out.contains("skill tensura:predator, mastery 4\n") && out.contains("skill tensura:predator, mastery 1\n"));
        // Cid never runs "learn" for magic_bullet, yet its entry shows mastery 6 after a single
        // press.
        assertTrue(out.contains("skill tensura:magic_bullet, mastery 6\n"));
    }
}
