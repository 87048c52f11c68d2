/*
 * What the console's "show", "entities" and "world" verbs print: an entity's or the overworld's
 * state as the game holds it.
 */
package net.minecraft.server.console;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2495;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_6025;
import net.minecraft.class_7923;
import net.minecraft.class_8046;

public final class Describe {
    private Describe() {
    }

    public static String entityLine(class_1297 entity) {
        String line = entity.method_5477().getString() + " (" + class_7923.field_41177.method_10221(entity.method_5864()) + ") in " + entity.method_37908().method_27983().method_29177();
        java.util.UUID owner = entity instanceof class_6025 ownable ? ownable.method_6139() : entity instanceof class_8046 traceable && traceable.method_24921() != null ? traceable.method_24921().method_5667() : null;
        if (owner != null) {
            class_3222 player = entity.method_5682().method_3760().method_14602(owner);
            line += ", owner " + (player != null ? player.method_7334().getName() : owner);
        }
        return line;
    }

    private static String num(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.4g", value);
    }

    public static void show(Console c, class_1297 entity) {
        c.print(entityLine(entity));
        class_243 pos = entity.method_19538();
        c.print("  position " + pos + ", motion " + entity.method_18798() + (entity.method_24828() ? ", on ground" : ""));
        if (entity.method_5854() != null) c.print("  riding " + entity.method_5854().method_5477().getString());
        for (class_1297 passenger : entity.method_5685()) c.print("  passenger " + passenger.method_5477().getString());
        if (entity instanceof class_1309 living) {
            c.print("  health " + num(living.method_6032()) + " / " + num(living.method_6063()));
            if (living.method_20802() > 0) c.print("  on fire, " + living.method_20802() + " ticks");
            RaceAPI.getRaceFrom(living).getRace().ifPresentOrElse(race -> c.print("  race " + race.getRace().getRegistryName()
                    + (race.getCooldown() > 0 ? ", ability cooldown " + race.getCooldown() + "s" : "") + (race.getTag() != null ? ", tag " + race.getTag() : "")), () -> c.print("  race none"));
            for (ManasSkillInstance skill : SkillAPI.getSkillsFrom(living).getLearnedSkills()) c.print("  skill " + skill(skill, living));
            for (class_1293 effect : living.method_6026()) {
                c.print("  effect " + effect.method_5579() + " amplifier " + effect.method_5578() + ", duration " + (effect.method_48559() ? "infinite" : String.valueOf(effect.method_5584())));
            }
            for (class_1324 attribute : living.method_6127().instances()) {
                if (attribute.method_6195().isEmpty() && attribute.method_6201() == attribute.method_6198().comp_349().method_6194()) continue;
                StringBuilder b = new StringBuilder("  attribute " + attribute.method_6198() + " = " + num(attribute.method_6194()) + " (base " + num(attribute.method_6201()) + ")");
                for (class_1322 m : attribute.method_6195()) b.append(", ").append(m.comp_2447()).append(' ').append(m.comp_2450() == class_1322.class_1323.field_6328 ? "+" : m.comp_2450() == class_1322.class_1323.field_6330 ? "+base*" : "*1+").append(num(m.comp_2449()));
                c.print(b.toString());
            }
            for (class_1304 slot : class_1304.values()) {
                class_1799 stack = living.method_6118(slot);
                if (!stack.method_7960()) c.print("  " + slot.method_15434() + ": " + stack + (stack.method_7963() ? " durability " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936() : ""));
            }
        }
        if (entity instanceof class_1657 player) {
            c.print("  abilities mayfly:" + (player.method_31549().field_7478 ? "1b" : "0b") + ", flying:" + (player.method_31549().field_7479 ? "1b" : "0b") + ", flySpeed " + num(player.method_31549().method_7252())
                    + (player.method_7337() ? ", creative" : ""));
            if (!player.getInventory().isEmpty()) c.print("  inventory " + player.getInventory());
        }
        for (Map.Entry<StorageKey<?>, Storage> e : entity.manasCore$getStorages().all().entrySet()) {
            if (e.getKey() == RaceStorage.getKey() || e.getKey() == SkillStorage.getKey()) continue;
            class_2487 tag = new class_2487();
            e.getValue().save(tag);
            c.print("  storage " + e.getKey() + ": " + nbt(c, tag));
        }
        if (!(entity instanceof class_1657)) {
            class_2487 data = new class_2487();
            entity.method_5647(data);
            data.method_10551("ManasCoreStorage");
            c.print("  data " + nbt(c, data));
        }
    }

    private static String skill(ManasSkillInstance skill, class_1309 entity) {
        List<String> parts = new ArrayList<>();
        parts.add(String.valueOf(skill.getSkill().getRegistryName()));
        if (skill.isToggled()) parts.add("toggled");
        if (skill.getMode() != 0) parts.add("mode " + skill.getMode());
        skill.getCoolDowns().forEach((mode, cd) -> {
            if (cd > 0) parts.add("cooldown " + cd + "s (mode " + mode + ")");
        });
        parts.add("mastery " + num(skill.getMastery()) + (skill.isMastered(entity) ? " (mastered)" : ""));
        if (skill.getTag() != null && !skill.getTag().method_33133()) parts.add("tag " + skill.getTag());
        return String.join(", ", parts);
    }

    public static void world(Console c) {
        for (Map.Entry<StorageKey<?>, Storage> e : c.server().method_30002().manasCore$getStorages().all().entrySet()) {
            class_2487 tag = new class_2487();
            e.getValue().save(tag);
            c.print("  storage " + e.getKey() + ": " + nbt(c, tag));
        }
    }

    /** NBT as text, with UUIDs shown as the names of the players they belong to. */
    static String nbt(Console c, class_2520 tag) {
        if (tag instanceof class_2487 compound) {
            StringBuilder b = new StringBuilder("{");
            for (String key : compound.method_10541()) b.append(b.length() > 1 ? ", " : "").append(key).append(": ").append(nbt(c, compound.method_10580(key)));
            return b.append('}').toString();
        }
        if (tag instanceof class_2499 list) {
            List<String> items = new ArrayList<>();
            list.forEach(t -> items.add(nbt(c, t)));
            return items.toString();
        }
        if (tag instanceof class_2495 ints && ints.value().length == 4) {
            class_2487 holder = new class_2487();
            holder.method_10566("id", ints);
            java.util.UUID id = holder.method_25926("id");
            for (class_3222 player : c.server().players()) if (player.method_5667().equals(id)) return player.method_7334().getName();
            return id.toString();
        }
        return tag instanceof class_2519 string ? '"' + string.value() + '"' : tag.method_10714();
    }
}
