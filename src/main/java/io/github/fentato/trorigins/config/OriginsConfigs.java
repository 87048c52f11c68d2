/*
 * Registers every trorigins config with ConfigRegistry and, when asked, merges the mod's registry
 * names into lists held by other mods' configs. init creates and registers one instance of each
 * config class. shouldAddToConfig reads the refresh flag of the registered OriginsGeneralConfig.
 * addToConfig runs only when that flag is set: it copies nine lists into insertion-ordered sets,
 * adds the blessing enchantments and any entries of races, and writes all nine lists back. It
 * saves when something new was added, then clears the flag and saves again, so the merge runs once
 * until a user sets refresh back to true.
 */
package io.github.fentato.trorigins.config;

import io.github.fentato.trorigins.config.ability.DragonFactorSkillConfigs;
import io.github.fentato.trorigins.config.ability.DragonSpiritHakiSkillConfigs;
import io.github.fentato.trorigins.config.race.AngelDragonConfig;
import io.github.fentato.trorigins.config.race.BloodDragonConfig;
import io.github.fentato.trorigins.config.race.DeathDragonConfig;
import io.github.fentato.trorigins.config.race.DemonDragonConfig;
import io.github.fentato.trorigins.config.race.DragonBeastConfig;
import io.github.fentato.trorigins.config.race.DragonBirdConfig;
import io.github.fentato.trorigins.config.race.DragonBoarConfig;
import io.github.fentato.trorigins.config.race.DragonFishConfig;
import io.github.fentato.trorigins.config.race.DragonGiantConfig;
import io.github.fentato.trorigins.config.race.DragonOniConfig;
import io.github.fentato.trorigins.config.race.DragonWolfConfig;
import io.github.fentato.trorigins.config.race.DragonoidConfig;
import io.github.fentato.trorigins.config.race.ElementalDragonConfig;
import io.github.fentato.trorigins.config.race.FallenDragonConfig;
import io.github.fentato.trorigins.config.race.InsectDragonConfig;
import io.github.fentato.trorigins.config.race.MysticDragonConfig;
import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.config.race.PureDragonConfig;
import io.github.fentato.trorigins.config.race.TrueDragonConfig;
import io.github.fentato.trorigins.config.race.UltimateSlimeConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.config.ability.skill.UniqueSkillConfig;
import io.github.manasmods.tensura.config.entity.PlayerConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class OriginsConfigs {

    /**
     * Race registry names meant for the starting, random and mastered reincarnation race lists; it
     * is empty, so both race loops in addToConfig add nothing.
     */
    protected static final List<String> races = List.of();
    /**
     * Registry names appended to the Godly Craftsman enchantment blacklist by addToConfig; the six
     * suffixes match the six mob list names in OriginsGeneralConfig.SubTrueDragon.
     */
    protected static final List<String> enchantments = List.of(
            "trorigins:blessing_abyss",
            "trorigins:blessing_earth",
            "trorigins:blessing_frost",
            "trorigins:blessing_scorch",
            "trorigins:blessing_star",
            "trorigins:blessing_storm"
    );

    /**
     * Each call builds fresh instances, and the OriginsGeneralConfig registered here is the
     * instance that shouldAddToConfig and addToConfig later look up through the registry.
     */
    public static void init() {
        ConfigRegistry.registerConfig(new OriginsGeneralConfig());
        ConfigRegistry.registerConfig(new TrueDragonConfig());
        ConfigRegistry.registerConfig(new DragonFactorSkillConfigs());
        ConfigRegistry.registerConfig(new PrimordialDaemonConfig());
        ConfigRegistry.registerConfig(new OriginAngelConfig());
        ConfigRegistry.registerConfig(new UltimateSlimeConfig());
        ConfigRegistry.registerConfig(new DemonDragonConfig());
        ConfigRegistry.registerConfig(new DragonOniConfig());
        ConfigRegistry.registerConfig(new DragonFishConfig());
        ConfigRegistry.registerConfig(new DeathDragonConfig());
        ConfigRegistry.registerConfig(new ElementalDragonConfig());
        ConfigRegistry.registerConfig(new DragonBoarConfig());
        ConfigRegistry.registerConfig(new AngelDragonConfig());
        ConfigRegistry.registerConfig(new InsectDragonConfig());
        ConfigRegistry.registerConfig(new BloodDragonConfig());
        ConfigRegistry.registerConfig(new MysticDragonConfig());
        ConfigRegistry.registerConfig(new FallenDragonConfig());
        ConfigRegistry.registerConfig(new DragonBeastConfig());
        ConfigRegistry.registerConfig(new DragonWolfConfig());
        ConfigRegistry.registerConfig(new DragonoidConfig());
        ConfigRegistry.registerConfig(new DragonBirdConfig());
        ConfigRegistry.registerConfig(new PureDragonConfig());
        ConfigRegistry.registerConfig(new DragonGiantConfig());
        ConfigRegistry.registerConfig(new DragonSpiritHakiSkillConfigs());
    }


    /**
     * Returns at once when refresh is false. Otherwise every target list ends up deduplicated even
     * when nothing is added, because each one is rebuilt from a LinkedHashSet, and the cleared
     * flag is saved on every run that gets past the guard.
     */
    public static void addToConfig() {
        if (!shouldAddToConfig()) return;

        // Set only when a set's add returns true, meaning the value was not already present; it
        // decides the first save, not the final one.
        boolean changesMade = false; // Track if we need to save

        // Get configs
        ReincarnationConfig reinc = ConfigRegistry.getConfig(ReincarnationConfig.class);
        UniqueSkillConfig unique = ConfigRegistry.getConfig(UniqueSkillConfig.class);
        PlayerConfig player = ConfigRegistry.getConfig(PlayerConfig.class);

        // Create mutable copies
        ArrayList<String> startingSkills = new ArrayList<>(reinc.Skills.startingSkills);
        ArrayList<String> startingRaces = new ArrayList<>(reinc.Races.startingRaces);
        ArrayList<String> randomRaces = new ArrayList<>(reinc.Races.randomRaces);
        ArrayList<String> creatorSkills = new ArrayList<>(unique.Creator.uniqueSkills);
        ArrayList<String> godlyCraftmanBlacklist = new ArrayList<>(unique.GodlyCraftsman.enchantmentBlacklist);
        ArrayList<String> bossesCounter = new ArrayList<>(player.ResetScroll.bossesCounter);
        ArrayList<String> reincarnationRaces = new ArrayList<>(reinc.Races.reincarnationRaces);
        ArrayList<String> reincarnationRacesMastery = new ArrayList<>(reinc.Races.reincarnationRacesMastered);
        ArrayList<String> secondSkills = new ArrayList<>(reinc.Skills.secondSkills);

        // Convert to sets for uniqueness
        LinkedHashSet<String> startSkillSet = new LinkedHashSet<>(startingSkills);
        // LinkedHashSet keeps the first occurrence of each value in its original order, so a list
        // ["a","b","a"] comes back as ["a","b"].
        LinkedHashSet<String> startRaceSet = new LinkedHashSet<>(startingRaces);
        LinkedHashSet<String> randomRaceSet = new LinkedHashSet<>(randomRaces);
        LinkedHashSet<String> creatorSet = new LinkedHashSet<>(creatorSkills);
        LinkedHashSet<String> godlyCraftmanBlacklistSet = new LinkedHashSet<>(godlyCraftmanBlacklist);
        LinkedHashSet<String> bossesCounterSet = new LinkedHashSet<>(bossesCounter);
        LinkedHashSet<String> reincarnationRacesSet = new LinkedHashSet<>(reincarnationRaces);
        LinkedHashSet<String> reincarnationRacesMasterySet = new LinkedHashSet<>(reincarnationRacesMastery);
        LinkedHashSet<String> secondSkillsSet = new LinkedHashSet<>(secondSkills);

        // Check and add enchantments
        for (String enchantmentRegistry : enchantments) {
            // add returns false for a name already in the blacklist, so a second run adds no
            // duplicates and does not count as a change.
            if (godlyCraftmanBlacklistSet.add(enchantmentRegistry)) {
                changesMade = true;
            }
        }

        // Check and add races
        for (String raceRegistry : races) {
            // Starting and random lists are checked separately: a race already in one but missing
            // from the other is still added to the other and marks a change.
            if (startRaceSet.add(raceRegistry)) {
                changesMade = true;
            }
            if (randomRaceSet.add(raceRegistry)) {
                changesMade = true;
            }
        }

        // Adds the same races to the mastered reincarnation list only; reincarnationRacesSet is
        // rebuilt below without any additions.
        for (String raceReincarnationRegistry : races) {
            if (reincarnationRacesMasterySet.add(raceReincarnationRegistry)) {
                changesMade = true;
            }
        }

        // Update all configs with changes
        reinc.Skills.startingSkills = new ArrayList<>(startSkillSet);
        // All nine fields get new ArrayLists that replace the lists read above; lists with no
        // additions, such as creator skills, boss counters and second skills, come back only
        // deduplicated.
        reinc.Races.startingRaces = new ArrayList<>(startRaceSet);
        reinc.Races.randomRaces = new ArrayList<>(randomRaceSet);
        unique.Creator.uniqueSkills = new ArrayList<>(creatorSet);
        unique.GodlyCraftsman.enchantmentBlacklist = new ArrayList<>(godlyCraftmanBlacklistSet);
        player.ResetScroll.bossesCounter = new ArrayList<>(bossesCounterSet);
        reinc.Skills.secondSkills = new ArrayList<>(secondSkillsSet);
        reinc.Races.reincarnationRaces = new ArrayList<>(reincarnationRacesSet);
        reinc.Races.reincarnationRacesMastered = new ArrayList<>(reincarnationRacesMasterySet);

        // Only save if changes were made
        if (changesMade) {
            // With races empty, this save happens only when at least one blessing enchantment was
            // missing from the blacklist.
            ConfigRegistry.saveAllConfigs();
        }

        OriginsGeneralConfig origins = ConfigRegistry.getConfig(OriginsGeneralConfig.class);

        // Cleared after the merge so shouldAddToConfig returns false on later calls.
        origins.General.refresh = false;

        // Runs even when changesMade is false, so refresh=false and the deduplicated lists are
        // stored on every pass through this method.
        ConfigRegistry.saveAllConfigs();
    }

    /**
     * Reads the flag from the registry on each call; its default of true in
     * OriginsGeneralConfig.General makes the first launch merge.
     */
    public static boolean shouldAddToConfig() {
        return ConfigRegistry.getConfig(OriginsGeneralConfig.class).General.refresh;
    }
}
