/*
 * Starts the server with no console lines, so ServerRun.run feeds only "stop", and then inspects
 * the config files written under the test directory. The first test checks the first start and
 * then checks that a second start leaves an edited blacklist and general.json byte for byte
 * unchanged. The second test pre-writes both files with refresh set to true and checks that the
 * merge keeps the owner's ids, adds only the missing ones and turns refresh back off.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The server start, its config files and the one-shot blacklist merge. */
class ServerStartTest {

    @Test
    void firstStartWritesConfigsAndMergesOnceSecondStartChangesNeitherFile(@TempDir Path dir) throws Exception {
        // The server starts and stops, and this alone writes every default config.
        String out = ServerRun.run(dir);
        assertTrue(out.contains("[loader] called main entrypoint io.github.fentato.trorigins.fabric.OriginsFabric of trorigins"));
        // ServerRun.run launches with client false, so no client entrypoint may be called.
        assertFalse(out.contains("client entrypoint"));
        try (Stream<Path> files = Files.walk(dir.resolve("config/trorigins"))) {
            // Files.walk goes down into subfolders, so the 24 counts regular files at every depth
            // under config/trorigins.
            assertEquals(24, files.filter(Files::isRegularFile).count());
        }
        Path general = dir.resolve("config/trorigins/general.json");
        Path unique = dir.resolve("config/tensura/ability/skill/unique_skill.json");
        assertTrue(Files.readString(general).contains("\"refresh\": false"));
        // All six blessing ids must be present in the Tensura unique-skill config after the first
        // start.
        for (String element : new String[]{"abyss", "earth", "frost", "scorch", "star", "storm"}) {
            assertTrue(Files.readString(unique).contains("\"trorigins:blessing_" + element + "\""));
        }
        // The owner drops one id; with refresh false the next start must not merge it back.
        String edited = Files.readString(unique).replace("\"trorigins:blessing_abyss\"", "\"minecraft:mending\"");
        Files.writeString(unique, edited);
        String generalText = Files.readString(general);
        ServerRun.run(dir);
        // After the second start the edited blacklist is unchanged, so blessing_abyss has not been
        // merged back.
        assertEquals(edited, Files.readString(unique));
        assertEquals(generalText, Files.readString(general));
    }

    @Test
    void refreshSetByTheOwnerMergesAgainWithoutDuplicatesAndKeepsTheOwnersIds(@TempDir Path dir) throws Exception {
        Path unique = dir.resolve("config/tensura/ability/skill/unique_skill.json");
        Files.createDirectories(unique.getParent());
        // The owner's list holds one foreign id and one of the mod's ids, to check ordering and
        // duplicates.
        Files.writeString(unique, "{\"GodlyCraftsman\": {\"enchantmentBlacklist\": [\"minecraft:mending\", \"trorigins:blessing_star\"]}}");
        Files.createDirectories(dir.resolve("config/trorigins"));
        Files.writeString(dir.resolve("config/trorigins/general.json"), "{\"General\": {\"refresh\": true}}");
        ServerRun.run(dir);
        // The owner's two entries stay first and in place, the missing ids follow, and
        // blessing_star is not added twice; JsonArray.toString prints it without spaces.
        assertEquals("[\"minecraft:mending\",\"trorigins:blessing_star\",\"trorigins:blessing_abyss\",\"trorigins:blessing_earth\","
                        + "\"trorigins:blessing_frost\",\"trorigins:blessing_scorch\",\"trorigins:blessing_storm\"]",
                JsonParser.parseString(Files.readString(unique)).getAsJsonObject().getAsJsonObject("GodlyCraftsman")
                        .getAsJsonArray("enchantmentBlacklist").toString());
        // Refresh is written back to false, so the next start will not merge again.
        assertTrue(Files.readString(dir.resolve("config/trorigins/general.json")).contains("\"refresh\": false"));
    }
}
