/*
 * Stand-in for Minecraft's ZombieRenderer (class_951), with its armour layer.
 */
package net.minecraft;

public class class_951 extends class_922<class_1642, class_572<class_1642>> {
    public class_951(class_5617.class_5618 context) {
        super(context, new class_572<>(), 0.5F);
        method_4046(new class_970<>(this));
    }

    @Override
    public class_2960 method_3931(class_1642 entity) {
        return class_2960.method_60656("textures/entity/zombie/zombie.png");
    }
}
