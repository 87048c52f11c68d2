/*
 * Checks the origin angel race line. Claiming uses one of the colour slots, and an eighth angel
 * becomes a lesser angel. Fall happens through a daemon essence count or through majin alignment.
 * A cryptid essence count gives the phantom evolution, and Darkness Cores take a fallen angel
 * further. The lines helper expands repeated commands before they reach ServerRun.run.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Origin angels, their fall, phantom and Darkness Core evolutions. */
class OriginAngelRaceTest {
    /**
     * Expands "cmd*N" into N copies of cmd, and a part without '*' into one copy; for example "use
     * Steve tensura:daemon_essence*10" becomes ten use lines.
     */
    private static List<String> lines(String... parts) {
        List<String> lines = new ArrayList<>();
        for (String part : parts) {
            String[] p = part.split("\\*");
            // A count that is not a number throws NumberFormatException.
            lines.addAll(Collections.nCopies(p.length > 1 ? Integer.parseInt(p[1]) : 1, p[0]));
        }
        return lines;
    }

    @Test
    void archAngelClaimsAColourFallsOnTheEssenceCountAndTheCoreEvolvesIt(@TempDir Path dir) throws Exception {
        // Ten essences after the death are enough for the fall; the cores are used in amounts of 5
        // and then 20.
        String out = ServerRun.run(dir, lines("join Steve", "race Steve trorigins:origin_arch_angel", "world", "kill Steve",
                "give Steve tensura:daemon_essence 64", "use Steve tensura:daemon_essence*10", "tick 1", "show Steve",
                "give Steve mysticism:darkness_core", "use Steve mysticism:darkness_core 5", "show Steve",
                "use Steve mysticism:darkness_core 20", "show Steve").toArray(String[]::new));
        // The claim holds a single-digit id.
        assertTrue(out.matches("(?s).*originAngelId: \\d, owner: Steve}.*"), out);
        assertTrue(out.contains("respawned in mysticism:elemental_realm"), out);
        assertTrue(out.contains("[Steve] mysticism.fallen_angel_evolution"), out);
        // The fallen race appears exactly twice in the output.
        assertEquals(2, out.split("race trorigins:fallen_origin_arch_angel").length - 1, out);
        assertFalse(out.contains("skill tensura:possession"), out);
        assertTrue(out.contains("[Steve] mysticism.fallen_evolution") && out.contains("race trorigins:arch_fallen_of_origin"), out);
    }

    @Test
    void countsPastTheRequirementMajinAndPhantomEvolve(@TempDir Path dir) throws Exception {
        // Alex eats eleven essences before taking the race, so a count above the requirement still
        // makes Alex fall.
        String out = ServerRun.run(dir, lines("join Alex", "join Bob", "join Cid", "join Dee",
                "give Alex tensura:daemon_essence 64", "use Alex tensura:daemon_essence*11",
                "race Alex trorigins:origin_arch_angel", "tick 1", "show Alex",
                "race Bob trorigins:origin_arch_angel", "race Bob trorigins:cherub_of_origin", "alignment Bob MAJIN", "tick 1", "show Bob", "world",
                "race Cid trorigins:seraph_of_origin", "give Cid mysticism:cryptid_essence 64",
                "use Cid mysticism:cryptid_essence*30", "tick 1", "show Cid",
                "race Dee trorigins:seraph_of_origin", "alignment Dee MAJIN", "tick 1", "show Dee").toArray(String[]::new));
        assertTrue(out.contains("[Alex] mysticism.fallen_angel_evolution") && out.contains("race trorigins:fallen_origin_arch_angel"), out);
        assertTrue(out.contains("[Bob] mysticism.fallen_angel_evolution") && out.contains("race trorigins:fallen_cherub_of_origin"), out);
        // After the fall Bob still holds the claim.
        assertTrue(out.matches("(?s).*originAngelId: \\d, owner: Bob}.*"), out);
        assertTrue(out.contains("[Cid] mysticism.phantom_evolution") && out.contains("race trorigins:mystic_angel_of_origin"), out);
        // A phantom evolution sets the alignment to CHAOS.
        assertTrue(out.contains("Alignment: \"CHAOS\""), out);
        assertTrue(out.contains("[Dee] mysticism.fallen_angel_evolution") && out.contains("race trorigins:fallen_seraph_of_origin"), out);
    }

    @Test
    void anOwnerKeepsItsColourAndAnEighthAngelBecomesALesserAngel(@TempDir Path dir) throws Exception {
        List<String> lines = new ArrayList<>();
        // P1 to P7 fill the seven colours, so P8 finds none.
        for (int i = 1; i <= 8; i++) lines.addAll(List.of("join P" + i, "race P" + i + " trorigins:origin_arch_angel"));
        // Giving P1 the same race again must keep its existing claim.
        lines.addAll(List.of("race P1 trorigins:origin_arch_angel", "world"));
        String out = ServerRun.run(dir, lines.toArray(String[]::new));
        assertEquals(2, out.split("P1 is now trorigins:origin_arch_angel").length - 1, out);
        // The world dump shows P1 still as an owner.
        assertTrue(out.contains("P8 is now mysticism:lesser_angel") && out.matches("(?s).*originAngelId: \\d, owner: P1}.*"), out);
    }
}
