/*
 * Stand-in for Tensura's TensuraEntityTypes: the entity types the code names, with their
 * attributes.
 */
package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;
import io.github.manasmods.tensura.entity.monster.DirewolfEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_5134;
import net.minecraft.class_7924;

public final class TensuraEntityTypes {
    private static final DeferredRegister<class_1299<?>> ENTITIES = DeferredRegister.create("tensura", class_7924.field_41266);

    private TensuraEntityTypes() {
    }

    public static final RegistrySupplier<class_1299<ArchDaemonEntity>> ARCH_DAEMON = ENTITIES.register("arch_daemon",
            () -> class_1299.class_1300.method_5903(ArchDaemonEntity::new, class_1311.field_6302).method_17687(0.6F, 1.9F).method_55687(1.7F).method_5905("tensura:arch_daemon"));
    public static final RegistrySupplier<class_1299<DirewolfEntity>> DIREWOLF = ENTITIES.register("direwolf",
            () -> class_1299.class_1300.method_5903(DirewolfEntity::new, class_1311.field_6302).method_17687(1.2F, 1.3F).method_55687(1.1F).method_5905("tensura:direwolf"));

    public static void init() {
        ENTITIES.register();
        EntityAttributeRegistry.register(ARCH_DAEMON, () -> class_1308.method_26828().method_26868(class_5134.field_23716, 200.0).method_26868(class_5134.field_23721, 10.0));
        EntityAttributeRegistry.register(DIREWOLF, () -> class_1308.method_26828().method_26868(class_5134.field_23716, 40.0).method_26868(class_5134.field_23721, 6.0));
    }
}
