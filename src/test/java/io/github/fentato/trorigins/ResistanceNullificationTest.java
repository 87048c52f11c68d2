/*
 * One test gives Steve, a True Dragon, and Alex, a dragon oni, poison resistance, hurts both with
 * poisonous breath from Bob, and reads the nullLearnPoint tag shown on the resistance skill.
 * Steve's hits add up until the skill turns into poison nullification, while Alex earns nothing.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A True Dragon's resisted hits turn the resistance into its nullification. */
class ResistanceNullificationTest {
    @Test
    void resistedHitsEarnPointsUntilTheNullification(@TempDir Path dir) throws Exception {
        // The same 100-point poisonous breath hit from Bob is used for each of Steve's hits.
        String hit = "hurt Steve 100 Bob tensura:poisonous_breath";
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob", "race Steve tensura:human", "/trueDragon add Steve frost",
                "race Alex trorigins:dragon_oni", "learn Steve tensura:poison_resistance", "learn Alex tensura:poison_resistance",
                hit, hit, hit, "hurt Steve 19 Bob tensura:poisonous_breath", "show Steve", "hurt Alex 100 Bob tensura:poisonous_breath",
                "show Alex", hit, "show Steve");
        // The output before Alex's show, which covers Steve's first four hits and his first show.
        String early = out.substring(0, out.indexOf("> show Alex"));
        // 100 / 20 = 5 points per hit; the hit of 19 is below the learning amount
        assertTrue(early.contains("skill tensura:poison_resistance, toggled, mastery 0, tag {nullLearnPoint:15}"), out);
        // At 15 points Steve does not yet have nullification.
        assertFalse(early.contains("poison_nullification"), out);
        // One more 100-point hit adds 5 points, to 20, and Steve's last show lists
        // poison_nullification.
        assertTrue(out.substring(out.lastIndexOf("> show Steve")).contains("skill tensura:poison_nullification"), out);
        // Alex is no True Dragon: no points
        assertFalse(out.substring(out.indexOf("> show Alex"), out.lastIndexOf("> show Steve")).contains("nullLearnPoint"), out);
    }
}
