/*
 * Defines a sub-true-dragon race with MAJIN alignment, the VAMPIRE spirit variant and an element
 * fetched by id, reading its defaults and earlier races from config. The ability tries three
 * outcomes in order. If BATS_MODE is active, it removes it and clears the two player flags unless
 * flight is still allowed. Otherwise it drains a nearby target when the player qualifies, and
 * failing that it applies BATS_MODE for a long span and sets the flags. As an ITransformation it
 * always reports not yet transformed.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.BloodDragonConfig;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.ITransformation;
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

public class BloodDragonRace extends SubTrueDragonRace implements ITransformation {
    protected static final BloodDragonConfig.BloodDragon CONFIG = ConfigRegistry.getConfig(BloodDragonConfig.class).BloodDragon;

    public BloodDragonRace() {
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        // The element is chosen by a fixed numeric id passed to Element.byId, not by a named
        // constant.
        return Element.byId(10);
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.VAMPIRE;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // Ids that do not resolve to a ManasRace are filtered out rather than kept as null
        // entries.
        return CONFIG.preEvolutions.stream().map((id) -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id))).filter((race) -> race instanceof ManasRace).toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        List<ManasSkill> list = super.getIntrinsicSkills(instance, livingEntity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 livingEntity) {
        if (livingEntity instanceof class_1657 player) {
            // An active BATS_MODE effect turns this call into a switch-off.
            if (player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.BATS_MODE))) {
                // The effect is removed before the flight check, so even when canStillFly makes
                // the method return early, BATS_MODE is gone and only the flags remain set.
                player.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.BATS_MODE));
                if (RaceUtils.canStillFly(player, true, false, true)) {
                    return;
                }

                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                player.method_7355();
            } else {
                // Drain blood from the targeted entity when hurt, hungry or in creative
                class_1309 target = ObjectSelectionHelper.getTargetingEntity(player, 5.0D, false);
                // With a valid target but full health and neither other condition true, control
                // falls through to the BATS_MODE branch below instead.
                if (target != null && !RaceUtils.isBloodless(target) && (player.method_6032() < player.method_6063() || player.method_7344().method_7587() || player.method_7337())) {
                    class_1282 source = TensuraDamageTypes.getEntityDamageSource(player.method_37908(), TensuraDamageTypes.BLOOD_DRAIN, player);
                    // Healing and food follow only if method_5643 returns true for the 2.0 damage,
                    // so each successful drain trades 2.0 damage for 2.0 healing plus
                    // method_7585(2, 0.0F).
                    if (target.method_5643(source, 2.0F)) {
                        player.method_6025(2.0F);
                        player.method_7344().method_7585(2, 0.0F);
                        player.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_20613, class_3419.field_15248, 1.0F, 1.0F);
                    }

                    // Returns whether or not the hit landed, so a qualifying target never also
                    // starts BATS_MODE on the same call.
                    return;
                }

                // When failedToActivate returns true for BATS_MODE, nothing is applied and the
                // flags stay as they are.
                if (!this.failedToActivate(player, TensuraMobEffects.getReference(TensuraMobEffects.BATS_MODE))) {
                    // The duration is 86400 * 20 = 1728000 with amplifier 0 and all three booleans
                    // false. The next activation ends it through the removal branch above.
                    player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BATS_MODE), 86400 * 20, 0, false, false, false));
                    // Unlike the switch-off path, the flags are set only when method_7337 and
                    // method_7325 are both false; other players receive the effect alone.
                    if (!player.method_7337() && !player.method_7325()) {
                        player.method_31549().field_7478 = true;
                        player.method_31549().field_7479 = true;
                        player.method_7355();
                    }
                }
            }

        }
    }

    /**
     * Always false, so the ITransformation check never treats this entity as already transformed.
     */
    public boolean isAlreadyTransformed(class_1309 livingEntity, class_6880<class_1291> transformationEffect) {
        return false;
    }
}
