/*
 * Checks that each dragotite item can be given and that equipped pieces carry the expected
 * attributes and durability. The first test builds one give command for each of the seven sets and
 * each shape in SHAPES, plus the schematic. It then counts the server's "gave" lines in the
 * output. The second test gives and uses four abyss armour pieces and the plain sword, then reads
 * Steve's attributes and slots from one show.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Every dragotite item and block item, the tool tier and the armour material. */
class DragotiteItemsTest {
    /**
     * Twenty-three shapes; the set loop appends one to each id, so the item count scales with this
     * list.
     */
    private static final List<String> SHAPES = List.of("sword", "short_sword", "long_sword", "great_sword", "katana",
            "kodachi", "tachi", "odachi", "spear", "scythe", "pickaxe", "axe", "shovel", "hoe", "sickle",
            "helmet", "chestplate", "leggings", "boots", "ingot", "nugget", "bone_golem", "block");

    @Test
    void everyItemAndBlockItemCanBeGiven(@TempDir Path dir) throws Exception {
        List<String> lines = new ArrayList<>(List.of("join Steve", "give Steve trorigins:dragotite_gear_schematic"));
        // The empty set yields the plain ids, such as "trorigins:dragotite_sword", because the id
        // is "dragotite" + set + "_" + shape.
        for (String set : List.of("", "_abyss", "_earth", "_frost", "_scorch", "_star", "_storm")) {
            for (String shape : SHAPES) lines.add("give Steve trorigins:dragotite" + set + "_" + shape);
        }
        String out = ServerRun.run(dir, lines.toArray(String[]::new));
        // 7 sets times 23 shapes is 161, plus the schematic gives 162; the split limit of -1 keeps
        // trailing empties, so length - 1 counts every match.
        assertEquals(162, out.split("\\[server] gave 1 trorigins:", -1).length - 1);
        assertFalse(out.contains("no item"));
    }

    @Test
    void toolsCarryTheTierAndArmourTheMaterialPerSlot(@TempDir Path dir) throws Exception {
        List<String> lines = new ArrayList<>(List.of("join Steve"));
        for (String piece : List.of("helmet", "chestplate", "leggings", "boots", "sword")) {
            // The sword is the only plain piece; the armour comes from the abyss set, so the tier
            // and the material are read in one run.
            String id = piece.equals("sword") ? "trorigins:dragotite_sword" : "trorigins:dragotite_abyss_" + piece;
            lines.add("give Steve " + id);
            lines.add("use Steve " + id);
        }
        lines.add("show Steve");
        String out = ServerRun.run(dir, lines.toArray(String[]::new));
        // Tier: attack damage bonus 55 (+3 of the sword), 3400 uses.
        assertTrue(out.contains("minecraft:base_attack_damage +58"));
        assertTrue(out.contains("mainhand: 1 trorigins:dragotite_sword durability 3400/3400"));
        // Material: defence per slot, toughness 8 and knockback resistance 0.8 on each piece.
        assertTrue(out.contains("minecraft:armor.helmet +10, minecraft:armor.chestplate +15, minecraft:armor.leggings +13, minecraft:armor.boots +10"));
        // The second per-slot line is toughness, and it is equal for every slot.
        assertTrue(out.contains("minecraft:armor.helmet +8, minecraft:armor.chestplate +8, minecraft:armor.leggings +8, minecraft:armor.boots +8"));
        // Knockback resistance appears with four decimals.
        assertTrue(out.contains("minecraft:armor.helmet +0.8000, minecraft:armor.chestplate +0.8000"));
        assertTrue(out.contains("chest: 1 trorigins:dragotite_abyss_chestplate durability 1040/1040"));
    }
}
