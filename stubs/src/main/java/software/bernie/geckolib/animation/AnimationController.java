/*
 * Stand-in for GeckoLib's AnimationController: picks the animation through its handler.
 */
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> handler;

    /**
     * transitionTicks is ignored here; GeckoLib blends animations over that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    /** The animation the handler picks now, or null when it stops. */
    public RawAnimation currentAnimation() {
        AnimationState<T> state = new AnimationState<>(animatable);
        return handler.handle(state) == PlayState.CONTINUE ? state.getAnimation() : null;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
