/*
 * Stand-in for Minecraft's RandomSource (class_5819).
 */
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    double method_43058();

    boolean method_43056();

    /** create */
    static class_5819 method_43047() {
        // java.util.Random allows use from several threads, while Minecraft's default source
        // throws on concurrent use.
        Random random = new Random();
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public boolean method_43056() {
                return random.nextBoolean();
            }
        };
    }
}
