/*
 * Stand-in for Minecraft's Attributes (class_5134). Every attribute registered here, by the game or
 * by a mod, is given to every living entity.
 */
package net.minecraft;

public final class class_5134 {
    private class_5134() {
    }

    /** register: adds an attribute to the attribute registry. */
    public static class_6880<class_1320> register(String id, class_1320 attribute) {
        return class_7923.field_41190.register(class_2960.method_60654(id), attribute);
    }

    private static class_6880<class_1320> vanilla(String name, double base, double min, double max) {
        return register("minecraft:generic." + name, new class_1320("attribute.name.generic." + name, base, min, max));
    }

    public static final class_6880<class_1320> field_23716 = vanilla("max_health", 20.0, 1.0, 1024.0);
    public static final class_6880<class_1320> field_23717 = vanilla("follow_range", 32.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23718 = vanilla("knockback_resistance", 0.0, 0.0, 1.0);
    public static final class_6880<class_1320> field_23719 = vanilla("movement_speed", 0.7, 0.0, 1024.0);
    public static final class_6880<class_1320> field_23720 = vanilla("flying_speed", 0.4, 0.0, 1024.0);
    public static final class_6880<class_1320> field_23721 = vanilla("attack_damage", 2.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23723 = vanilla("attack_speed", 4.0, 0.0, 1024.0);
    public static final class_6880<class_1320> field_23724 = vanilla("armor", 0.0, 0.0, 30.0);
    public static final class_6880<class_1320> field_23725 = vanilla("armor_toughness", 0.0, 0.0, 20.0);
    public static final class_6880<class_1320> field_23728 = vanilla("jump_strength", 0.42, 0.0, 32.0);
    public static final class_6880<class_1320> field_47760 = vanilla("scale", 1.0, 0.0625, 16.0);
    public static final class_6880<class_1320> field_47761 = vanilla("step_height", 0.6, 0.0, 10.0);
    public static final class_6880<class_1320> field_49077 = vanilla("fall_damage_multiplier", 1.0, 0.0, 100.0);
    public static final class_6880<class_1320> field_51576 = vanilla("submerged_mining_speed", 0.2, 0.0, 20.0);
}
