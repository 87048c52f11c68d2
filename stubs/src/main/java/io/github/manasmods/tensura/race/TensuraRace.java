/*
 * Stand-in for Tensura's TensuraRace: a race of Tensura. Besides ManasCore's hooks it has an
 * alignment the entity takes on, base aura and magicule ranges, magic it learns by itself
 * (learnable skills, learned once the race is set), rewards on evolving into it, and evolution
 * requirements. Its attribute modifiers all use DEFAULT_RACE_ID.
 */
package io.github.manasmods.tensura.race;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public abstract class TensuraRace extends ManasRace {
    /** The id of every race attribute modifier. */
    public static final class_2960 DEFAULT_RACE_ID = class_2960.method_60655("tensura", "race_default");

    protected TensuraRace(Difficulty difficulty) {
        super(difficulty);
    }

    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    public double getMinBaseAura() {
        return 0;
    }

    public double getMaxBaseAura() {
        return getMinBaseAura();
    }

    public double getMinBaseMagicule() {
        return 0;
    }

    public double getMaxBaseMagicule() {
        return getMinBaseMagicule();
    }

    /** The magic the race learns by itself once it is set. */
    public List<TensuraSkill> getIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        return new ArrayList<>();
    }

    /** Learns the learnable skills of the race. */
    public void gainIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        for (TensuraSkill skill : getIntrinsicLearnable(instance, entity)) SkillHelper.learnSkill(entity, skill);
    }

    /** What evolving into this race from the previous one gives. */
    public void triggerEvolutionRewards(ManasRaceInstance previous, class_1309 entity) {
    }

    /** The race an awakening leads to, if any. */
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    /** What evolving into this race takes, each with its weight in percent. */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance instance, class_1309 entity) {
        return Map.of();
    }
}
