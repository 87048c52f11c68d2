/*
 * Drives a server through placing bone golems from their items. It checks the golem's stats,
 * variant and owner, and that the owner's tag is set. It also checks that the golem goes and its
 * item returns when the owner dies, and that a race reset scroll takes back only its user's
 * golems.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The dragotite bone golem is placed, and taken back on death and by a reset scroll. */
class BoneGolemTest {
    private static final String GOLEM = "entity.trorigins.dragotite_bone_golem";

    /**
     * Text from the last echo of the given command onwards, so a command run twice, such as show
     * Steve, is read at its final run.
     */
    private static String after(String out, String line) {
        return out.substring(out.lastIndexOf("> " + line));
    }

    @Test
    void usePlacesTheVariantAndDeathGivesItBack(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "race Steve tensura:human",
                "give Steve trorigins:dragotite_abyss_bone_golem", "use Steve trorigins:dragotite_abyss_bone_golem",
                "show " + GOLEM, "show Steve", "kill Steve", "entities", "show Steve");
        assertTrue(out.contains(GOLEM + " (trorigins:dragotite_bone_golem) in minecraft:overworld, owner Steve"));
        assertTrue(out.contains("health 500 / 500") && out.contains("generic.armor = 22") && out.contains("attack_damage = 36"));
        assertTrue(out.contains("Variant: 1}"));
        assertTrue(out.contains("race tensura:human, tag {OriginsBoneGolem:1}"));
        assertFalse(after(out, "entities").contains("(trorigins:dragotite_bone_golem)"));
        // After Steve's death the placed golem's item is back in his main hand.
        assertTrue(after(out, "show Steve").contains("mainhand: 1 trorigins:dragotite_abyss_bone_golem"));
    }

    @Test
    void raceScrollTakesOnlyTheOwnersGolemsAndARacelessDeathNone(@TempDir Path dir) throws Exception {
        // Steve places one golem from an item and spawns a second with himself as owner. Alex
        // places one while he has a race. Bob has no race, places one and dies, and his golem must
        // stay.
        String out = ServerRun.run(dir, "join Steve", "join Alex", "join Bob",
                "race Steve tensura:human", "give Steve trorigins:dragotite_frost_bone_golem",
                "use Steve trorigins:dragotite_frost_bone_golem", "spawn trorigins:dragotite_bone_golem G owner Steve",
                "race Alex tensura:human", "give Alex trorigins:dragotite_star_bone_golem",
                "use Alex trorigins:dragotite_star_bone_golem",
                "give Bob trorigins:dragotite_bone_golem", "use Bob trorigins:dragotite_bone_golem", "kill Bob",
                "give Steve tensura:race_reset_scroll", "use Steve tensura:race_reset_scroll 20", "entities", "show Steve");
        String entities = after(out, "entities");
        assertFalse(entities.contains("owner Steve"));
        assertTrue(entities.contains("owner Alex") && entities.contains("owner Bob"));
        // Both of Steve's golems come back as items: the frost one he placed and a plain one for
        // the golem spawned with him as owner.
        assertTrue(after(out, "show Steve").contains("inventory [1 trorigins:dragotite_frost_bone_golem, 1 trorigins:dragotite_bone_golem]"));
    }
}
