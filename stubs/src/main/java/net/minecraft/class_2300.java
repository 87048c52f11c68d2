/*
 * Stand-in for Minecraft's EntitySelector (class_2300): a player name, a UUID, or @s, @p, @a, @e.
 */
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_2300 {
    private final String selector;
    private final boolean playersOnly;

    public class_2300(String selector, boolean playersOnly) {
        this.selector = selector;
        this.playersOnly = playersOnly;
    }

    /** findEntities */
    public List<? extends class_1297> method_9816(class_2168 source) {
        List<class_1297> found = new ArrayList<>();
        switch (selector) {
            case "@s" -> {
                if (source.method_9228() != null) found.add(source.method_9228());
            }
            case "@p", "@a" -> {
                List<class_3222> players = source.method_9211().method_3760().method_14571();
                // @p takes the first player in the list, not the one nearest the source as in the
                // game.
                if (selector.equals("@a")) found.addAll(players);
                else if (!players.isEmpty()) found.add(players.get(0));
            }
            case "@e" -> {
                for (class_3218 level : source.method_9211().method_3738()) level.method_27909().forEach(found::add);
            }
            default -> {
                class_3222 player = source.method_9211().method_3760().method_14566(selector);
                if (player != null) found.add(player);
                else if (!playersOnly) {
                    for (class_3218 level : source.method_9211().method_3738()) {
                        for (class_1297 entity : level.method_27909()) {
                            // Unlike the game, where a plain name selects only players, this takes
                            // any entity whose shown name matches.
                            if (entity.method_5477().getString().equals(selector) || entity.method_5667().toString().equals(selector)) found.add(entity);
                        }
                    }
                }
            }
        }
        if (playersOnly) found.removeIf(e -> !(e instanceof class_3222));
        return found;
    }

    /** findSinglePlayer */
    public class_3222 method_9811(class_2168 source) throws CommandSyntaxException {
        List<? extends class_1297> found = method_9816(source);
        found.removeIf(e -> !(e instanceof class_3222));
        if (found.isEmpty()) throw CommandSyntaxException.create("argument.entity.notfound.player");
        if (found.size() > 1) throw CommandSyntaxException.create("argument.player.toomany");
        return (class_3222) found.get(0);
    }

    static boolean looksLikeUuid(String s) {
        try {
            UUID.fromString(s);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
