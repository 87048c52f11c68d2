/*
 * Stand-in for Minecraft's MultiBufferSource (class_4597): here it records every render type that
 * is drawn with, in order, so the console can print what a renderer drew.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    /** getBuffer */
    Object method_22991(class_1921 renderType);

    /** A buffer source that records the draws and the lines the renderers note. */
    class Recording implements class_4597 {
        private final List<String> lines = new ArrayList<>();

        @Override
        public Object method_22991(class_1921 renderType) {
            lines.add("draw " + renderType);
            return renderType;
        }

        public void note(String line) {
            lines.add(line);
        }

        public List<String> lines() {
            return lines;
        }
    }
}
