/*
 * Stand-in for ManasCore's ManasRaceInstance: an entity's race with its own tag, cooldown and the
 * skills it added as intrinsic.
 */
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2960;

public class ManasRaceInstance {
    private final ManasRace race;
    private class_2487 tag;
    private int cooldown;
    private boolean dirty;
    private final List<class_2960> intrinsicSkills = new ArrayList<>();

    public ManasRaceInstance(ManasRace race) {
        this.race = race;
    }

    public ManasRace getRace() {
        return race;
    }

    public class_2487 getTag() {
        return tag;
    }

    public class_2487 getOrCreateTag() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public int getCooldown() {
        return cooldown;
    }

    /** The cooldown of the race ability, in seconds. */
    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
        markDirty();
    }

    public boolean isOnCooldown() {
        return cooldown > 0;
    }

    /** One second of cooldown passes. */
    public void decreaseCooldown() {
        if (cooldown > 0) cooldown--;
    }

    /** Records a skill as given by this race, so that leaving the race takes it away. */
    public void addIntrinsicSkill(ManasSkill skill) {
        class_2960 id = skill.getRegistryName();
        if (!intrinsicSkills.contains(id)) intrinsicSkills.add(id);
        markDirty();
    }

    public List<ManasSkill> getIntrinsicSkills() {
        List<ManasSkill> skills = new ArrayList<>();
        for (class_2960 id : intrinsicSkills) {
            ManasSkill skill = SkillAPI.getSkillRegistry().get(id);
            if (skill != null) skills.add(skill);
        }
        return skills;
    }

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public class_2487 toNBT() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Race", race.getRegistryName().toString());
        nbt.method_10569("Cooldown", cooldown);
        if (tag != null) nbt.method_10566("Tag", tag.method_10553());
        class_2499 skills = new class_2499();
        intrinsicSkills.forEach(id -> skills.add(new class_2519(id.toString())));
        nbt.method_10566("IntrinsicSkills", skills);
        return nbt;
    }

    public static ManasRaceInstance fromNBT(class_2487 nbt) {
        ManasRace race = RaceAPI.getRaceRegistry().get(class_2960.method_60654(nbt.method_10558("Race")));
        if (race == null) return null;
        ManasRaceInstance instance = race.createDefaultInstance();
        instance.cooldown = nbt.method_10550("Cooldown");
        if (nbt.method_10545("Tag")) instance.tag = nbt.method_10562("Tag");
        nbt.method_10554("IntrinsicSkills", 8).forEach(t -> instance.intrinsicSkills.add(class_2960.method_60654(t.method_10714())));
        return instance;
    }
}
