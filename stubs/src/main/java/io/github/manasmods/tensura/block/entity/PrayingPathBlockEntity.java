/*
 * Stand-in for Tensura's PrayingPathBlockEntity: the Praying Path, where a player bonds with a spirit
 * of an element and learns its spirit magic. grantSpiritMagic learns the spirit magic of the element
 * at the level and records the bond in the player's existence.
 */
package io.github.manasmods.tensura.block.entity;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public final class PrayingPathBlockEntity {
    private PrayingPathBlockEntity() {
    }

    /** False when the element has no spirit magic or it is already learned. */
    public static boolean grantSpiritMagic(class_1657 player, Element element, SpiritualMagic.SpiritLevel level) {
        ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60655("tensura", SpiritualMagic.path(element, level)));
        if (skill == null) return false;
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        if (existence != null && existence.getSpiritLevel(element.getId()) < level.ordinal()) {
            existence.setSpiritLevel(element.getId(), level.ordinal());
            existence.markDirty();
        }
        return SkillHelper.learnSkill(player, skill);
    }
}
