/*
 * Stand-in for Tensura's AreaField: a field a skill puts around its caster (haki and the like). It
 * lives for its life in ticks (which a held skill keeps raising) and is discarded when its age
 * reaches it; each tick its visual size is updated, and every tickEachHit ticks it hits the targets
 * in it (hitTarget). Its damage sources come from the field with its owner behind them.
 */
package io.github.manasmods.tensura.entity.magic.field;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public abstract class AreaField extends class_1676 {
    protected float damage;
    protected float secondaryDamage;
    private int life = 20;
    private int age;
    private float size = 1;
    private float visualSize;
    private int tickEachHit = 20;
    private int mode;
    @Nullable
    private ManasSkillInstance skillInstance;
    @Nullable
    private class_2960 skillId;

    public AreaField(class_1299<? extends AreaField> type, class_1937 level) {
        super(type, level);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    /** Keeps the field up for more ticks. */
    public void increaseLife(int ticks) {
        this.life += ticks;
    }

    public int getAge() {
        return age;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getVisualSize() {
        return visualSize;
    }

    public void setVisualSize(float visualSize) {
        this.visualSize = visualSize;
    }

    public int getTickEachHit() {
        return tickEachHit;
    }

    /** Hits its targets once every this many ticks. */
    public void setTickEachHit(int tickEachHit) {
        this.tickEachHit = Math.max(1, tickEachHit);
    }

    public float getDamage() {
        return damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    /** The damage of the second hit a target takes. */
    public float getSecondaryDamage() {
        return secondaryDamage;
    }

    public void setSecondaryDamage(float secondaryDamage) {
        this.secondaryDamage = secondaryDamage;
    }

    /** The skill (and mode) that made the field. */
    public void setSkill(class_1309 owner, @Nullable ManasSkillInstance instance, @Nullable ManasSkill skill, int mode) {
        this.skillInstance = instance;
        this.skillId = skill != null ? skill.getRegistryName() : instance != null ? instance.getSkill().getRegistryName() : null;
        this.mode = mode;
    }

    /** The owner's instance of the skill that made the field. */
    @Nullable
    public ManasSkillInstance getSkill() {
        if (skillInstance == null && skillId != null && method_24921() instanceof class_1309 owner) {
            ManasSkill skill = SkillAPI.getSkillRegistry().get(skillId);
            Skills skills = SkillAPI.getSkillsFrom(owner);
            if (skill != null && skills != null) skillInstance = skills.getSkill(skill).orElse(null);
        }
        return skillInstance;
    }

    public int getMode() {
        return mode;
    }

    /** A damage source of the type, from this field and its owner. */
    public class_1282 getDamageSource(class_5321<class_8110> type, float spiritualPortion) {
        class_1297 owner = method_24921();
        return TensuraDamageTypes.getIndirectEntityDamageSource(method_37908(), type, this, owner == null ? this : owner);
    }

    /** Grows the visual size towards the size. */
    protected void updateVisualSize() {
        if (visualSize < size) visualSize = Math.min(size, visualSize + 1.0F);
    }

    /** Hits the targets in the field (the fields that use it say how). */
    protected void hitTarget(boolean instant) {
    }

    public void remove() {
        method_31472();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        age++;
        if (age >= life) {
            remove();
            return;
        }
        updateVisualSize();
        if (age % tickEachHit == 0) hitTarget(false);
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("Life", life);
        tag.method_10569("Age", age);
        tag.method_10548("Size", size);
        tag.method_10548("Damage", damage);
        tag.method_10548("SecondaryDamage", secondaryDamage);
        tag.method_10569("TickEachHit", tickEachHit);
        tag.method_10569("Mode", mode);
        if (skillId != null) tag.method_10582("Skill", skillId.toString());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        life = tag.method_10550("Life");
        age = tag.method_10550("Age");
        size = tag.method_10583("Size");
        damage = tag.method_10583("Damage");
        secondaryDamage = tag.method_10583("SecondaryDamage");
        tickEachHit = Math.max(1, tag.method_10550("TickEachHit"));
        mode = tag.method_10550("Mode");
        skillId = tag.method_10545("Skill") ? class_2960.method_60654(tag.method_10558("Skill")) : null;
    }
}
