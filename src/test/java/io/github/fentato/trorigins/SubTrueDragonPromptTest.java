/*
 * Joins CERTAIN with further lines through with() and feeds them to ServerRun.clicking, so
 * "{click}" sends the command of the last printed chat button and "{wait ms}" lets real time pass.
 * Pressing a listed skill while facing a True Dragon prints a compatibility line and a
 * /tro_skillbutton button, and clicking it rolls for evolution. The tests cover button tokens
 * being used up, the 30 s expiry, rejection at 0 % compatibility, when a prompt appears at all,
 * and config-listed mobs. Counts are read by splitting, where n occurrences give n + 1 parts.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The evolution prompt and its /tro_skillbutton button. */
class SubTrueDragonPromptTest {
    // rimuruMode 0.75 plus a True Dragon's naming 0.25: the roll always passes.
    private static final String[] CERTAIN = {"gamerule rimuruMode true", "join Steve", "join Alex", "race Steve tensura:divine_oni",
            "race Alex tensura:human", "/trueDragon add Alex frost", "name Alex Steve Sten", "learn Steve tensura:predator", "look Steve Alex"};

    /**
     * Returns a new array, first followed by more, and leaves both inputs unchanged.
     */
    private static String[] with(String[] first, String... more) {
        String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    @Test
    void buttonEvolvesItsCasterOnceWithTheDragonsBlessing(@TempDir Path dir) throws Exception {
        // Steve presses, Alex clicks Steve's button, then Steve clicks the same button; Steve then
        // presses again, clicks the new button, is shown, and clicks that button once more.
        String out = ServerRun.clicking(dir, with(CERTAIN, "skill Steve tensura:predator press", "as Alex {click}", "as Steve {click}",
                "skill Steve tensura:predator press", "as Steve {click}", "show Steve", "as Steve {click}"));
        // The button follows the 100 % compatibility line directly, and its command starts with
        // /tro_skillbutton.
        assertTrue(out.contains("[Steve] Your dragon compatibility is 100.0%.\n[Steve] [Receive the True Dragon's blood]  [click runs: /tro_skillbutton "));
        // Alex's click burns the first token for Steve too; the second token works once.
        assertEquals(2, out.split("\\[Alex action bar\\] This prompt has expired").length);
        // Three parts means two expiry messages for Steve: the click after Alex's, and the final
        // click on a button already used.
        assertEquals(3, out.split("\\[Steve action bar\\] This prompt has expired").length);
        // Only one of Steve's clicks evolves him.
        assertEquals(2, out.split("You have evolved into a Dragon Oni!").length);
        // dragon_oni, not dragon_boar: the first registered race listing divine_oni wins.
        String show = out.split("> show Steve")[1];
        assertTrue(show.contains("race trorigins:dragon_oni") && show.contains("blessing_storage: {blessing: 3}"));
    }

    @Test
    void aTokenExpiresAfterThirtySeconds(@TempDir Path dir) throws Exception {
        String out = ServerRun.clicking(dir, with(CERTAIN, "skill Steve tensura:predator press", "{wait 30100}", "as Steve {click}"));
        assertTrue(out.contains("[Steve action bar] This prompt has expired.") && !out.contains("You have evolved"));
    }

    @Test
    void aClickAtNoCompatibilityIsRejected(@TempDir Path dir) throws Exception {
        // The first run only creates Steve's save, so it can be edited before the second run in
        // the same directory loads it.
        ServerRun.run(dir, "join Steve", "join Alex", "race Steve tensura:divine_oni", "race Alex tensura:human",
                "/trueDragon add Alex frost", "learn Steve tensura:predator");
        // As an owner would edit the saved player: Steve's compatibility at 0, so the roll always fails.
        Path save = dir.resolve("world/playerdata/" + UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8)) + ".json");
        // Only the value after the leading 5 in the dragonCompatibility array is replaced, with
        // 0.0; the regex skips any whitespace the saved JSON has.
        Files.writeString(save, Files.readString(save).replaceAll("\"dragonCompatibility\": \\[\\s*5,\\s*[^\\]\\s]+", "\"dragonCompatibility\": [5, 0.0"));
        String out = ServerRun.clicking(dir, "join Steve", "join Alex", "look Steve Alex", "skill Steve tensura:predator press",
                "as Steve {click}", "show Steve");
        String show = out.split("> show Steve")[1];
        assertTrue(out.contains("Your dragon compatibility is 0.0%.") && out.contains("[Steve] Your body rejects the dragon's blood.")
                && !out.contains("You have evolved") && show.contains("race tensura:divine_oni"));
        // Ten parts means nine "effect" lines after the show; five of them are checked by name.
        assertTrue(show.split("\n  effect ").length == 10 && show.contains("nausea amplifier 0, duration 600") && show.contains("weakness amplifier 1")
                && show.contains("slowness amplifier 1") && show.contains("paralysis amplifier 0, duration 100") && show.contains("tensura:curse"));
    }

    @Test
    void noPromptUnlessAPreEvolutionFacesATrueDragonInAListedMode(@TempDir Path dir) throws Exception {
        // Steve stands between Alex and Bob; great_sage is listed in mode 1 only.
        String out = ServerRun.run(dir, "join Alex", "join Steve", "join Bob", "race Alex tensura:human", "/trueDragon add Alex frost",
                "race Steve tensura:human", "learn Steve tensura:predator", "learn Steve tensura:great_sage", "look Steve Alex",
                "skill Steve tensura:predator press", "race Steve tensura:divine_oni", "look Steve Bob", "skill Steve tensura:predator press",
                "look Steve Alex", "skill Steve tensura:great_sage press", "skill Steve tensura:great_sage mode 1", "skill Steve tensura:great_sage press");
        // Two parts means exactly one prompt over the whole script.
        assertEquals(2, out.split("Your dragon compatibility is").length);
        // That one prompt comes after great_sage is switched to mode 1: the human press, the press
        // while facing Bob, and the mode-0 great_sage press print none.
        assertTrue(out.substring(out.lastIndexOf("great_sage mode 1")).contains("Your dragon compatibility is"));
    }

    @Test
    void aMobListedInTheConfigPromptsToo(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config/trorigins"));
        // The zombie is listed under frostMobs, so a zombie can take the True Dragon's place in
        // the CERTAIN setup.
        Files.writeString(dir.resolve("config/trorigins/general.json"), "{\"SubTrueDragon\": {\"frostMobs\": [\"minecraft:zombie\"]}}");
        String out = ServerRun.clicking(dir, with(CERTAIN, "spawn minecraft:zombie Z", "look Steve Z", "skill Steve tensura:predator press",
                "as Steve {click}", "show Steve"));
        // With Steve facing the listed zombie, the click evolves him into the dragon oni.
        assertTrue(out.contains("[Steve] You have evolved into a Dragon Oni!") && out.contains("race trorigins:dragon_oni"));
    }
}
