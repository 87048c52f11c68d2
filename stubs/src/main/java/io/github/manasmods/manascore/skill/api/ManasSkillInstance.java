/*
 * Stand-in for ManasCore's ManasSkillInstance: an entity's copy of a skill with its tag, mastery,
 * toggle, mode and per-mode cooldowns (in seconds).
 */
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private class_2487 tag;
    private double mastery;
    private boolean toggled;
    private int mode;
    private int removeTime = -1;
    private final Map<Integer, Integer> cooldowns = new HashMap<>();
    private boolean dirty;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public class_2487 getTag() {
        return tag;
    }

    public class_2487 getOrCreateTag() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public double getMastery() {
        return mastery;
    }

    public void setMastery(double mastery) {
        this.mastery = mastery;
        markDirty();
    }

    public boolean isMastered(class_1309 entity) {
        return mastery >= skill.getMaxMastery();
    }

    /** Adds a mastery point through SKILL_MASTERY, whose listeners may change the amount. */
    public void addMasteryPoint(class_1309 entity) {
        if (isMastered(entity)) return;
        Changeable<Double> point = Changeable.of(1.0);
        if (SkillEvents.SKILL_MASTERY.invoker().master(this, entity, point).isFalse()) return;
        setMastery(Math.min(mastery + point.get(), skill.getMaxMastery()));
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
        markDirty();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        markDirty();
    }

    /** A temporary skill is removed after its remove time runs out. */
    public boolean isTemporarySkill() {
        return removeTime >= 0;
    }

    public void setRemoveTime(int removeTime) {
        this.removeTime = removeTime;
    }

    public boolean onCoolDown(int mode) {
        return getCoolDown(mode) > 0;
    }

    public int getCoolDown(int mode) {
        return cooldowns.getOrDefault(mode, 0);
    }

    public void setCoolDown(int cooldown, int mode) {
        cooldowns.put(mode, cooldown);
        markDirty();
    }

    /** One second of every cooldown passes. */
    public void decreaseCoolDowns() {
        cooldowns.replaceAll((m, c) -> Math.max(0, c - 1));
    }

    public Map<Integer, Integer> getCoolDowns() {
        return cooldowns;
    }

    public boolean is(class_6862<ManasSkill> tagKey) {
        return skill.is(tagKey);
    }

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void onToggleOn(class_1309 entity) {
        skill.onToggleOn(this, entity);
    }

    public void onToggleOff(class_1309 entity) {
        skill.onToggleOff(this, entity);
    }

    public class_2487 toNBT() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Skill", skill.getRegistryName().toString());
        nbt.method_10549("Mastery", mastery);
        nbt.method_10556("Toggled", toggled);
        nbt.method_10569("Mode", mode);
        nbt.method_10569("RemoveTime", removeTime);
        class_2487 cd = new class_2487();
        cooldowns.forEach((m, c) -> cd.method_10569(String.valueOf(m), c));
        nbt.method_10566("Cooldowns", cd);
        if (tag != null) nbt.method_10566("Tag", tag.method_10553());
        return nbt;
    }

    public static ManasSkillInstance fromNBT(class_2487 nbt) {
        ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(nbt.method_10558("Skill")));
        if (skill == null) return null;
        ManasSkillInstance instance = skill.createDefaultInstance();
        instance.mastery = nbt.method_10574("Mastery");
        instance.toggled = nbt.method_10577("Toggled");
        instance.mode = nbt.method_10550("Mode");
        instance.removeTime = nbt.method_10550("RemoveTime");
        class_2487 cd = nbt.method_10562("Cooldowns");
        for (String m : cd.method_10541()) instance.cooldowns.put(Integer.parseInt(m), cd.method_10550(m));
        if (nbt.method_10545("Tag")) instance.tag = nbt.method_10562("Tag");
        return instance;
    }
}
