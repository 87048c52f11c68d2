/*
 * Handles a "dragonBlessing set <player> <element>" command that stores a dragon element as a
 * player's blessing. It looks up the player's blessing storage through OriginsStorages. When that
 * storage exists, it writes the element, marks the storage dirty and sends a confirmation with the
 * element name tinted in its color. Unlike the angel and demon commands, no other storage is
 * reset. A missing storage yields an error text, and both paths return true.
 */
package io.github.fentato.trorigins.command.edit;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.DragonElementArg;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2300;
import net.minecraft.class_2561;
import net.minecraft.class_5251;

@Command("dragonBlessing")
public class EditDragonBlessingCommand {
    @Execute
    public boolean set(@SenderArg class_2168 stack,
                       @LiteralArg("set") String set,
                       @EntityArg(EntityArg.Type.PLAYER) class_2300 selector,
                       @DragonElementArg DragonElement element
    ) throws CommandSyntaxException {

        // Each selector.method_9811(stack) call resolves the selector again rather than reusing
        // one stored player.
        IDragonBlessing dragonBlessing = OriginsStorages.getBlessingFrom(selector.method_9811(stack));

        // A null result means the player has no blessing storage, so nothing is written and the
        // else branch reports the error key.
        if (dragonBlessing != null) {

            // The new element replaces any earlier blessing, and no check compares it with the
            // current one. markDirty comes after the write so the flagged state includes it.
            dragonBlessing.setBlessing(element);
            dragonBlessing.markDirty();

            class_2561 playerName = selector.method_9811(stack).method_5477();

            // The element's getColor() value is wrapped by class_5251.method_27717 into a style
            // for the name only. The player's name fills the second translation argument, and
            // class_124.field_1077 styles the rest.
            stack.method_9226(
                    () -> class_2561.method_43469("trorigins.dragon_blessing.set",
                            element.getName().method_27694(
                                    style -> style.method_27703(
                                            class_5251.method_27717(
                                                    element.getColor()))),
                            playerName).method_27692(class_124.field_1077), true);
        } else {
            stack.method_9213(class_2561.method_43471("trorigins.dragon_blessing.error").method_27692(class_124.field_1061));
        }

        // Returns true on both branches, so the result does not signal whether the blessing
        // changed.
        return true;
    }
}
