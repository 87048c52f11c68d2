/*
 * Checks the primordial daemon claim command. Each owner holds one colour. A second add releases
 * the first colour, and removing a claim returns the owner to the human race. A raceless owner
 * keeps no race, while an owner with a race becomes a primordial arch daemon. The world dump at
 * the end confirms which claims remain.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /primordialDaemon add, check, remove and the two lists. */
class PrimordialDaemonCommandTest {

    /**
     * Alex's second add swaps noir for blanc, and the rouge add fails.
     */
    @Test
    void oneColourPerOwnerAndRemoveResetsTheOwner(@TempDir Path dir) throws Exception {
        // The list taken is run as Alex to show that a player receives the reply too.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Alex tensura:human",
                "/primordialDaemon add Steve rouge", "show Steve",
                "/primordialDaemon add Alex noir", "show Alex", "/primordialDaemon add Alex blanc",
                "/primordialDaemon add Alex rouge", "/primordialDaemon list remaining",
                "as Alex /primordialDaemon list taken", "/primordialDaemon check violet",
                "/primordialDaemon remove violet", "/primordialDaemon remove blanc", "show Alex",
                "/primordialDaemon add Alex pink", "world");
        // A raceless owner gets the colour and keeps no race; one with a race becomes a PAD.
        assertTrue(out.contains("[feedback to Server] Steve now holds the Rouge colour."));
        // Steve had no race, so show prints race none.
        assertTrue(out.contains("race none"));
        assertTrue(out.contains("race trorigins:primordial_arch_daemon"));
        assertTrue(out.contains("[failure to Server] The Rouge colour is already held."));
        // The second add released noir: it is free again, in the colour order.
        assertTrue(out.contains("[feedback to Server] Colours still free: Noir, Violet, Jaune, Vert, Bleu"));
        // The entries may appear in any order, so they are checked one by one.
        assertTrue(out.contains("[feedback to Alex] Colours held: ") && out.contains("Blanc - Alex") && out.contains("Rouge - Steve"));
        assertTrue(out.contains("[failure to Server] Nobody holds the Violet colour."));
        assertTrue(out.contains("[feedback to Server] The Blanc colour was taken from Alex."));
        // After Blanc is removed, Alex is human again.
        assertTrue(out.contains("race tensura:human"));
        assertTrue(out.contains("argument.enum.invalid[pink]"));
        // Only Steve's Rouge claim remains; pink was rejected and Blanc removed.
        assertTrue(out.contains("primordial_storage: {entries: [{primordialId: 0, owner: Steve}]}"));
    }
}
