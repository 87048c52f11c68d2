/*
 * Stand-in for Tensura's DevilLordRace (tensura:devil_lord).
 */
package io.github.manasmods.tensura.race.demon;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.storage.Alignment;

public class DevilLordRace extends DaemonLordRace {
    public DevilLordRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(DaemonConfig.class).DevilLord).alignment(Alignment.MAJIN)
                .intrinsic("tensura:possession", "tensura:darkness_attack_resistance", "tensura:magic_resistance", "tensura:thought_acceleration")
                .previous("tensura:daemon_lord")
                .learnable(() -> ConfigRegistry.getConfig(DaemonConfig.class).DevilLord.learnableMagics).respawn(TensuraDimensions.HELL));
    }
}
