/*
 * Defines the fallen branch of the origin arch angel race. It is a MAJIN-aligned tier that evolves
 * only into FALLEN_CHERUB_OF_ORIGIN and lists ORIGIN_ARCH_ANGEL as its previous evolution. Its
 * evolution rewards lift the max aura and max magicule attributes to the race minimums and make
 * the entity forget two intrinsic skills. If the entity holds MAGISTEEL_BODY, the rewards also
 * re-grant it as an intrinsic of the previous race instance. onRaceSet has an empty body, and
 * FallenCherubOfOriginRace extends this class and inherits all of this unchanged.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen_angel;

import com.mojang.datafixers.util.Pair;

import io.github.Memoires.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class FallenOriginArchAngelRace extends OriginArchAngelRace {
    /**
     * Read once at class initialisation from the shared OriginAngelConfig, and returned by
     * getDefaultConfig.
     */
    public static final OriginAngelConfig.FallenOriginArchAngel CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenOriginArchAngel;

    public FallenOriginArchAngelRace() {
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance race, class_1309 user) {
        // A fixed pair of the world key class_1937.field_25179 and the default state from
        // class_2246.field_10340. Neither race nor user affects it.
        return Pair.of(class_1937.field_25179, class_2246.field_10340.method_9564());
    }
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get());
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) { return List.of(OriginsRaces.ORIGIN_ARCH_ANGEL.get());
    }

    @Override
    public void onRaceSet(ManasRaceInstance race, class_1309 living) {}

    /**
     * There is no super call, so only the steps below run when this race is reached.
     */
    public void triggerEvolutionRewards(ManasRaceInstance previousRace, class_1309 evolutionEntity) {
        class_1324 aura = evolutionEntity.method_5996(TensuraAttributes.MAX_AURA);
        // This step only ever raises the value. A method_6201() value of 5000 against a minimum of
        // 8000 becomes 8000, while 9000 is left unchanged. A null attribute is skipped.
        if (aura != null && aura.method_6201() < this.getMinBaseAura()) {
            aura.method_6192(this.getMinBaseAura());
        }

        class_1324 magicule = evolutionEntity.method_5996(TensuraAttributes.MAX_MAGICULE);
        // Magicule follows the same raise-only rule, checked independently of aura, so one can be
        // raised while the other stays.
        if (magicule != null && magicule.method_6201() < this.getMinBaseMagicule()) {
            magicule.method_6192(this.getMinBaseMagicule());
        }

        List<TensuraSkill> list = new ArrayList<>();
        list.add((TensuraSkill)IntrinsicSkills.POSSESSION.get());
        list.add((TensuraSkill)IntrinsicSkills.LIGHT_TRANSFORM.get());

        // Each listed skill is passed to forgetSkill whether or not the entity has it. The list
        // only exists to feed this loop.
        list.forEach(skill -> SkillAPI.getSkillsFrom(evolutionEntity).forgetSkill(skill));

        // Only when the entity already holds MAGISTEEL_BODY: the skill is forgotten, added to
        // previousRace's intrinsic skills, then learned again. The forget must come before
        // learnSkill; in the reverse order the entity would end with the skill forgotten.
        if (SkillUtils.hasSkill(evolutionEntity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get())) {
            SkillAPI.getSkillsFrom(evolutionEntity).forgetSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            previousRace.addIntrinsicSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            SkillHelper.learnSkill(evolutionEntity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        }
    }
}
