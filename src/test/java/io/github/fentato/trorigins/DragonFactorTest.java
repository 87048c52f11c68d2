/*
 * Runs dragon factor skills on a server and reads the printed state of the players. It checks what
 * a held frost field does to a bystander, and which buffs and cooldown the user gets through
 * toggle, hold and release. It also checks the power scale shown after scrolling, a refused toggle
 * for a player without the element, and how fear, push and field effects follow the EP ratio
 * between field and target.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Dragon Factor skills and their field. */
class DragonFactorTest {

    @Test
    void toggleHoldReleaseAndScroll(@TempDir Path dir) throws Exception {
        // Bob has no race set when Steve's frost field is held at him.
        String out = ServerRun.run(dir, "join Steve", "join Bob", "race Steve tensura:human", "/trueDragon add Steve frost",
                "skill Steve trorigins:dragon_factor_frost toggle", "skill Steve trorigins:dragon_factor_frost hold 40", "show Bob",
                "show Steve", "skill Steve trorigins:dragon_factor_frost release", "show Steve", "skill Steve trorigins:dragon_factor_frost scroll -1",
                "learn Bob trorigins:dragon_factor_abyss", "skill Bob trorigins:dragon_factor_abyss toggle",
                "skill Steve trorigins:dragon_factor_frost toggle", "show Steve");
        String bob = out.split("> show Bob")[1];
        // Bob's lost health, his motion and the three effects at amplifier 10 for 200 ticks all
        // come from the one frost field.
        assertTrue(bob.contains("health 12 / 20") && bob.contains("motion (10.400, 0.800, 0.000)") && bob.contains("fear amplifier 10, duration 200")
                && bob.contains("tensura:frost amplifier 10, duration 200") && bob.contains("tensura:chill amplifier 10, duration 200"));
        // Splitting on the show echo gives Steve while holding in element 1, after release in 2,
        // and after toggling off in 3.
        String[] steve = out.split("> show Steve");
        assertTrue(steve[1].contains("dragon_factor_frost *1+0.2000") && steve[1].contains("water_boost = 2 (base 2)") && steve[1].contains("cold_boost = 2"));
        // Release starts the 60 second cooldown and removes the multiplier.
        assertTrue(steve[2].contains("dragon_factor_frost, toggled, cooldown 60s (mode 0)") && !steve[2].contains("*1+0.2000"));
        // Bob learned the abyss factor but holds no True Dragon element, and his toggle is
        // refused.
        assertTrue(out.contains("[Steve action bar] tensura.skill.power_scale[100%]") && out.contains("Bob's trorigins:dragon_factor_abyss not toggled"));
        assertTrue(out.contains("Steve's trorigins:dragon_factor_frost toggled off") && !steve[3].contains("water_boost"));
    }

    @Test
    void fearAndPushFollowTheEpRatioAndTheScrolledScale(@TempDir Path dir) throws Exception {
        // Steve's frost field at scale 0.01 has 400k EP, Eve's scorch field her full 40M.
        String out = ServerRun.run(dir, "join Steve", "join Eve", "join Bob", "join Cid", "join Dan", "race Steve tensura:human",
                "/trueDragon add Steve frost", "race Eve tensura:human", "/trueDragon add Eve scorch", "race Cid tensura:human",
                "/trueDragon add Cid abyss", "race Bob trorigins:dragon_oni", "skill Steve trorigins:dragon_factor_frost scroll 1",
                "skill Steve trorigins:dragon_factor_frost hold 5", "skill Eve trorigins:dragon_factor_scorch hold 5", "show Bob", "show Cid", "show Dan");
        // Bob (15M): fear level (int) (2 x (40/15 - 2)) = 1, a push of 0.3 + 0.1, fire, and nothing from the scaled field.
        String bob = out.split("> show Bob")[1].split("\n> ")[0];
        assertTrue(bob.contains("fear amplifier 1, duration 200") && bob.contains("motion (0.400, 0.100, 0.000)") && bob.contains("on fire, 200 ticks"));
        assertFalse(bob.contains("tensura:frost"));
        // Cid, a True Dragon like Eve: ratio 1, nothing. Dan (200 EP): both fields, fear at the cap.
        assertFalse(out.split("> show Cid")[1].split("\n> ")[0].contains("effect"));
        // Steve's scroll of 1 shows as a 1% power scale on the action bar.
        assertTrue(out.split("> show Dan")[1].contains("tensura:frost amplifier 10") && out.contains("power_scale[1%]"));
    }
}
