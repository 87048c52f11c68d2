/*
 * Stand-in for Tensura's TensuraParticleHelper: particles sent from the server around an entity
 * (the stand-in level counts them).
 */
package io.github.manasmods.tensura.particle;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_3218;

public final class TensuraParticleHelper {
    private TensuraParticleHelper() {
    }

    /** An aura around the entity: count particles spread over its body. */
    public static void addServerAuraParticles(class_1309 entity, class_2394 particle, int count, double speed) {
        if (entity.method_37908() instanceof class_3218 level) {
            level.method_14199(particle, entity.method_23317(), entity.method_23318() + entity.method_17682() / 2.0, entity.method_23321(), count,
                    entity.method_17681() / 2.0, entity.method_17682() / 2.0, entity.method_17681() / 2.0, speed);
        }
    }

    public static void addServerParticlesAroundSelf(class_1309 entity, class_2394 particle) {
        addServerAuraParticles(entity, particle, 5, 0.1);
    }

    public static void spawnServerParticles(class_1937 level, class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz,
                                            double speed, boolean force) {
        if (level instanceof class_3218 serverLevel) serverLevel.method_14199(particle, x, y, z, count, dx, dy, dz, speed);
    }
}
