/*
 * Stand-in for Minecraft's ArmorMaterials (class_1740): the vanilla armour material the stand-in
 * game has.
 */
package net.minecraft;

import java.util.List;
import java.util.Map;

public final class class_1740 {
    private class_1740() {
    }

    /** IRON */
    public static final class_6880<class_1741> field_7892 = class_7923.field_48976.register(class_2960.method_60656("iron"), new class_1741(
            Map.of(class_1738.class_8051.field_41937, 2, class_1738.class_8051.field_41936, 5, class_1738.class_8051.field_41935, 6, class_1738.class_8051.field_41934, 2),
            9, class_3417.field_21866, () -> class_1856.method_8091(), List.of(), 0.0F, 0.0F));
}
