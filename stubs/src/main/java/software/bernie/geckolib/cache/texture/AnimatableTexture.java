/*
 * Stand-in for GeckoLib's AnimatableTexture: animated textures are advanced on the client; the
 * stand-in only remembers which textures were asked for.
 */
package software.bernie.geckolib.cache.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_2960;

public final class AnimatableTexture {
    private static final Set<class_2960> UPDATED = new LinkedHashSet<>();

    private AnimatableTexture() {
    }

    public static void setAndUpdate(class_2960 texture) {
        UPDATED.add(texture);
    }

    public static Set<class_2960> updated() {
        return UPDATED;
    }
}
