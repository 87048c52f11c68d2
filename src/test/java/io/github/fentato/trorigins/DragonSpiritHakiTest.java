package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Dragon Spirit Haki in its release, coat and transform modes. */
class DragonSpiritHakiTest {

    @Test
    void releaseModeScrollsHoldsAFieldAndCoolsDown(@TempDir Path dir) throws Exception {
        // Scrolling up then down leaves the power scale at 0.1%. The 40-tick hold ends in a
        // release, so Steve's second show sees the cooldown.
        String out = ServerRun.run(dir, "join Steve", "join Bob", "race Steve trorigins:dragon_oni", "skill Steve trorigins:dragon_spirit_haki scroll 1",
                "skill Steve trorigins:dragon_spirit_haki scroll -1", "skill Steve trorigins:dragon_spirit_haki hold 40", "show Bob", "show Steve",
                "skill Steve trorigins:dragon_spirit_haki release", "show Steve", "tick 20", "race Bob tensura:human", "/trueDragon add Bob scorch",
                "learn Bob trorigins:dragon_spirit_haki", "skill Bob trorigins:dragon_spirit_haki hold 10", "entities");
        assertTrue(out.contains("power_scale[1%]") && out.contains("power_scale[0.1%]"));
        // 15M EP x 0.001 against Bob's 200: fear at the cap, one damage point every 5 ticks.
        assertTrue(out.split("> show Bob")[1].contains("health 12 / 20") && out.contains("effect tensura:fear amplifier 10, duration 200"));
        // Split piece 0 is everything before the first show. Piece 1 is Steve during the hold,
        // piece 2 is Steve after the release.
        String[] steve = out.split("> show Steve");
        // The hold's bonus is 0.2 at no mastery, and releasing in mode 0 costs a 30s cooldown.
        assertTrue(steve[1].contains("trorigins:dragon_spirit *1+0.2000") && steve[2].contains("cooldown 30s (mode 0)"));
        // A True Dragon is no SubTrueDragon: its hold ends at once and no field comes.
        assertTrue(out.contains("Bob's trorigins:dragon_spirit_haki hold ended at tick 1") && !out.split("> entities")[1].contains("field"));
    }

    @Test
    void masteredHakiIsFasterAndCoolsDownSooner(@TempDir Path dir) throws Exception {
        // The first run only has to write Steve's save file. The second run in the same directory
        // loads the edited file.
        ServerRun.run(dir, "join Steve", "race Steve trorigins:dragon_oni");
        // As an owner would edit the saved player: the haki at full mastery.
        Path save = Files.list(dir.resolve("world/playerdata")).findFirst().orElseThrow();
        // The \s* lets the match span the pretty-printed line breaks. Only the Mastery pair that
        // starts with 6 and holds 0.0 is rewritten to 100.0.
        Files.writeString(save, Files.readString(save).replaceAll("\"Mastery\": \\[\\s*6,\\s*0\\.0", "\"Mastery\": [6, 100.0"));
        String[] steve = ServerRun.run(dir, "join Steve", "skill Steve trorigins:dragon_spirit_haki hold 5", "show Steve",
                "skill Steve trorigins:dragon_spirit_haki release", "show Steve").split("> show Steve");
        // Against the first test, full mastery doubles the bonus (0.2 to 0.4) and halves the
        // cooldown (30s to 15s).
        assertTrue(steve[1].contains("mastery 100 (mastered)") && steve[1].contains("dragon_spirit *1+0.4000") && steve[2].contains("cooldown 15s"));
    }

    @Test
    void coatAndTransformationActOnHits(@TempDir Path dir) throws Exception {
        // Mode 2 gives the transformation. Pressing again ends it, and mode 1 then gives the coat.
        // Bob is hit while Steve is transformed; Alex and Steve are hit while coated.
        String out = ServerRun.run(dir, "join Steve", "join Bob", "join Alex", "race Steve trorigins:dragon_oni", "/dragonBlessing set Steve frost",
                "skill Steve trorigins:dragon_spirit_haki mode 2", "skill Steve trorigins:dragon_spirit_haki press", "show Steve", "tick 20",
                "hurt Bob 2 Steve", "show Bob", "skill Steve trorigins:dragon_spirit_haki press", "skill Steve trorigins:dragon_spirit_haki mode 1",
                "skill Steve trorigins:dragon_spirit_haki press", "show Steve", "hurt Alex 1 Steve", "race Bob tensura:human",
                "/trueDragon add Bob scorch", "learn Bob trorigins:dragon_spirit_haki", "skill Bob trorigins:dragon_spirit_haki mode 1",
                "skill Bob trorigins:dragon_spirit_haki press", "hurt Steve 1 Bob");
        String[] steve = out.split("> show Steve");
        assertTrue(steve[1].contains("effect trorigins:dragon_transformation amplifier 0, duration 200"));
        // Flame sub-element: fire; frost blessing: frost; not fire damage, so 2 stays 2.
        String bob = out.split("> show Bob")[1];
        assertTrue(bob.contains("health 18 / 20") && bob.contains("on fire, 200 ticks") && bob.contains("tensura:frost amplifier 0, duration 200"));
        // The coat also shows as a +1 modifier over a base of 0.
        assertTrue(steve[2].contains("dragon_spirit_coat amplifier 0, duration 200") && !steve[2].contains("dragon_transformation")
                && steve[2].contains("physical_resist_degradation = 1 (base 0), trorigins:haki_coat +1"));
        // The coat's extra 100 and 50 kill Alex once, dead she takes no more; coated Bob is no SubTrueDragon, so only his 1 lands.
        assertTrue(out.contains("Alex died (tensura:fire_elemental)") && out.split("Alex died").length == 2 && out.contains("Steve was hurt: health 1024.0 -> 1023.0"));
        // No scripted command may report an error.
        assertFalse(out.contains("error:"));
    }
}
