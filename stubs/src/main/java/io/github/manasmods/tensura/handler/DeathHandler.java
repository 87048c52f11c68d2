/*
 * Stand-in for Tensura's DeathHandler: when a living entity is killed by a living entity, each piece
 * of the killer's equipment that carries existence points takes in the slain entity's max EP times
 * the gear's EP gain, up to its max EP; gear reaching its max evolves into the gear that evolves
 * from it (a gear existence entry naming it), if there is one.
 */
package io.github.manasmods.tensura.handler;

import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class DeathHandler {
    private DeathHandler() {
    }

    public static void init() {
        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            if (source.method_5529() instanceof class_1309 killer && killer != entity) {
                double totalEP = EnergyHelper.getMaxEP(entity);
                for (class_1304 slot : class_1304.values()) gearGetEP(killer, slot, totalEP);
            }
            return EventResult.pass();
        });
    }

    /** The gear in the slot takes in its share of the EP. */
    public static void gearGetEP(class_1309 entity, class_1304 slot, double totalEP) {
        class_1799 stack = entity.method_6118(slot);
        if (stack.method_7960() || !stack.method_57826(TensuraDataComponents.EP.get())) return;
        Double ep = stack.method_57824(TensuraDataComponents.EP.get());
        Double maxEP = stack.method_57824(TensuraDataComponents.MAX_EP.get());
        Double gain = stack.method_57824(TensuraDataComponents.EP_GAIN.get());
        if (ep == null || maxEP == null || gain == null) return;
        double newEP = Math.min(ep + totalEP * gain, maxEP);
        stack.method_57379(TensuraDataComponents.EP.get(), newEP);
        if (newEP < maxEP) return;
        class_2960 id = stack.method_7909().arch$registryName();
        GearExistenceData evolution = id == null ? null : GearHandler.getEvolution(id);
        if (evolution == null) return;
        class_1792 item = class_7923.field_41178.method_10223(evolution.gear());
        class_1799 evolved = new class_1799(item.arch$holder(), stack.method_7947(), stack.method_57380());
        GearHandler.initiateGearEvolution(entity.method_37908(), evolved);
        entity.method_5673(slot, evolved);
    }
}
