/*
 * Stand-in for Minecraft's ParticleOptions (class_2394). Particles are not drawn here.
 */
package net.minecraft;

public interface class_2394 {
    /** getType */
    class_2396<?> method_10295();
}
