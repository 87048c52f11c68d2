/*
 * Stand-in for Minecraft's MobEffects (class_1294): the vanilla effects the mod applies.
 */
package net.minecraft;

public final class class_1294 {
    private class_1294() {
    }

    private static class_6880<class_1291> register(String name, class_4081 category, int color) {
        return class_7923.field_41174.register(class_2960.method_60656(name), new class_1291(category, color) {
        });
    }

    /**
     * Registered without attribute modifiers, unlike the game, where slowness lowers movement
     * speed and weakness lowers attack damage.
     */
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 0x8BAFE0);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 0x484D48);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272, 0x551D4A);
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272, 0x1F1F23);
    public static final class_6880<class_1291> field_38092 = register("darkness", class_4081.field_18272, 0x292721);
}
