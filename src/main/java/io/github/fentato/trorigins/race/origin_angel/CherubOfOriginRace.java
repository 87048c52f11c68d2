/*
 * The Cherub of Origin stage of an angel race line, between Origin Arch Angel (its only previous
 * form) and Seraph of Origin (its default and only next evolution). Its settings come from its own
 * config section, and its intrinsic skills start a list that subclasses extend through super.
 */
package io.github.fentato.trorigins.race.origin_angel;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class CherubOfOriginRace extends OriginArchAngelRace
{
	/**
	 * Static final, so it is read from the registry once when the class initializes; subclasses
	 * declare their own CONFIG, which hides this field rather than replacing it.
	 */
	public static final OriginAngelConfig.CherubOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).CherubOfOrigin;

	public CherubOfOriginRace() {this.applyDefaultAttributeModifiers();}
	@Override
	public RaceConfig.Default getDefaultConfig()
	{
		return CONFIG;
	}
	
	@Override
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
	{
		return OriginsRaces.SERAPH_OF_ORIGIN.get();
	}

	@Nullable
	@Override
	public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity)
	{
		// No awakening branch: Seraph of Origin and its subclasses inherit this null.
		return null;
	}
	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
	{
		return List.of(OriginsRaces.SERAPH_OF_ORIGIN.get());
	}
	@Override
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
	{
		return List.of(OriginsRaces.ORIGIN_ARCH_ANGEL.get());
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
	{
		// A mutable ArrayList because subclass overrides call add on the returned list; a List.of
		// result would make those calls throw UnsupportedOperationException.
		List<ManasSkill> skills = new ArrayList<>();
		skills.add(ResistanceSkills.HOLY_ATTACK_RESISTANCE.get());
		return skills;
	}
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
	{
		// Each requirement is weighted 2500/50f, which is 50.0.
		return Map.of(
				new EvolutionRequirement.AwakenRequirement(), 2500/50f,
				new EvolutionRequirement.NamedRequirement(), 2500/50f,
				new EvolutionRequirement.PhysicalBodyRequirement(), 2500/50f);
	}
	/**
	 * An empty override, so the superclass onRaceSet never runs for this race or for subclasses
	 * that keep this version.
	 */
	@Override
	public void onRaceSet(ManasRaceInstance instance, class_1309 living){}
}
