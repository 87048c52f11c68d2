/*
 * Stand-in for Tensura's TensuraRaces: its registered races, with the race tags its data pack gives
 * them.
 */
package io.github.manasmods.tensura.registry.race;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.config.race.SlimeConfig;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;
import io.github.manasmods.tensura.race.demon.DaemonLordRace;
import io.github.manasmods.tensura.race.demon.DevilLordRace;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.race.demon.LesserDaemonRace;
import io.github.manasmods.tensura.race.dwarf.DivineDwarfRace;
import io.github.manasmods.tensura.race.elf.DivineElfRace;
import io.github.manasmods.tensura.race.ogre.KijinRace;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public final class TensuraRaces {
    private static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("tensura", RaceAPI.getRaceRegistryKey());

    private TensuraRaces() {
    }

    private static RegistrySupplier<ManasRace> register(String name, Supplier<? extends ManasRace> race) {
        return RACES.register(name, race);
    }

    /** A race whose stats are its entry in RaceConfig. */
    private static RegistrySupplier<ManasRace> plain(String name, Alignment alignment, String... intrinsic) {
        return register(name, () -> new ConfiguredRace(ConfiguredRace.Properties.of(() -> ConfigRegistry.getConfig(RaceConfig.class).get(name))
                .alignment(alignment).intrinsic(intrinsic)));
    }

    public static final RegistrySupplier<ManasRace> HUMAN = register("human", () -> new ConfiguredRace(ConfiguredRace.Properties.of(() -> ConfigRegistry.getConfig(RaceConfig.class).get("human"))
            .next("tensura:saint")));
    public static final RegistrySupplier<ManasRace> KIJIN = register("kijin", KijinRace::new);
    public static final RegistrySupplier<ManasRace> DIVINE_ONI = plain("divine_oni", Alignment.DEFAULT, "tensura:physical_attack_resistance", "tensura:thought_acceleration", "tensura:divine_ki_release");
    public static final RegistrySupplier<ManasRace> DIVINE_FIGHTER = plain("divine_fighter", Alignment.DEFAULT, "tensura:physical_attack_resistance", "tensura:thought_acceleration", "tensura:divine_ki_release");
    public static final RegistrySupplier<ManasRace> DIVINE_ELF = register("divine_elf", DivineElfRace::new);
    public static final RegistrySupplier<ManasRace> DIVINE_DWARF = register("divine_dwarf", DivineDwarfRace::new);
    public static final RegistrySupplier<ManasRace> DIVINE_BIRD = plain("divine_bird", Alignment.DEFAULT, "tensura:wind_manipulation");
    public static final RegistrySupplier<ManasRace> DIVINE_INSECT = plain("divine_insect", Alignment.DEFAULT, "tensura:physical_attack_resistance");
    public static final RegistrySupplier<ManasRace> DIVINE_BOAR = plain("divine_boar", Alignment.DEFAULT, "tensura:physical_attack_resistance");
    public static final RegistrySupplier<ManasRace> DIVINE_WOLF = plain("divine_wolf", Alignment.DEFAULT, "tensura:universal_perception");
    public static final RegistrySupplier<ManasRace> DIVINE_SKELETON = plain("divine_skeleton", Alignment.MAJIN, "tensura:darkness_attack_resistance");
    public static final RegistrySupplier<ManasRace> DIVINE_FISH = plain("divine_fish", Alignment.DEFAULT, "tensura:water_manipulation");
    public static final RegistrySupplier<ManasRace> DIVINE_BEAST = plain("divine_beast", Alignment.DEFAULT, "tensura:physical_attack_resistance");
    public static final RegistrySupplier<ManasRace> SAINT = plain("saint", Alignment.HOLY, "tensura:holy_attack_resistance", "tensura:magic_resistance");
    public static final RegistrySupplier<ManasRace> GOD_SLIME = register("god_slime", () -> new ConfiguredRace(ConfiguredRace.Properties.of(() -> ConfigRegistry.getConfig(SlimeConfig.class).GodSlime)
            .intrinsic("tensura:absorb_dissolve", "tensura:physical_attack_resistance")));
    public static final RegistrySupplier<ManasRace> LESSER_DAEMON = register("lesser_daemon", LesserDaemonRace::new);
    public static final RegistrySupplier<ManasRace> GREATER_DAEMON = register("greater_daemon", GreaterDaemonRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_DAEMON = register("arch_daemon", ArchDaemonRace::new);
    public static final RegistrySupplier<ManasRace> DAEMON_LORD = register("daemon_lord", DaemonLordRace::new);
    public static final RegistrySupplier<ManasRace> DEVIL_LORD = register("devil_lord", DevilLordRace::new);

    public static void init() {
        RACES.register();
        class_2378<ManasRace> registry = class_7923.registry(RaceAPI.getRaceRegistryKey());
        tag(registry, TensuraRaceTags.DIVINE, DIVINE_ONI, DIVINE_FIGHTER, DIVINE_ELF, DIVINE_DWARF, DIVINE_BIRD, DIVINE_INSECT, DIVINE_BOAR, DIVINE_WOLF,
                DIVINE_SKELETON, DIVINE_FISH, DIVINE_BEAST, SAINT, GOD_SLIME, DEVIL_LORD);
        List<RegistrySupplier<ManasRace>> daemons = List.of(LESSER_DAEMON, GREATER_DAEMON, ARCH_DAEMON, DAEMON_LORD, DEVIL_LORD);
        for (RegistrySupplier<ManasRace> daemon : daemons) {
            tag(registry, TensuraRaceTags.DAEMON, daemon);
            tag(registry, TensuraRaceTags.SPIRITUAL, daemon);
            tag(registry, TensuraRaceTags.SPAWN_AS_SPIRITUAL, daemon);
            tag(registry, TensuraRaceTags.LIMITED_EP_IN_CENTRAL, daemon);
            tag(registry, TensuraRaceTags.BLOODLESS, daemon);
        }
        tag(registry, TensuraRaceTags.HAS_CREATIVE_FLIGHT, DAEMON_LORD, DEVIL_LORD);
        tag(registry, TensuraRaceTags.UNDEAD, DIVINE_SKELETON);
        tag(registry, TensuraRaceTags.BLOODLESS, DIVINE_SKELETON, GOD_SLIME);
    }

    @SafeVarargs
    private static void tag(class_2378<ManasRace> registry, class_6862<ManasRace> tag, RegistrySupplier<ManasRace>... races) {
        for (RegistrySupplier<ManasRace> race : races) registry.addToTag(tag, race.get());
    }
}
