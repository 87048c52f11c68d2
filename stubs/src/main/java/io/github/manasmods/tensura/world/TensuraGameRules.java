/*
 * Stand-in for Tensura's TensuraGameRules: its boolean game rules.
 */
package io.github.manasmods.tensura.world;

import net.minecraft.class_1928;

public final class TensuraGameRules {
    private TensuraGameRules() {
    }

    /** Players reincarnate as Rimuru did. */
    public static final class_1928.class_4313<class_1928.class_4310> RIMURU_MODE = class_1928.register("rimuruMode", false);
    /** Races keep their drawbacks in full. */
    public static final class_1928.class_4313<class_1928.class_4310> HARDCORE_RACE = class_1928.register("hardcoreRace", false);
    /** Daemons do not learn their race's magic by themselves. */
    public static final class_1928.class_4313<class_1928.class_4310> DISABLE_DAEMON_AUTO_MAGIC = class_1928.register("disableDaemonAutoMagic", false);

    /** Loads the class, which registers the rules. */
    public static void init() {
    }
}
