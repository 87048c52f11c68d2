/*
 * Appends extra rows to Tensura's race stats panel after the original renderRaceStats has finished
 * drawing. For a player with any race it shows the dragon element, then the demon color, then the
 * angel color. Each row appears only when its per-player storage and value both exist. Every row
 * is a white label plus a value drawn in that value's own color, placed relative to guiLeft and
 * guiTop.
 */
package io.github.fentato.trorigins.mixin.client;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MainScreen.class)
public class MixinMainScreen extends SimpleScreen {

    /**
     * Extending SimpleScreen lets the mixin use inherited members such as player, guiLeft and
     * guiTop; this constructor exists only to match the superclass.
     */
    protected MixinMainScreen(class_2561 title, int imageWidth, int imageHeight) {
        super(title, imageWidth, imageHeight);
    }

    /**
     * Runs at TAIL, so these rows are painted after, and on top of, whatever the original method
     * drew.
     */
    @Inject(method = "renderRaceStats(Lnet/minecraft/class_332;II)V", at = @At("TAIL"), cancellable = true)
    private void myst$elementStat(class_332 guiGraphics, int mX, int mY, CallbackInfo ci) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(player).getRace();
        // With no race present nothing is drawn, even if element or color storage holds a value.
        if(!optional.isEmpty()){
            IDragonElement elementStorage = OriginsStorages.getDragonElementFrom(player);
            // A null storage or a null element skips the element row without drawing anything.
            if(elementStorage != null){
                String elementText = class_2561.method_43471("mysticism.menu.element").getString();
                DragonElement element = elementStorage.getElement();
                if(element != null){
                    String elementName = element.getName().getString();
                    // The label sits at x+95 and the name at x+140, both on y+120; the mouse
                    // position is passed so the helper can react to hovering.
                    RenderHelper.drawTextWithTooltip(guiGraphics, this.field_22793, elementText, this.guiLeft + 95, this.guiTop + 120, Color.WHITE.getRGB(), mX, mY, class_2561.method_43473(), this);
                    RenderHelper.drawTextWithTooltip(guiGraphics, this.field_22793, elementName, this.guiLeft + 140, this.guiTop + 120, element.getColor(), mX, mY, class_2561.method_43473(), this);
                }
            }

            IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(player);
            // Checking getColor() first skips a player whose storage exists but holds no demon
            // color.
            if(colorStorage != null && colorStorage.getColor() != null){
                String colorText = class_2561.method_43471("trorigins.menu.color").getString();
                DemonColor color = colorStorage.getColor();
                String colorName = color.getName().getString();
                RenderHelper.drawTextWithTooltip(guiGraphics, this.field_22793, colorText, this.guiLeft + 95, this.guiTop + 140, Color.WHITE.getRGB(), mX, mY, class_2561.method_43473(), this);
                // The value color comes from method_532() on the color's getColor(), falling back
                // to 16777215 (0xFFFFFF) when that returns null.
                RenderHelper.drawTextWithTooltip(guiGraphics, this.field_22793, colorName, this.guiLeft + 130, this.guiTop + 140,  color.getColor().method_532() != null ? color.getColor().method_532() : 16777215, mX, mY, class_2561.method_43473(), this);
            }

            IAngelColor angelColorStorage = OriginsStorages.getAngelColorFrom(player);
            if(angelColorStorage != null && angelColorStorage.getColor() != null){
                String colorText = class_2561.method_43471("trorigins.menu.color").getString();
                AngelColor color = angelColorStorage.getColor();
                String colorName = color.getName().getString();
                // Uses the same label key and the same y+140 positions as the demon color row, and
                // is painted after it.
                RenderHelper.drawTextWithTooltip(guiGraphics, this.field_22793, colorText, this.guiLeft + 95, this.guiTop + 140, Color.WHITE.getRGB(), mX, mY, class_2561.method_43473(), this);
                RenderHelper.drawTextWithTooltip(guiGraphics, this.field_22793, colorName, this.guiLeft + 130, this.guiTop + 140,  color.getColor(), mX, mY, class_2561.method_43473(), this);
            }
        }

    }
}
