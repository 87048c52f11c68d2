/*
 * Part of the Tensura stand-in: its spells (the magic daemons learn) and the spirit magic of every
 * element and spirit level (learned at a Praying Path).
 */
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.Magic;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

import java.util.ArrayList;
import java.util.List;

public final class MagicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    /** Every spell and spirit magic, for the MAGIC tag. */
    public static final List<RegistrySupplier<TensuraSkill>> ALL = new ArrayList<>();

    private MagicSkills() {
    }

    private static RegistrySupplier<TensuraSkill> spell(String name, double cost) {
        RegistrySupplier<TensuraSkill> skill = SKILLS.register(name, () -> new Magic(cost));
        ALL.add(skill);
        return skill;
    }

    public static final RegistrySupplier<TensuraSkill> MAGIC_BULLET = spell("magic_bullet", 50);
    public static final RegistrySupplier<TensuraSkill> DARK_CUBE = spell("dark_cube", 500);
    public static final RegistrySupplier<TensuraSkill> BLACK_FLAME = spell("black_flame", 2000);
    public static final RegistrySupplier<TensuraSkill> HELLFIRE = spell("hellfire", 10000);

    static {
        for (Element element : Element.values()) {
            if (element.getType() != Element.ElementType.ELEMENTAL) continue;
            for (SpiritualMagic.SpiritLevel level : SpiritualMagic.SpiritLevel.values()) {
                ALL.add(SKILLS.register(SpiritualMagic.path(element, level), () -> new SpiritualMagic(element, level)));
            }
        }
    }

    public static void init() {
        SKILLS.register();
    }
}
