/*
 * Checks the origin angel claim command: listing, adding, checking, removing and rejection of
 * invalid input. Runs as both the console and a player. Adding gives a player with a race the
 * origin arch angel race. Removing a claim returns that player to the human race.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /originAngel add, check, remove and the two lists. */
class OriginAngelCommandTest {

    /**
     * Replies are tagged feedback or failure and name their receiver.
     */
    @Test
    void addCheckRemoveAndListAsConsoleAndPlayer(@TempDir Path dir) throws Exception {
        // A raceless Steve and a human Alex show that raceless players can claim, and that
        // removing a claim resets the race.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Alex tensura:human",
                "/originAngel list taken", "as Steve /originAngel add Steve rose",
                "/originAngel add Alex argent", "show Alex", "/originAngel list remaining",
                "/originAngel add Alex rose", "/originAngel check rose", "/originAngel check gris",
                "/originAngel remove gris", "/originAngel remove argent", "show Alex",
                "/originAngel add Steve rouge", "/originAngel list taken");
        // The angel command reuses the primordial colour keys.
        assertTrue(out.contains("[failure to Server] Nobody holds a colour."));
        assertTrue(out.contains("[feedback to Steve] Steve now holds the Rose colour."));
        assertTrue(out.contains("[feedback to Server] Alex now holds the Argent colour."));
        assertTrue(out.contains("race trorigins:origin_arch_angel"));
        // Seven colours in total: Rose and Argent are taken, so five remain, in colour order.
        assertTrue(out.contains("[feedback to Server] Colours still free: Gris, Beige, Dore, Lilas, Emeraude"));
        assertTrue(out.contains("[failure to Server] The Rose colour is already held."));
        // The check command reports the holder as feedback, while the failed add reports it as
        // failure.
        assertTrue(out.contains("[feedback to Server] The Rose colour is already held."));
        assertTrue(out.contains("[failure to Server] Nobody holds the Gris colour."));
        assertTrue(out.contains("[feedback to Server] The Argent colour was taken from Alex."));
        // Removing Argent sets Alex back to human.
        assertTrue(out.contains("race tensura:human"));
        assertTrue(out.contains("argument.enum.invalid[rouge]"));
        // Rouge is not an angel colour, so only Steve's Rose stays listed.
        assertTrue(out.contains("[feedback to Server] Colours held: Rose - Steve"));
    }
}
