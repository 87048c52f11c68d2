/*
 * Stand-in for Minecraft's ClientboundUpdateAttributesPacket (class_2781).
 */
package net.minecraft;

import java.util.Collection;

public class class_2781 implements class_2596<Object> {
    private final int entityId;
    private final int count;

    public class_2781(int entityId, Collection<class_1324> attributes) {
        this.entityId = entityId;
        // Keeps only the count, not attribute values.
        this.count = attributes.size();
    }
}
