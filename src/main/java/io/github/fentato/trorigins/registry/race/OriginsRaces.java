/*
 * Registers the mod's races into the shared ManasCore RaceRegistry.RACES, each under a "trorigins"
 * identifier built from its id string. The static fields keep the returned RegistrySupplier
 * handles, and each registration happens as a side effect of its field initializer, in the order
 * the fields appear. init has an empty body, so calling it only forces the class to load, which
 * runs every initializer below. All fields are typed as ManasRace, whatever concrete class backs
 * them.
 */
package io.github.fentato.trorigins.registry.race;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.race.origin_angel.CherubOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.SeraphOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen.ArchFallenOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen.FallenLordOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen.FallenOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenCherubOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenSeraphOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.phantom.MysticAngelOfOriginRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialDaemonLordRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialDevilLordRace;
import io.github.fentato.trorigins.race.sub_true_dragon.AngelDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.BloodDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DeathDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DemonDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonBeastRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonBirdRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonBoarRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonFishRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonGiantRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonOniRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonWolfRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonoidRace;
import io.github.fentato.trorigins.race.sub_true_dragon.ElementalDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.FallenDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.InsectDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.MysticDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.PureDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.UltimateSlimeRace;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class OriginsRaces {

    /**
     * Wraps RaceRegistry.RACES.register so every id gets the "trorigins" namespace. For example,
     * "dragon_oni" becomes an identifier with namespace "trorigins" and path "dragon_oni". E is
     * inferred from the assigned field, which here is always ManasRace. The supplier is passed
     * through untouched, so the race object is not constructed in this method.
     */
    private static <E extends ManasRace> RegistrySupplier<E> register(String id, Supplier<E> object) {
        return RaceRegistry.RACES.register(class_2960.method_60655("trorigins", id), object);
    }

    /**
     * Has no body, but calling it still triggers class initialization, which runs every register
     * call below. If neither this method nor any other static member of the class is touched, none
     * of these races are registered.
     */
    public static void init() {
    }

    //The True Dragon and Primordial Line Chain
    public static final RegistrySupplier<ManasRace> TRUE_DRAGON = register("true_dragon", TrueDragonRace::new);
    /**
     * Static initializers run top to bottom, so these three primordial entries are registered
     * right after TRUE_DRAGON. Reordering fields changes the registration order but not the ids.
     */
    public static final RegistrySupplier<ManasRace> PRIMORDIAL_ARCH_DAEMON = register("primordial_arch_daemon", PrimordialArchDaemonRace::new);
    public static final RegistrySupplier<ManasRace> PRIMORDIAL_DAEMON_LORD = register("primordial_daemon_lord", PrimordialDaemonLordRace::new);
    public static final RegistrySupplier<ManasRace> PRIMORDIAL_DEVIL_LORD = register("primordial_devil_lord", PrimordialDevilLordRace::new);
    /**
     * Each constructor reference here is only a Supplier, so no race object exists yet when this
     * field is assigned.
     */
    public static final RegistrySupplier<ManasRace> ORIGIN_ARCH_ANGEL = register("origin_arch_angel", OriginArchAngelRace::new);
    public static final RegistrySupplier<ManasRace> CHERUB_OF_ORIGIN = register("cherub_of_origin", CherubOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> SERAPH_OF_ORIGIN = register("seraph_of_origin", SeraphOfOriginRace::new);
    /**
     * These three ids repeat the three origin angel ids above with a "fallen_" prefix, and each is
     * backed by its own class from the fallen_angel package.
     */
    public static final RegistrySupplier<ManasRace> FALLEN_ORIGIN_ARCH_ANGEL = register("fallen_origin_arch_angel", FallenOriginArchAngelRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_CHERUB_OF_ORIGIN = register("fallen_cherub_of_origin", FallenCherubOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_SERAPH_OF_ORIGIN = register("fallen_seraph_of_origin", FallenSeraphOfOriginRace::new);
    /**
     * These three come from the fallen package, which is separate from the fallen_angel classes
     * used just above.
     */
    public static final RegistrySupplier<ManasRace> ARCH_FALLEN_OF_ORIGIN = register("arch_fallen_of_origin", ArchFallenOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_LORD_OF_ORIGIN = register("fallen_lord_of_origin", FallenLordOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_OF_ORIGIN = register("fallen_of_origin", FallenOfOriginRace::new);
    /**
     * This is the only race taken from the phantom package.
     */
    public static final RegistrySupplier<ManasRace> MYSTIC_ANGEL_OF_ORIGIN = register("mystic_angel_of_origin", MysticAngelOfOriginRace::new);
    //The True Dragon and Primordial Sub-Line Chain
    public static final RegistrySupplier<ManasRace> ULTIMATE_SLIME = register("ultimate_slime", UltimateSlimeRace::new);
    /**
     * The field is spelled DEMON_DRAGON, but the registered id is "daemon_dragon". The string, not
     * the field name, forms the registry key, so renaming the field leaves the id as it is, while
     * editing the string changes it.
     */
    public static final RegistrySupplier<ManasRace> DEMON_DRAGON = register("daemon_dragon", DemonDragonRace::new);
    public static final RegistrySupplier<ManasRace> DRAGON_ONI = register("dragon_oni", DragonOniRace::new);
    public static final RegistrySupplier<ManasRace> DRAGON_FISH = register("dragon_fish", DragonFishRace::new);
    public static final RegistrySupplier<ManasRace> DEATH_DRAGON = register("death_dragon", DeathDragonRace::new);
    public static final RegistrySupplier<ManasRace> ELEMENTAL_DRAGON = register("elemental_dragon", ElementalDragonRace::new);
    public static final RegistrySupplier<ManasRace> DRAGON_BOAR = register("dragon_boar", DragonBoarRace::new);
    public static final RegistrySupplier<ManasRace> ANGEL_DRAGON = register("angel_dragon", AngelDragonRace::new);
    public static final RegistrySupplier<ManasRace> INSECT_DRAGON = register("insect_dragon", InsectDragonRace::new);
    public static final RegistrySupplier<ManasRace> BLOOD_DRAGON = register("blood_dragon", BloodDragonRace::new);
    public static final RegistrySupplier<ManasRace> MYSTIC_DRAGON = register("mystic_dragon", MysticDragonRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_DRAGON = register("fallen_dragon", FallenDragonRace::new);
    public static final RegistrySupplier<ManasRace> DRAGON_BEAST = register("dragon_beast", DragonBeastRace::new);
    public static final RegistrySupplier<ManasRace> DRAGON_WOLF = register("dragon_wolf", DragonWolfRace::new);
    /**
     * Every id in this file is distinct. A new entry needs an id that is not already used here,
     * because the id is what tells entries apart in the registry.
     */
    public static final RegistrySupplier<ManasRace> DRAGONOID = register("dragonoid", DragonoidRace::new);
    public static final RegistrySupplier<ManasRace> DRAGON_BIRD = register("dragon_bird", DragonBirdRace::new);
    public static final RegistrySupplier<ManasRace> PURE_DRAGON = register("pure_dragon", PureDragonRace::new);
    /**
     * This is the last entry registered when the class initializes. Any race added below it would
     * register after it, following field order.
     */
    public static final RegistrySupplier<ManasRace> DRAGON_GIANT = register("dragon_giant", DragonGiantRace::new);

}
