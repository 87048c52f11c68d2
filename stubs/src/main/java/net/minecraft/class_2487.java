/*
 * Stand-in for Minecraft's CompoundTag (class_2487): named tags, in insertion order.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    @Override
    public byte method_10711() {
        return 10;
    }

    /** copy */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        tags.forEach((k, v) -> copy.tags.put(k, v.method_10707()));
        return copy;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    @Override
    public String method_10714() {
        return toString();
    }

    /** getAllKeys */
    public Set<String> method_10541() {
        return tags.keySet();
    }

    /** get */
    public class_2520 method_10580(String key) {
        return tags.get(key);
    }

    /** put */
    public class_2520 method_10566(String key, class_2520 tag) {
        // The game rejects a null tag with an IllegalArgumentException; this stub stores it.
        return tags.put(key, tag);
    }

    /** contains */
    public boolean method_10545(String key) {
        return tags.containsKey(key);
    }

    /** remove */
    public void method_10551(String key) {
        tags.remove(key);
    }

    /** isEmpty */
    public boolean method_33133() {
        return tags.isEmpty();
    }

    public void method_10569(String key, int value) {
        tags.put(key, new class_2497(value));
    }

    public void method_10544(String key, long value) {
        tags.put(key, new class_2503(value));
    }

    public void method_10548(String key, float value) {
        tags.put(key, new class_2494(value));
    }

    public void method_10549(String key, double value) {
        tags.put(key, new class_2489(value));
    }

    public void method_10556(String key, boolean value) {
        tags.put(key, new class_2481((byte) (value ? 1 : 0)));
    }

    public void method_10567(String key, byte value) {
        tags.put(key, new class_2481(value));
    }

    public void method_10582(String key, String value) {
        tags.put(key, new class_2519(value));
    }

    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
        tags.put(key, new class_2495(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    private Number number(String key) {
        class_2520 tag = tags.get(key);
        if (tag instanceof class_2481 t) return t.value();
        if (tag instanceof class_2497 t) return t.value();
        if (tag instanceof class_2503 t) return t.value();
        if (tag instanceof class_2494 t) return t.value();
        if (tag instanceof class_2489 t) return t.value();
        return 0;
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public long method_10537(String key) {
        return number(key).longValue();
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public double method_10574(String key) {
        return number(key).doubleValue();
    }

    public byte method_10571(String key) {
        return number(key).byteValue();
    }

    public boolean method_10577(String key) {
        return number(key).byteValue() != 0;
    }

    public String method_10558(String key) {
        return tags.get(key) instanceof class_2519 t ? t.value() : "";
    }

    /** hasUUID */
    public boolean method_25928(String key) {
        return tags.get(key) instanceof class_2495 t && t.value().length == 4;
    }

    public UUID method_25926(String key) {
        if (!(tags.get(key) instanceof class_2495 t) || t.value().length != 4) throw new IllegalArgumentException("Expected UUID-Tag to be of length 4");
        int[] a = t.value();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** getCompound */
    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 t ? t : new class_2487();
    }

    /** getList(key, element type) */
    public class_2499 method_10554(String key, int type) {
        if (tags.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).method_10711() == type)) return list;
        return new class_2499();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        // Keys come out in insertion order and strings are quoted without escaping; the game's
        // text form sorts the keys and escapes strings.
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof class_2519 s ? '"' + s.value() + '"' : v.method_10714()));
        return b.append('}').toString();
    }
}
