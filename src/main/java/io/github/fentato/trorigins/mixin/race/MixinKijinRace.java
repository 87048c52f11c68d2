/*
 * Takes the element from the ElementalTransformSkill that KijinRace.getIntrinsicSkills returns and
 * stores it as the entity's dragon sub-element. The handler runs as that method returns and only
 * reads the returned list, so callers get the same skills as before. It runs on every call, so
 * each call rewrites the sub-element from the list it returns.
 */
package io.github.fentato.trorigins.mixin.race;

import io.github.fentato.trorigins.mixin.accessor.ElementalTransformSkillAccessor;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.ElementalTransformSkill;
import io.github.manasmods.tensura.race.ogre.KijinRace;

import java.util.List;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KijinRace.class)
public class MixinKijinRace {

    /**
     * Injected at RETURN, so it sees the finished skill list; it never replaces the return value.
     */
    @Inject(method = "getIntrinsicSkills(Lio/github/manasmods/manascore/race/api/ManasRaceInstance;Lnet/minecraft/class_1309;)Ljava/util/List;", at = @At("RETURN"))
    private void origins$getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity, CallbackInfoReturnable<List<ManasSkill>> cir) {
        List<ManasSkill> skills = cir.getReturnValue();
        // An empty list has no last element to inspect, so nothing is copied.
        if (skills.isEmpty()) return;

        // The last intrinsic skill carries the rolled element
        ManasSkill skill = skills.get(skills.size() - 1);
        // For a list of three skills, index 2 is checked. The copy happens only if that skill is
        // an ElementalTransformSkill, whose element is read through the accessor.
        if (skill instanceof ElementalTransformSkill elementalTransformSkill) {
            Element rolledElement = ((ElementalTransformSkillAccessor) elementalTransformSkill).tensura$getElement();
            if (rolledElement != null) {
                // Unlike the elemental race handlers, there is no class_1657 check, so any living
                // entity with dragon element storage is updated. A null element or storage skips
                // the write.
                IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(entity);
                if (dragonElement != null) {
                    dragonElement.setSubElement(rolledElement);
                    dragonElement.markDirty();
                }
            }
        }
    }
}
