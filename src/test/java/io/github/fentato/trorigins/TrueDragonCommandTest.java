/*
 * Drives the /trueDragon command through ServerRun.run, which runs a script of steps in a
 * temporary directory and returns the printed output as one string that each test then searches.
 * The assertions rely on the steps taking effect in script order, because add, check and remove
 * answer according to the claims made before them.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /trueDragon add, check, remove and the two lists. */
class TrueDragonCommandTest {

    @Test
    void addCheckRemoveAndListAsConsoleAndPlayer(@TempDir Path dir) throws Exception {
        // Steve is set to tensura:human first so that the second "show Steve", after remove, can
        // prove he was reset. "list taken" runs before any add so that it gets the empty answer.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Steve tensura:human",
                "/trueDragon list taken",
                "/trueDragon add Steve star", "show Steve",
                "/trueDragon add Alex star", "/trueDragon add Alex earth",
                "/trueDragon check star", "/trueDragon check frost",
                "as Alex /trueDragon list remaining", "/trueDragon list taken",
                "/trueDragon remove star", "show Steve", "/trueDragon remove star",
                "/trueDragon add Steve dragon", "/trueDragon add Nobody frost", "world");
        assertTrue(out.contains("[failure to Server] No element has a True Dragon."));
        assertTrue(out.contains("[Alex] Velsteve is born as the True Dragon of Star!"));
        assertTrue(out.contains("[feedback to Server] Steve is now the True Dragon of Star."));
        assertTrue(out.contains("race trorigins:true_dragon"));
        // One owner per element: the taken one is refused, the free one is granted.
        assertTrue(out.contains("[failure to Server] The Star element already has a True Dragon."));
        assertTrue(out.contains("[feedback to Server] Alex is now the True Dragon of Earth."));
        // The same sentence is a failure when add is refused but feedback when check finds an
        // owner, so the two prefixes are asserted separately.
        assertTrue(out.contains("[feedback to Server] The Star element already has a True Dragon."));
        assertTrue(out.contains("[failure to Server] The Frost element has no True Dragon."));
        // The remaining list follows the True Dragon element order; the taken one names owners.
        assertTrue(out.contains("[feedback to Alex] Elements still free: Abyss, Scorch, Frost, Storm"));
        assertTrue(out.contains("Star - Steve") && out.contains("Earth - Alex"));
        // remove resets the online owner and releases the claim; a second remove finds none.
        assertTrue(out.contains("[feedback to Server] Steve is no longer the True Dragon of Star."));
        assertTrue(out.contains("race tensura:human"));
        assertTrue(out.contains("[failure to Server] The Star element has no True Dragon."));
        assertTrue(out.contains("argument.enum.invalid[dragon]"));
        assertTrue(out.contains("argument.entity.notfound.player"));
        // Only Alex's Earth claim is left, so Earth is stored as trueDragonId 1.
        assertTrue(out.contains("true_dragon_storage: {entries: [{trueDragonId: 1, owner: Alex}]}"));
    }

    @Test
    void oneOwnerMayHoldEveryElementSoTheRaceRollResets(@TempDir Path dir) throws Exception {
        // Steve claims all five rollable elements. "No element is free" then holds even though
        // nobody owns Star or Unidentified, and Alex's race roll finds nothing to claim.
        String out = ServerRun.run(dir, "join Steve", "join Alex",
                "/trueDragon add Steve abyss", "/trueDragon add Steve earth", "/trueDragon add Steve scorch",
                "/trueDragon add Steve frost", "/trueDragon add Steve storm",
                "/trueDragon list remaining", "show Steve", "race Alex trorigins:true_dragon", "world");
        assertTrue(out.contains("[failure to Server] No element is free."));
        // Each add overwrites Steve's own element, so the last one, storm, is stored as 4.
        assertTrue(out.contains("{element: 4,"), "Steve's element ends as storm");
        assertTrue(out.contains("[server] Alex is now tensura:human"));
        assertFalse(out.contains("owner: Alex"));
    }

    @Test
    void removingAnOfflineOwnerNamesTheUuidAndResetsNobody(@TempDir Path dir) throws Exception {
        // Alex is offline when remove runs, so the message names him by UUID and no player is
        // reset. The claim is still dropped from storage.
        String out = ServerRun.run(dir, "join Alex", "/trueDragon add Alex unidentified", "leave Alex",
                "/trueDragon remove unidentified", "world");
        assertTrue(out.contains("[Alex] Velalex is born as the True Dragon of Unidentified!"));
        assertTrue(out.contains("[feedback to Server] 36532b5e-c442-3dbb-a24c-c7e55d0f979a is no longer the True Dragon of Unidentified."));
        assertTrue(out.contains("true_dragon_storage: {entries: []}"));
    }
}
