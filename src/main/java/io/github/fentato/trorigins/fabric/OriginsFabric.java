/*
 * Fabric server-side entry point that runs the shared Origins setup, then registers three custom
 * command argument types under the trorigins namespace, then calls the events hook.
 */
package io.github.fentato.trorigins.fabric;

import io.github.fentato.trorigins.Origins;
import io.github.fentato.trorigins.command.argument.AngelColorArgument;
import io.github.fentato.trorigins.command.argument.DemonColorArgument;
import io.github.fentato.trorigins.command.argument.DragonElementArgument;
import io.github.fentato.trorigins.events.EventsRegistry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.minecraft.class_2319;
import net.minecraft.class_2960;

public final class OriginsFabric implements ModInitializer {
    
    @Override
    public void onInitialize() {
        // Core setup runs before the argument types are registered, and EventsRegistry.init, which
        // registers nothing yet, runs last.
        Origins.init();
        registerCommandArgument();
        EventsRegistry.init();
    }

    /**
     * Each call binds a trorigins-namespaced id to an argument class, and hands a method reference
     * to class_2319.method_41999 to build the third argument: color for both color arguments,
     * element for the dragon one.
     */
    private void registerCommandArgument() {
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("trorigins", "demon_color"), DemonColorArgument.class, class_2319.method_41999(DemonColorArgument::color));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("trorigins", "angel_color"), AngelColorArgument.class, class_2319.method_41999(AngelColorArgument::color));
        ArgumentTypeRegistry.registerArgumentType(class_2960.method_60655("trorigins", "dragon_element"), DragonElementArgument.class, class_2319.method_41999(DragonElementArgument::element));

    }
}
