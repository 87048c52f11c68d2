/*
 * Defines a sub-true-dragon race with the EARTH element, MAJIN alignment and BOAR spirit variant,
 * reading defaults and earlier races from a static config. Its attack hook wears down every
 * equipment slot of the target, scaled by the damage amount, when the hit is physical and
 * method_5526 of the source is the attacker itself. The attack is never cancelled and its amount
 * is never changed.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonGiantConfig;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class DragonGiantRace extends SubTrueDragonRace {
    protected static final DragonGiantConfig.DragonGiant CONFIG = ConfigRegistry.getConfig(DragonGiantConfig.class).DragonGiant;

    public DragonGiantRace() {
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.EARTH;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.BOAR;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        return CONFIG.preEvolutions.stream().map((id) -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id))).filter((race) -> race instanceof ManasRace).toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        List<ManasSkill> list = super.getIntrinsicSkills(instance, livingEntity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    public boolean onAttackEntity(ManasRaceInstance instance, class_1309 livingEntity, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Direct physical hits wear down every equipped item of the target
        if (source.method_5526() == livingEntity && TensuraDamageHelper.isPhysicalAttack(source)) {
            // Wear is amount times armorDurability, at least 1, then truncated to int. With a
            // factor of 0.25, 10.0 damage gives 2.5 and then 2, while 1.0 damage gives 0.25, which
            // is raised to 1.
            int durabilityBreak = (int) Math.max(1.0, amount.get() * CONFIG.armorDurability);

            // Iterates every value of class_1304, so all slots take the same wear, and no
            // empty-stack check is made before method_7970.
            for (class_1304 slot : class_1304.values()) {
                class_1799 slotStack = target.method_6118(slot);
                slotStack.method_7970(durabilityBreak, target, slot);
            }
        }

        // Always returns true, whether or not any wear was applied.
        return true;
    }
}
