/*
 * Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particles the mod names.
 */
package net.minecraft;

public final class class_2398 {
    private class_2398() {
    }

    public static final class_2400 field_11207 = new class_2400(false);
    public static final class_2400 field_11216 = new class_2400(false);
    public static final class_2396<class_2388> field_11217 = new class_2396<>(false) {
    };
    public static final class_2400 field_11221 = new class_2400(false);
    public static final class_2400 field_22246 = new class_2400(false);
    public static final class_2400 field_23190 = new class_2400(false);
}
