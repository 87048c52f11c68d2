/*
 * Registers three command argument types, demon color, angel color and dragon element, under the
 * trorigins namespace through an Architectury deferred register. Each entry's supplier also binds
 * its argument class to a singleton info with ArgumentTypeInfos.registerByClass, so the game can
 * find the info for that class. Nothing reaches the registry until init runs.
 */
package io.github.fentato.trorigins.neoforge.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.command.argument.AngelColorArgument;
import io.github.fentato.trorigins.command.argument.DemonColorArgument;
import io.github.fentato.trorigins.command.argument.DragonElementArgument;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.core.registries.Registries;

public class OriginsArgumentTypes {

    /**
     * Collects pending entries for the command argument type registry; they are only submitted
     * when register() is called in init.
     */
    private static final DeferredRegister<ArgumentTypeInfo<?, ?>> ARGUMENT_TYPES = DeferredRegister.create("trorigins", Registries.COMMAND_ARGUMENT_TYPE);

    /**
     * contextFree builds the argument from the no-arg factory with no build context; the supplier
     * runs at registration time, not at class load.
     */
    public static final RegistrySupplier<SingletonArgumentInfo<DemonColorArgument>> DEMON_COLOR = ARGUMENT_TYPES.register("demon_color", () ->
            ArgumentTypeInfos.registerByClass(DemonColorArgument.class, SingletonArgumentInfo.contextFree(DemonColorArgument::color))
    );

    public static final RegistrySupplier<SingletonArgumentInfo<AngelColorArgument>> ANGEL_COLOR = ARGUMENT_TYPES.register("angel_color", () ->
            ArgumentTypeInfos.registerByClass(AngelColorArgument.class, SingletonArgumentInfo.contextFree(AngelColorArgument::color))
    );

    public static final RegistrySupplier<SingletonArgumentInfo<DragonElementArgument>> DRAGON_ELEMENT = ARGUMENT_TYPES.register("dragon_element", () ->
            ArgumentTypeInfos.registerByClass(DragonElementArgument.class, SingletonArgumentInfo.contextFree(DragonElementArgument::element))
    );

    /**
     * Must run during mod setup before the registries freeze, otherwise the suppliers never run
     * and the three fields cannot be resolved.
     */
    public static void init() {
        ARGUMENT_TYPES.register();
    }
}
