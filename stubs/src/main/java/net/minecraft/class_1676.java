/*
 * Stand-in for Minecraft's Projectile (class_1676): an entity with an owner that it must not hit.
 */
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private UUID ownerUUID;
    private class_1297 cachedOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    /** setOwner */
    public void method_7432(class_1297 owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.method_5667();
    }

    @Override
    public class_1297 method_24921() {
        if (cachedOwner != null && !cachedOwner.method_31481()) return cachedOwner;
        if (ownerUUID != null && method_37908() instanceof class_3218 level) cachedOwner = level.method_14190(ownerUUID);
        return cachedOwner;
    }

    /** canHitEntity */
    protected boolean method_26958(class_1297 target) {
        // Minecraft also refuses targets that share a vehicle with the owner until the projectile
        // has left its owner; this stub never looks at the owner.
        return !target.method_7325() && target.method_5805();
    }

    @Override
    protected void method_5652(class_2487 tag) {
        if (ownerUUID != null) tag.method_25927("Owner", ownerUUID);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        if (tag.method_25928("Owner")) ownerUUID = tag.method_25926("Owner");
    }
}
