/*
 * Stand-in for Minecraft's GuiGraphics (class_332): records the text drawn on a screen.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final List<String> drawn = new ArrayList<>();

    /** Records a text drawn at a position in a colour. */
    public void drawText(String text, int x, int y, int color) {
        drawn.add(String.format("(%d, %d) #%06X %s", x, y, color & 0xFFFFFF, text));
    }

    public List<String> drawn() {
        return drawn;
    }
}
