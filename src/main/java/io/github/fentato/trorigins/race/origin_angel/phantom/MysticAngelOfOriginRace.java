/*
 * A Mystic Angel of Origin stage that branches from Seraph of Origin and has chaos alignment. It
 * has no default or next evolution. Its evolution requirements (awaken 50, named 25, physical body
 * 25) and its null awakening evolution are inherited from Seraph. Its intrinsic skills add body
 * double to Seraph's list.
 */
package io.github.fentato.trorigins.race.origin_angel.phantom;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.race.origin_angel.SeraphOfOriginRace;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1309;

public class MysticAngelOfOriginRace extends SeraphOfOriginRace
{
	public static final OriginAngelConfig.MysticAngelOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).MysticAngelOfOrigin;
	/**
	 * Cherub's and Seraph's constructors run first, and each also calls
	 * applyDefaultAttributeModifiers.
	 */
	public MysticAngelOfOriginRace() {this.applyDefaultAttributeModifiers();}
	@Override
	public RaceConfig.Default getDefaultConfig()
	{
		return CONFIG;
	}

	@Override
	public Alignment getAlignment()
	{
		// Overrides the inherited alignment with CHAOS for this race only.
		return Alignment.CHAOS;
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
		return List.of(OriginsRaces.SERAPH_OF_ORIGIN.get());
	}
	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
		// Seraph returns holy attack resistance and divine ki release. Body double makes three
		// skills.
		List<ManasSkill> skills = super.getIntrinsicSkills(instance, entity);
		skills.add(ExtraSkills.BODY_DOUBLE.get());
		return skills;
	}
}
