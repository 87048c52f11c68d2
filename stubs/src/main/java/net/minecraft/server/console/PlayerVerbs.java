/*
 * Console verbs for what a player's client does: skill and ability keys, sneaking, looking,
 * learning a skill. Keys go through ManasCore as its key packets do.
 */
package net.minecraft.server.console;

import io.github.manasmods.manascore.impl.ManasCoreHooks;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.console.Console.UsageException;

final class PlayerVerbs {
    /** Held skill keys and held ability keys, with their held ticks. */
    private static final Map<UUID, Map<class_2960, Integer>> HELD_SKILLS = new HashMap<>();
    private static final Map<UUID, Integer> HELD_ABILITY = new HashMap<>();

    private PlayerVerbs() {
    }

    static void register(Console console) {
        console.server().addTickListener(() -> advanceHeldKeys(console));
        console.register("learn", (c, a) -> {
            Verbs.need(a, 2, "learn <player> <skill id>");
            class_3222 player = Verbs.player(c, a[0]);
            ManasSkill skill = skill(a[1]);
            boolean learned = SkillAPI.getSkillsFrom(player).learnSkill(skill);
            c.print("[server] " + a[0] + (learned ? " learned " : " already has ") + skill.getRegistryName());
        });
        console.register("skill", PlayerVerbs::skill);
        console.register("ability", PlayerVerbs::ability);
        console.register("sneak", (c, a) -> {
            Verbs.need(a, 2, "sneak <player> on|off");
            Verbs.player(c, a[0]).method_5660(a[1].equals("on"));
            c.print("[server] " + a[0] + (a[1].equals("on") ? " sneaks" : " stops sneaking"));
        });
        console.register("look", (c, a) -> {
            Verbs.need(a, 2, "look <player> <entity>");
            class_3222 player = Verbs.player(c, a[0]);
            class_1297 target = Verbs.entity(c, a[1]);
            class_243 eye = player.method_33571();
            class_243 to = target.method_5829().method_1005().method_1020(eye);
            double horizontal = Math.sqrt(to.field_1352 * to.field_1352 + to.field_1350 * to.field_1350);
            player.method_36456((float) Math.toDegrees(Math.atan2(-to.field_1352, to.field_1350)));
            player.method_36457((float) Math.toDegrees(-Math.atan2(to.field_1351, horizontal)));
            c.print("[server] " + a[0] + " looks at " + a[1]);
        });
    }

    /** Keys held down act every tick, before the world ticks. */
    private static void advanceHeldKeys(Console c) {
        for (class_3222 player : c.server().players()) {
            Map<class_2960, Integer> held = HELD_SKILLS.getOrDefault(player.method_5667(), Map.of());
            for (class_2960 id : new java.util.ArrayList<>(held.keySet())) {
                ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill(SkillAPI.getSkillRegistry().get(id)).orElse(null);
                int heldTicks = held.get(id) + 1;
                if (instance == null || !ManasCoreHooks.holdSkill(player, instance, heldTicks, 0)) {
                    held.remove(id);
                    c.print("[key] " + player.method_7334().getName() + "'s " + id + " hold ended at tick " + heldTicks);
                } else {
                    held.put(id, heldTicks);
                }
            }
            Integer ability = HELD_ABILITY.get(player.method_5667());
            if (ability != null) {
                HELD_ABILITY.put(player.method_5667(), ability + 1);
                ManasCoreHooks.holdAbility(player, ability + 1);
            }
        }
    }

    private static ManasSkill skill(String id) throws UsageException {
        ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(id));
        if (skill == null) throw new UsageException("no skill " + id);
        return skill;
    }

    /** skill <player> <skill id> press|hold <ticks>|release|toggle|scroll <delta>|mode <n> */
    private static void skill(Console c, String[] a) throws Exception {
        Verbs.need(a, 3, "skill <player> <skill id> press|hold <ticks>|release|toggle|scroll <delta>|mode <n>");
        class_3222 player = Verbs.player(c, a[0]);
        ManasSkill skill = skill(a[1]);
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill(skill).orElse(null);
        if (instance == null) throw new UsageException(a[0] + " has not learned " + a[1]);
        Map<class_2960, Integer> held = HELD_SKILLS.computeIfAbsent(player.method_5667(), k -> new HashMap<>());
        String name = a[0] + "'s " + skill.getRegistryName();
        switch (a[2]) {
            case "press" -> {
                String refused = ManasCoreHooks.pressSkill(player, instance, 0);
                c.print("[key] " + name + (refused == null ? " pressed" : " not pressed: " + refused));
            }
            case "hold" -> {
                Verbs.need(a, 4, "skill <player> <skill id> hold <ticks>");
                if (!held.containsKey(skill.getRegistryName())) {
                    String refused = ManasCoreHooks.pressSkill(player, instance, 0);
                    if (refused != null) {
                        c.print("[key] " + name + " not pressed: " + refused);
                        return;
                    }
                    held.put(skill.getRegistryName(), 0);
                }
                for (int i = Integer.parseInt(a[3]); i > 0 && held.containsKey(skill.getRegistryName()); i--) c.server().tick();
                if (held.containsKey(skill.getRegistryName())) c.print("[key] " + name + " held for " + held.get(skill.getRegistryName()) + " ticks");
            }
            case "release" -> {
                Integer heldTicks = held.remove(skill.getRegistryName());
                ManasCoreHooks.releaseSkill(player, instance, heldTicks == null ? 0 : heldTicks, 0);
                c.print("[key] " + name + " released" + (heldTicks == null ? "" : " after " + heldTicks + " ticks"));
            }
            case "toggle" -> {
                String refused = ManasCoreHooks.toggleSkill(player, instance);
                c.print("[key] " + name + (refused == null ? " toggled " + (instance.isToggled() ? "on" : "off") : " not toggled: " + refused));
            }
            case "scroll" -> {
                Verbs.need(a, 4, "skill <player> <skill id> scroll <delta>");
                String refused = ManasCoreHooks.scrollSkill(player, instance, Double.parseDouble(a[3]));
                c.print("[key] " + name + (refused == null ? " scrolled " + a[3] : " not scrolled: " + refused));
            }
            case "mode" -> {
                Verbs.need(a, 4, "skill <player> <skill id> mode <n>");
                int mode = Integer.parseInt(a[3]);
                if (mode < 0 || mode >= skill.getModes(instance)) throw new UsageException(skill.getRegistryName() + " has modes 0 to " + (skill.getModes(instance) - 1));
                instance.setMode(mode);
                c.print("[key] " + name + " mode " + mode);
            }
            default -> throw new UsageException("skill <player> <skill id> press|hold <ticks>|release|toggle|scroll <delta>|mode <n>");
        }
    }

    /** ability <player> [hold <ticks>|release] */
    private static void ability(Console c, String[] a) throws Exception {
        Verbs.need(a, 1, "ability <player> [hold <ticks>|release]");
        class_3222 player = Verbs.player(c, a[0]);
        if (a.length == 1) {
            String refused = ManasCoreHooks.activateAbility(player);
            if (refused == null) ManasCoreHooks.releaseAbility(player, 0);
            c.print("[key] " + a[0] + "'s race ability " + (refused == null ? "used" : "not used: " + refused));
        } else if (a[1].equals("hold")) {
            Verbs.need(a, 3, "ability <player> hold <ticks>");
            if (!HELD_ABILITY.containsKey(player.method_5667())) {
                String refused = ManasCoreHooks.activateAbility(player);
                if (refused != null) {
                    c.print("[key] " + a[0] + "'s race ability not used: " + refused);
                    return;
                }
                HELD_ABILITY.put(player.method_5667(), 0);
            }
            for (int i = Integer.parseInt(a[2]); i > 0; i--) c.server().tick();
            c.print("[key] " + a[0] + "'s race ability held for " + HELD_ABILITY.get(player.method_5667()) + " ticks");
        } else if (a[1].equals("release")) {
            Integer heldTicks = HELD_ABILITY.remove(player.method_5667());
            ManasCoreHooks.releaseAbility(player, heldTicks == null ? 0 : heldTicks);
            c.print("[key] " + a[0] + "'s race ability released" + (heldTicks == null ? "" : " after " + heldTicks + " ticks"));
        } else {
            throw new UsageException("ability <player> [hold <ticks>|release]");
        }
    }
}
