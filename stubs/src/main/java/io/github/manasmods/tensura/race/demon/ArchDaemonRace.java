/*
 * Stand-in for Tensura's ArchDaemonRace (tensura:arch_daemon).
 */
package io.github.manasmods.tensura.race.demon;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1309;

public class ArchDaemonRace extends ConfiguredRace {
    public ArchDaemonRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(DaemonConfig.class).ArchDaemon).alignment(Alignment.MAJIN)
                .intrinsic("tensura:possession", "tensura:darkness_attack_resistance", "tensura:magic_resistance", "tensura:thought_acceleration")
                .previous("tensura:greater_daemon").next("tensura:daemon_lord")
                .learnable(() -> ConfigRegistry.getConfig(DaemonConfig.class).ArchDaemon.learnableMagics).respawn(TensuraDimensions.HELL));
    }

    /** Learns the race's magic unless the disableDaemonAutoMagic game rule is on. */
    @Override
    public void gainIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        if (!entity.method_37908().method_8450().method_8355(TensuraGameRules.DISABLE_DAEMON_AUTO_MAGIC)) super.gainIntrinsicLearnable(instance, entity);
    }
}
