/*
 * Stand-in for Minecraft's VariantHolder (class_7988).
 */
package net.minecraft;

public interface class_7988<T> {
    /** setVariant */
    void method_47826(T variant);

    /** getVariant */
    T method_47827();
}
