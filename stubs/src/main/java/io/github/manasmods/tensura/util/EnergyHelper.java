/*
 * Stand-in for Tensura's EnergyHelper: maximum energy from the MAX_AURA and MAX_MAGICULE attributes,
 * and paying a skill's magicule cost from the existence storage.
 */
package io.github.manasmods.tensura.util;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class EnergyHelper {
    /** The id of the modifiers that hold a spiritual body's EP back. */
    public static final class_2960 SPIRITUAL_EP_LIMIT = class_2960.method_60655("tensura", "spiritual_ep_limit");

    private EnergyHelper() {
    }

    public static double getMaxAura(class_1309 entity) {
        return entity.method_45325(TensuraAttributes.MAX_AURA);
    }

    public static double getMaxMagicule(class_1309 entity) {
        return entity.method_45325(TensuraAttributes.MAX_MAGICULE);
    }

    /** Max aura plus max magicule. */
    public static double getMaxEP(class_1309 entity) {
        return getMaxAura(entity) + getMaxMagicule(entity);
    }

    /** The base max aura plus base max magicule, without modifiers. */
    public static double getBaseMaxEP(class_1309 entity) {
        class_1324 aura = entity.method_5996(TensuraAttributes.MAX_AURA);
        class_1324 magicule = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        return (aura == null ? 0 : aura.method_6201()) + (magicule == null ? 0 : magicule.method_6201());
    }

    /** The magicule a use of the skill's mode costs (0 for an instance tagged NoMagiculeCost). */
    public static double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        if (instance.getTag() != null && instance.getTag().method_10577("NoMagiculeCost")) return 0;
        return instance.getSkill() instanceof TensuraSkill skill ? skill.getMagiculeCost(entity, instance, mode) : 0;
    }

    /**
     * Pays the skill's magicule cost; true, with a message to a player, when the entity has too
     * little magicule (then nothing is paid). Creative players pay nothing.
     */
    public static boolean isOutOfEnergy(class_1309 entity, ManasSkillInstance instance, int mode) {
        double cost = getMagiculeCost(entity, instance, mode);
        if (cost <= 0 || entity.method_56992()) return false;
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (existence == null) return true;
        if (existence.getMagicule() < cost) {
            if (entity instanceof class_1657 player) player.method_7353(class_2561.method_43471("tensura.skill.lack_magicule").method_27692(class_124.field_1061), true);
            return true;
        }
        existence.setMagicule(existence.getMagicule() - cost);
        existence.markDirty();
        return false;
    }

    /** Lifts the hold on the player's spiritual EP. */
    public static void removeSpiritualEPLimit(class_1309 entity) {
        AttributeHelper.removeAttribute(entity, TensuraAttributes.MAX_AURA, SPIRITUAL_EP_LIMIT);
        AttributeHelper.removeAttribute(entity, TensuraAttributes.MAX_MAGICULE, SPIRITUAL_EP_LIMIT);
    }
}
