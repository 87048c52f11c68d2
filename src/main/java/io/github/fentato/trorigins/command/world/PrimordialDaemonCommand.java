/*
 * Runs the primordialDaemon command, which assigns, revokes, checks and lists which player owns
 * each DemonColor. Every handler reads the IPrimordial storage attached to the server's overworld,
 * so every dimension sees the same ownership map. add and remove change that map and broadcast
 * feedback to operators; check and the list handlers only read from it. Color names are styled
 * here with each color's own getColor value, and owners appear by name or, failing that, by UUID
 * text. Each handler returns true, even after it has sent an error.
 */
package io.github.fentato.trorigins.command.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.DemonColorArg;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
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

@Command("primordialDaemon")
public class PrimordialDaemonCommand {
    /**
     * Makes the player matched by selector the owner of color, but only when the color has no
     * owner. If the selector does not match exactly one player, a CommandSyntaxException is
     * thrown.
     */
    @Execute
    public boolean add(@SenderArg class_2168 stack, @LiteralArg("add") String add, @EntityArg(EntityArg.Type.PLAYER) class_2300 selector, @DemonColorArg DemonColor color) throws CommandSyntaxException {
        class_3218 level = stack.method_9225();
        IPrimordial unique = OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002());
        // An owned color is refused with an error naming the color, and storage is left as it was.
        if (unique.isPrimordial(color)) {
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(color));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(color).toString());
            }

            stack.method_9213(class_2561.method_43469("trorigins.primordial_color.already_have", color.getName()).method_27692(class_124.field_1061));
        } else {
            // The player is resolved only when the color is free, so selector errors come up only
            // for free colors.
            class_3222 player = selector.method_9811(stack);
            // Records the player's UUID as owner, passing along the server from the command
            // source.
            unique.addPrimordial(color, player.method_5667(), stack.method_9211());
            class_2561 playerName = player.method_5477();
            // color is an effectively final parameter, so the Supplier can style its name with the
            // color's own formatting when the message is built. The true flag broadcasts the
            // message to operators.
            stack.method_9226(() -> {
                return class_2561.method_43469("trorigins.primordial_color.added", color.getName().method_27692(color.getColor()), playerName).method_27692(class_124.field_1077);
            }, true);
        }

        return true;
    }

    /**
     * Clears the owner of color. The current owner comes from storage, so the command needs no
     * target player.
     */
    @Execute
    public boolean remove(@SenderArg class_2168 stack, @LiteralArg("remove") String remove, @DemonColorArg DemonColor color) throws CommandSyntaxException {
        class_3218 level = stack.method_9225();
        IPrimordial unique = OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002());
        // An unowned color gets an error, and nothing is removed.
        if (!unique.isPrimordial(color)) {
            stack.method_9213(class_2561.method_43469("trorigins.primordial_color.do_not_have", color.getName().method_27692(class_124.field_1061)));
        } else {
            // A null from the name lookup falls back to the owner's UUID string, so the message
            // always names someone.
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(color));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(color).toString());
            }

            // The lambda below needs an effectively final reference, and name may be reassigned
            // above.
            class_2561 finalName = name;
            // The owner is read before remove(color) drops the entry, and removePrimordial gets it
            // as an argument. markDirty comes last, after both changes, so the storage is marked
            // for saving.
            unique.removePrimordial(color, unique.getOwner(color), stack.method_9211());
            unique.remove(color);
            unique.markDirty();
            stack.method_9226(() -> class_2561.method_43469("trorigins.primordial_color.removed", color.getName().method_27692(color.getColor()), finalName).method_27692(class_124.field_1077), true);
        }

        return true;
    }

    /**
     * Reports the ownership state of color, with success styling when it is owned and an error
     * when it is not. It never writes to storage.
     */
    @Execute
    public boolean check(@SenderArg class_2168 stack, @LiteralArg("check") String check, @DemonColorArg DemonColor color) {
        class_3218 level = stack.method_9225();
        IPrimordial unique = OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002());
        if (unique.isPrimordial(color)) {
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
     * Joins every owned color with its owner into one line; for example, with three owners the
     * output is "<c1> - <o1>, <c2> - <o2>, <c3> - <o3>".
     */
    @Execute
    public boolean listTaken(@SenderArg class_2168 stack, @LiteralArg("list") String list, @LiteralArg("taken") String taken) {
        class_3218 level = stack.method_9225();
        class_5250 component = null;

        IPrimordial unique = OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002());
        Map<DemonColor, UUID> owners = unique.getPrimordialMap();
        // Loops over a list copied from the key set, skipping any null key.
        for (DemonColor color : owners.keySet().stream().toList()) {
            if (color == null) {
                continue;
            }

            class_5250 name = color.getName();
            // The name from getName is given the color's own formatting before the dash and owner
            // are appended to it.
            name = name.method_27692(color.getColor());
            class_5250 playerName = ObjectSelectionHelper.getPlayerNameFromUUID(level, owners.get(color));
            if (playerName == null) {
                playerName = class_2561.method_43470(owners.get(color).toString());
            }

            class_5250 dash = class_2561.method_43470(" - ");
            dash = dash.method_27692(class_124.field_1077);
            name = name.method_10852(dash).method_10852(playerName.method_27692(class_124.field_1076));
            // The first entry starts the component, and each later entry is added after a ", "
            // separator.
            if (component == null) {
                component = name;
            } else {
                component = component.method_10852(class_2561.method_43470(", ").method_27692(class_124.field_1068)).method_10852(name);
            }
        }

        // A null component means no color is owned, so the taken-empty message is sent as an
        // error.
        if (component == null) {
            stack.method_9213(class_2561.method_43471("trorigins.primordial_color.list.taken.empty"));
        } else {
            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.primordial_color.list.taken", component), class_124.field_1077);
        }

        return true;
    }

    /**
     * Lists the colors in PrimordialArchDaemonRace.COLORS that nobody owns, in the order that
     * collection iterates.
     */
    @Execute
    public boolean listRemain(@SenderArg class_2168 stack, @LiteralArg("list") String list, @LiteralArg("remaining") String remaining) {
        class_3218 level = stack.method_9225();
        class_5250 component = null;
        IPrimordial unique = OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002());

        for (DemonColor color : PrimordialArchDaemonRace.COLORS) {
            if (unique.isPrimordial(color)) {
                continue;
            }

            // Styles a copy, so the component returned by getName is not restyled in place.
            class_5250 name = color.getName().method_27661().method_27692(color.getColor());
            if (component == null) {
                component = name;
            } else {
                component = component.method_10852(class_2561.method_43470(", ").method_27692(class_124.field_1068)).method_10852(name);
            }
        }

        // When every color is owned, nothing was appended, and the remain-empty error is sent
        // instead.
        if (component == null) {
            stack.method_9213(class_2561.method_43471("trorigins.primordial_color.list.remain.empty"));
        } else {
            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.primordial_color.list.remain", component), class_124.field_1077);
        }

        return true;
    }

}
