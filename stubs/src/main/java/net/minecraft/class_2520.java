/*
 * Stand-in for Minecraft's NBT Tag (class_2520).
 */
package net.minecraft;

public interface class_2520 {
    /** getId: the tag type (1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array). */
    byte method_10711();

    /** copy */
    class_2520 method_10707();

    /** getAsString */
    String method_10714();
}
