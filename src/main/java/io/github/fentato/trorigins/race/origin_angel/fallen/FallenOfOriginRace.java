/*
 * A final Fallen of Origin stage that has no default or next evolution. It can be reached from
 * either Fallen Lord of Origin or Fallen Seraph of Origin. It takes settings from its own config
 * section and appends divine ki release to the skills inherited from Fallen Lord.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

public class FallenOfOriginRace extends FallenLordOfOriginRace
{
	public static final OriginAngelConfig.FallenOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenOfOrigin;

	public FallenOfOriginRace() {this.applyDefaultAttributeModifiers();}
	@Override
	public RaceConfig.Default getDefaultConfig()
	{
		return CONFIG;
	}

	@Override
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
	{
		return null;
	}
	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
	{
		return List.of();
	}
	@Override
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
	{
		// Two entries, so this race is listed as the successor of both fallen lines.
		return List.of(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get(),OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get());
	}
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
	{
		// A single requirement, awaken, weighted 5000/50f = 100.0.
		return Map.of(
				new EvolutionRequirement.AwakenRequirement(), 5000/50f);
	}
	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
	{
		// The list from the parent must accept add; otherwise this call throws
		// UnsupportedOperationException.
		List<ManasSkill> skills = super.getIntrinsicSkills(instance, entity);
		skills.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
		return skills;
	}
}
