/*
 * Serves as the single entry point that starts every content registry of the mod in a fixed
 * sequence. Skill registries and races come first, then mob effects, armor materials and entity
 * types, then the item groups, and blocks come last. Each call submits the entries its class
 * declared.
 */
package io.github.fentato.trorigins.registry;

import io.github.fentato.trorigins.registry.block.OriginsBlocks;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.fentato.trorigins.registry.items.OriginsArmorItems;
import io.github.fentato.trorigins.registry.items.OriginsMaterialItems;
import io.github.fentato.trorigins.registry.items.OriginsSmithingSchematicItems;
import io.github.fentato.trorigins.registry.items.OriginsToolItems;
import io.github.fentato.trorigins.registry.items.misc.OriginsArmorMaterials;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.fentato.trorigins.registry.skill.IntrinsicOriginsSkills;
import io.github.fentato.trorigins.registry.skill.UltimateOriginsSkills;

public class OriginsRegistry {
    public static void init() {
        DragonFactorSkills.init();
        OriginsRaces.init();
        ExtraOriginsSkills.init();
        IntrinsicOriginsSkills.init();
        UltimateOriginsSkills.init();
        OriginsMobEffects.init();
        // Armor materials are started here, ahead of every item registry in this sequence.
        OriginsArmorMaterials.init();
        OriginsEntityTypes.init();
        OriginsMaterialItems.init();
        OriginsArmorItems.init();
        OriginsToolItems.init();
        OriginsSmithingSchematicItems.init();
        OriginsBlocks.init();
    }
}
