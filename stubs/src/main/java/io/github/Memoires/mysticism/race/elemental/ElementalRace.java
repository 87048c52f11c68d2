/*
 * Part of the Mysticism stand-in: an elemental race. Its body is bound to an element: when the race
 * is set, an entity without an element gets one rolled among the base elements.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.Memoires.mysticism.config.race.MysticismRaceConfig;
import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.Memoires.mysticism.storage.MysticismStorages;
import io.github.Memoires.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1309;

public abstract class ElementalRace extends ConfiguredRace {
    protected ElementalRace(String name, Alignment alignment, String previous, String... next) {
        super(Properties.of(() -> ConfigRegistry.getConfig(MysticismRaceConfig.class).get(name)).alignment(alignment)
                .intrinsic("tensura:magic_resistance", "tensura:spiritual_attack_resistance")
                .previous(previous == null ? new String[0] : new String[]{previous}).next(next).respawn(MysticismDimensions.ELEMENTAL_REALM));
    }

    /** Rolls the entity an element among the base elements, unless it has one. */
    protected static void rollElement(class_1309 entity) {
        IElement storage = MysticismStorages.getElementFrom(entity);
        if (storage == null || storage.getElement() != null) return;
        List<Element> elements = Arrays.stream(Element.values()).filter(e -> e.getType() == Element.ElementType.ELEMENTAL).toList();
        storage.setElement(elements.get(entity.method_59922().method_43048(elements.size())));
        storage.markDirty();
    }
}
