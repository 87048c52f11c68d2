/*
 * Stand-in for Minecraft's Block (class_2248).
 */
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_2251 properties) {
        super(properties);
    }

    /** defaultBlockState */
    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        return class_1747.BY_BLOCK.getOrDefault(this, class_7923.field_41178.method_10223(class_7923.field_41178.method_10137()));
    }

    /** getExplosionResistance */
    public float method_9520() {
        return properties.explosionResistance;
    }

    @Override
    public String toString() {
        // Gives the bare id, whereas the game's Block prints it wrapped as Block{id}.
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
