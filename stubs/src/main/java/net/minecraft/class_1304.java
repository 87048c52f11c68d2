/*
 * Stand-in for Minecraft's EquipmentSlot (class_1304).
 */
package net.minecraft;

public enum class_1304 implements class_3542 {
    field_6173("mainhand"), // MAINHAND
    field_6171("offhand"),  // OFFHAND
    field_6166("feet"),     // FEET
    field_6172("legs"),     // LEGS
    field_6174("chest"),    // CHEST
    field_6169("head");     // HEAD

    private final String name;

    class_1304(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    /** isArmor */
    public boolean method_46643() {
        return ordinal() >= 2;
    }
}
