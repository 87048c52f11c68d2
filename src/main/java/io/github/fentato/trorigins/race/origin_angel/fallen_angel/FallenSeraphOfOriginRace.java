/*
 * A final Fallen Seraph of Origin stage. It is reached only from Fallen Cherub of Origin and has
 * no default or next evolution. It uses its own config section, needs only awakening, and adds
 * divine ki release to the skills inherited from Fallen Cherub.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen_angel;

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

public class FallenSeraphOfOriginRace extends FallenCherubOfOriginRace
{
	public static final OriginAngelConfig.FallenSeraphOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenSeraphOfOrigin;

	public FallenSeraphOfOriginRace() {this.applyDefaultAttributeModifiers();}
	@Override
	public RaceConfig.Default getDefaultConfig()
	{
		return CONFIG;
	}
	
	@Override
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
	{
		// Together with the empty list below, this marks the stage as the end of its line.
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
		return List.of(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get());
	}
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
	{
		// Only awakening is required, weighted 5000/50f = 100.0.
		return Map.of(
				new EvolutionRequirement.AwakenRequirement(), 5000/50f);
	}
	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
	{
		// Whatever list the parent returns must be mutable, because add is called on it directly.
		List<ManasSkill> skills = super.getIntrinsicSkills(instance, entity);
		skills.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
		return skills;
	}
}
