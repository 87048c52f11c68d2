/*
 * Stand-in for Tensura's RenderHelper: draws a text (with a hover tooltip in the game).
 */
package io.github.manasmods.tensura.util.client;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class RenderHelper {
    private RenderHelper() {
    }

    public static void drawTextWithTooltip(class_332 graphics, class_327 font, String text, int x, int y, int color, int mouseX, int mouseY, class_2561 tooltip, class_437 screen) {
        // Draws no tooltip, unlike Tensura's, which shows it on hover.
        graphics.drawText(text, x, y, color);
    }
}
