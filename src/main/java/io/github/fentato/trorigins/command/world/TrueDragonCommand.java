/*
 * Runs the trueDragon command, which manages which player holds each DragonElement: assigning,
 * revoking, checking and listing holders or free elements. Every handler takes the ITrueDragon
 * storage from the server's overworld, whatever level the sender is in, so there is one
 * element-to-owner map for the whole server. add and remove are the only writers, and they
 * broadcast their result to operators; the other handlers only read. A holder is shown by name
 * when ObjectSelectionHelper can resolve the UUID, otherwise by the UUID itself. Every handler
 * returns true, even on error.
 */
package io.github.fentato.trorigins.command.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.DragonElementArg;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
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

@Command("trueDragon")
public class TrueDragonCommand {
    /**
     * Assigns element to the one player the selector matches, only if the element has no holder
     * yet. A selector matching zero or several players throws CommandSyntaxException.
     */
    @Execute
    public boolean add(@SenderArg class_2168 stack, @LiteralArg("add") String add, @EntityArg(EntityArg.Type.PLAYER) class_2300 selector, @DragonElementArg DragonElement element) throws CommandSyntaxException {
        class_3218 level = stack.method_9225();
        ITrueDragon unique = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002());
        // A held element is refused with an error that names the element, and the existing holder
        // keeps it.
        if (unique.isTrueDragon(element)) {
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(element));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(element).toString());
            }
            stack.method_9213(class_2561.method_43469("trorigins.true_dragon_element.already_have", element.getName()).method_27692(class_124.field_1061));
        } else {
            // The player is looked up only after the element is known to be free.
            class_3222 player = selector.method_9811(stack);
            // Stores the player's UUID as holder, passing along the server from the command
            // source.
            unique.addTrueDragon(element, player.method_5667(), stack.method_9211());
            class_2561 playerName = player.method_5477();
            class_2561 elementName = element.getColoredName();
            // The message is produced by a Supplier that captures the effectively final
            // elementName and playerName, and the true flag broadcasts it to operators.
            stack.method_9226(() -> class_2561.method_43469("trorigins.true_dragon_element.added", elementName, playerName).method_27692(class_124.field_1077), true);
        }

        return true;
    }

    /**
     * Removes the holder of element. The holder is found in storage, so no player argument is
     * taken.
     */
    @Execute
    public boolean remove(@SenderArg class_2168 stack, @LiteralArg("remove") String remove, @DragonElementArg DragonElement element) throws CommandSyntaxException {
        class_3218 level = stack.method_9225();
        ITrueDragon unique = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002());
        // An element with no holder gets an error, and nothing changes.
        if (!unique.isTrueDragon(element)) {
            stack.method_9213(class_2561.method_43469("trorigins.true_dragon_element.do_not_have", element.getName().method_27692(class_124.field_1061)));
        } else {
            // If the name lookup returns null, the holder is shown as the UUID string.
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(element));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(element).toString());
            }

            // Effectively final copy of name so the feedback lambda can capture it.
            class_2561 finalName = name;
            class_2561 elementName = element.getColoredName();
            // removeTrueDragon gets the holder while the entry still exists. Then remove deletes
            // the entry and markDirty marks the storage as changed so the removal is saved.
            unique.removeTrueDragon(element, unique.getOwner(element), stack.method_9211());
            unique.remove(element);
            unique.markDirty();
            stack.method_9226(() -> class_2561.method_43469("trorigins.true_dragon_element.removed", elementName, finalName).method_27692(class_124.field_1077), true);
        }
        return true;
    }

    /**
     * Tells the sender whether element is held, with success styling when it is and an error when
     * it is not. Storage is only read.
     */
    @Execute
    public boolean check(@SenderArg class_2168 stack, @LiteralArg("check") String check, @DragonElementArg DragonElement element) {
        class_3218 level = stack.method_9225();
        ITrueDragon unique = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002());
        if (unique.isTrueDragon(element)) {
            class_2561 name = ObjectSelectionHelper.getPlayerNameFromUUID(level, unique.getOwner(element));
            if (name == null) {
                name = class_2561.method_43470(unique.getOwner(element).toString());
            }

            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.true_dragon_element.already_have", element.getName()), class_124.field_1077);
        } else {
            stack.method_9213(class_2561.method_43469("trorigins.true_dragon_element.do_not_have", element.getName().method_27692(class_124.field_1061)));
        }
        return true;
    }


    /**
     * Builds a single line of every held element with its holder, e.g. "<element1> - <holder1>,
     * <element2> - <holder2>" for two holders.
     */
    @Execute
    public boolean listTaken(@SenderArg class_2168 stack, @LiteralArg("list") String list, @LiteralArg("taken") String taken) {
        class_3218 level = stack.method_9225();
        class_5250 component = null;

        ITrueDragon unique = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002());
        Map<DragonElement, UUID> owners = unique.getTrueDragonMap();
        // Loops over a list copied from the key set, and null keys are skipped.
        for (DragonElement element : owners.keySet().stream().toList()) {
            if (element == null) {
                continue;
            }

            class_5250 elementName = element.getColoredName();
            class_5250 playerName = ObjectSelectionHelper.getPlayerNameFromUUID(level, owners.get(element));
            if (playerName == null) {
                playerName = class_2561.method_43470(owners.get(element).toString());
            }

            class_5250 dash = class_2561.method_43470(" - ");
            dash = dash.method_27692(class_124.field_1077);
            // Each entry is the colored element name, a styled " - ", then the holder name in its
            // own style.
            elementName = elementName.method_10852(dash).method_10852(playerName.method_27692(class_124.field_1076));
            // component starts as null, so the first entry is used as is and each later one is
            // added after ", ".
            if (component == null) {
                component = elementName;
            } else {
                component = component.method_10852(class_2561.method_43470(", ").method_27692(class_124.field_1068)).method_10852(elementName);
            }
        }

        // A null component means no element is held, so the empty message is sent as an error.
        if (component == null) {
            stack.method_9213(class_2561.method_43471("trorigins.true_dragon_element.list.taken.empty"));
        } else {
            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.true_dragon_element.list.taken", component), class_124.field_1077);
        }

        return true;
    }

    /**
     * Lists each element in TrueDragonRace.ELEMENTS that has no holder, in the order that
     * collection iterates.
     */
    @Execute
    public boolean listRemain(@SenderArg class_2168 stack, @LiteralArg("list") String list, @LiteralArg("remaining") String remaining) {
        class_3218 level = stack.method_9225();
        class_5250 component = null;
        ITrueDragon unique = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002());

        for (DragonElement element : TrueDragonRace.ELEMENTS) {
            // Held elements are left out. If all are held, the loop appends nothing and component
            // stays null.
            if (unique.isTrueDragon(element)) {
                continue;
            }

            class_5250 elementName = element.getColoredName();
            if (component == null) {
                component = elementName;
            } else {
                component = component.method_10852(class_2561.method_43470(", ").method_27692(class_124.field_1068)).method_10852(elementName);
            }
        }

        // No free element remains, so the remain-empty message is sent as an error.
        if (component == null) {
            stack.method_9213(class_2561.method_43471("trorigins.true_dragon_element.list.remain.empty"));
        } else {
            TensuraCommands.sendSuccess(stack, class_2561.method_43469("trorigins.true_dragon_element.list.remain", component), class_124.field_1077);
        }

        return true;
    }

}
