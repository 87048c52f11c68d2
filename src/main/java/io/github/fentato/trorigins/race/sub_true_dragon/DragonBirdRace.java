/*
 * Defines a sub-true-dragon race with an unidentified element, MAJIN alignment and the BIRD spirit
 * variant, whose ability is a configurable flight boost rather than a toggle. On activation it
 * calls method_38785 and starts the configured cooldown. It then pushes with riptidePush when
 * method_24828 holds, rebuilds the velocity from the configured flightBoost, and sets field_6037.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonBirdConfig;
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

public class DragonBirdRace extends SubTrueDragonRace {
    protected static final DragonBirdConfig.DragonBird CONFIG = ConfigRegistry.getConfig(DragonBirdConfig.class).DragonBird;

    public DragonBirdRace() {
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.UNIDENTIFIED;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.BIRD;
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

    /**
     * Both flight values are read straight from config on each call; being protected, a subclass
     * can replace them.
     */
    protected float getUpwardBoost() {
        return CONFIG.flightBoost;
    }

    protected int getFlightBoostCooldown() {
        return CONFIG.flightCooldown;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 livingEntity) {
        // When method_5765 is true nothing happens at all, not even the cooldown.
        if (!livingEntity.method_5765()) {
            livingEntity.method_38785();
            // The cooldown starts before any movement, so it applies however small the resulting
            // boost is.
            instance.setCooldown(this.getFlightBoostCooldown());
            if (livingEntity.method_24828()) {
                // Called before the velocity is read, so anything it changes in the velocity is
                // included in the boost below.
                SkillHelper.riptidePush(livingEntity, -0.6F);
            }

            // Boost upwards and scale horizontal speed
            class_243 delta = livingEntity.method_18798();
            // A falling or still entity (y <= 0) gets exactly the boost, while a rising one has
            // the boost added. With a boost of 0.5, y = -0.3 becomes 0.5 and y = 0.2 becomes 0.7.
            // Horizontal parts are scaled by 0.3 + boost (0.8 here), so a boost below 0.7 slows
            // sideways motion and one above 0.7 speeds it up.
            double dy = delta.field_1351 <= 0.0 ? this.getUpwardBoost() : delta.field_1351 + this.getUpwardBoost();
            livingEntity.method_18799(new class_243(delta.method_10216() * (0.3F + this.getUpwardBoost()), dy, delta.method_10215() * (0.3F + this.getUpwardBoost())));
            // Set right after the velocity is replaced; player entities additionally get
            // method_23669 called.
            livingEntity.field_6037 = true;
            if (livingEntity instanceof class_1657 player) {
                player.method_23669();
            }

        }
    }
}
