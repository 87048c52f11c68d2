/*
 * Runs a server twice over the same world. The first run toggles the skill on and off and checks
 * that the law degradation attribute comes and goes. The second run starts after the saved player
 * data is edited and checks that a negative mastery blocks the toggle.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Administrative Authority. */
class AdministrativeAuthorityTest {

    @Test
    void toggleAddsAndRemovesLawDegradationUnlessMasteryIsNegative(@TempDir Path dir) throws Exception {
        // Splitting on the show echo puts the text after the first toggle in element 1 and the
        // text after the second toggle in element 2.
        String[] shows = ServerRun.run(dir, "join Steve", "race Steve trorigins:origin_arch_angel", "skill Steve trorigins:administrative_authority toggle",
                "show Steve", "skill Steve trorigins:administrative_authority toggle", "show Steve").split("> show Steve");
        assertTrue(shows[1].contains("tensura:law_degradation = 1 (base 0), trorigins:law_manipulation +1\n") && !shows[2].contains("law_degradation"));
        // As an owner would edit the saved player: every skill at mastery -1.
        Path save = Files.list(dir.resolve("world/playerdata")).findFirst().orElseThrow();
        Files.writeString(save, Files.readString(save).replaceAll("\"Mastery\": \\[\\s*6,\\s*0\\.0", "\"Mastery\": [6, -1.0"));
        // The second run loads Steve from the edited save, so his skill now has mastery -1.
        String out = ServerRun.run(dir, "join Steve", "skill Steve trorigins:administrative_authority toggle");
        assertTrue(out.contains("Steve's trorigins:administrative_authority not toggled: cannot be toggled"));
    }
}
