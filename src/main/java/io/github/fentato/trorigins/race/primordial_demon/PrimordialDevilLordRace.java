package io.github.fentato.trorigins.race.primordial_demon;

import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * Last stage of the primordial daemon line. It keeps the daemon lord's empty onRaceSet, so the
 * colour is neither rolled again nor taken away.
 */
public class PrimordialDevilLordRace extends PrimordialDaemonLordRace {
    /**
     * This field hides the parent's CONFIG, so getDefaultConfig is overridden to return this one.
     */
    protected static final PrimordialDaemonConfig.PrimordialDevilLord CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).PrimordialDevilLord;

    public PrimordialDevilLordRace() {
        // The parent constructors have already applied modifiers with their own configs. This
        // call applies them again now that this race's config is in place.
        this.applyDefaultAttributeModifiers();
    }

    /**
     * CONFIG is static and is hidden rather than overridden, so reaching it through the parent's
     * getter would give the daemon lord values. This override returns the devil lord config.
     */
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Null, with an empty next list: there is no stage after this one.
     */
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    /**
     * The only step back is the primordial daemon lord.
     */
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get());
    }

    /**
     * Uses only the devil lord list, as the daemon lord uses only its own.
     */
    public List<TensuraSkill> getIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        // The list comes from Tensura's DaemonConfig DevilLord, not from this race's CONFIG. An id
        // that resolves to nothing, or to a skill that is not a TensuraSkill, is dropped. The
        // result keeps config order and cannot be modified.
        return ConfigRegistry.getConfig(DaemonConfig.class).DevilLord.learnableMagics.stream().map(id -> SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)))
            .filter(skill -> skill instanceof TensuraSkill)
            .map(skill -> (TensuraSkill)skill).toList();
    }
}
