/*
 * Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, effects, equipment,
 * damage and death. ManasCore's events and race/skill hooks fire from here, as ManasCore's mixins
 * make them fire in the game.
 */
package net.minecraft;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;

import io.github.manasmods.manascore.impl.ManasCoreHooks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private float lastHurt;
    private boolean dead;
    private class_1282 lastDamageSource;
    private class_1309 lastHurtByMob;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        class_5132 supplier = EntityAttributeRegistry.get(type);
        this.attributes = new class_5131(supplier != null ? supplier : method_26827().method_26866());
        this.health = method_6063();
    }

    /** createLivingAttributes: every registered attribute at its default. */
    public static class_5132.class_5133 method_26827() {
        class_5132.class_5133 builder = class_5132.method_26861();
        // Adds every registered attribute; the game's living set is a fixed list that leaves out
        // some, such as attack damage.
        for (class_1320 attribute : class_7923.field_41190) builder.method_26867(class_7923.field_41190.method_47983(attribute));
        return builder;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Reads health, attribute bases and permanent modifiers, as the game saves them. */
    @Override
    protected void method_5749(class_2487 tag) {
        class_2499 saved = tag.method_10554("attributes", 10);
        for (int i = 0; i < saved.size(); i++) {
            class_2487 entry = saved.method_10602(i);
            class_6880<class_1320> attribute = class_7923.field_41190.method_40264(class_5321.method_29179(class_7924.field_41251, class_2960.method_60654(entry.method_10558("id")))).orElse(null);
            class_1324 instance = attribute == null ? null : method_5996(attribute);
            if (instance == null) continue;
            instance.method_6192(entry.method_10574("base"));
            class_2499 modifiers = entry.method_10554("modifiers", 10);
            for (int j = 0; j < modifiers.size(); j++) {
                class_2487 m = modifiers.method_10602(j);
                instance.method_55697(new class_1322(class_2960.method_60654(m.method_10558("id")), m.method_10574("amount"), class_1322.class_1323.values()[m.method_10550("operation")]));
            }
        }
        if (tag.method_10545("Health")) health = tag.method_10583("Health");
    }

    @Override
    protected void method_5652(class_2487 tag) {
        // Saves health and attributes only; the game's save also holds the active effects, which
        // this stub loses on reload.
        tag.method_10548("Health", health);
        class_2499 saved = new class_2499();
        for (class_1324 instance : attributes.instances()) {
            if (instance == null) continue;
            class_2487 entry = new class_2487();
            entry.method_10582("id", instance.method_6198().method_40230().map(k -> k.method_29177().toString()).orElse("?"));
            entry.method_10549("base", instance.method_6201());
            class_2499 modifiers = new class_2499();
            for (class_1322 m : instance.method_6195()) {
                if (!instance.isPermanent(m.comp_2447())) continue;
                class_2487 modifier = new class_2487();
                modifier.method_10582("id", m.comp_2447().toString());
                modifier.method_10549("amount", m.comp_2449());
                modifier.method_10569("operation", m.comp_2450().ordinal());
                modifiers.add(modifier);
            }
            entry.method_10566("modifiers", modifiers);
            saved.add(entry);
        }
        tag.method_10566("attributes", saved);
    }

    /** getAttributes */
    public class_5131 method_6127() {
        return attributes;
    }

    /** getAttribute */
    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute);
    }

    /** getAttributeValue */
    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.method_45327(attribute);
    }

    /** getHealth */
    public float method_6032() {
        return health;
    }

    /** setHealth */
    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    /** getMaxHealth */
    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    /** heal */
    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    /** isDeadOrDying */
    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0;
    }

    /** hasInfiniteMaterials */
    public boolean method_56992() {
        return false;
    }

    /** isInvulnerableTo */
    public boolean method_5679(class_1282 source) {
        return false;
    }

    /** getLastDamageSource */
    public class_1282 method_6081() {
        return lastDamageSource;
    }

    /** getLastHurtByMob */
    public class_1309 method_6065() {
        return lastHurtByMob;
    }

    /**
     * hurt: runs ManasCore's damage hooks (which may cancel or change the amount), respects the
     * invulnerability frames of a recent bigger hit, lowers health and kills at zero.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_31481() || dead || health <= 0 || method_5679(source)) return false;
        Float changed = ManasCoreHooks.onLivingHurt(this, source, amount);
        if (changed == null) return false;
        amount = changed;
        // Every damage type waits out the cooldown here; the game lets types tagged to bypass the
        // cooldown through.
        if (field_6008 > 10) {
            if (amount <= lastHurt) return false;
            float extra = amount - lastHurt;
            lastHurt = amount;
            amount = extra;
        } else {
            lastHurt = amount;
            field_6008 = 20;
        }
        lastDamageSource = source;
        if (source.method_5529() instanceof class_1309 attacker) lastHurtByMob = attacker;
        this.field_6037 = true;
        // Subtracts the amount as it stands; the game first reduces it by armour, protection
        // enchantments and absorption.
        method_6033(health - amount);
        if (health <= 0) method_6078(source);
        return true;
    }

    /** die: ManasCore's death events may keep the entity alive. */
    public void method_6078(class_1282 source) {
        if (dead) return;
        if (!ManasCoreHooks.onLivingDeath(this, source)) {
            if (health <= 0) health = 1;
            return;
        }
        dead = true;
        onDeath(source);
    }

    /** What happens after death: mobs are removed, players respawn. */
    protected void onDeath(class_1282 source) {
        // Removes at once; the game keeps a dead mob for its death animation and drops its loot
        // first.
        method_31472();
    }

    protected void resetDeath() {
        dead = false;
        lastHurt = 0;
        field_6008 = 0;
        health = method_6063();
    }

    /** addEffect */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = activeEffects.get(effect.method_5579());
        if (old != null) {
            // Replaces the old instance outright; the game merges into it and can keep a weaker
            // but longer effect hidden underneath.
            if (old.method_5578() > effect.method_5578() || old.method_5578() == effect.method_5578() && !old.method_48559() && old.method_5584() >= effect.method_5584() && !effect.method_48559()) return false;
            old.method_5579().comp_349().method_5562(attributes);
        }
        activeEffects.put(effect.method_5579(), effect);
        effect.method_5579().comp_349().method_52520(attributes, effect.method_5578());
        effect.method_5579().comp_349().method_58614(this, effect.method_5578());
        return true;
    }

    /** removeEffect */
    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = activeEffects.remove(effect);
        if (removed == null) return false;
        effect.comp_349().method_5562(attributes);
        return true;
    }

    /** removeAllEffects */
    public boolean method_6012() {
        boolean any = !activeEffects.isEmpty();
        for (class_6880<class_1291> effect : new ArrayList<>(activeEffects.keySet())) method_6016(effect);
        return any;
    }

    /** hasEffect */
    public boolean method_6059(class_6880<class_1291> effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    public class_1293 method_6112(class_6880<class_1291> effect) {
        return activeEffects.get(effect);
    }

    /** getActiveEffects */
    public Collection<class_1293> method_6026() {
        return activeEffects.values();
    }

    /** getItemBySlot */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    /** setItemSlot: equipment gives its attribute modifiers while worn or held. */
    public void method_5673(class_1304 slot, class_1799 stack) {
        class_1799 old = method_6118(slot);
        // Swaps modifiers at once; the game applies equipment modifier changes during the entity's
        // next tick.
        old.method_7909().forEachAttributeModifier(slot, (attribute, modifier) -> {
            class_1324 instance = method_5996(attribute);
            if (instance != null) instance.method_6200(modifier.comp_2447());
        });
        equipment.put(slot, stack);
        stack.method_7909().forEachAttributeModifier(slot, (attribute, modifier) -> {
            class_1324 instance = method_5996(attribute);
            if (instance != null) instance.method_55696(modifier);
        });
    }

    /** getMainHandItem */
    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        for (class_1293 effect : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(effect.method_5579()) == effect && !effect.method_5585(this)) method_6016(effect.method_5579());
        }
        // Health never stays above a lowered max health.
        if (health > method_6063()) health = method_6063();
        if (!method_31481()) ManasCoreHooks.onLivingTick(this);
    }
}
