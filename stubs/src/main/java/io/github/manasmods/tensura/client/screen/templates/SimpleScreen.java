/*
 * Stand-in for Tensura's SimpleScreen: a screen of a fixed size about a player.
 */
package io.github.manasmods.tensura.client.screen.templates;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class SimpleScreen extends class_437 {
    protected final int imageWidth;
    protected final int imageHeight;
    protected int guiLeft;
    protected int guiTop;
    protected class_1657 player;

    protected SimpleScreen(class_2561 title, int imageWidth, int imageHeight) {
        super(title);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
}
