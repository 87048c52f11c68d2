/*
 * Defines a dragon race with the unidentified element, the BIRD spirit variant and holy alignment,
 * configured by the static PureDragon section. Instead of toggling flags, its ability is a burst:
 * it sets a cooldown, optionally applies a riptide push, and rewrites the entity's velocity using
 * the configured boost. getUpwardBoost and getFlightBoostCooldown feed that burst, so overriding
 * them changes it.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.PureDragonConfig;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;

public class PureDragonRace extends SubTrueDragonRace {
    /**
     * Provides flightBoost and flightCooldown to the boost, along with preEvolutions.
     */
    protected static final PureDragonConfig.PureDragon CONFIG = ConfigRegistry.getConfig(PureDragonConfig.class).PureDragon;

    public PureDragonRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement(){
        return Element.UNIDENTIFIED;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.BIRD;
    }

    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Null registry results fail the instanceof test and are removed, so unknown ids are
        // skipped.
        return CONFIG.preEvolutions.stream()
                .map(s -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(s)))
                .filter(race -> race instanceof ManasRace)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Appends Dragon Spirit Haki to the mutable list that super returns.
        List<ManasSkill> intrinsicSkills = super.getIntrinsicSkills(raceInstance, livingEntity);
        intrinsicSkills.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return intrinsicSkills;
    }

    /**
     * The same value sets the vertical speed and enlarges the horizontal multiplier.
     */
    protected float getUpwardBoost() {
        return CONFIG.flightBoost;
    }

    protected int getFlightBoostCooldown() {
        return CONFIG.flightCooldown;
    }

    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // The whole burst, cooldown included, is skipped when method_5765 is true.
        if (!livingEntity.method_5765()) {
            livingEntity.method_38785();
            // The cooldown is set before any motion, so it applies even when the later steps
            // change little.
            raceInstance.setCooldown(this.getFlightBoostCooldown());

            // The riptide push with -0.6F happens only when method_24828 is true.
            if (livingEntity.method_24828()) {
                SkillHelper.riptidePush(livingEntity, -0.6F);
            }

            // The velocity is read after the optional push, so the push is already part of it.
            class_243 movement = livingEntity.method_18798();
            // A falling or still entity gets exactly the boost, while a rising one keeps its speed
            // and adds the boost. With a boost of 0.8, y = -0.5 becomes 0.8 and y = 0.3 becomes
            // 1.1.
            double newY = movement.field_1351 <= 0.0 ? this.getUpwardBoost() : movement.field_1351 + this.getUpwardBoost();
            // Horizontal components are scaled by 0.3 plus the boost. A boost of 0.8 multiplies x
            // and z by 1.1, while a boost under 0.7 slows them down.
            movement = new class_243(movement.method_10216() * (0.3F + this.getUpwardBoost()), newY, movement.method_10215() * (0.3F + this.getUpwardBoost()));
            livingEntity.method_18799(movement);
            // Set right after the new velocity is applied.
            livingEntity.field_6037 = true;

            // Only players get the extra method_23669 call.
            if (livingEntity instanceof class_1657 playerEntity) {
                playerEntity.method_23669();
            }
        }
    }
}
