/*
 * Checks that primordial and origin races have the magicule rich effect only while in a spiritual
 * world. A raceless player and death both leave the effect absent. The test moves players between
 * dimensions and shows them, and rich counts the effect lines in each slice of the output.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Magicule Rich in the spiritual worlds for primordial and origin races. */
class MagiculeRichTest {
    /**
     * Counts the infinite-duration effect lines between the first from marker and the next to
     * marker.
     */
    private static int rich(String out, String from, String to) {
        int start = out.indexOf(from);
        // The search for to starts at start, so an earlier copy of the same text cannot end the
        // slice.
        String part = out.substring(start, out.indexOf(to, start));
        return part.split("effect trorigins:magicule_rich amplifier 0, duration 2147483647").length - 1;
    }

    /**
     * Hell and the labyrinth both grant the effect; the overworld does not.
     */
    @Test
    void enteringASpiritualWorldGivesItLeavingOrDyingTakesIt(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob",
                "race Steve trorigins:primordial_arch_daemon", "race Alex trorigins:origin_arch_angel",
                "tp Steve tensura:hell", "tp Alex tensura:labyrinth", "tp Bob tensura:hell",
                "show Steve", "show Alex", "show Bob",
                "tp Steve tensura:labyrinth", "show Steve", "tp Steve minecraft:overworld", "show Steve",
                "tp Steve tensura:hell", "kill Steve", "show Steve");
        assertEquals(1, rich(out, "> show Steve", "> show Alex"), out);
        assertEquals(1, rich(out, "> show Alex", "> show Bob"), out);
        // Bob has no race, so hell alone gives him nothing.
        assertEquals(0, rich(out, "> show Bob", "> tp Steve tensura:labyrinth"), out);
        assertEquals(1, rich(out, "> tp Steve tensura:labyrinth", "> tp Steve minecraft:overworld"), out);
        assertEquals(0, rich(out, "> tp Steve minecraft:overworld", "> tp Steve tensura:hell\n"), out);
        // Dying in hell must remove the effect.
        assertEquals(0, rich(out, "> kill Steve", "> stop"), out);
    }
}
