/*
 * Checks that the death, blood and mystic dragon races each carry one of the sub element ids added
 * to Element, read from each player's printed data, and that a mystic player's spirit haki field
 * renders with the mystic texture.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Element gains UNDEAD 9, BLOOD 10 and MYSTIC 11. */
class AddedElementsMixinTest {
    @Test
    void deathBloodAndMysticDragonsGetTheAddedSubElements(@TempDir Path dir) throws Exception {
        String out = ServerRun.client(dir, "join Alex", "join Bob", "join Cid",
                "race Alex trorigins:death_dragon", "race Bob trorigins:blood_dragon", "race Cid trorigins:mystic_dragon",
                "show Alex", "show Bob", "show Cid",
                "skill Cid trorigins:dragon_spirit_haki hold 5", "render entity.trorigins.dragon_spirit_haki_field");
        // Each player's section runs from their show echo up to the next one, so Alex's check
        // cannot match Bob's output; Cid's runs to the end.
        int alex = out.indexOf("> show Alex"), bob = out.indexOf("> show Bob"), cid = out.indexOf("> show Cid");
        assertTrue(out.substring(alex, bob).contains("subElement: 9}"), out);
        assertTrue(out.substring(bob, cid).contains("subElement: 10}"), out);
        assertTrue(out.substring(cid).contains("subElement: 11}"), out);
        // the mystic spirit variant's element is Element.byId(11)
        assertTrue(out.contains("trorigins:textures/entity/field/haki/haki_mystic.png"), out);
    }
}
