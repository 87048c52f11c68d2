/*
 * Stand-in for Tensura's ArchDaemonEntity (tensura:arch_daemon): a daemon summoned to serve an
 * owner. Its lineage is rolled when it spawns (finalizeSpawn), after its owner is set.
 */
package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.variant.DaemonVariant;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public class ArchDaemonEntity extends class_1321 {
    private DaemonVariant.Linage linage = DaemonVariant.Linage.BLACK;

    public ArchDaemonEntity(class_1299<? extends ArchDaemonEntity> type, class_1937 level) {
        super(type, level);
    }

    public DaemonVariant.Linage getLinage() {
        return linage;
    }

    public void setLinage(DaemonVariant.Linage linage) {
        this.linage = linage;
    }

    @Override
    public void method_5943() {
        super.method_5943();
        setLinage(DaemonVariant.Linage.getRandom(this));
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10582("Linage", linage.name());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("Linage")) linage = DaemonVariant.Linage.valueOf(tag.method_10558("Linage"));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        return null;
    }
}
