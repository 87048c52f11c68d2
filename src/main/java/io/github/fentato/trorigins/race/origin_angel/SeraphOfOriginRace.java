/*
 * The Seraph of Origin stage, reached only from Cherub of Origin and with no default or next
 * evolution of its own. It uses its own config section. It inherits Cherub's null awakening
 * evolution and builds on Cherub's skill list.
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
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

public class SeraphOfOriginRace extends CherubOfOriginRace
{
	public static final OriginAngelConfig.SeraphOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).SeraphOfOrigin;
	/**
	 * Java runs Cherub's constructor first, so applyDefaultAttributeModifiers is called there and
	 * again here.
	 */
	public SeraphOfOriginRace() {this.applyDefaultAttributeModifiers();}
	@Override
	public RaceConfig.Default getDefaultConfig()
	{
		return CONFIG;
	}
	@Override
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
	{
		// Together with the empty list below, this makes the race a final stage for default
		// evolution.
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
		return List.of(OriginsRaces.CHERUB_OF_ORIGIN.get());
	}

	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
	{
		// The awaken weight is 2500/50f = 50.0; the named and physical-body weights are 1250/50f =
		// 25.0 each.
		return Map.of(
				new EvolutionRequirement.AwakenRequirement(), 2500/50f,
				new EvolutionRequirement.NamedRequirement(), 1250/50f,
				new EvolutionRequirement.PhysicalBodyRequirement(), 1250/50f);
	}
	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
	{
		// Cherub returns a new mutable list holding holy attack resistance. After the add below,
		// this race has two intrinsic skills.
		List<ManasSkill> skills = super.getIntrinsicSkills(instance, entity);
		skills.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
		return skills;
	}
}
