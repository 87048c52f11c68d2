/*
 * Defines a sub-true-dragon race with MAJIN alignment, the DEATH spirit variant and an element
 * fetched by id, taking its defaults and earlier races from a static config. Its targeting hook
 * lets an undead mob keep an entity as its target only when that entity caused the mob's most
 * recent damage. Mobs that are not undead are left untouched.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DeathDragonConfig;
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
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class DeathDragonRace extends SubTrueDragonRace {
    protected static final DeathDragonConfig.DeathDragon CONFIG = ConfigRegistry.getConfig(DeathDragonConfig.class).DeathDragon;

    public DeathDragonRace() {
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        // The element comes from a fixed numeric id passed to Element.byId; nothing here checks
        // which element it maps to.
        return Element.byId(9);
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.DEATH;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // Unresolved ids, and ids naming an entry that is not a ManasRace, are removed by the
        // instanceof filter.
        return CONFIG.preEvolutions.stream().map((id) -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id))).filter((race) -> race instanceof ManasRace).toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        List<ManasSkill> list = super.getIntrinsicSkills(instance, livingEntity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    /**
     * The only effect is clearing the Changeable target in place; the result is always true
     * whatever happens.
     */
    public boolean onBeingTargeted(ManasRaceInstance instance, Changeable<class_1309> target, class_1309 mob) {
        // Undead only keep their target if it was the one that last hurt them
        if (RaceUtils.isUndead(mob)) {
            class_1282 recentDamage = mob.method_6081();
            // No recorded damage also clears the target, so an undead mob that was never hurt ends
            // up with no target here.
            if (recentDamage == null) {
                target.set(null);
            } else if (recentDamage.method_5529() != target.get()) {
                target.set(null);
            }
        }

        return true;
    }
}
