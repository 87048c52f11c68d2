/*
 * Handles a "daemonColor set <player> <color>" command that stores a demon color on one player. It
 * looks up the player's demon color storage through OriginsStorages. When that storage exists, it
 * first clears any angel color the same player holds, then writes the new color, marks each
 * changed storage dirty and sends a colored confirmation. Without demon color storage it sends
 * only an error text. Both paths return true.
 */
package io.github.fentato.trorigins.command.edit;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.DemonColorArg;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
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

@Command("daemonColor")
public class EditDaemonColorCommand {

    @Execute
    public boolean set(@SenderArg class_2168 stack,
                       @LiteralArg("set") String set,
                       @EntityArg(EntityArg.Type.PLAYER) class_2300 selector,
                       @DemonColorArg DemonColor color
    ) throws CommandSyntaxException {

        // Each selector.method_9811(stack) call resolves the selector again rather than reusing
        // one stored player.
        IDemonColor daemonColor = OriginsStorages.getDemonColorFrom(selector.method_9811(stack));

        // A null result means the player has no demon color storage, so nothing is changed and the
        // error key is reported.
        if (daemonColor != null) {

            IAngelColor angelColor = OriginsStorages.getAngelColorFrom(selector.method_9811(stack));

            // Mirrors the angel command: a set angel color is reset and dirtied so the two colors
            // never coexist, and a null one is left untouched.
            if (angelColor != null && angelColor.getColor() != null) {
                OriginsStorages.resetAngelColor(selector.method_9811(stack));
                angelColor.markDirty();
            }

            daemonColor.setColor(color);
            daemonColor.markDirty();

            class_2561 playerName = selector.method_9811(stack).method_5477();

            // Unlike the angel command, DemonColor.getColor() goes straight into method_27692, the
            // same call used for class_124.field_1077 on the whole message.
            stack.method_9226(
                    () -> class_2561.method_43469("trorigins.daemon_color.set",
                            color.getName().method_27692(color.getColor()),
                            playerName).method_27692(class_124.field_1077), true);
        } else {
            stack.method_9213(class_2561.method_43471("trorigins.daemon_color.error").method_27692(class_124.field_1061));
        }

        // Returns true even after the error message.
        return true;
    }
}
