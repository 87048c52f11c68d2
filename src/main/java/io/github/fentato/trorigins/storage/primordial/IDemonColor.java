/*
 * Per-entity demon color and normal max magicules, plus markDirty to save changes.
 */
package io.github.fentato.trorigins.storage.primordial;

public interface IDemonColor {
    DemonColor getColor();
    void setColor(DemonColor color);
    double getNormalMaxMagicules();
    void setNormalMaxMagicules(double normalMaxMagicules);
    void markDirty();
}
