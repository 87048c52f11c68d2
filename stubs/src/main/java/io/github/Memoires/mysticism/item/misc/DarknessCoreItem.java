/*
 * Stand-in for Mysticism's DarknessCoreItem: a core of darkness held in use (like a bow, up to 72000
 * ticks) and let go. Held at least 10 ticks by a player, it is used up; an arch angel who uses it
 * falls (mysticism:fallen_arch_angel).
 */
package io.github.Memoires.mysticism.item.misc;

import io.github.Memoires.mysticism.race.angel.ArchAngelRace;
import io.github.Memoires.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public class DarknessCoreItem extends class_1792 {
    public static final int USE_DURATION = 72000;

    public DarknessCoreItem() {
        super(new class_1793().method_7889(16).arch$tab(TensuraCreativeTabs.MISCELLANEOUS));
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        return USE_DURATION;
    }

    /** Starts holding the core in use. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22428(player.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171));
    }

    /** Let go: used up after 10 ticks or more, and an arch angel falls. */
    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        int useTicks = method_7881(stack, entity) - timeLeft;
        if (useTicks < 10 || !(entity instanceof class_3222 player)) return;
        player.method_14248().method_15022(player, class_3468.field_15372.method_14956(this), 1);
        if (RaceAPI.getRaceFrom(player).getRace().map(race -> race.getRace() instanceof ArchAngelRace).orElse(false)) {
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            existence.setAlignment(Alignment.MAJIN);
            existence.markDirty();
            RaceHelper.evolveRace(player, MysticismRaces.FALLEN_ARCH_ANGEL.get(), true, false);
            player.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
        }
        if (!player.method_7337()) stack.method_7934(1);
    }
}
