/*
 * Stand-in for Tensura Reincarnated's own start: its configs, registries (with the tags its data
 * pack would give), game rules, damage types, storages and the listeners it puts on ManasCore's and
 * the game's events.
 */
package io.github.manasmods.tensura;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.config.ability.skill.ExtraSkillConfig;
import io.github.manasmods.tensura.config.ability.skill.UniqueSkillConfig;
import io.github.manasmods.tensura.config.effect.EffectConfig;
import io.github.manasmods.tensura.config.entity.PlayerConfig;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.config.race.SlimeConfig;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.data.TensuraTags;
import io.github.manasmods.tensura.handler.TensuraHandlers;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraArmorItems;
import io.github.manasmods.tensura.registry.item.TensuraMaterialItems;
import io.github.manasmods.tensura.registry.item.TensuraMiscItems;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;
import io.github.manasmods.tensura.registry.item.misc.TensuraArmorMaterials;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.MagicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class Tensura {
    public static final String MOD_ID = "tensura";

    private Tensura() {
    }

    public static void init() {
        ConfigRegistry.registerConfig(new RaceConfig());
        ConfigRegistry.registerConfig(new DaemonConfig());
        ConfigRegistry.registerConfig(new SlimeConfig());
        ConfigRegistry.registerConfig(new ReincarnationConfig());
        ConfigRegistry.registerConfig(new UniqueSkillConfig());
        ConfigRegistry.registerConfig(new ExtraSkillConfig());
        ConfigRegistry.registerConfig(new PlayerConfig());
        ConfigRegistry.registerConfig(new EffectConfig());

        TensuraAttributes.init();
        TensuraGameRules.init();
        TensuraDamageTypes.register();
        TensuraSoundEvents.init();
        TensuraParticleTypes.init();
        TensuraCreativeTabs.init();
        TensuraDataComponents.init();
        TensuraMobEffects.init();
        TensuraEntityTypes.init();

        ExtraSkills.init();
        IntrinsicSkills.init();
        ResistanceSkills.init();
        UniqueSkills.init();
        MagicSkills.init();
        TensuraRaces.init();

        TensuraMaterialItems.init();
        TensuraArmorMaterials.init();
        TensuraToolItems.init();
        TensuraArmorItems.init();
        TensuraMobDropItems.init();
        TensuraMiscItems.init();

        fillTags();
        TensuraStorages.init();
        TensuraHandlers.init();
    }

    /** The tags Tensura's data pack gives its own entries. */
    private static void fillTags() {
        class_2378<ManasSkill> skills = class_7923.registry(SkillAPI.getSkillRegistryKey());
        MagicSkills.ALL.forEach(skill -> skills.addToTag(TensuraSkillTags.MAGIC, skill.get()));
        skills.addToTag(TensuraSkillTags.NO_PLUNDERING, UniqueSkills.CHOSEN_ONE.get());
        skills.addToTag(TensuraSkillTags.NO_PLUNDERING, UniqueSkills.GREAT_SAGE.get());
        class_7923.field_41174.addToTag(TensuraTags.MobEffects.TRANSFORMATION, TensuraMobEffects.BATS_MODE.get());
        class_7923.field_41177.addToTag(TensuraEntityTags.NO_FEAR, TensuraEntityTypes.ARCH_DAEMON.get());
    }
}
