/*
 * Stand-in for Mojang's PoseStack (class_4587): transforms are not computed by the stand-in.
 */
package net.minecraft;

public class class_4587 {
    /** pushPose */
    public void method_22903() {
    }

    /** popPose */
    public void method_22909() {
    }

    /** scale */
    public void method_22905(float x, float y, float z) {
    }
}
