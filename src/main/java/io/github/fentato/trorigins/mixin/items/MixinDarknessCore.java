/*
 * Hooks the start of DarknessCoreItem's method_7840 to evolve fallen origin angel races. When a
 * class_3222 player has used the item for at least 10 ticks, it fires the class_174.field_1198
 * trigger with the stack. If the player's current race is one of three fallen races, it then
 * evolves that race one step and sends a message. Players of any other race, or those holding for
 * under 10 ticks, keep their race.
 */
package io.github.fentato.trorigins.mixin.items;

import io.github.Memoires.mysticism.item.misc.DarknessCoreItem;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.race.RaceHelper;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DarknessCoreItem.class)
public class MixinDarknessCore extends class_1792{

    /**
     * Present only so the class compiles against class_1792's constructor.
     */
    public MixinDarknessCore(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    /**
     * At HEAD, this runs before the item's own logic in the same method.
     */
    @Inject(method = "method_7840(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;I)V", at = @At("HEAD"))
    private void trorigins$releaseUsing(class_1799 stack, class_1937 level, class_1309 livingEntity, int timeLeft, CallbackInfo ci){
        // Elapsed use time: for example, if method_7881 returns 100 and timeLeft is 88, useTicks
        // is 12, which passes the 10-tick check.
        int useTicks = this.method_7881(stack, livingEntity) - timeLeft;
        if (useTicks >= 10 && livingEntity instanceof class_1657 player && player instanceof class_3222 serverPlayer) {
            class_174.field_1198.method_8821(serverPlayer, stack);
            Races playerRace = RaceAPI.getRaceFrom(player);
            Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
            if(raceInstanceOpt.isPresent()){
                ManasRaceInstance raceInstance = raceInstanceOpt.get();
                // The mapping is FALLEN_ORIGIN_ARCH_ANGEL to ARCH_FALLEN_OF_ORIGIN,
                // FALLEN_CHERUB_OF_ORIGIN to FALLEN_LORD_OF_ORIGIN, and FALLEN_SERAPH_OF_ORIGIN to
                // FALLEN_OF_ORIGIN; each branch sends the same message.
                if(raceInstance.getRace() == OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get()) {
                    // Both boolean flags are passed as true in every branch.
                    RaceHelper.evolveRace(serverPlayer, OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get(), true, true);
                    serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                } else if(raceInstance.getRace() == OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get()) {
                    RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_LORD_OF_ORIGIN.get(), true, true);
                    serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                } else if(raceInstance.getRace() == OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get()){
                    RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_OF_ORIGIN.get(), true, true);
                    serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                }
            }
        }
    }
}
