/*
 * Console verbs for what happens in the world: damage, death, targeting, spawning, giving and using
 * items. Each does what the game does for it; the mod's listeners and items decide the outcome.
 */
package net.minecraft.server.console;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.class_9331;
import net.minecraft.server.console.Console.UsageException;

final class WorldVerbs {
    private static int spawned;

    private WorldVerbs() {
    }

    static void register(Console console) {
        console.register("hurt", (c, a) -> {
            Verbs.need(a, 2, "hurt <target> <amount> [<attacker>] [<damage type id>]");
            class_1309 target = living(c, a[0]);
            class_1297 attacker = null;
            String type = null;
            for (int i = 2; i < a.length; i++) {
                if (a[i].contains(":")) type = a[i];
                else attacker = Verbs.entity(c, a[i]);
            }
            if (type == null) type = attacker instanceof class_1657 ? "minecraft:player_attack" : attacker != null ? "minecraft:mob_attack" : "minecraft:generic";
            float before = target.method_6032();
            boolean hurt = target.method_5643(source(type, attacker), Float.parseFloat(a[1]));
            c.print("[server] " + a[0] + (hurt ? " was hurt: health " + before + " -> " + target.method_6032() : " was not hurt (health " + target.method_6032() + ")")
                    + (target.method_5805() ? "" : ", died"));
        });
        console.register("kill", (c, a) -> {
            Verbs.need(a, 1, "kill <target> [<killer>]");
            class_1309 target = living(c, a[0]);
            class_1297 killer = a.length > 1 ? Verbs.entity(c, a[1]) : null;
            target.method_5643(source("minecraft:generic_kill", killer), Float.MAX_VALUE);
            c.print("[server] " + a[0] + (target.method_5805() ? " is alive" : " was killed"));
        });
        console.register("target", (c, a) -> {
            Verbs.need(a, 2, "target <mob> <entity>");
            if (!(Verbs.entity(c, a[0]) instanceof class_1308 mob)) throw new UsageException(a[0] + " is not a mob");
            class_1309 target = living(c, a[1]);
            mob.method_5980(target);
            c.print("[server] " + a[0] + (mob.method_5968() == null ? " has no target" : " targets " + mob.method_5968().method_5477().getString()));
        });
        console.register("spawn", (c, a) -> {
            Verbs.need(a, 2, "spawn <entity type id> <name> [owner <player>]");
            class_1299<?> type = class_7923.field_41177.method_10250(class_2960.method_60654(a[0])) ? class_7923.field_41177.method_10223(class_2960.method_60654(a[0])) : null;
            if (type == null) throw new UsageException("no entity type " + a[0]);
            class_3218 level = c.server().method_30002();
            class_1297 entity = type.method_5883(level);
            if (entity == null) throw new UsageException(a[0] + " cannot be spawned");
            entity.method_5665(class_2561.method_43470(a[1]));
            entity.method_5814(2.0 * spawned++, 64, 3);
            if (a.length >= 4 && a[2].equals("owner")) {
                class_3222 owner = Verbs.player(c, a[3]);
                if (entity instanceof class_1321 tamable) tamable.method_6174(owner.method_5667());
                else if (entity instanceof class_1676 projectile) projectile.method_7432(owner);
                else throw new UsageException(a[0] + " cannot have an owner");
            }
            level.method_8649(entity);
            if (entity instanceof class_1308 mob) mob.method_5943();
            c.print("[server] spawned " + Describe.entityLine(entity));
        });
        console.register("give", (c, a) -> {
            Verbs.need(a, 2, "give <player> <item id>[<component>=<value>,...] [count]");
            class_3222 player = Verbs.player(c, a[0]);
            class_1799 stack = stack(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
            player.method_7270(stack);
            c.print("[server] gave " + stack + " to " + a[0]);
        });
        console.register("use", WorldVerbs::use);
    }

    private static class_1309 living(Console c, String name) throws UsageException {
        if (!(Verbs.entity(c, name) instanceof class_1309 living)) throw new UsageException(name + " is not a living entity");
        return living;
    }

    private static class_1282 source(String type, class_1297 attacker) throws UsageException {
        class_2378<class_8110> registry = class_7923.registry(class_7924.field_42534);
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60654(type));
        if (!registry.method_10250(key.method_29177())) throw new UsageException("no damage type " + type);
        return new class_1282(registry.method_40290(key), attacker);
    }

    /** An item stack from "id[component=value,...]", as the vanilla /give reads it. */
    static class_1799 stack(String text, int count) throws UsageException {
        int bracket = text.indexOf('[');
        String id = bracket < 0 ? text : text.substring(0, bracket);
        if (!class_7923.field_41178.method_10250(class_2960.method_60654(id))) throw new UsageException("no item " + id);
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        class_1799 stack = new class_1799(item, count);
        if (bracket >= 0) {
            if (!text.endsWith("]")) throw new UsageException("unclosed components in " + text);
            for (String part : text.substring(bracket + 1, text.length() - 1).split(",")) {
                if (part.isBlank()) continue;
                String[] kv = part.split("=", 2);
                if (kv.length != 2) throw new UsageException("component without a value: " + part);
                class_9331<?> type = class_7923.registry(class_7924.field_49659).method_10223(class_2960.method_60654(kv[0].strip()));
                if (type == null) throw new UsageException("no data component " + kv[0]);
                setComponent(stack, type, value(kv[1].strip()));
            }
        }
        return stack;
    }

    @SuppressWarnings("unchecked")
    private static <T> void setComponent(class_1799 stack, class_9331<T> type, Object value) {
        stack.method_57379(type, (T) value);
    }

    /**
     * Unlike the vanilla /give, which reads each value as SNBT and decodes it with the component's
     * codec, a value here can only be a boolean, a quoted string, a double, a float or an int, and
     * it is cast to the component's type without any check.
     */
    private static Object value(String text) throws UsageException {
        try {
            if (text.equals("true") || text.equals("false")) return Boolean.parseBoolean(text);
            if (text.startsWith("\"") && text.endsWith("\"")) return text.substring(1, text.length() - 1);
            char last = Character.toLowerCase(text.charAt(text.length() - 1));
            if (last == 'd') return Double.parseDouble(text.substring(0, text.length() - 1));
            if (last == 'f') return Float.parseFloat(text.substring(0, text.length() - 1));
            if (text.contains(".")) return Double.parseDouble(text);
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new UsageException("bad component value " + text);
        }
    }

    /**
     * use <player> <item id> [ticks]: the player takes the stack in the main hand and uses it as a
     * right click does: armour is put on, an item that works on blocks is used on the block under
     * the player, other items are used and, if they are held in use, released after the ticks (or
     * finished when held for their whole use duration).
     */
    private static void use(Console c, String[] a) throws Exception {
        Verbs.need(a, 2, "use <player> <item id> [ticks]");
        class_3222 player = Verbs.player(c, a[0]);
        class_2960 id = class_2960.method_60654(a[1]);
        List<class_1799> inventory = player.getInventory();
        class_1799 stack = player.method_6047().method_7960() || !id.equals(class_7923.field_41178.method_10221(player.method_6047().method_7909())) ? null : player.method_6047();
        if (stack == null) {
            stack = inventory.stream().filter(s -> !s.method_7960() && id.equals(class_7923.field_41178.method_10221(s.method_7909()))).findFirst().orElse(null);
            if (stack == null) throw new UsageException(a[0] + " has no " + a[1]);
            inventory.remove(stack);
            if (!player.method_6047().method_7960()) inventory.add(player.method_6047());
            player.method_5673(class_1304.field_6173, stack);
        }
        class_1792 item = stack.method_7909();
        class_3218 level = player.method_51469();
        if (item instanceof class_1738 armor) {
            class_1304 slot = armor.method_7685();
            player.method_5673(class_1304.field_6173, class_1799.field_8037);
            // Here the piece already worn goes into the inventory list, while a vanilla right
            // click on armour swaps it into the main hand.
            if (!player.method_6118(slot).method_7960()) inventory.add(player.method_6118(slot));
            player.method_5673(slot, stack);
            c.print("[server] " + a[0] + " put on " + stack + " (" + slot.method_15434() + ")");
            return;
        }
        class_1838 context = new class_1838(player, class_1268.field_5808, class_2338.method_49637(player.method_23317(), player.method_23318() - 1, player.method_23321()));
        class_1269 result = item.method_7884(context);
        if (result != class_1269.field_5811) {
            if (result == class_1269.field_5812 || result == class_1269.field_21466) player.method_14248().method_15022(player, class_3468.field_15372.method_14956(item), 1);
            c.print("[server] " + a[0] + " used " + a[1] + " on the ground: " + result.name());
            return;
        }
        class_1271<class_1799> use = item.method_7836(level, player, class_1268.field_5808);
        int duration = item.method_7881(stack, player);
        if (use.method_5467() == class_1269.field_5811 || use.method_5467() == class_1269.field_5814) {
            c.print("[server] " + a[0] + " could not use " + a[1]);
            return;
        }
        if (duration <= 0) {
            player.method_14248().method_15022(player, class_3468.field_15372.method_14956(item), 1);
            c.print("[server] " + a[0] + " used " + a[1]);
            return;
        }
        int ticks = a.length > 2 ? Integer.parseInt(a[2]) : duration;
        for (int i = 0; i < Math.min(ticks, duration); i++) c.server().tick();
        if (ticks >= duration) {
            class_1799 left = item.method_7861(stack, level, player);
            player.method_14248().method_15022(player, class_3468.field_15372.method_14956(item), 1);
            player.method_5673(class_1304.field_6173, left);
            c.print("[server] " + a[0] + " finished using " + a[1]);
        } else {
            item.method_7840(stack, level, player, duration - ticks);
            c.print("[server] " + a[0] + " used " + a[1] + " for " + ticks + " ticks and let go");
        }
    }
}
