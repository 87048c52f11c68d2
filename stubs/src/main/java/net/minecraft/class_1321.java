/*
 * Stand-in for Minecraft's TamableAnimal (class_1321): a mob with an owner, saved by UUID.
 */
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID ownerUUID;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public UUID method_6139() {
        return ownerUUID;
    }

    /** setOwnerUUID */
    public void method_6174(UUID owner) {
        this.ownerUUID = owner;
    }

    @Override
    public class_1937 method_48926() {
        return method_37908();
    }

    /** isOwnedBy */
    public boolean method_6171(class_1309 entity) {
        return entity.method_5667().equals(ownerUUID);
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Minecraft's TamableAnimal also saves the Sitting flag here; this stub saves only the
        // owner.
        if (ownerUUID != null) tag.method_25927("Owner", ownerUUID);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_25928("Owner")) ownerUUID = tag.method_25926("Owner");
    }
}
