/*
 * Stand-in for Minecraft's Items (class_1802): the vanilla items the stand-in game has.
 */
package net.minecraft;

public final class class_1802 {
    private class_1802() {
    }

    private static class_1792 register(String name, class_1792 item) {
        class_7923.field_41178.register(class_2960.method_60656(name), item);
        return item;
    }

    /** AIR: what an empty stack holds. */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /** IRON_CHESTPLATE */
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(15))));
}
