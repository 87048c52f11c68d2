/*
 * Defines the wolf form of the sub true dragon races, with MAJIN alignment, the UNIDENTIFIED
 * element, the BEAST dragon spirit variant and an extra class_5134.field_47761 modifier taken from
 * CONFIG.stepHeight. Its ability links class_3222 instances into a vertical chain.
 * onActivateAbility checks the user and the target, then relies on private helpers that walk the
 * chain by following method_31483() from a base. Those helpers measure the chain, find its end and
 * detect loops. onBeingTargeted excludes DirewolfEntity.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonWolfConfig;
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
import io.github.manasmods.tensura.entity.monster.DirewolfEntity;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;

public class DragonWolfRace extends SubTrueDragonRace {

    protected static final DragonWolfConfig.DragonWolf CONFIG = ConfigRegistry.getConfig(DragonWolfConfig.class).DragonWolf;

    public DragonWolfRace() {
        this.applyDefaultAttributeModifiers();
        // The amount is read from CONFIG.stepHeight once, at construction, and keyed by
        // DEFAULT_RACE_ID.
        addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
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
        return DragonSpiritHakiField.DragonSpiritVariant.BEAST;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return CONFIG.preEvolutions.stream()
                .map(id -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id)))
                .filter(ManasRace.class::isInstance)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 entity) {
        List<ManasSkill> list = super.getIntrinsicSkills(race, entity);

        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    @Override
    public boolean canActivateAbility(ManasRaceInstance race, class_1309 entity) {
        // Activation is allowed exactly when entity.method_24828() is true. onActivateAbility does
        // not repeat this check.
        return entity.method_24828();
    }

    // Makes the targeted player ride on top of the user's player stack (at most two riders).
    @Override
    public void onActivateAbility(ManasRaceInstance race, class_1309 entity) {
        // Stacking is done only on the server, and a user already riding a player cannot start a
        // stack; a user carrying players adds the target on top.
        if (!(entity instanceof class_3222 sp)) return;
        if (isInPlayerStack(sp)) return;

        // Looks for a target within 5.0, as ObjectSelectionHelper measures it. Anything that is
        // not a class_3222, including null, ends the call.
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(sp, 5.0, false);
        if (!(target instanceof class_3222 targetSp)) return;
        // Rejects the user itself and any class_3222 already in the user's chain; attaching either
        // would make the chain loop back on itself.
        if (targetSp == sp || chainContains(sp, targetSp)) return;

        int depth = playerStackDepth(sp);
        // depth counts class_3222 links above sp. With A on sp and B on A it is 2, so a third link
        // is refused; at 0 or 1 the target joins.
        if (depth >= 2) return;

        // The target must be alone. Anything returned by method_31483() on it stops the call.
        if (targetSp.method_31483() != null) return;

        class_3222 top = topMostServerPlayer(sp);
        // top is the last class_3222 in sp's chain, or sp itself when nothing is above it. The
        // call also stops when targetSp.method_5765() is true.
        if (top == null || targetSp.method_5765()) return;

        // The target is attached to top rather than to sp, so it lands at the end of the chain.
        targetSp.method_5804(top);
    }

    /**
     * True if the player is riding another player, so it is a rider in someone's stack.
     */
    private static boolean isInPlayerStack(class_3222 sp) {
        return sp.method_5854() instanceof class_3222;
    }

    /**
     * Counts only class_3222 links from base. The walk stops at null or at any other entity type,
     * which is not counted, so base with a non-class_3222 entity above it gives 0.
     */
    private static int playerStackDepth(class_3222 base) {
        int depth = 0;
        class_1297 cur = base;
        while (cur.method_31483() instanceof class_3222 next) {
            depth++;
            cur = next;
        }
        return depth;
    }

    @NotNull
    private static class_3222 topMostServerPlayer(class_3222 base) {
        class_3222 cur = base;
        while (cur.method_31483() instanceof class_3222 next) cur = next;
        return cur;
    }

    private static boolean chainContains(class_3222 base, class_3222 target) {
        // Unlike the other helpers, the loop below walks every link, not only class_3222 ones. A
        // target above a non-class_3222 entity in the chain is therefore still found.
        if (base == target) return true;
        class_1297 cur = base;
        while (cur.method_31483() != null) {
            if (cur.method_31483() == target) return true;
            cur = cur.method_31483();
        }
        return false;
    }
    @Override
    public boolean onBeingTargeted(ManasRaceInstance race, Changeable<class_1309> target, class_1309 entity) {
        return !(entity instanceof DirewolfEntity);
    }
}
