/*
 * Stand-in for Minecraft's ItemStack (class_1799): an item, a count and component values.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 implements class_9322 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> patch = new LinkedHashMap<>();

    private class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count);
    }

    public class_1799(class_6880<class_1792> item, int count, class_9326 patch) {
        this(item.comp_349(), count);
        this.patch.putAll(patch.values());
    }

    /** getItem */
    public class_1792 method_7909() {
        // Minecraft returns air for any empty stack, including a count of zero or less; this stub
        // returns the registry's default item only when the item is null, and otherwise the item
        // itself.
        return item == null ? class_7923.field_41178.method_10223(class_7923.field_41178.method_10137()) : item;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getCount */
    public int method_7947() {
        return count;
    }

    /** setCount */
    public void method_7939(int count) {
        this.count = count;
    }

    /** shrink */
    public void method_7934(int amount) {
        this.count -= amount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        if (item == null) return null;
        if (patch.containsKey(type)) return (T) patch.get(type);
        return (T) item.defaultComponents().get(type);
    }

    /** set */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        T old = (T) method_57824((class_9331<?>) type);
        patch.put(type, value);
        return old;
    }

    /** getComponentsPatch */
    public class_9326 method_57380() {
        return new class_9326(patch);
    }

    /** getMaxDamage */
    public int method_7936() {
        Integer max = method_57824(class_9334.field_50072);
        return max == null ? 0 : max;
    }

    /** getDamageValue */
    public int method_7919() {
        Integer damage = method_57824(class_9334.field_49629);
        return damage == null ? 0 : damage;
    }

    /** setDamageValue */
    public void method_7974(int damage) {
        // Minecraft also clamps the damage to the maximum damage; this stub only raises negative
        // values to zero.
        method_57379(class_9334.field_49629, Math.max(0, damage));
    }

    /** isDamageableItem */
    public boolean method_7963() {
        return method_7936() > 0;
    }

    /** hurtAndBreak: wears the stack; it breaks at its maximum damage. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963() || entity instanceof class_1657 player && player.method_56992()) return;
        // Minecraft first reduces the amount by the Unbreaking enchantment and wears items only on
        // the server; this stub applies the whole amount.
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) {
            method_7934(1);
            if (entity != null) entity.method_5673(slot, field_8037);
        }
    }

    /** copy */
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        return count + " " + method_7909() + (patch.isEmpty() ? "" : patch.toString());
    }
}
