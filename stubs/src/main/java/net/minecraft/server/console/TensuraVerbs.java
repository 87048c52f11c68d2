/*
 * Console verbs for Tensura's own actions: evolving into a race, naming, and setting an alignment.
 */
package net.minecraft.server.console;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.NamingHelper;

import java.util.Arrays;
import java.util.Locale;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.console.Console.UsageException;

final class TensuraVerbs {
    private TensuraVerbs() {
    }

    static void register(Console console) {
        console.register("race", (c, a) -> {
            Verbs.need(a, 2, "race <player> <race id>");
            class_3222 player = Verbs.player(c, a[0]);
            ManasRace race = RaceAPI.getRaceRegistry().get(class_2960.method_60654(a[1]));
            if (race == null) throw new UsageException("no race " + a[1]);
            RaceHelper.evolveRace(player, race, true, false);
            c.print("[server] " + a[0] + " is now " + RaceAPI.getRaceFrom(player).getRace().map(r -> String.valueOf(r.getRace().getRegistryName())).orElse("raceless"));
        });
        console.register("name", (c, a) -> {
            Verbs.need(a, 3, "name <namer> <target> <name>");
            class_1297 namer = Verbs.entity(c, a[0]);
            class_1297 target = Verbs.entity(c, a[1]);
            if (!(namer instanceof class_1309 namerLiving) || !(target instanceof class_1309 targetLiving)) throw new UsageException("namer and target must be living");
            String name = String.join(" ", Arrays.copyOfRange(a, 2, a.length));
            boolean named = NamingHelper.name(namerLiving, targetLiving, name);
            c.print("[server] " + a[0] + (named ? " named " + a[1] + " " + name : " could not name " + a[1]));
        });
        console.register("alignment", (c, a) -> {
            Verbs.need(a, 2, "alignment <player> <alignment>");
            class_3222 player = Verbs.player(c, a[0]);
            Alignment alignment;
            try {
                alignment = Alignment.valueOf(a[1].toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                throw new UsageException("alignments: " + Arrays.toString(Alignment.values()));
            }
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            existence.setAlignment(alignment);
            existence.markDirty();
            c.print("[server] " + a[0] + "'s alignment is now " + alignment);
        });
    }
}
