/*
 * Per-entity angel color and normal max magicules, plus markDirty to save changes.
 */
package io.github.fentato.trorigins.storage.originAngel;

public interface IAngelColor {
    AngelColor getColor();
    void setColor(AngelColor color);
    double getNormalMaxMagicules();
    void setNormalMaxMagicules(double normalMaxMagicules);
    void markDirty();
}
