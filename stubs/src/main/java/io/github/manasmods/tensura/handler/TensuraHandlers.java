/*
 * Part of the Tensura stand-in: the listeners Tensura puts on the game's and ManasCore's events. A
 * player logging in takes the first-login check; each hit runs the DamageAction effects of the
 * attacker (onDamagingEntity) and then of the target (onBeingDamaged), any of which may cancel it;
 * a kill feeds the killer's gear (DeathHandler).
 */
package io.github.manasmods.tensura.handler;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;

import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.menu.ReincarnationMenu;

import java.util.ArrayList;

import net.minecraft.class_1293;
import net.minecraft.class_1309;

public final class TensuraHandlers {
    private TensuraHandlers() {
    }

    public static void init() {
        PlayerEvent.PLAYER_JOIN.register(ReincarnationMenu::checkForFirstLogin);
        SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.register((storage, entity, source, amount) -> {
            if (source.method_5529() instanceof class_1309 attacker && attacker != entity) {
                for (class_1293 effect : new ArrayList<>(attacker.method_6026())) {
                    if (effect.method_5579().comp_349() instanceof DamageAction action && !action.onDamagingEntity(attacker, entity, source, amount)) return EventResult.interruptFalse();
                }
            }
            for (class_1293 effect : new ArrayList<>(entity.method_6026())) {
                if (effect.method_5579().comp_349() instanceof DamageAction action && !action.onBeingDamaged(entity, source, amount)) return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
        DeathHandler.init();
    }
}
