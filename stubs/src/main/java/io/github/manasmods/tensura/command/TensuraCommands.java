/*
 * Stand-in for Tensura's TensuraCommands: command feedback in Tensura's style.
 */
package io.github.manasmods.tensura.command;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_5250;

public final class TensuraCommands {
    private TensuraCommands() {
    }

    /** Sends the message, in the formatting, as success feedback (also to the other operators). */
    public static void sendSuccess(class_2168 source, class_5250 message, class_124 formatting) {
        source.method_9226(() -> message.method_27692(formatting), true);
    }
}
