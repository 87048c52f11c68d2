/*
 * Stand-in for Tensura's TensuraCustomData: the keys of its data-driven registries.
 */
package io.github.manasmods.tensura.registry.data;

import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class TensuraCustomData {
    private TensuraCustomData() {
    }

    /** Gear existence entries (from data packs in the game; empty unless something registers one). */
    public static final class_5321<class_2378<GearExistenceData>> GEAR_EXISTENCE = class_5321.method_29180(class_2960.method_60655("tensura", "gear_existence"));
}
