/*
 * Registers three entity types in one deferred register: two small field entities built with
 * identical settings, and a bone golem. Each supplier builds its type lazily with the
 * class_1299.class_1300 builder. It passes a factory, a class_1311 category and a size, and the
 * two fields also pass 64 to method_27299, then builds with an id from the same namespace and path
 * as its registry name. init submits the register and then binds the golem's attributes.
 */
package io.github.fentato.trorigins.registry.entity;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.entity.field.DragonFactorField;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.entity.human.OriginsBoneGolemEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public class OriginsEntityTypes {
    private static final DeferredRegister<class_1299<?>> MISC = DeferredRegister.create("trorigins", class_7924.field_41266);

    /**
     * The string given to method_5905 repeats the registry path, so renaming the entry means
     * changing both places.
     */
    public static final RegistrySupplier<class_1299<DragonFactorField>> DRAGON_FACTOR_FIELD =
            MISC.register("dragon_factor_field", () -> class_1299.class_1300
                    .method_5903(DragonFactorField::new, class_1311.field_17715)
                    .method_17687(0.1F, 0.1F)
                    .method_27299(64)
                    .method_5905(class_2960.method_60655("trorigins", "dragon_factor_field").toString()));

    /**
     * Unlike the field entities, it uses category field_6302 and calls method_55687 with 1.62F,
     * and it is the only type here that createAttributes handles.
     */
    public static final RegistrySupplier<class_1299<OriginsBoneGolemEntity>> DRAGOTITE_BONE_GOLEM =
            MISC.register("dragotite_bone_golem" , () -> class_1299.class_1300
                    .method_5903(OriginsBoneGolemEntity::new, class_1311.field_6302)
                    .method_17687(0.6F, 2.0F)
                    .method_55687(1.62F)
                    .method_5905(class_2960.method_60655("trorigins", "dragotite_bone_golem").toString()));

    public static final RegistrySupplier<class_1299<DragonSpiritHakiField>> DRAGON_SPIRIT_HAKI_FIELD =
            MISC.register("dragon_spirit_haki_field", () -> class_1299.class_1300
                    .method_5903(DragonSpiritHakiField::new, class_1311.field_17715)
                    .method_17687(0.1F, 0.1F)
                    .method_27299(64)
                    .method_5905(class_2960.method_60655("trorigins", "dragon_spirit_haki_field").toString()));

    public static void init() {
        // Entries are submitted first; createAttributes then passes the supplier itself, not a
        // resolved type.
        MISC.register();
        createAttributes();
    }

    public static void createAttributes() {
        // Only the golem gets attributes here; the two field entity types have none bound in this
        // class.
        EntityAttributeRegistry.register(DRAGOTITE_BONE_GOLEM, OriginsBoneGolemEntity::setAttributes);
    }
}
