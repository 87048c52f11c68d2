/*
 * Stand-in for the server side of Tensura's naming screen: a namer gives a target a name. The cost
 * is half the target's max EP; the target gains as much EP as the namer pays (into its base max
 * magicule). NAMING_EVENT fires first (listeners may change the gain and cost, or refuse); then a
 * namer who is not creative pays: a DEFAULT-aligned namer from its EP (magicule first, then aura),
 * any other from its magicule, and the naming fails when it cannot.
 */
package io.github.manasmods.tensura.util;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

public final class NamingHelper {
    private NamingHelper() {
    }

    /** Whether the naming happened. */
    public static boolean name(class_1309 namer, class_1309 target, String name) {
        if (namer == target || name == null || name.isBlank()) return false;
        IExistence namerExistence = TensuraStorages.getExistenceFrom(namer);
        IExistence targetExistence = TensuraStorages.getExistenceFrom(target);
        if (namerExistence == null || targetExistence == null) return false;
        double base = EnergyHelper.getMaxEP(target) / 2.0;
        Changeable<Double> epGain = Changeable.of(base);
        Changeable<Double> cost = Changeable.of(base);
        TensuraEntityEvents.NamingType type = targetExistence.getName() == null ? TensuraEntityEvents.NamingType.NAME : TensuraEntityEvents.NamingType.RENAME;
        if (TensuraEntityEvents.NAMING_EVENT.invoker().name(target, namer, epGain, cost, type, name).isFalse()) return refuse(namer, "tensura.naming.refused");
        double toPay = cost.get() == null ? 0 : cost.get();
        if (!namer.method_56992()) {
            if (namerExistence.getAlignment() == Alignment.DEFAULT) {
                if (namerExistence.getEP() < toPay) return refuse(namer, "tensura.naming.lack_ep");
                double fromMagicule = Math.min(namerExistence.getMagicule(), toPay);
                namerExistence.setMagicule(namerExistence.getMagicule() - fromMagicule);
                namerExistence.setAura(namerExistence.getAura() - (toPay - fromMagicule));
            } else {
                if (namerExistence.getMagicule() < toPay) return refuse(namer, "tensura.naming.lack_magicule");
                namerExistence.setMagicule(namerExistence.getMagicule() - toPay);
            }
            namerExistence.markDirty();
        }
        targetExistence.setName(name);
        targetExistence.setNamer(namer.method_5667());
        double gain = epGain.get() == null ? 0 : epGain.get();
        class_1324 magicule = target.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (magicule != null && gain > 0) {
            magicule.method_6192(magicule.method_6201() + gain);
            targetExistence.setMagicule(targetExistence.getMagicule() + gain);
        }
        targetExistence.markDirty();
        target.method_5665(class_2561.method_43470(name));
        if (namer instanceof class_1657 player) player.method_7353(class_2561.method_43469("tensura.naming.success", target.method_5477(), name), false);
        if (target instanceof class_1657 player && target != namer) player.method_7353(class_2561.method_43469("tensura.naming.named", namer.method_5477(), name), false);
        return true;
    }

    private static boolean refuse(class_1309 namer, String key) {
        if (namer instanceof class_1657 player) player.method_7353(class_2561.method_43471(key), false);
        return false;
    }
}
