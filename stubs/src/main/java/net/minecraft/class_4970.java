/*
 * Stand-in for Minecraft's BlockBehaviour (class_4970) and its Properties.
 */
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    /** Properties */
    public static class class_2251 {
        float destroyTime;
        float explosionResistance;
        boolean requiresTool;

        /** of */
        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** ofFullCopy */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.requiresTool = block.properties.requiresTool;
            return copy;
        }

        /** strength */
        public class_2251 method_9629(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            // A negative resistance is kept as given here, while Minecraft stores it as at least
            // zero.
            this.explosionResistance = resistance;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public class_2251 method_29292() {
            this.requiresTool = true;
            return this;
        }
    }
}
