/*
 * Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod names.
 */
package net.minecraft;

public final class class_2246 {
    private class_2246() {
    }

    private static class_2248 register(String name, class_4970.class_2251 properties) {
        class_2248 block = new class_2248(properties);
        class_7923.field_41175.register(class_2960.method_60656(name), block);
        return block;
    }

    /**
     * Registers only air, stone and mud, with no properties beyond strength.
     */
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F));
    public static final class_2248 field_37557 = register("mud", class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F));
}
