/*
 * Stand-in for Minecraft's CreativeModeTab (class_1761): only a name here.
 */
package net.minecraft;

public class class_1761 {
    private final String name;

    public class_1761(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
