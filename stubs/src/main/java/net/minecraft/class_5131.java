/*
 * Stand-in for Minecraft's AttributeMap (class_5131): an entity's attribute instances.
 */
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
    /** attributes */
    public final Map<class_6880<class_1320>, class_1324> field_23709 = new LinkedHashMap<>();
    private final class_5132 supplier;

    public class_5131(class_5132 supplier) {
        this.supplier = supplier;
    }

    /** getInstance: null for an attribute the entity does not have. */
    public class_1324 method_45329(class_6880<class_1320> attribute) {
        return field_23709.computeIfAbsent(attribute, a -> supplier.has(a) ? supplier.create(a) : null);
    }

    /** hasAttribute */
    public boolean method_45331(class_6880<class_1320> attribute) {
        return field_23709.get(attribute) != null || supplier.has(attribute);
    }

    /** getValue */
    public double method_45327(class_6880<class_1320> attribute) {
        class_1324 instance = method_45329(attribute);
        return instance != null ? instance.method_6194() : supplier.value(attribute);
    }

    /** The instances made so far, for saving and showing. */
    public Collection<class_1324> instances() {
        return field_23709.values();
    }
}
