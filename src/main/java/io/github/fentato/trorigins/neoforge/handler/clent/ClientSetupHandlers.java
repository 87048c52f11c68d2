/*
 * Attaches a HumanoidEffectLayer on the client to each player skin renderer that is a
 * LivingEntityRenderer when NeoForge fires the add-layers event, so every player model variant
 * draws that extra layer.
 */
package io.github.fentato.trorigins.neoforge.handler.clent;

import io.github.fentato.trorigins.client.HumanoidEffectLayer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.resources.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(modid = "trorigins", value = Dist.CLIENT)
public class ClientSetupHandlers {

    @SubscribeEvent
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onLayersAdd(EntityRenderersEvent.AddLayers event) {
        // Player skins have separate renderers per model (wide and slim arms), so each one needs
        // its own layer instance.
        for (PlayerSkin.Model model : event.getSkins()) {
            EntityRenderer skinRenderer = event.getSkin(model);
            // Only LivingEntityRenderer exposes addLayer, so any other renderer type is skipped.
            if ((Object) skinRenderer instanceof LivingEntityRenderer renderer) {
                // The raw RenderLayerParent cast satisfies the layer's generic constructor; the
                // unchecked and rawtypes warnings are suppressed above.
                renderer.addLayer(new HumanoidEffectLayer<>((RenderLayerParent) renderer));
            }
        }
    }
}
