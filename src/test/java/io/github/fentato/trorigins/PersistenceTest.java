/*
 * Checks persistence across a restart. The first run sets up races, claims, colours and blessings
 * and then ends. The second ServerRun.run on the same directory joins the same players, dumps the
 * world and shows each player. Values that were never set must load as -1.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Players' storages, races, skills and the claims survive stop and a new start. */
class PersistenceTest {

    /**
     * Returns the block after the first "> show name" echo, up to the next command echo.
     */
    private static String show(String out, String name) {
        String part = out.split("> show " + name + "\n")[1];
        return part.substring(0, part.indexOf("\n> "));
    }

    @Test
    void storagesRacesSkillsAndClaimsSurviveARestart(@TempDir Path dir) throws Exception {
        // The True Dragon claim on a raceless player sets an element and a dragon factor skill;
        // the daemon and angel claims go to humans.
        ServerRun.run(dir, "gamerule rimuruMode true", "join Steve", "join Alex", "join Bob", "join Cid", "join Dan",
                "/trueDragon add Steve frost", "race Alex trorigins:death_dragon", "/daemonColor set Alex noir",
                "race Bob trorigins:dragon_wolf", "/dragonBlessing set Bob storm", "race Cid tensura:human",
                "/primordialDaemon add Cid vert", "race Dan tensura:human", "/originAngel add Dan rose");
        // Only joins and reads: everything checked here must come from disk.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob", "join Cid", "join Dan", "world",
                "show Steve", "show Alex", "show Bob", "show Cid", "show Dan");
        // The ids are the ones for frost, vert and rose.
        assertTrue(out.contains("{trueDragonId: 3, owner: Steve}") && out.contains("{primordialId: 5, owner: Cid}")
                && out.contains("{originAngelId: 3, owner: Dan}"));
        assertTrue(show(out, "Steve").contains("{element: 3,") && show(out, "Steve").contains("skill trorigins:dragon_factor_frost"));
        assertTrue(show(out, "Alex").contains("race trorigins:death_dragon") && show(out, "Alex").contains("dragonCompatibility: 0.75,")
                && show(out, "Alex").contains("demon_color_storage: {color: 1,") && show(out, "Alex").contains("subElement: 9}"));
        assertTrue(show(out, "Bob").contains("race trorigins:dragon_wolf") && show(out, "Bob").contains("{blessing: 4}")
                && show(out, "Bob").contains("skill trorigins:dragon_spirit_haki"));
        assertTrue(show(out, "Cid").contains("race trorigins:primordial_arch_daemon") && show(out, "Cid").contains("demon_color_storage: {color: 5,"));
        assertTrue(show(out, "Dan").contains("race trorigins:origin_arch_angel") && show(out, "Dan").contains("angel_color_storage: {color: 3,"));
    }

    /**
     * A race chosen in the first run must load its sub element back.
     */
    @Test
    void anAddedSubElementLoadsAndUnsetValuesStayUnset(@TempDir Path dir) throws Exception {
        ServerRun.run(dir, "join Eve", "join Bob", "race Eve trorigins:blood_dragon");
        String out = ServerRun.run(dir, "join Eve", "join Bob", "show Eve", "show Bob");
        // Blood dragon stores sub element 10.
        assertTrue(show(out, "Eve").contains("subElement: 10}"));
        // Bob was never set, so every value must be -1, not 0.
        assertTrue(show(out, "Bob").contains("{element: -1,") && show(out, "Bob").contains("subElement: -1}")
                && show(out, "Bob").contains("{blessing: -1}") && show(out, "Bob").contains("demon_color_storage: {color: -1,")
                && show(out, "Bob").contains("angel_color_storage: {color: -1,"));
    }
}
