/*
 * Stand-in for Tensura's IExistence: an entity's existence. Its current aura and magicule (EP is
 * their sum), alignment, the name it was given and by whom, its awakening flags, the spirits it is
 * bonded with, and Tensura's per-player data.
 */
package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.tensura.storage.Alignment;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface IExistence {
    double getAura();

    void setAura(double aura);

    double getMagicule();

    void setMagicule(double magicule);

    /** The current existence points: aura plus magicule. */
    default double getEP() {
        return getAura() + getMagicule();
    }

    Alignment getAlignment();

    void setAlignment(Alignment alignment);

    @Nullable
    String getName();

    void setName(@Nullable String name);

    @Nullable
    UUID getNamer();

    void setNamer(@Nullable UUID namer);

    void setBlessed(boolean blessed);

    void setDemonLordSeed(boolean seed);

    boolean isTrueDemonLord();

    void setTrueDemonLord(boolean trueDemonLord);

    void setHeroEgg(boolean egg);

    boolean isTrueHero();

    void setTrueHero(boolean trueHero);

    /** The spirit level bonded for an element's id, or -1. */
    int getSpiritLevel(int element);

    void setSpiritLevel(int element, int level);

    void resetSpirits();

    /** Tensura's per-player progress, warp points and liquid capacity. */
    void resetPlayerData();

    void resetWarpPoints();

    void resetLiquidCapacity();

    void markDirty();
}
