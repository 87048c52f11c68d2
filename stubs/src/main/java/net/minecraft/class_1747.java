/*
 * Stand-in for Minecraft's BlockItem (class_1747): the item that places a block.
 */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BY_BLOCK = new ConcurrentHashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** getBlock */
    public class_2248 method_7711() {
        return block;
    }
}
