/*
 * Stand-in for Minecraft's Level (class_1937): a dimension's entities, sounds and rules; it holds
 * ManasCore storages as ManasCore's mixin makes it do.
 */
package net.minecraft;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.manascore.storage.impl.StorageContainer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936, StorageHolder {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end"));

    private final class_5321<class_1937> dimension;
    protected final MinecraftServer server;
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = class_5819.method_43047();
    private StorageContainer storages;

    protected class_1937(MinecraftServer server, class_5321<class_1937> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    /** dimension */
    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public boolean method_8608() {
        // Always false here, while the game's Level answers true on the client side.
        return false;
    }

    @Override
    public class_5455 method_30349() {
        return class_5455.INSTANCE;
    }

    /** getGameRules: the server's rules. */
    public class_1928 method_8450() {
        return server.method_3767();
    }

    /** getRandom */
    public class_5819 method_8409() {
        return random;
    }

    /** playSound: nothing plays on the stand-in server. */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
    }

    /** getEntity(id) */
    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) if (entity.method_5628() == id) return entity;
        return null;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        // Always accepts the entity, and adding it again changes nothing, whereas the game's
        // addFreshEntity can refuse one and return false.
        entity.setLevel(this);
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** Takes an entity out of this level (it moves to another). */
    public void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    @Override
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 area) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && type.isInstance(entity) && entity.method_5829().method_994(area)) found.add(type.cast(entity));
        }
        return found;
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
        if (storages == null) storages = new StorageContainer(this, true);
        return storages;
    }
}
