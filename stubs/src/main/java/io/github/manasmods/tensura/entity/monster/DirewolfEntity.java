/*
 * Stand-in for Tensura's DirewolfEntity (tensura:direwolf): a wolf monster.
 */
package io.github.manasmods.tensura.entity.monster;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

public class DirewolfEntity extends class_1308 {
    public DirewolfEntity(class_1299<? extends DirewolfEntity> type, class_1937 level) {
        super(type, level);
    }
}
