/*
 * Stand-in for Tensura's TensuraParticleTypes: its simple particle types (particles are only
 * counted here).
 */
package io.github.manasmods.tensura.registry.particle;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7924;

public final class TensuraParticleTypes {
    private static final DeferredRegister<class_2396<?>> PARTICLES = DeferredRegister.create("tensura", class_7924.field_41210);

    private TensuraParticleTypes() {
    }

    private static RegistrySupplier<class_2400> register(String name) {
        return PARTICLES.register(name, () -> new class_2400(false));
    }

    public static final RegistrySupplier<class_2400> BLACK_FIRE = register("black_fire");
    public static final RegistrySupplier<class_2400> BLACK_LIGHTNING_SPARK = register("black_lightning_spark");
    public static final RegistrySupplier<class_2400> DARK_PURPLE_LIGHTNING_SPARK = register("dark_purple_lightning_spark");
    public static final RegistrySupplier<class_2400> DARK_RED_LIGHTNING_SPARK = register("dark_red_lightning_spark");
    public static final RegistrySupplier<class_2400> PLASMA_FIRE = register("plasma_fire");
    public static final RegistrySupplier<class_2400> RED_FIRE = register("red_fire");
    public static final RegistrySupplier<class_2400> SNOWFLAKE = register("snowflake");
    public static final RegistrySupplier<class_2400> SOLAR_FLASH = register("solar_flash");
    public static final RegistrySupplier<class_2400> WEATHER_MANIPULATION = register("weather_manipulation");
    public static final RegistrySupplier<class_2400> YELLOW_LIGHTNING_SPARK = register("yellow_lightning_spark");
    public static final RegistrySupplier<class_2400> AURA = register("aura");
    public static final RegistrySupplier<class_2400> GUST = register("gust");
    public static final RegistrySupplier<class_2400> BUBBLE = register("bubble");
    public static final RegistrySupplier<class_2400> EFFECT = register("effect");

    public static void init() {
        PARTICLES.register();
    }
}
