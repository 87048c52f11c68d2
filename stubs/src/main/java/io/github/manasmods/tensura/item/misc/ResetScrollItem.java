/*
 * Stand-in for Tensura's ResetScrollItem: the race, skill and character reset scrolls. A scroll is
 * read by holding it in use for 20 ticks (a shorter use does nothing); it cannot be read in hell.
 * The race scroll resets the race: the skills shouldRaceResetRemove names and the race's own
 * intrinsic skills are forgotten, Tensura's data is reset, the race goes back to tensura:human and
 * the reincarnation menu opens. The skill scroll forgets the skills the race did not give and
 * resets the player data; the character scroll does both.
 */
package io.github.manasmods.tensura.item.misc;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.intrinsic.AbsorbDissolveSkill;
import io.github.manasmods.tensura.ability.skill.unique.CookSkill;
import io.github.manasmods.tensura.entity.variant.BoneGolemVariant;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ResetScrollItem extends class_1792 {
    /** The ticks a scroll is held in use to be read. */
    public static final int USE_DURATION = 20;
    private final ResetType type;

    public ResetScrollItem(ResetType type) {
        super(new class_1793().method_7889(16).arch$tab(TensuraCreativeTabs.MISCELLANEOUS));
        this.type = type;
    }

    public ResetType getType() {
        return type;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        return USE_DURATION;
    }

    private static boolean notSafe(class_1937 level, class_1657 player) {
        if (level.method_27983() != TensuraDimensions.HELL) return false;
        player.method_7353(class_2561.method_43471("tooltip.tensura.reset_scroll.not_safe").method_27692(class_124.field_1061), true);
        return true;
    }

    /** Starts reading the scroll (refused in hell). */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
        if (notSafe(level, player)) return class_1271.method_22431(stack);
        return class_1271.method_22428(stack);
    }

    /** Read to the end: the reset happens and the scroll is used up. */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        if (!(entity instanceof class_3222 player) || notSafe(level, player)) return stack;
        switch (type) {
            case RACE -> resetRace(player);
            case SKILL -> resetSkills(player);
            case CHARACTER -> resetEverything(player);
        }
        if (!player.method_7337()) stack.method_7934(1);
        return stack;
    }

    /** Let go before the end: nothing happens. */
    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
    }

    /**
     * Whether a race reset takes the skill away: it came with the race line (recorded as intrinsic
     * of the race instance, carried over from earlier races) or is the race's learnable magic, and
     * is not one of the current race's own intrinsic skills (those go when the race is left).
     */
    public static boolean shouldRaceResetRemove(class_3222 player, TensuraSkillInstance instance) {
        Optional<ManasRaceInstance> race = RaceAPI.getRaceFrom(player).getRace();
        if (race.isEmpty()) return false;
        ManasRaceInstance raceInstance = race.get();
        if (raceInstance.getRace().getIntrinsicSkills(raceInstance, player).contains(instance.getSkill())) return false;
        if (raceInstance.getIntrinsicSkills().contains(instance.getSkill())) return true;
        return raceInstance.getRace() instanceof TensuraRace tensuraRace && tensuraRace.getIntrinsicLearnable(raceInstance, player).contains(instance.getSkill());
    }

    private static void forget(class_3222 player, ManasSkillInstance instance) {
        if (SkillEvents.REMOVE_SKILL.invoker().removeSkill(instance, player, Changeable.of(null)).isFalse()) return;
        SkillAPI.getSkillsFrom(player).forgetSkill(instance.getSkill());
    }

    /** Resets the race: back to tensura:human with Tensura's data reset, then the reincarnation menu. */
    public static void resetRace(class_3222 player) {
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> race = races.getRace();
        if (race.isPresent()) {
            BoneGolemVariant.removeBoneGolemFromRace(player, race.get());
            Skills skills = SkillAPI.getSkillsFrom(player);
            List<ManasSkill> own = race.get().getRace().getIntrinsicSkills(race.get(), player);
            for (ManasSkillInstance instance : new ArrayList<>(skills.getLearnedSkills())) {
                if (instance instanceof TensuraSkillInstance tensuraInstance && shouldRaceResetRemove(player, tensuraInstance) || own.contains(instance.getSkill())) forget(player, instance);
            }
            skills.markDirty();
        }
        CookSkill.removeCookedHP(player);
        TensuraStorages.resetPlayerData(player);
        TensuraStorages.resetExistence(player);
        TensuraStorages.resetEffect(player);
        TensuraStorages.resetSpirit(player);
        if (SkillUtils.hasSkill(player, UniqueSkills.CHOSEN_ONE.get())) {
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            existence.setBlessed(true);
            existence.markDirty();
        }
        EnergyHelper.removeSpiritualEPLimit(player);
        AbsorbDissolveSkill.resetSlimeCoreBoost(player);
        races.clearRace();
        for (class_1324 attribute : player.method_6127().field_23709.values()) {
            if (attribute != null) attribute.method_6200(TensuraRace.DEFAULT_RACE_ID);
        }
        ReincarnationMenu.grantLearningResistance(player);
        resetFlight(player);
        resetWarpPoints(player);
        resetLiquidCapacity(player);
        ReincarnationMenu.setRace(player, TensuraRaces.HUMAN.get(), false, false);
        ReincarnationMenu.open(player);
        player.manasCore$sync(player);
    }

    /** Forgets every skill the current race did not give, and resets the player data. */
    public static void resetSkills(class_3222 player) {
        Optional<ManasRaceInstance> race = RaceAPI.getRaceFrom(player).getRace();
        List<?> raceSkills = race.isPresent() ? race.get().getIntrinsicSkills() : List.of();
        for (ManasSkillInstance instance : new ArrayList<>(SkillAPI.getSkillsFrom(player).getLearnedSkills())) {
            if (!raceSkills.contains(instance.getSkill())) forget(player, instance);
        }
        TensuraStorages.resetPlayerData(player);
        player.manasCore$sync(player);
    }

    /** Resets the race and then every skill the new race does not give. */
    public static void resetEverything(class_3222 player) {
        resetRace(player);
        resetSkills(player);
    }

    /** Takes away flight the player no longer has a source for. */
    public static void resetFlight(class_3222 player) {
        if (RaceUtils.canStillFly(player, true, true, true)) return;
        player.method_31549().field_7478 = false;
        player.method_31549().field_7479 = false;
        player.method_7355();
    }

    public static void resetWarpPoints(class_3222 player) {
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.resetWarpPoints();
        existence.markDirty();
    }

    public static void resetLiquidCapacity(class_3222 player) {
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.resetLiquidCapacity();
        existence.markDirty();
    }

    public enum ResetType {
        RACE,
        SKILL,
        CHARACTER
    }
}
