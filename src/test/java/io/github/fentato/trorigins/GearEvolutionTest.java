/*
 * Checks gear evolution on a kill. A True Dragon's magisteel or mithril item whose EP is one gain
 * short of its maximum turns into the matching dragotite item for the dragon's element. The kill
 * is a spawned zombie killed by the holder. Items of other owners, of an unidentified dragon, or
 * far below their maximum stay Tensura items. Results are read from the slot lines of later shows.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A True Dragon's full magisteel or mithril gear evolves on a kill. */
class GearEvolutionTest {
    /**
     * EP 999 of 1000 with a gain of 1, so a single kill brings the item to its maximum.
     */
    private static final String FULL = "[tensura:existence_point=999d,tensura:max_existence_point=1000d,tensura:existence_gain=1d]";

    @Test
    void fullPureMagisteelSwordOfAFrostDragonBecomesDragotiteFrost(@TempDir Path dir) throws Exception {
        // The frost element picks the frost variant of the matching sword shape.
        String out = ServerRun.run(dir, "join Steve", "race Steve tensura:human", "/trueDragon add Steve frost",
                "give Steve tensura:pure_magisteel_sword" + FULL, "use Steve tensura:pure_magisteel_sword",
                "spawn minecraft:zombie Z", "kill Z Steve", "show Steve");
        // Its components carry over unchanged, now printed as doubles.
        assertTrue(out.contains("mainhand: 1 trorigins:dragotite_frost_sword{tensura:existence_point=999.0, "
                + "tensura:max_existence_point=1000.0, tensura:existence_gain=1.0}"));
    }

    @Test
    void mithrilMapsTooAndOtherOwnersUnidentifiedOrBelowMaxKeepTheGear(@TempDir Path dir) throws Exception {
        // Steve is a star dragon with worn mithril, Alex a plain human, Bob an unidentified
        // dragon, and Cid a scorch dragon whose axe is far below its maximum.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob", "join Cid",
                "race Steve tensura:human", "/trueDragon add Steve star",
                "give Steve tensura:mithril_chestplate" + FULL + " 2", "use Steve tensura:mithril_chestplate",
                "race Alex tensura:human",
                "give Alex tensura:pure_magisteel_sword" + FULL, "use Alex tensura:pure_magisteel_sword",
                "race Bob tensura:human", "/trueDragon add Bob unidentified",
                "give Bob tensura:pure_magisteel_sword" + FULL, "use Bob tensura:pure_magisteel_sword",
                "race Cid tensura:human", "/trueDragon add Cid scorch",
                "give Cid tensura:pure_magisteel_axe[tensura:existence_point=1d,tensura:max_existence_point=100000d,tensura:existence_gain=0.001d]",
                "use Cid tensura:pure_magisteel_axe",
                "spawn minecraft:zombie Z1", "kill Z1 Steve", "spawn minecraft:zombie Z2", "kill Z2 Alex",
                "spawn minecraft:zombie Z3", "kill Z3 Bob", "spawn minecraft:zombie Z4", "kill Z4 Cid",
                "show Steve", "show Alex", "show Bob", "show Cid");
        // A worn mithril piece keeps its slot, count and components.
        assertTrue(out.contains("chest: 2 trorigins:dragotite_star_chestplate{tensura:existence_point=999.0"));
        // A human owner and an unidentified True Dragon take Tensura's normal flow: the EP fills up.
        assertEquals(2, out.split("mainhand: 1 tensura:pure_magisteel_sword\\{tensura:existence_point=1000.0", -1).length - 1);
        // Cid's axe only gains EP, from 1 upward, and does not evolve.
        assertTrue(out.contains("mainhand: 1 tensura:pure_magisteel_axe{tensura:existence_point=1.2"));
        // No scorch axe appears and no slot is left as air.
        assertFalse(out.contains("trorigins:dragotite_scorch_axe") || out.contains("minecraft:air"));
    }
}
