package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * SyncToClient marks these race values to be sent to clients. Holds the three primordial daemon
 * stages and the lineage bonuses of primordials.
 */
@SyncToClient
public class PrimordialDaemonConfig extends ManasConfig {
    /**
     * Each stage takes its defaults from its own constructor; this config only groups the three
     * stages and the lineage bonuses into one file.
     */
    public PrimordialArchDaemon PrimordialArchDaemon = new PrimordialArchDaemon();
    public PrimordialDaemonLord PrimordialDaemonLord = new PrimordialDaemonLord();
    public PrimordialDevilLord PrimordialDevilLord = new PrimordialDevilLord();
    public ColorPrimordialBonus ColorPrimordialBonus = new ColorPrimordialBonus();

    @Override
    public String getFileName() {
        // Stored under the same trorigins/race/ prefix as the other race configs.
        return "trorigins/race/primordial_daemon_config";
    }

    /**
     * Stat values for the Primordial Arch Daemon race, exposed through the RaceConfig getters.
     */
    public static class PrimordialArchDaemon extends RaceStats {
        public PrimordialArchDaemon() {
            // Arguments run aura, magicule, health, spiritual health, attack, attack speed,
            // knockback resistance, movement speed, swim speed; here 150000 aura and 140000
            // magicule, each used as both minimum and maximum.
            super(150000.0, 140000.0, 400.0, 2000.0, 5, 0.6, 0.6, 0.06, 0.6);
        }
    }

    /**
     * Stat values for the Primordial Daemon Lord race, the awakened primordial.
     */
    public static class PrimordialDaemonLord extends RaceStats {
        public PrimordialDaemonLord() {
            // Every stat is above the arch daemon's, for example 800 health against 400.
            super(1000000.0, 1500000.0, 800.0, 4500.0, 7, 0.8, 0.8, 0.1, 0.8);
        }
    }

    /**
     * Stat values for the Primordial Devil Lord race, the last primordial stage.
     */
    public static class PrimordialDevilLord extends RaceStats {
        public PrimordialDevilLord() {
            // Knockback resistance reaches 1.0 at this stage, against 0.8 for the daemon lord.
            super(4000000.0, 5000000.0, 1100.0, 7000.0, 8, 0.9, 1.0, 0.15, 0.9);
        }
    }

    /**
     * Lineage bonuses for primordials, read instead of OriginsGeneralConfig.Color; the field names
     * and types are the same as there.
     */
    public static class ColorPrimordialBonus extends ManasSubConfig {
        @Comment("The number of bonus learning point primordial demons of the Rouge lineage will get.")
        public int bonusLearnMasteryPointRouge = 5;
        @Comment("The number of bonus learning point for Magics primordial demons of the Noir lineage will get.")
        public int bonusLearnMasteryPointNoir = 8;
        /**
         * RaceHandler divides these by 10 in integer maths, so 15 gives the same x2 as 10 or 19.
         */
        @Comment("The percentage of increased damage done by cold abilities made by primordial demons of the Blanc lineage.")
        public int bonusColdDamageBlanc = 15;
        /**
         * Read the same way as the Blanc bonus, so only whole tens of percent take effect.
         */
        @Comment("The percentage of increased damage done by poison abilities made by primordial demons of the Violet lineage.")
        public int bonusPoisonDamageViolet = 15;
        @Comment("The percentage of increased damage done by darkness and gravity abilities made by primordial demons of the Jaune lineage.")
        public int bonusDarkGravityDamageJaune = 15;
        @Comment("The percentage of increased damage done by cold and water abilities made by primordial demons of the Bleu lineage.")
        public int bonusIceWaterDamageBleu = 15;
        @Comment("The percentage of increased damage done by flame and heat abilities made by primordial demons of the Vert lineage.")
        public int bonusFlameHeatDamageVert = 15;
    }
}
