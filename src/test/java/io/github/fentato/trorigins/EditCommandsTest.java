/*
 * Checks the colour and blessing edit commands when run by the console and by a player. It reads
 * the stored values back through show. It also checks that an unknown enum value or player is
 * rejected and that no primordial or angel claim is created.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /daemonColor, /angelColor and /dragonBlessing set. */
class EditCommandsTest {

    /**
     * Setting either colour must reset the other to -1, and neither command may add an entry to
     * the claim storages.
     */
    @Test
    void eachColourClearsTheOtherAndClaimsNothing(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "/daemonColor set Steve noir", "/angelColor set Steve rose",
                "show Steve", "as Steve /daemonColor set Steve vert", "show Steve",
                "/daemonColor set Steve pink", "/angelColor set Nobody rose", "world");
        // Index 1 follows the first show and index 2 the second.
        String[] shows = out.split("> show Steve");
        assertTrue(out.contains("[feedback to Server] Set the colour of Steve to Noir."));
        assertTrue(out.contains("[feedback to Server] Set the angel colour of Steve to Rose."));
        // The angel colour was set last, so the demon colour has already been reset.
        assertTrue(shows[1].contains("demon_color_storage: {color: -1,") && shows[1].contains("angel_color_storage: {color: 3,"));
        assertTrue(out.contains("[feedback to Steve] Set the colour of Steve to Vert."));
        // Steve's own vert edit reverses the state: demon 5, angel -1.
        assertTrue(shows[2].contains("demon_color_storage: {color: 5,") && shows[2].contains("angel_color_storage: {color: -1,"));
        assertTrue(out.contains("argument.enum.invalid[pink]"));
        assertTrue(out.contains("argument.entity.notfound.player"));
        // The world dump must still list empty claim lists after every edit.
        assertTrue(out.contains("primordial_storage: {entries: []}") && out.contains("origin_angel_storage: {entries: []}"));
    }

    /**
     * Unidentified is accepted as a blessing, just like the named elements.
     */
    @Test
    void dragonBlessingTakesAnyElement(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "/dragonBlessing set Steve storm",
                "as Steve /dragonBlessing set Steve unidentified", "show Steve", "/dragonBlessing set Nobody frost");
        assertTrue(out.contains("[feedback to Server] Set the dragon blessing of Steve to Storm."));
        assertTrue(out.contains("[feedback to Steve] Set the dragon blessing of Steve to Unidentified."));
        // The later, unidentified, value wins over storm.
        assertTrue(out.contains("blessing_storage: {blessing: 6}"));
        assertTrue(out.contains("argument.entity.notfound.player"));
    }
}
