/*
 * Applies the gains of a player becoming a true dragon and, separately, makes a player's learned
 * skills intrinsic to their race. grantSkillsAndResistance first grants the spirit magic and
 * skills tied to the element argument. It then uses the player's dragon-element storage and
 * Tensura existence storage: the stored element's awakening type chooses hero or demon-lord
 * status, its factor skill is learned, the name gets a "Vel" prefix, and a colored birth message
 * goes to the players of the world. setAllSkillsAsIntrinsic reads the ManasCore skill and race
 * storages and writes only to the race instance.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.Memoires.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.ability.skill.intrinsic.EyeOfTruthSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.UnpredictabilitySkill;
import io.github.manasmods.tensura.block.entity.PrayingPathBlockEntity;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

public class DragonElementUtils {

    /**
     * The element must not be null, since a switch on a null enum throws NullPointerException.
     * DragonElement values without a case here get nothing from the switch and go straight to the
     * shared step below. Each case grants LORD-level spirit magic for its Tensura elements, then
     * the listed manipulation, domination and other skills, then resistances and nullifications.
     */
    public static void grantSkillsAndResistance(class_1657 player, DragonElement element) {
        switch (element) {
            case SCORCH -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.FLAME, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.LIGHT, SpiritualMagic.SpiritLevel.LORD);
                SkillHelper.learnSkill(player, ExtraSkills.FLAME_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.FLAME_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.HEAT_WAVE.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.LIGHT_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.LIGHT_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.PROFANED_PROMINENCE.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_FLAME_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_LIGHT_TRANSFORM.get());
                SkillHelper.learnSkill(player, ResistanceSkills.HEAT_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.FLAME_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.LIGHT_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.HEAT_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.FLAME_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.LIGHT_ATTACK_NULLIFICATION.get());
            }
            case ABYSS -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.DARKNESS, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.SPACE, SpiritualMagic.SpiritLevel.LORD);
                SkillHelper.learnSkill(player, ExtraMysticismSkills.DARKNESS_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.DARKNESS_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_DARKNESS_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_SPACE_TRANSFORM.get());
                SkillHelper.learnSkill(player, ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.get());
            }
            case STAR -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.EARTH, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.SPACE, SpiritualMagic.SpiritLevel.LORD);
                SkillHelper.learnSkill(player, ExtraSkills.EARTH_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.EARTH_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_DOMINATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.get());
            }
            case FROST -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.WATER, SpiritualMagic.SpiritLevel.LORD);
                SkillHelper.learnSkill(player, ExtraSkills.WATER_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WATER_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.ICE_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.ICE_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.CRYOGENIC_CESSATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_WATER_TRANSFORM.get());
                SkillHelper.learnSkill(player, ResistanceSkills.COLD_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.COLD_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_NULLIFICATION.get());
            }
            // STORM is the widest case: it grants three spirit elements and is the only case that
            // adds the lightning skills and Black Lightning.
            case STORM -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.WIND, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.WATER, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.SPACE, SpiritualMagic.SpiritLevel.LORD);
                SkillHelper.learnSkill(player, ExtraSkills.WATER_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WATER_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WIND_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WIND_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.LIGHTNING_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.LIGHTNING_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.BLACK_LIGHTNING.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_WATER_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_WIND_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_SPACE_TRANSFORM.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WIND_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WIND_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_NULLIFICATION.get());
            }
            case EARTH -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.EARTH, SpiritualMagic.SpiritLevel.LORD);
                SkillHelper.learnSkill(player, ExtraSkills.EARTH_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.EARTH_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_EARTH_TRANSFORM.get());
                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_NULLIFICATION.get());
            }
        }

        // Reads the element stored for the player rather than the element argument. It calls
        // getElement on it without a null check, so the storage must already hold a non-null
        // element when this runs.
        IDragonElement data = OriginsStorages.getDragonElementFrom(player);
        if (data != null) {
            IExistence eData = TensuraStorages.getExistenceFrom(player);
            if (eData != null) {
                // The awakening type of the stored element picks the path. TRUE_HERO learns Eye of
                // Truth and Unpredictability and sets the hero-egg and true-hero flags; any other
                // type sets the demon-lord-seed and true-demon-lord flags.
                if (data.getElement().getAwakeningType() == DragonElement.AwakeningType.TRUE_HERO) {
                    ManasSkillInstance eyeOfTruth = ((EyeOfTruthSkill)IntrinsicSkills.EYE_OF_TRUTH.get()).createDefaultInstance();
                    ManasSkillInstance unpredictability = ((UnpredictabilitySkill)IntrinsicSkills.UNPREDICTABILITY.get()).createDefaultInstance();
                    // NoMagiculeCost is set on each new instance's tag before learnSkill, so the
                    // instances handed to learnSkill already carry it.
                    class_2487 tag = eyeOfTruth.getOrCreateTag();
                    tag.method_10556("NoMagiculeCost", true);
                    tag = unpredictability.getOrCreateTag();
                    tag.method_10556("NoMagiculeCost", true);
                    SkillHelper.learnSkill(player, eyeOfTruth);
                    SkillHelper.learnSkill(player, unpredictability);
                    eData.setHeroEgg(true);
                    eData.setTrueHero(true);
                } else {
                    eData.setDemonLordSeed(true);
                    eData.setTrueDemonLord(true);
                }
                // Runs once after either branch, so both status paths are flagged by the same
                // call.
                eData.markDirty();
            }
            // Elements whose getFactor returns null skip this; otherwise the skill from the
            // returned supplier is learned.
            if (data.getElement().getFactor() != null) {
                SkillHelper.learnSkill(player, data.getElement().getFactor().get());
            }
            data.markDirty();
            if (player != null) {
                String username = player.method_7334().getName();
                // The prefix check matches only these three spellings: "Velder" and "velder" keep
                // their name as typed, while "vElder" or "Steve" fall to the else branch.
                if (username.startsWith("Vel") || username.startsWith("VEL") || username.startsWith("vel")) {
                    player.method_5665(class_2561.method_43470(username));
                    player.method_5880(true);
                    eData.setName(username);
                } else {
                    // Lower-cases the whole name and prefixes "Vel", so "Steve" becomes
                    // "Velsteve". The result is passed to method_5665 as literal text and stored
                    // as the existence name.
                    String newDisplayName = "Vel" + username.toLowerCase();
                    player.method_5665(class_2561.method_43470(newDisplayName));
                    player.method_5880(true);
                    eData.setName(newDisplayName);
                }
                eData.markDirty();
                // Each player returned by the world's method_18456 receives the translation key
                // "trorigins.true_dragon.birth." plus the element's namespace, with the stored
                // name as its argument and the element's color as the text style.
                for (class_1657 recipient : player.method_37908().method_18456()) {
                    recipient.method_7353(class_2561.method_43469("trorigins.true_dragon.birth." + element.getNamespace(), eData.getName()).method_10862(class_2583.field_24360.method_36139(element.getColor())), false);
                }
            }
        }
    }

    /**
     * Copies every learned skill into the intrinsic skills of the player's current race instance;
     * if no race is present, nothing changes.
     */
    public static void setAllSkillsAsIntrinsic(class_1657 player) {
        Skills skillStorage = SkillAPI.getSkillsFrom(player);
        Races race = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = race.getRace();
        if (optional.isPresent()) {
            ManasRaceInstance instance = optional.get();
            // Iterates a List.copyOf snapshot, so the loop walks a fixed list of the skills
            // learned when it began. The instance and the race storage are marked dirty on each
            // pass, so a player with no learned skills marks nothing.
            for (ManasSkillInstance skillInstance : List.copyOf(skillStorage.getLearnedSkills())) {
                instance.addIntrinsicSkill(skillInstance.getSkill());
                instance.markDirty();
                RaceAPI.getRaceFrom(player).markDirty();
            }
        }
    }
}
