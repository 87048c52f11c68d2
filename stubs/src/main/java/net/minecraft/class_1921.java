/*
 * Stand-in for Minecraft's RenderType (class_1921): which texture is drawn, and how.
 */
package net.minecraft;

public class class_1921 {
    private final String name;
    private final class_2960 texture;

    protected class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    /** entityTranslucent */
    public static class_1921 method_23580(class_2960 texture) {
        // Makes a new object per call, while the game reuses one per texture, so compare texture()
        // instead.
        return new class_1921("entity_translucent", texture);
    }

    /** entityCutoutNoCull */
    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }

    /** armorCutoutNoCull */
    public static class_1921 method_25448(class_2960 texture) {
        return new class_1921("armor_cutout_no_cull", texture);
    }

    public class_2960 texture() {
        return texture;
    }

    @Override
    public String toString() {
        return name + "(" + texture + ")";
    }
}
