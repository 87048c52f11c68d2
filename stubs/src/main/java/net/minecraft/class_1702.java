/*
 * Stand-in for Minecraft's FoodData (class_1702).
 */
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** eat */
    public void method_7585(int food, float saturation) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturationLevel = Math.min(saturationLevel + food * saturation * 2.0F, foodLevel);
    }

    /** needsFood */
    public boolean method_7587() {
        return foodLevel < 20;
    }

    /** getFoodLevel */
    public int method_7586() {
        return foodLevel;
    }

    /** setFoodLevel */
    public void method_7580(int level) {
        this.foodLevel = level;
    }
}
