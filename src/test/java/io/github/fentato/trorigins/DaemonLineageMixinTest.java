package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** An arch daemon of a Primordial Arch Daemon takes the owner's colour lineage. */
class DaemonLineageMixinTest {
    @Test
    void primordialOwnerGivesItsLineageOthersRollOne(@TempDir Path dir) throws Exception {
        // E is spawned while Alex has no race and F after he gets one; G has no owner. All three
        // must roll normally.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Steve tensura:human", "/primordialDaemon add Steve bleu",
                "spawn tensura:arch_daemon D owner Steve", "show D",
                "spawn tensura:arch_daemon E owner Alex", "race Alex tensura:human", "spawn tensura:arch_daemon F owner Alex",
                "spawn tensura:arch_daemon G", "show E", "show F", "show G");
        // Steve was added with "bleu", and his daemon's saved lineage reads BLUE.
        assertTrue(out.contains("Owner: Steve, Linage: \"BLUE\"}"), out);
        assertFalse(out.contains("error"), out);
        // Owners that are not primordial, raceless or none: the normal roll sets a lineage.
        for (String daemon : new String[] {"E", "F", "G"}) {
            // (?s) lets the match span lines, while [^>]* keeps it within this daemon's output,
            // before the next console marker.
            assertTrue(out.split("> show " + daemon + "\n")[1].matches("(?s)[^>]*Linage: \"(BLACK|WHITE|RED|PURPLE|YELLOW|GREEN|BLUE)\"}.*"), out);
        }
    }
}
