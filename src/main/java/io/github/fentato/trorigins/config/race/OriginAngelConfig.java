package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * SyncToClient marks these race values to be sent to clients. Holds every race of the origin angel
 * line, fallen and phantom branches included.
 */
@SyncToClient
public class OriginAngelConfig extends ManasConfig {
    /**
     * There is one section per race of the line, all kept in a single file.
     */
    public OriginArchAngel OriginArchAngel = new OriginArchAngel();
    public CherubOfOrigin CherubOfOrigin = new CherubOfOrigin();
    public SeraphOfOrigin SeraphOfOrigin = new SeraphOfOrigin();
    public FallenOriginArchAngel FallenOriginArchAngel = new FallenOriginArchAngel();
    public FallenCherubOfOrigin FallenCherubOfOrigin = new FallenCherubOfOrigin();
    public FallenSeraphOfOrigin FallenSeraphOfOrigin = new FallenSeraphOfOrigin();
    public ArchFallenOfOrigin ArchFallenOfOrigin = new ArchFallenOfOrigin();
    public FallenLordOfOrigin FallenLordOfOrigin = new FallenLordOfOrigin();
    public FallenOfOrigin FallenOfOrigin = new FallenOfOrigin();
    public MysticAngelOfOrigin MysticAngelOfOrigin = new MysticAngelOfOrigin();

    @Override
    public String getFileName() {
        // Every angel line race reads from this one file, so renaming it moves all ten sections.
        return "trorigins/race/origin_angel_config";
    }

    /**
     * Stat values for the Origin Arch Angel race, the first stage of the angel line.
     */
    public static class OriginArchAngel extends RaceStats {
        public OriginArchAngel() {
            // FallenOriginArchAngel starts from the same first three values: 150000, 140000 and
            // 400.
            super(150000.0, 140000.0, 400.0, 2000.0, 5, 0.6, 0.6, 0.06, 0.6);
        }
    }

    /**
     * Stat values for the Cherub of Origin race, the second stage of the angel line.
     */
    public static class CherubOfOrigin extends RaceStats {
        public CherubOfOrigin() {
            // FallenCherubOfOrigin repeats the first three values, 1000000, 1500000 and 800.
            super(1000000.0, 1500000.0, 800.0, 4500.0, 7, 0.8, 0.8, 0.1, 0.8);
        }
    }

    /**
     * Stat values for the Seraph of Origin race, the last stage of the angel line.
     */
    public static class SeraphOfOrigin extends RaceStats {
        public SeraphOfOrigin() {
            // FallenSeraphOfOrigin and MysticAngelOfOrigin both repeat the first three values,
            // 4000000, 5000000 and 1100.
            super(4000000.0, 5000000.0, 1100.0, 7000.0, 8, 0.9, 1.0, 0.15, 0.9);
        }
    }

    /**
     * Stat values for the Fallen Origin Arch Angel race, the fall of an Origin Arch Angel.
     */
    public static class FallenOriginArchAngel extends RaceStats {
        /**
         * The evolution comes once the player's use count of daemon essence reaches this number.
         */
        @Comment("Number of daemon essence used to trigger this evolution.")
        public int essenceRequired = 10;

        public FallenOriginArchAngel() {
            // This matches OriginArchAngel in all but the fourth and fifth values: 1800 against
            // 2000, and 6 against 5.
            super(150000.0, 140000.0, 400.0, 1800.0, 6, 0.6, 0.6, 0.06, 0.6);
        }
    }

    /**
     * Stat values for the Fallen Cherub of Origin race, the fall of a Cherub of Origin.
     */
    public static class FallenCherubOfOrigin extends RaceStats {
        /**
         * The evolution comes once the player's use count of daemon essence reaches this number.
         */
        @Comment("Number of daemon essence used to trigger this evolution.")
        public int essenceRequired = 20;

        public FallenCherubOfOrigin() {
            // This matches CherubOfOrigin in all but the fourth and fifth values: 4200 against
            // 4500, and 8 against 7.
            super(1000000.0, 1500000.0, 800.0, 4200.0, 8, 0.8, 0.8, 0.1, 0.8);
        }
    }

    /**
     * Stat values for the Fallen Seraph of Origin race, the fall of a Seraph of Origin.
     */
    public static class FallenSeraphOfOrigin extends RaceStats {
        /**
         * The evolution comes once the player's use count of daemon essence reaches this number.
         */
        @Comment("Number of daemon essence used to trigger this evolution.")
        public int essenceRequired = 30;

        public FallenSeraphOfOrigin() {
            // This matches SeraphOfOrigin in all but the fourth and fifth values: 6600 against
            // 7000, and 9 against 8.
            super(4000000.0, 5000000.0, 1100.0, 6600.0, 9, 0.9, 1.0, 0.15, 0.9);
        }
    }

    /**
     * Stat values for the Arch Fallen of Origin race, reached from a Fallen Origin Arch Angel with
     * a darkness core.
     */
    public static class ArchFallenOfOrigin extends RaceStats {
        public ArchFallenOfOrigin() {
            // The first four values are above FallenOriginArchAngel's, 180000 against 150000 for
            // the first. The rest are the same.
            super(180000.0, 160000.0, 450.0, 2100.0, 6, 0.6, 0.6, 0.06, 0.6);
        }
    }

    /**
     * Stat values for the Fallen Lord of Origin race, the second stage of the fallen line.
     */
    public static class FallenLordOfOrigin extends RaceStats {
        public FallenLordOfOrigin() {
            // The first four values are above FallenCherubOfOrigin's, 1200000 against 1000000 for
            // the first. The rest are the same.
            super(1200000.0, 1700000.0, 850.0, 4600.0, 8, 0.8, 0.8, 0.1, 0.8);
        }
    }

    /**
     * Stat values for the Fallen of Origin race, the last stage of the fallen line.
     */
    public static class FallenOfOrigin extends RaceStats {
        public FallenOfOrigin() {
            // The first four values are above FallenSeraphOfOrigin's, 4500000 against 4000000 for
            // the first. The rest are the same.
            super(4500000.0, 5500000.0, 1150.0, 7200.0, 9, 0.9, 1.0, 0.15, 0.9);
        }
    }

    /**
     * Stat values for the Mystic Angel of Origin race, the phantom branch of a Seraph of Origin.
     */
    public static class MysticAngelOfOrigin extends RaceStats {
        /**
         * The evolution comes once the player's use count of cryptid essence reaches this number.
         */
        @Comment("Number of cryptid essence used to trigger this evolution.")
        public int essenceRequired = 30;

        public MysticAngelOfOrigin() {
            // This differs from SeraphOfOrigin only in the fourth value, 7400 against 7000.
            super(4000000.0, 5000000.0, 1100.0, 7400.0, 8, 0.9, 1.0, 0.15, 0.9);
        }
    }
}
