/*
 * Stand-in for Minecraft's EntityType (class_1299): the factory, category and size of a kind of
 * entity.
 */
package net.minecraft;

public class class_1299<T extends class_1297> {
    /** PLAYER: players are made by the server, not by this type. */
    public static final class_1299<class_1657> field_6097 = vanilla("player", class_1300.<class_1657>method_5903((type, level) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_55687(1.62F));
    /** ZOMBIE */
    public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1300.method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F).method_55687(1.74F));

    private final class_4049<T> factory;
    private final class_1311 category;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 category, class_4048 dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String name, class_1300<T> builder) {
        class_1299<T> type = builder.method_5905(name);
        class_7923.field_41177.register(class_2960.method_60656(name), type);
        return type;
    }

    /** create */
    public T method_5883(class_1937 level) {
        return factory.create(this, level);
    }

    /** getDimensions */
    public class_4048 method_18386() {
        return dimensions;
    }

    /** getCategory */
    public class_1311 method_5891() {
        return category;
    }

    /** getDescription: the entity type's name. */
    public class_2561 method_5897() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    /** EntityFactory */
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    /** Builder */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 category;
        private class_4048 dimensions = class_4048.method_18385(0.6F, 1.8F);

        private class_1300(class_4049<T> factory, class_1311 category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            return new class_1300<>(factory, category);
        }

        /** sized */
        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18385(width, height);
            return this;
        }

        /** eyeHeight */
        public class_1300<T> method_55687(float eyeHeight) {
            this.dimensions = dimensions.method_55685(eyeHeight);
            return this;
        }

        /** clientTrackingRange: only matters to clients. */
        public class_1300<T> method_27299(int range) {
            // Drops the range here; the game keeps it, and the server uses it as the distance over
            // which the entity is tracked.
            return this;
        }

        /** build */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, category, dimensions);
        }
    }
}
