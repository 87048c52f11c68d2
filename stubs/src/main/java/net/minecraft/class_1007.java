/*
 * Stand-in for Minecraft's PlayerRenderer (class_1007), with its armour layer.
 */
package net.minecraft;

public class class_1007 extends class_922<class_1657, class_591<class_1657>> {
    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591<>(), 0.5F);
        method_4046(new class_970<>(this));
    }

    @Override
    public class_2960 method_3931(class_1657 entity) {
        // Always Steve here; the game returns the player's own skin texture.
        return class_2960.method_60656("textures/entity/player/wide/steve.png");
    }
}
