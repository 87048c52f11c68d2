/*
 * Stand-in for Tensura's GearHandler: gear evolution. An evolved stack takes the existence values
 * of its gear existence entry (if its item has one), keeping the EP it had.
 */
package io.github.manasmods.tensura.handler;

import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public final class GearHandler {
    private GearHandler() {
    }

    /** The gear existence entry of an item, if any. */
    @Nullable
    public static GearExistenceData getExistence(class_2960 item) {
        return class_7923.registry(TensuraCustomData.GEAR_EXISTENCE).method_10223(item);
    }

    /** The entry of the gear that evolves from this item, if any. */
    @Nullable
    public static GearExistenceData getEvolution(class_2960 item) {
        for (GearExistenceData data : class_7923.registry(TensuraCustomData.GEAR_EXISTENCE)) {
            if (item.equals(data.previousGear())) return data;
        }
        return null;
    }

    /** Prepares an evolved stack: its new max EP and EP gain; its EP stays, up to the new max. */
    public static void initiateGearEvolution(class_1937 level, class_1799 stack) {
        class_2960 id = stack.method_7909().arch$registryName();
        GearExistenceData data = id == null ? null : getExistence(id);
        if (data == null) return;
        Double ep = stack.method_57824(TensuraDataComponents.EP.get());
        stack.method_57379(TensuraDataComponents.MAX_EP.get(), data.maxEP());
        stack.method_57379(TensuraDataComponents.EP_GAIN.get(), data.epGain());
        stack.method_57379(TensuraDataComponents.EP.get(), Math.min(ep == null ? data.ep() : ep, data.maxEP()));
    }
}
