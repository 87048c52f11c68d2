/*
 * Stand-in for Tensura's TensuraSkillTags: skill tags (filled at start, as Tensura's data pack
 * would).
 */
package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_2960;
import net.minecraft.class_6862;

public final class TensuraSkillTags {
    private TensuraSkillTags() {
    }

    private static class_6862<ManasSkill> tag(String name) {
        return class_6862.method_40092(SkillAPI.getSkillRegistryKey(), class_2960.method_60655("tensura", name));
    }

    /** Magic: spells and spirit magic. */
    public static final class_6862<ManasSkill> MAGIC = tag("magic");
    /** Skills that cannot be taken by plundering. */
    public static final class_6862<ManasSkill> NO_PLUNDERING = tag("no_plundering");
    /** Skills that let their holder fly while toggled on. */
    public static final class_6862<ManasSkill> FLIGHT = tag("flight");
}
