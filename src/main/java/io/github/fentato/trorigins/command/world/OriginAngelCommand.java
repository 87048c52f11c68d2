/*
 * Runs the originAngel command, which assigns, revokes, checks and lists which player holds each
 * AngelColor. Every handler gets the IOriginAngel storage from the server's overworld, not from
 * the sender's level, so all dimensions share one color-to-owner map. Only add and remove write to
 * that map, and their feedback is also broadcast to operators; check and the two list handlers
 * only read it. An owner is shown by player name when ObjectSelectionHelper finds one, or else by
 * the UUID text. Each handler returns true, whether it succeeded or sent an error message.
 */
package io.github.fentato.trorigins.command.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.AngelColorArg;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;
import io.github.manasmods.tensura.command.TensuraCommands;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2300;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

@Command("originAngel")
public class OriginAngelCommand {
    /**
     * Gives color to the one player matched by selector, but only while no one holds it, so this
     * path cannot give a color a second owner. The selector lookup throws CommandSyntaxException
     * when it does not match exactly one player.
     */
    @Execute
    public boolean add(@SenderArg class_2168 stack, @LiteralArg("add") String add, @EntityArg(EntityArg.Type.PLAYER) class_2300 selector, @AngelColorArg AngelColor color) throws CommandSyntaxException {
        class_3218 level = stack.method_9225();
        IOriginAngel unique = OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002());
        // A taken color is refused with an error that names only the color, and the current owner
        // stays unchanged.
        if (unique.isOriginAngel(color)) {
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(color));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(color).toString());
            }

            stack.method_9213(class_2561.method_43469("trorigins.primordial_color.already_have", color.getName()).method_27692(class_124.field_1061));
        } else {
            // The selector is resolved only after the taken check, so a selector failure can be
            // thrown only for a free color.
            class_3222 player = selector.method_9811(stack);
            // The owner is stored by UUID, along with the server taken from the command source.
            unique.addOriginAngel(color, player.method_5667(), stack.method_9211());
            class_2561 playerName = player.method_5477();
            class_2561 colorName = color.getColoredName();
            // The message is built inside a Supplier, and the true flag also broadcasts it to
            // operators. colorName and playerName are held in locals because the lambda can
            // capture only effectively final values.
            stack.method_9226(() -> class_2561.method_43469("trorigins.primordial_color.added", colorName, playerName).method_27692(class_124.field_1077), true);
        }

        return true;
    }

    /**
     * Revokes color from whoever holds it. No player argument is needed because the owner is read
     * back from storage.
     */
    @Execute
    public boolean remove(@SenderArg class_2168 stack, @LiteralArg("remove") String remove, @AngelColorArg AngelColor color) throws CommandSyntaxException {
        class_3218 level = stack.method_9225();
        IOriginAngel unique = OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002());
        // Nothing to revoke, so the color is reported in error styling and storage is not touched.
        if (!unique.isOriginAngel(color)) {
            stack.method_9213(class_2561.method_43469("trorigins.primordial_color.do_not_have", color.getName().method_27692(class_124.field_1061)));
        } else {
            // If the helper returns null for the owner's UUID, the owner is shown by the UUID
            // string instead of a name.
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(color));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(color).toString());
            }

            // name is reassigned above, so it is copied into an effectively final local that the
            // feedback lambda can capture.
            class_2561 finalName = name;
            class_2561 colorName = color.getColoredName();

            // The order matters. The owner argument is read while the entry still exists,
            // removeOriginAngel runs with it, then remove drops the map entry and markDirty marks
            // the storage as changed so the removal is saved.
            unique.removeOriginAngel(color, unique.getOwner(color), stack.method_9211());
            unique.remove(color);
            unique.markDirty();
            stack.method_9226(() -> class_2561.method_43469("trorigins.primordial_color.removed", colorName, finalName).method_27692(class_124.field_1077), true);
        }
        return true;
    }

    /**
     * Reports whether color is held: success output when it is taken, an error when it is free.
     * Storage is never changed.
     */
    @Execute
    public boolean check(@SenderArg class_2168 stack, @LiteralArg("check") String check, @AngelColorArg AngelColor color) {
        class_3218 level = stack.method_9225();
        IOriginAngel unique = OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002());
        if (unique.isOriginAngel(color)) {
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(color));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(color).toString());
            }

            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.primordial_color.already_have", color.getName()), class_124.field_1077);
        } else {
            stack.method_9213(class_2561.method_43469("trorigins.primordial_color.do_not_have", color.getName().method_27692(class_124.field_1061)));
        }
        return true;
    }


    /**
     * Builds one line with every held color and its owner; for example, two holders give "<color1>
     * - <owner1>, <color2> - <owner2>".
     */
    @Execute
    public boolean listTaken(@SenderArg class_2168 stack, @LiteralArg("list") String list, @LiteralArg("taken") String taken) {
        class_3218 level = stack.method_9225();
        class_5250 component = null;

        IOriginAngel unique = OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002());
        Map<AngelColor, UUID> owners = unique.getOriginAngelMap();
        // Loops over a list copy of the key set and skips null keys.
        for (AngelColor color : owners.keySet().stream().toList()) {
            if (color == null) {
                continue;
            }

            class_5250 colorName = color.getColoredName();
            class_5250 playerName = ObjectSelectionHelper.getPlayerNameFromUUID(level, owners.get(color));
            if (playerName == null) {
                playerName = class_2561.method_43470(owners.get(color).toString());
            }

            class_5250 dash = class_2561.method_43470(" - ");
            dash = dash.method_27692(class_124.field_1077);
            // Each entry is the colored name, then a styled dash, then the owner name in its own
            // style.
            colorName = colorName.method_10852(dash).method_10852(playerName.method_27692(class_124.field_1076));
            // component stays null until the first entry, so the first entry has no leading
            // separator and the empty case can be detected below.
            if (component == null) {
                component = colorName;
            } else {
                component = component.method_10852(class_2561.method_43470(", ").method_27692(class_124.field_1068)).method_10852(colorName);
            }
        }

        // When no color is held, the empty-list message is sent as an error rather than as a blank
        // success.
        if (component == null) {
            stack.method_9213(class_2561.method_43471("trorigins.primordial_color.list.taken.empty"));
        } else {
            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.primordial_color.list.taken", component), class_124.field_1077);
        }

        return true;
    }

    /**
     * Lists each color in OriginArchAngelRace.COLORS that has no owner, in the order that
     * collection iterates.
     */
    @Execute
    public boolean listRemain(@SenderArg class_2168 stack, @LiteralArg("list") String list, @LiteralArg("remaining") String remaining) {
        class_3218 level = stack.method_9225();
        class_5250 component = null;
        IOriginAngel unique = OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002());

        for (AngelColor color : OriginArchAngelRace.COLORS) {
            // Held colors are skipped. If every color is held, component stays null and the
            // "remain.empty" error is sent.
            if (unique.isOriginAngel(color)) {
                continue;
            }

            class_5250 colorName = color.getColoredName();
            if (component == null) {
                component = colorName;
            } else {
                component = component.method_10852(class_2561.method_43470(", ").method_27692(class_124.field_1068)).method_10852(colorName);
            }
        }

        if (component == null) {
            stack.method_9213(class_2561.method_43471("trorigins.primordial_color.list.remain.empty"));
        } else {
            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.primordial_color.list.remain", component), class_124.field_1077);
        }

        return true;
    }

}
