/*
 * Each test gives players sub-true-dragon races through console lines and checks the effects shown
 * after "ability" uses, hurts, sneaking and targeting. The output is split at "> show <name>" so
 * that each part is the state after one show. The tests cover flight toggles and fly speed, the
 * bird's leap cooldown, blood drain and bats mode, the wolf's passenger and direwolf peace, and
 * the passives of the giant, slime, fish and death dragon.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Race abilities and passives of the sub-true-dragon races. */
class SubTrueDragonAbilitiesTest {

    @Test
    void flightTogglesAndInsectFlightSpeed(@TempDir Path dir) throws Exception {
        // Each race name is also used as the player's name, so "> show <race>" only matches that
        // player's shows.
        String[] races = {"angel_dragon", "daemon_dragon", "mystic_dragon", "elemental_dragon", "fallen_dragon", "insect_dragon"};
        List<String> lines = new ArrayList<>();
        for (String race : races) {
            // The first "ability" turns flight on before the first show, and the second turns it
            // off before the second show.
            lines.addAll(List.of("join " + race, "race " + race + " trorigins:" + race, "ability " + race, "show " + race, "ability " + race, "show " + race));
        }
        String out = ServerRun.run(dir, lines.toArray(String[]::new));
        for (String race : races) {
            String[] shows = out.split("> show " + race);
            // With flight on, the insect dragon flies at 0.08 and the other races at 0.05.
            assertTrue(shows[1].contains("mayfly:1b, flying:1b, flySpeed " + (race.startsWith("insect") ? "0.08000" : "0.05000")), race);
            // With flight off, every race is back to mayfly 0 at fly speed 0.05.
            assertTrue(shows[2].contains("mayfly:0b, flying:0b, flySpeed 0.05000"), race);
        }
    }

    @Test
    void birdLeapWaitsForItsCooldown(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "race Steve trorigins:dragon_bird", "ability Steve", "show Steve", "ability Steve",
                "tick 60", "ability Steve");
        // The leap sets the upward and forward motion shown, and the race reports a 3 s ability
        // cooldown.
        assertTrue(out.contains("motion (0.000, 0.980, 0.480)") && out.contains("dragon_bird, ability cooldown 3s"));
        // Using the ability again at once is refused with the cooldown, and after 60 ticks (3 s at
        // 20 ticks per second) it works.
        assertTrue(out.contains("not used: on cooldown (3s)") && out.split("> tick 60")[1].contains("race ability used"));
    }

    @Test
    void bloodDrainBatsWolfStackAndDirewolf(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Cid", "race Steve trorigins:blood_dragon", "look Steve Alex",
                "ability Steve", "show Steve", "ability Steve", "hurt Steve 4", "ability Steve", "show Steve", "show Alex",
                "race Cid trorigins:dragon_wolf", "look Cid Alex", "ability Cid", "ability Cid", "show Cid",
                "spawn tensura:direwolf D", "hurt D 1 Cid", "target D Cid", "target D Alex");
        String[] steve = out.split("> show Steve");
        // At full health and food the drain gate fails and the ability falls through to bats mode.
        assertTrue(steve[1].contains("effect tensura:bats_mode amplifier 0, duration 1728000") && steve[1].contains("mayfly:1b"));
        // By the second show, bats mode and flight are gone, and the drain has run: 1024 - 4 + 2 =
        // 1022, matching Alex's loss of 2 (20 to 18).
        assertTrue(steve[2].contains("health 1022 / 1024") && !steve[2].contains("bats_mode") && steve[2].contains("mayfly:0b"));
        assertTrue(out.split("> show Alex")[1].contains("health 18 / 20"));
        // Cid's show, after two uses of the dragon wolf ability, lists Alex riding as a passenger.
        assertTrue(out.contains("on ground\n  passenger Alex\n  health 1024"));
        // Hurting the direwolf does not make Cid its target, and Alex is still accepted as one.
        assertTrue(out.contains("[server] D has no target") && out.contains("[server] D targets Alex"));
    }

    @Test
    void giantWearSlimeFishAndDeathDragonPassives(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Steve trorigins:dragon_giant", "give Alex minecraft:iron_chestplate",
                "use Alex minecraft:iron_chestplate", "hurt Alex 10 Steve", "tick 20", "hurt Alex 5 Steve minecraft:magic", "show Alex",
                "race Steve trorigins:ultimate_slime", "gamerule hardcoreRace true", "tick 20", "hurt Steve 10 Alex", "sneak Steve on",
                "ability Steve", "show Steve", "ability Steve", "sneak Steve off", "ability Steve hold 20", "ability Steve release", "show Steve",
                "race Steve trorigins:dragon_fish", "show Steve", "race Steve trorigins:death_dragon", "spawn minecraft:zombie Z",
                "target Z Steve", "target Z Alex", "hurt Z 1 Steve", "target Z Steve");
        // The physical hit wears the chestplate by max(1, 10 x 0.1); the magic hit lands without wear.
        assertTrue(out.contains("health 5 / 20\n") && out.contains("iron_chestplate{minecraft:damage=1} durability 239/240"));
        // steve[1] is after the sneaking ability use, steve[2] after hold and release, and
        // steve[3] after becoming the dragon fish.
        String[] steve = out.split("> show Steve");
        // The 10-point hit on the ultimate slime removes only 5 (1024 to 1019).
        assertTrue(out.contains("Steve was hurt: health 1024.0 -> 1019.0") && steve[1].contains("true_blindness amplifier 0, duration 40"));
        assertTrue(steve[1].contains("trorigins:slime +0.6000") && steve[1].contains("width_multiplier = 0.5000") && steve[1].contains("jump_strength = 1.840 (base 0.4200), tensura:race_default +base*1, trorigins:slime +0.5000"));
        // Holding for 20 ticks shows power_scale[1.0/2.0], releasing pushes Steve forward at 1.75,
        // and by then the slime modifiers are gone.
        assertTrue(out.contains("power_scale[1.0/2.0]") && steve[2].contains("motion (0.000, 0.000, 1.750)") && !steve[2].contains("trorigins:slime"));
        // The dragon fish's submerged mining speed is 0.2 base plus 1.2 from the race, giving 1.4.
        assertTrue(steve[3].contains("submerged_mining_speed = 1.400 (base 0.2000), tensura:race_default +1.200"));
        // Against the death dragon Z cannot target Steve, but it can target Alex; only after Steve
        // hurts Z does Z target Steve, and that is the last line before "stop".
        assertTrue(out.contains("Z has no target\n> target Z Alex\n[server] Z targets Alex") && out.contains("Z targets Steve\n> stop"));
    }
}
