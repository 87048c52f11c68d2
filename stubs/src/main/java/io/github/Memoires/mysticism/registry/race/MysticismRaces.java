/*
 * Stand-in for Mysticism's MysticismRaces: its registered races, with their race tags.
 */
package io.github.Memoires.mysticism.registry.race;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Memoires.mysticism.config.race.MysticismRaceConfig;
import io.github.Memoires.mysticism.config.race.PhantomConfig;
import io.github.Memoires.mysticism.race.angel.ArchAngelRace;
import io.github.Memoires.mysticism.race.angel.CherubRace;
import io.github.Memoires.mysticism.race.angel.LesserAngelRace;
import io.github.Memoires.mysticism.race.elemental.DivineElementalRace;
import io.github.Memoires.mysticism.race.elemental.DivineMajinElementalRace;
import io.github.Memoires.mysticism.race.elemental.ElementalLordRace;
import io.github.Memoires.mysticism.race.elemental.GreaterElementalRace;
import io.github.Memoires.mysticism.race.elemental.LesserElementalRace;
import io.github.Memoires.mysticism.race.elemental.MajinLordRace;
import io.github.Memoires.mysticism.race.elemental.MediumElementalRace;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class MysticismRaces {
    private static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("mysticism", RaceAPI.getRaceRegistryKey());

    private MysticismRaces() {
    }

    private static RegistrySupplier<ManasRace> register(String name, Supplier<? extends ManasRace> race) {
        return RACES.register(name, race);
    }

    private static RegistrySupplier<ManasRace> plain(String name, Supplier<RaceConfig.Default> stats, Alignment alignment, String... intrinsic) {
        return register(name, () -> new ConfiguredRace(ConfiguredRace.Properties.of(stats).alignment(alignment).intrinsic(intrinsic)));
    }

    private static Supplier<RaceConfig.Default> stats(String name) {
        return () -> ConfigRegistry.getConfig(MysticismRaceConfig.class).get(name);
    }

    public static final RegistrySupplier<ManasRace> LESSER_ELEMENTAL = register("lesser_elemental", LesserElementalRace::new);
    public static final RegistrySupplier<ManasRace> MEDIUM_ELEMENTAL = register("medium_elemental", MediumElementalRace::new);
    public static final RegistrySupplier<ManasRace> GREATER_ELEMENTAL = register("greater_elemental", GreaterElementalRace::new);
    public static final RegistrySupplier<ManasRace> ELEMENTAL_LORD = register("elemental_lord", ElementalLordRace::new);
    public static final RegistrySupplier<ManasRace> DIVINE_ELEMENTAL = register("divine_elemental", DivineElementalRace::new);
    public static final RegistrySupplier<ManasRace> MAJIN_LORD = register("majin_lord", MajinLordRace::new);
    public static final RegistrySupplier<ManasRace> DIVINE_MAJIN_ELEMENTAL = register("divine_majin_elemental", DivineMajinElementalRace::new);
    public static final RegistrySupplier<ManasRace> LESSER_ANGEL = register("lesser_angel", LesserAngelRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_ANGEL = register("arch_angel", ArchAngelRace::new);
    public static final RegistrySupplier<ManasRace> CHERUB = register("cherub", CherubRace::new);
    public static final RegistrySupplier<ManasRace> SERAPH = plain("seraph", stats("seraph"), Alignment.HOLY, "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_resistance");
    public static final RegistrySupplier<ManasRace> FALLEN_ARCH_ANGEL = plain("fallen_arch_angel", stats("fallen_arch_angel"), Alignment.MAJIN, "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation");
    public static final RegistrySupplier<ManasRace> FALLEN_SERAPH = plain("fallen_seraph", stats("fallen_seraph"), Alignment.MAJIN, "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:magic_resistance");
    public static final RegistrySupplier<ManasRace> DIVINE_TENGU = plain("divine_tengu", stats("divine_tengu"), Alignment.DEFAULT, "tensura:wind_manipulation");
    public static final RegistrySupplier<ManasRace> DEVIL_DOLL = plain("devil_doll", stats("devil_doll"), Alignment.MAJIN, "tensura:magic_resistance");
    public static final RegistrySupplier<ManasRace> PHANTOM = plain("phantom", () -> ConfigRegistry.getConfig(PhantomConfig.class).Phantom, Alignment.CHAOS, "tensura:spiritual_attack_resistance");
    public static final RegistrySupplier<ManasRace> FIELD_OFFICER = plain("field_officer", () -> ConfigRegistry.getConfig(PhantomConfig.class).FieldOfficer, Alignment.CHAOS, "tensura:spiritual_attack_resistance", "tensura:magic_resistance");

    public static void init() {
        RACES.register();
        class_2378<ManasRace> registry = class_7923.registry(RaceAPI.getRaceRegistryKey());
        for (RegistrySupplier<ManasRace> race : List.of(LESSER_ELEMENTAL, MEDIUM_ELEMENTAL, GREATER_ELEMENTAL, ELEMENTAL_LORD, DIVINE_ELEMENTAL, MAJIN_LORD,
                DIVINE_MAJIN_ELEMENTAL, LESSER_ANGEL, ARCH_ANGEL, CHERUB, SERAPH, FALLEN_ARCH_ANGEL, FALLEN_SERAPH, PHANTOM, FIELD_OFFICER)) {
            registry.addToTag(TensuraRaceTags.SPIRITUAL, race.get());
            registry.addToTag(TensuraRaceTags.BLOODLESS, race.get());
        }
        for (RegistrySupplier<ManasRace> race : List.of(DIVINE_ELEMENTAL, DIVINE_MAJIN_ELEMENTAL, SERAPH, FALLEN_SERAPH, DIVINE_TENGU, DEVIL_DOLL)) {
            registry.addToTag(TensuraRaceTags.DIVINE, race.get());
        }
        for (RegistrySupplier<ManasRace> race : List.of(ARCH_ANGEL, CHERUB, SERAPH, FALLEN_ARCH_ANGEL, FALLEN_SERAPH, DIVINE_TENGU)) {
            registry.addToTag(TensuraRaceTags.HAS_CREATIVE_FLIGHT, race.get());
        }
    }
}
