/*
 * Stand-in for Tensura's EvolutionRequirement: a condition of evolving into a race, met or not by
 * an entity.
 */
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;

public abstract class EvolutionRequirement {
    public abstract boolean isMet(class_1309 entity);

    /** Awakened: a demon lord or a hero. */
    public static class AwakenRequirement extends EvolutionRequirement {
        @Override
        public boolean isMet(class_1309 entity) {
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            return existence != null && (existence.isTrueDemonLord() || existence.isTrueHero());
        }
    }

    /** Named by someone. */
    public static class NamedRequirement extends EvolutionRequirement {
        @Override
        public boolean isMet(class_1309 entity) {
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            return existence != null && existence.getName() != null;
        }
    }

    /** Holding a physical body (not a spiritual one). */
    public static class PhysicalBodyRequirement extends EvolutionRequirement {
        @Override
        public boolean isMet(class_1309 entity) {
            return !entity.method_31481();
        }
    }
}
