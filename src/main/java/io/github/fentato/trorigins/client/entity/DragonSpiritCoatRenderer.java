/*
 * Draws the tensura "aura_coat" layer model over a humanoid entity, but only while method_6196
 * reports DragonSpiritCoatEffect.HAKI_COAT on the entity's PHYSICAL_RESIST_DEGRADATION attribute
 * instance. render gates on shouldRender, then prepares the layer and draws it. getTextureLocation
 * picks the texture from the entity the parent reports through getCurrentEntity. A
 * SubTrueDragonRace gets a texture named after its spirit's element, other races get a shared haki
 * coat texture, and entities without the coat get the parent's texture.
 */
package io.github.fentato.trorigins.client.entity;

import io.github.fentato.trorigins.effect.DragonSpiritCoatEffect;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.layer.template.DefaultedHumanoidLayerModel;
import io.github.manasmods.tensura.client.layer.template.GeoHumanoidLayerRenderer;
import io.github.manasmods.tensura.client.layer.template.HandCoatGeo;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.texture.AnimatableTexture;

public class DragonSpiritCoatRenderer extends GeoHumanoidLayerRenderer<HandCoatGeo> {

    /**
     * The texture update runs only if an entity is already current when this renderer is built and
     * that entity's race is a SubTrueDragonRace. Otherwise construction just sets up the model.
     */
    public DragonSpiritCoatRenderer() {
        super(new DefaultedHumanoidLayerModel<>(class_2960.method_60655("tensura", "aura_coat")));
        if (getCurrentEntity() != null) {
            Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(getCurrentEntity()).getRace();
            if (optional.isPresent()) {
                ManasRace manasRace = optional.get().getRace();
                if (manasRace instanceof TensuraRace tensuraRace) {
                    if (tensuraRace instanceof SubTrueDragonRace subTrueDragon) {
                        AnimatableTexture.setAndUpdate(class_2960.method_60655("tensura",
                                "textures/models/layer/geo/haki_coat.png"));
                    }
                }
            }
        }
    }

    @Override
    public class_2960 getTextureLocation(HandCoatGeo animatable) {
        // A null entity, a missing attribute instance or a missing HAKI_COAT id all skip straight
        // to the parent's texture.
        if (getCurrentEntity() != null) {
            class_1324 instance = getCurrentEntity().method_5996(TensuraAttributes.PHYSICAL_RESIST_DEGRADATION);
            if (instance != null && instance.method_6196(DragonSpiritCoatEffect.HAKI_COAT)) {
                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(getCurrentEntity()).getRace();
                if (optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();
                    if (manasRace instanceof TensuraRace tensuraRace) {
                        // The file name comes from the namespace of the element returned for the
                        // current entity. For example, an element whose namespace is "abc" maps to
                        // textures/models/layer/geo/haki_coat_abc.png under trorigins.
                        if (tensuraRace instanceof SubTrueDragonRace subTrueDragon) {
                            // Texture variant follows the dragon spirit's element
                            return class_2960.method_60655("trorigins",
                                    "textures/models/layer/geo/haki_coat_" +
                                            subTrueDragon.getDragonSpiritVariant().getElement(getCurrentEntity())
                                                    .getNamespace() + ".png");
                        }
                    }
                }
                // Reached when the coat is active but the race is absent, is not a TensuraRace, or
                // is not a SubTrueDragonRace.
                return class_2960.method_60655("trorigins", "textures/models/layer/geo/haki_coat.png");
            }
        }
        return super.getTextureLocation(animatable);
    }

    /**
     * A missing attribute instance counts as no coat, so this layer draws nothing for entities
     * without PHYSICAL_RESIST_DEGRADATION.
     */
    public boolean shouldRender(class_1309 entity) {
        class_1324 instance = entity.method_5996(TensuraAttributes.PHYSICAL_RESIST_DEGRADATION);
        if (instance == null) {
            return false;
        } else {
            return instance.method_6196(DragonSpiritCoatEffect.HAKI_COAT);
        }
    }

    public void render(class_4587 pMatrixStack, class_1309 entity, GeoAnimatable animatable, class_572<?> baseModel,
                       class_4597 pBuffer, int pPackedLight, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks,
                       float pNetHeadYaw, float pHeadPitch) {
        // prepForRender is given this entity, the base model and the frame's pose inputs before
        // renderToBuffer draws at the given packed light. When shouldRender is false, neither call
        // happens.
        if (shouldRender(entity)) {
            prepForRender(entity, animatable, baseModel, pBuffer, pPartialTicks, pLimbSwing, pLimbSwingAmount,
                    pNetHeadYaw, pHeadPitch);
            renderToBuffer(pMatrixStack, pBuffer, null, pPackedLight);
        }

    }

}
