/*
 * Stand-in for Minecraft's DamageSource (class_1282): a damage type with the entities behind it.
 */
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 causingEntity;
    private final class_1297 directEntity;

    public class_1282(class_6880<class_8110> type, class_1297 directEntity, class_1297 causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public class_1282(class_6880<class_8110> type, class_1297 entity) {
        this(type, entity, entity);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    /** typeHolder */
    public class_6880<class_8110> method_48923() {
        return type;
    }

    /** type */
    public class_8110 method_48922() {
        return type.comp_349();
    }

    /** is(ResourceKey) */
    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40230().map(k -> k == key).orElse(false);
    }

    /** getMsgId */
    public String method_5525() {
        return type.comp_349().comp_1242();
    }

    /** getEntity: the entity that caused the damage. */
    public class_1297 method_5529() {
        return causingEntity;
    }

    /** getDirectEntity */
    public class_1297 method_5526() {
        return directEntity;
    }

    /** The id of the damage type. */
    public String typeId() {
        // Not part of Minecraft's DamageSource; an unregistered type gives "?".
        return type.method_40230().map(k -> k.method_29177().toString()).orElse("?");
    }
}
