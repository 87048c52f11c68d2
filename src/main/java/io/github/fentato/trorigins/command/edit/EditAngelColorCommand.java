/*
 * Handles an "angelColor set <player> <color>" command that stores an angel color on one player.
 * It looks up the player's angel color storage through OriginsStorages. When that storage exists,
 * it first clears any demon color the same player holds, then writes the new color, marks each
 * changed storage dirty and sends a colored confirmation. Without angel color storage it sends
 * only an error text. Both paths return true.
 */
package io.github.fentato.trorigins.command.edit;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.AngelColorArg;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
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

@Command("angelColor")
public class EditAngelColorCommand {

    @Execute
    public boolean set(@SenderArg class_2168 stack,
                       @LiteralArg("set") String set,
                       @EntityArg(EntityArg.Type.PLAYER) class_2300 selector,
                       @AngelColorArg AngelColor color
    ) throws CommandSyntaxException {

        // Each selector.method_9811(stack) call in this method resolves the selector again rather
        // than reusing one stored player.
        IAngelColor angelColor = OriginsStorages.getAngelColorFrom(selector.method_9811(stack));

        // A null result means the player has no angel color storage, so the else branch changes
        // nothing and reports the error key instead.
        if (angelColor != null) {

            IDemonColor daemonColor = OriginsStorages.getDemonColorFrom(selector.method_9811(stack));

            // Keeps angel and demon colors exclusive: a demon color already set is reset and its
            // storage marked dirty, while a null color is left alone, so an empty demon storage is
            // never dirtied.
            if (daemonColor != null && daemonColor.getColor() != null) {
                OriginsStorages.resetDemonColor(selector.method_9811(stack));
                daemonColor.markDirty();
            }

            angelColor.setColor(color);
            angelColor.markDirty();

            class_2561 playerName = selector.method_9811(stack).method_5477();

            // Only the color name is tinted, using the angel color's getColor() value wrapped by
            // class_5251.method_27717 in a style; the player's name fills the second translation
            // argument.
            stack.method_9226(
                    () -> class_2561.method_43469("trorigins.angel_color.set",
                            color.getName().method_27694(
                                    style -> style.method_27703(
                                            class_5251.method_27717(
                                                    color.getColor()))),
                            playerName).method_27692(class_124.field_1077), true);
        } else {
            stack.method_9213(class_2561.method_43471("trorigins.angel_color.error").method_27692(class_124.field_1061));
        }

        // The error path returns true as well, so the result does not show whether the color was
        // set.
        return true;
    }
}
