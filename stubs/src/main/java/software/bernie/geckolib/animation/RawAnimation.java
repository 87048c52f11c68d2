/*
 * Stand-in for GeckoLib's RawAnimation: a queue of named animation stages.
 */
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    /**
     * Stages are plain text, not GeckoLib's stage objects with loop types.
     */
    private final List<String> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animation) {
        stages.add("play " + animation);
        return this;
    }

    public RawAnimation thenLoop(String animation) {
        stages.add("loop " + animation);
        return this;
    }

    public RawAnimation thenPlayAndHold(String animation) {
        stages.add("play and hold " + animation);
        return this;
    }

    @Override
    public String toString() {
        return String.join(", then ", stages);
    }
}
