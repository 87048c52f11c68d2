/*
 * Stand-in for Tensura's IntrinsicSkills: its registered intrinsic skills, the element transforms
 * among them.
 */
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.BasicSkill;
import io.github.manasmods.tensura.ability.skill.ElementalTransformSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.intrinsic.AbsorbDissolveSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.EyeOfTruthSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.UnpredictabilitySkill;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

public final class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());

    private IntrinsicSkills() {
    }

    private static RegistrySupplier<TensuraSkill> register(String name, Supplier<? extends TensuraSkill> skill) {
        return SKILLS.register(name, skill);
    }

    private static RegistrySupplier<TensuraSkill> intrinsic(String name) {
        return register(name, () -> new BasicSkill(Skill.SkillType.INTRINSIC));
    }

    private static RegistrySupplier<TensuraSkill> transform(Element element) {
        return register(element.name().toLowerCase() + "_transform", () -> new ElementalTransformSkill(element));
    }

    public static final RegistrySupplier<TensuraSkill> ABSORB_DISSOLVE = register("absorb_dissolve", AbsorbDissolveSkill::new);
    public static final RegistrySupplier<TensuraSkill> DIVINE_KI_RELEASE = intrinsic("divine_ki_release");
    public static final RegistrySupplier<TensuraSkill> DRAGON_EAR = intrinsic("dragon_ear");
    public static final RegistrySupplier<TensuraSkill> DRAGON_EYE = intrinsic("dragon_eye");
    public static final RegistrySupplier<TensuraSkill> DRAGON_SKIN = intrinsic("dragon_skin");
    public static final RegistrySupplier<TensuraSkill> EYE_OF_TRUTH = register("eye_of_truth", EyeOfTruthSkill::new);
    public static final RegistrySupplier<TensuraSkill> POSSESSION = intrinsic("possession");
    public static final RegistrySupplier<TensuraSkill> UNPREDICTABILITY = register("unpredictability", UnpredictabilitySkill::new);
    public static final RegistrySupplier<TensuraSkill> EARTH_TRANSFORM = transform(Element.EARTH);
    public static final RegistrySupplier<TensuraSkill> FLAME_TRANSFORM = transform(Element.FLAME);
    public static final RegistrySupplier<TensuraSkill> WATER_TRANSFORM = transform(Element.WATER);
    public static final RegistrySupplier<TensuraSkill> WIND_TRANSFORM = transform(Element.WIND);
    public static final RegistrySupplier<TensuraSkill> SPACE_TRANSFORM = transform(Element.SPACE);
    public static final RegistrySupplier<TensuraSkill> DARKNESS_TRANSFORM = transform(Element.DARKNESS);
    public static final RegistrySupplier<TensuraSkill> LIGHT_TRANSFORM = transform(Element.LIGHT);

    /** The element transform skill of an element, or null for an element with none. */
    @Nullable
    public static ElementalTransformSkill getTransform(Element element) {
        RegistrySupplier<TensuraSkill> skill = switch (element) {
            case EARTH -> EARTH_TRANSFORM;
            case FLAME -> FLAME_TRANSFORM;
            case WATER -> WATER_TRANSFORM;
            case WIND -> WIND_TRANSFORM;
            case SPACE -> SPACE_TRANSFORM;
            case DARKNESS -> DARKNESS_TRANSFORM;
            case LIGHT -> LIGHT_TRANSFORM;
            default -> null;
        };
        return skill == null ? null : (ElementalTransformSkill) skill.get();
    }

    public static void init() {
        SKILLS.register();
    }
}
