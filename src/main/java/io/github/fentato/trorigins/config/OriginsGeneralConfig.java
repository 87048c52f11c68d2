/*
 * Holds the mod's general settings in one config file named "trorigins/general", split into three
 * sections. General carries the refresh flag that OriginsConfigs reads and clears. Color sets
 * per-lineage learning-point and damage bonuses. SubTrueDragon lists skill/mode patterns and six
 * mob lists, and each section is a ManasSubConfig held in a public field named after its own
 * class.
 */
package io.github.fentato.trorigins.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class OriginsGeneralConfig extends ManasConfig {

    /**
     * Field names repeat their class names, which is why callers write origins.General.refresh;
     * renaming a field breaks those callers.
     */
    public General General = new General();
    public Color Color = new Color();
    public SubTrueDragon SubTrueDragon = new SubTrueDragon();

    @Override
    public String getFileName() {
        return "trorigins/general";
    }

    public static class General extends ManasSubConfig {

        /**
         * Starts true so the first run of OriginsConfigs.addToConfig merges; that method sets it
         * false and saves, and setting it true again repeats the merge.
         */
        @Comment("Should the Tensura configurations add Origins's races on next launch?")
        public boolean refresh = true;
    }

    /**
     * Per-lineage bonuses; RaceHandler divides the damage values by 10 in integer maths, so 10 doubles the damage.
     */
    public static class Color extends ManasSubConfig {
        @Comment("The number of bonus learning point demons of the Rouge lineage will get.")
        public int bonusLearnMasteryPointRouge = 3;
        @Comment("The number of bonus learning point for Magics demons of the Noir lineage will get.")
        public int bonusLearnMasteryPointNoir = 5;
        @Comment("The percentage of increased damage done by cold abilities made by demons of the Blanc lineage.")
        public int bonusColdDamageBlanc = 10;
        @Comment("The percentage of increased damage done by poison abilities made by demons of the Violet lineage.")
        public int bonusPoisonDamageViolet = 10;
        @Comment("The percentage of increased damage done by darkness and gravity abilities made by demons of the Jaune lineage.")
        public int bonusDarkGravityDamageJaune = 10;
        @Comment("The percentage of increased damage done by cold and water abilities made by demons of the Bleu lineage.")
        public int bonusIceWaterDamageBleu = 10;
        @Comment("The percentage of increased damage done by flame and heat abilities made by demons of the Vert lineage.")
        public int bonusFlameHeatDamageVert = 10;
    }



    public static class SubTrueDragon extends ManasSubConfig {

        /**
         * Registry names contain their own colon, so the mode is the part after the last colon:
         * "tensura:gluttony:0" is skill tensura:gluttony in mode 0. Wrapping the defaults in a new
         * ArrayList makes the list changeable, unlike a bare List.of.
         */
        @Comment("Skills (and the mode number they must be in) that will show a clickable chat button when activated.\n"
                + "Format: \"<skill_registry_name>:<mode_number>\", e.g. \"tensura:great_sage:1\".\n"
                + "Use \"<skill_registry_name>:*\" to match any mode of that skill.")
        public List<String> configuredSkills =
                new ArrayList<>(List.of("tensura:great_sage:1", "tensura:gluttony:0", "tensura:predator:0", "tensura:gourmet:0", "tensura:starved:0"));

        /**
         * The annotation sits only on stormMobs; the other five lists carry no comment of their
         * own. All six start empty and use the same six names as the blessing enchantments in
         * OriginsConfigs.enchantments.
         */
        @Comment("List of entity registry names (e.g., 'minecraft:zombie') for each mob category.")
        public List<String> stormMobs = new ArrayList<>();
        public List<String> scorchMobs = new ArrayList<>();
        public List<String> frostMobs = new ArrayList<>();
        public List<String> abyssMobs = new ArrayList<>();
        public List<String> earthMobs = new ArrayList<>();
        public List<String> starMobs = new ArrayList<>();
    }


}
