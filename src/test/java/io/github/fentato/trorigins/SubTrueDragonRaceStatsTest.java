/*
 * Sets each sub-true-dragon race directly on one player and checks the attribute modifiers, skills
 * and sub-element shown after each change. The first test writes a blood dragon race config first
 * and checks that each race's stats come from the right config file. The second goes through 18
 * races in one run and pairs each show with its expected sub-element.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each sub-true-dragon race set directly. */
class SubTrueDragonRaceStatsTest {

    @Test
    void configStatsBecomeOneModifierEach(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config/trorigins/race"));
        // Only maxHealth is set, so every other blood dragon value falls back to its defaults.
        Files.writeString(dir.resolve("config/trorigins/race/blood_dragon_config.json"), "{\"BloodDragon\": {\"maxHealth\": 1000.0}}");
        // shows[1], shows[2] and shows[3] follow the dragon oni, dragon boar and blood dragon
        // changes.
        String[] shows = ServerRun.run(dir, "join Steve", "race Steve trorigins:dragon_oni", "show Steve", "race Steve trorigins:dragon_boar",
                "show Steve", "race Steve trorigins:blood_dragon", "show Steve").split("> show Steve");
        // dragon_boar reads DragonOniConfig; blood_dragon reads its own file, whose other values are the death dragon's.
        for (String show : new String[] {shows[1], shows[2]}) {
            // Both races must show the same values; for example attack damage 11 is base 2 plus
            // race_default 9, and movement speed 0.9 is 0.7 plus 0.2.
            assertTrue(show.contains("(base 20), tensura:race_default +1250\n") && show.contains("(base 20), tensura:race_default +8140\n")
                    && show.contains("attack_damage = 11 (base 2), tensura:race_default +9\n") && show.contains("tensura:race_default +0.9000\n")
                    && show.contains("movement_speed = 0.9000 (base 0.7000), tensura:race_default +0.2000\n") && show.contains("max_aura = 10000000"));
        }
        // The blood dragon's +1000 comes from the written file, and +8500 and +6 are the values it
        // takes from the death dragon's stats.
        assertTrue(shows[3].contains("race_default +1000\n") && shows[3].contains("race_default +8500\n") && shows[3].contains("race_default +6\n"));
    }

    @Test
    void everyRaceHasHakiItsModifiersAndItsSubElement(@TempDir Path dir) throws Exception {
        // Each entry is a race id and the subElement number expected for it.
        String[] races = {"ultimate_slime 8", "daemon_dragon 5", "dragon_oni 1", "dragon_fish 2", "death_dragon 9", "elemental_dragon 1",
                "dragon_boar 0", "angel_dragon 7", "insect_dragon 8", "blood_dragon 10", "mystic_dragon 11", "fallen_dragon 5", "dragon_beast 8",
                "dragon_wolf 8", "dragonoid 8", "dragon_bird 8", "pure_dragon 8", "dragon_giant 0"};
        // Steve stays joined and changes race 18 times, with a show after each change.
        List<String> lines = new ArrayList<>(List.of("join Steve"));
        for (String race : races) {
            lines.addAll(List.of("race Steve trorigins:" + race.split(" ")[0], "show Steve"));
        }
        // shows[0] is everything before the first show, so shows[i + 1] belongs to races[i].
        String[] shows = ServerRun.run(dir, lines.toArray(String[]::new)).split("> show Steve");
        for (int i = 0; i < races.length; i++) {
            String[] race = races[i].split(" ");
            // The "\n" after the race id and the "}" after the sub-element keep the checks exact,
            // so for example subElement 1 cannot match 10 or 11.
            assertTrue(shows[i + 1].contains("race trorigins:" + race[0] + "\n") && shows[i + 1].contains("skill trorigins:dragon_spirit_haki,")
                    && shows[i + 1].contains("resistance_degradation = 1 (base 0), tensura:race_default +1\n")
                    && shows[i + 1].contains("chant_speed = 2 (base 0), tensura:race_default +2\n") && shows[i + 1].contains("subElement: " + race[1] + "}"), race[0]);
        }
    }
}
