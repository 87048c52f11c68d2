package io.github.fentato.trorigins.client;

import io.github.fentato.trorigins.client.entity.DragonSpiritCoatRenderer;
import io.github.manasmods.tensura.client.layer.template.HandCoatGeo;

import net.minecraft.class_1309;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_583;

/**
 * Render layer for the addon's effects on humanoid entities; it draws the dragon spirit coat.
 */
public class HumanoidEffectLayer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * One coat renderer and one coat animatable serve every entity drawn with this layer.
     */
    private final DragonSpiritCoatRenderer dragonSpiritCoatRenderer = new DragonSpiritCoatRenderer();
    private final HandCoatGeo handCoatGeo = new HandCoatGeo();

    /**
     * The parent renderer supplies the model that method_17165 returns on each render.
     */
    public HumanoidEffectLayer(class_3883<T, M> parent) {
        super(parent);
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The coat is posed from the humanoid model's limbs, so other models draw nothing.
        if (method_17165() instanceof class_572<?> humanoidModel) {
            // Limb motion and both head angles are passed on so the coat follows the body pose,
            // and packedLight lights it like the entity. ageInTicks is not passed on.
            dragonSpiritCoatRenderer.render(poseStack, entity, handCoatGeo, humanoidModel, buffer, packedLight, limbSwing, limbSwingAmount, partialTick, netHeadYaw, headPitch);
        }
    }
}
