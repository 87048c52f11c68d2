/*
 * Stand-in for Tensura's ReincarnationMenu: the menu a player without a race gets, where a race is
 * chosen. There is no client here, so opening it prints what it shows through the player's chat
 * (the races it offers).
 */
package io.github.manasmods.tensura.menu;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.race.RaceHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ReincarnationMenu {
    private ReincarnationMenu() {
    }

    /** On login: a player without a race gets the menu. True when it was opened. */
    public static boolean checkForFirstLogin(class_3222 player) {
        Races races = RaceAPI.getRaceFrom(player);
        if (races == null || races.getRace().isPresent()) return false;
        open(player);
        return true;
    }

    /** Opens the menu: its title and the starting races it offers, in the player's chat. */
    public static void open(class_3222 player) {
        List<String> offered = new ArrayList<>();
        for (String id : ConfigRegistry.getConfig(ReincarnationConfig.class).Races.startingRaces) {
            if (RaceAPI.getRaceRegistry().get(class_2960.method_60654(id)) != null) offered.add(id);
        }
        player.method_7353(class_2561.method_43471("tensura.reincarnation_menu.title").method_27692(class_124.field_1065), false);
        player.method_7353(class_2561.method_43469("tensura.reincarnation_menu.races", String.join(", ", offered)), false);
    }

    /** Sets the race chosen in the menu (or given by the game) with Tensura's part. */
    public static boolean setRace(class_3222 player, ManasRace race, boolean evolution, boolean teleportToSpawn) {
        return RaceHelper.setRace(player, race, evolution, teleportToSpawn);
    }

    /** The resistances a reincarnated soul starts learning again (mastery -100), from the config. */
    public static void grantLearningResistance(class_3222 player) {
        for (String id : ConfigRegistry.getConfig(ReincarnationConfig.class).Skills.learningResistances) {
            ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(id));
            if (skill == null || SkillUtils.hasSkill(player, skill)) continue;
            TensuraSkillInstance instance = new TensuraSkillInstance(skill);
            instance.setMastery(-100);
            SkillHelper.learnSkill(player, instance);
        }
    }
}
