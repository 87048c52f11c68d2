/*
 * Stand-in for Minecraft's Entity (class_1297): position, motion, riding, names, tracked data,
 * ticking and saving; it holds ManasCore storages as ManasCore's mixin makes it do.
 */
package net.minecraft;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.manascore.storage.impl.StorageContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_1275, class_5568, class_2165, StorageHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final class_1299<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private class_1937 level;
    private double x, y, z;
    private class_243 deltaMovement = class_243.field_1353;
    private float yRot, xRot;
    /**
     * Starts true in this stub; the game's entities start with the on-ground flag false until
     * movement sets it.
     */
    private boolean onGround = true;
    private boolean inLiquid;
    private boolean shiftKeyDown;
    private boolean removed;
    private class_2561 customName;
    private boolean customNameVisible;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private int remainingFireTicks;
    private StorageContainer storages;
    /** noPhysics */
    public boolean field_5960;
    /** hurtMarked */
    public boolean field_6037;
    /** invulnerableTime */
    public int field_6008;
    /** tickCount */
    public int field_6012;
    /** entityData */
    protected final class_2945 field_6011;
    /** random */
    protected final class_5819 field_5974 = class_5819.method_43047();

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    /** defineSynchedData */
    protected abstract void method_5693(class_2945.class_9222 builder);

    /** readAdditionalSaveData */
    protected abstract void method_5749(class_2487 tag);

    /** addAdditionalSaveData */
    protected abstract void method_5652(class_2487 tag);

    @Override
    public int method_5628() {
        return id;
    }

    @Override
    public UUID method_5667() {
        return uuid;
    }

    /** setUUID */
    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    /** getType */
    public class_1299<?> method_5864() {
        return type;
    }

    /** level */
    public class_1937 method_37908() {
        return level;
    }

    /** Moves the entity to another level (the server does this on a dimension change). */
    public void setLevel(class_1937 level) {
        this.level = level;
    }

    /** getServer */
    public MinecraftServer method_5682() {
        return level == null ? null : level.method_8503();
    }

    /** getRandom */
    public class_5819 method_59922() {
        return field_5974;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** position */
    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /** setPos */
    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** setPos(x, y, z) */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getYRot */
    public float method_36454() {
        return yRot;
    }

    /** getXRot */
    public float method_36455() {
        return xRot;
    }

    /** setYRot */
    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    /** setXRot */
    public void method_36457(float xRot) {
        this.xRot = xRot;
    }

    /** getLookAngle */
    public class_243 method_5720() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double horizontal = Math.cos(pitch);
        return new class_243(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    /** getEyeHeight */
    public float method_5751() {
        return type.method_18386().comp_2187();
    }

    /** getEyePosition */
    public class_243 method_33571() {
        return new class_243(x, y + method_5751(), z);
    }

    /** getDimensions */
    public class_4048 method_18377(class_4050 pose) {
        return type.method_18386();
    }

    /** getBbWidth */
    public float method_17681() {
        return method_18377(class_4050.field_18076).comp_2185();
    }

    /** getBbHeight */
    public float method_17682() {
        return method_18377(class_4050.field_18076).comp_2186();
    }

    @Override
    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    /** getDeltaMovement */
    public class_243 method_18798() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void method_18799(class_243 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement(x, y, z) */
    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    /** push */
    public void method_5762(double x, double y, double z) {
        // Sets hurtMarked here, whereas the game's push sets its separate hasImpulse flag and
        // leaves hurtMarked alone.
        method_18799(deltaMovement.method_1031(x, y, z));
        this.field_6037 = true;
    }

    /** onGround */
    public boolean method_24828() {
        return onGround;
    }

    /** setOnGround */
    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /** isInLiquid */
    public boolean method_52535() {
        return inLiquid;
    }

    public void setInLiquid(boolean inLiquid) {
        this.inLiquid = inLiquid;
    }

    /** isShiftKeyDown */
    public boolean method_5715() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void method_5660(boolean down) {
        this.shiftKeyDown = down;
    }

    /** isCrouching */
    public boolean method_18276() {
        // Follows the shift key here; the game reports crouching from the entity's pose instead.
        return shiftKeyDown;
    }

    /** resetFallDistance */
    public void method_38785() {
    }

    /** setRemainingFireTicks */
    public void method_20803(int ticks) {
        this.remainingFireTicks = ticks;
    }

    /** getRemainingFireTicks */
    public int method_20802() {
        return remainingFireTicks;
    }

    /** igniteForSeconds */
    public void method_5639(float seconds) {
        method_20803(Math.max(remainingFireTicks, (int) (seconds * 20)));
    }

    /** isOnFire */
    public boolean method_5809() {
        return remainingFireTicks > 0;
    }

    /** getCustomName */
    public class_2561 method_5797() {
        return customName;
    }

    /** setCustomName */
    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    /** isCustomNameVisible */
    public boolean method_5807() {
        return customNameVisible;
    }

    /** setCustomNameVisible */
    public void method_5880(boolean visible) {
        this.customNameVisible = visible;
    }

    @Override
    public class_2561 method_5477() {
        return customName != null ? customName : type.method_5897();
    }

    /** getDisplayName */
    public class_2561 method_5476() {
        return method_5477();
    }

    @Override
    public void method_43496(class_2561 message) {
    }

    /** isAlliedTo */
    public boolean method_5722(class_1297 other) {
        // Always false in this stub; the game compares the scoreboard teams of the two entities.
        return false;
    }

    /** isAlive */
    public boolean method_5805() {
        return !removed;
    }

    /** isRemoved */
    public boolean method_31481() {
        return removed;
    }

    /** discard */
    public void method_31472() {
        this.removed = true;
        method_5848();
        for (class_1297 passenger : new ArrayList<>(passengers)) passenger.method_5848();
    }

    /** kill */
    public void method_5768() {
        // Only discards here; in the game a living entity is killed by generic-kill damage of the
        // largest float amount, which goes through hurt and death.
        method_31472();
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** getFirstPassenger */
    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    /** getPassengers */
    public List<class_1297> method_5685() {
        // Gives the live list; the game hands out an immutable list.
        return passengers;
    }

    /** getVehicle */
    public class_1297 method_5854() {
        return vehicle;
    }

    /** isPassenger */
    public boolean method_5765() {
        return vehicle != null;
    }

    /** startRiding */
    public boolean method_5804(class_1297 entity) {
        // Refuses while already riding, where the game first dismounts the entity and then mounts
        // the new vehicle; the game's checks that the vehicle can take a passenger are also
        // skipped.
        if (entity == this || vehicle != null) return false;
        for (class_1297 v = entity; v != null; v = v.vehicle) if (v == this) return false;
        this.vehicle = entity;
        entity.passengers.add(this);
        method_5814(entity.x, entity.y + entity.method_17682(), entity.z);
        return true;
    }

    /** stopRiding */
    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** tick */
    public void method_5773() {
        field_6012++;
        if (remainingFireTicks > 0) remainingFireTicks--;
        if (vehicle != null) method_5814(vehicle.x, vehicle.y + vehicle.method_17682(), vehicle.z);
    }

    /** shouldRenderAtSqrDistance */
    public boolean method_5640(double distance) {
        // Fixed 64-block radius here; the game scales the radius with the bounding-box size and
        // the view scale.
        return distance < 4096.0;
    }

    /** hurt: plain entities take no damage. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** saveWithoutId */
    public class_2487 method_5647(class_2487 tag) {
        // Writes only UUID, dimension, position and storages before the subclass data; the game's
        // save also holds motion, rotation, fire, air and more.
        tag.method_25927("UUID", uuid);
        tag.method_10582("Dimension", level.method_27983().method_29177().toString());
        class_2499 pos = new class_2499();
        pos.add(new class_2489(x));
        pos.add(new class_2489(y));
        pos.add(new class_2489(z));
        tag.method_10566("Pos", pos);
        tag.method_10566("ManasCoreStorage", manasCore$getStorages().save());
        method_5652(tag);
        return tag;
    }

    /** load */
    public void method_5651(class_2487 tag) {
        if (tag.method_25928("UUID")) uuid = tag.method_25926("UUID");
        class_2499 pos = tag.method_10554("Pos", 6);
        if (pos.size() == 3) method_5814(((class_2489) pos.get(0)).value(), ((class_2489) pos.get(1)).value(), ((class_2489) pos.get(2)).value());
        manasCore$getStorages().load(tag.method_10562("ManasCoreStorage"));
        method_5749(tag);
    }

    @Override
    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        return manasCore$getStorages().get(key);
    }

    @Override
    public void manasCore$sync(class_3222 target) {
        manasCore$getStorages().sync();
    }

    @Override
    public StorageContainer manasCore$getStorages() {
        if (storages == null) storages = new StorageContainer(this, false);
        return storages;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + method_5477().getString() + "]";
    }
}
