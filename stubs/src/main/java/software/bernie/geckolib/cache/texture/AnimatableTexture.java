/*
 * Stand-in for GeckoLib's AnimatableTexture: animated textures are advanced on the client; the
 * stand-in has none to advance.
 */
package software.bernie.geckolib.cache.texture;

import net.minecraft.class_2960;

public final class AnimatableTexture {
    private AnimatableTexture() {
    }

    public static void setAndUpdate(class_2960 texture) {
    }
}
