/*
 * Stand-in for Tensura's main (status) screen: the race stats part draws the player's race.
 */
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.util.client.RenderHelper;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_332;

public class MainScreen extends SimpleScreen {
    public MainScreen(class_1657 player) {
        super(class_2561.method_43471("tensura.main_menu"), 256, 190);
        this.player = player;
    }

    /** Lays the screen out in a window of the given size. */
    public void init(int width, int height) {
        this.guiLeft = (width - imageWidth) / 2;
        this.guiTop = (height - imageHeight) / 2;
    }

    public void render(class_332 graphics, int mouseX, int mouseY) {
        renderRaceStats(graphics, mouseX, mouseY);
    }

    protected void renderRaceStats(class_332 graphics, int mouseX, int mouseY) {
        RaceAPI.getRaceFrom(player).getRace().ifPresent(race -> {
            RenderHelper.drawTextWithTooltip(graphics, field_22793, class_2561.method_43471("tensura.menu.race").getString(), guiLeft + 95, guiTop + 100, 0xFFFFFF, mouseX, mouseY, class_2561.method_43473(), this);
            RenderHelper.drawTextWithTooltip(graphics, field_22793, race.getRace().getName().getString(), guiLeft + 140, guiTop + 100, 0xFFFFFF, mouseX, mouseY, class_2561.method_43473(), this);
        });
    }
}
