/*
 * Gives a slime-like sub-true-dragon race its config-driven jump and fall-damage modifiers, an
 * extra intrinsic skill, and ability hooks that share state in the race instance's tag. If
 * entity.method_18276() is true, activating the ability toggles the "shrunk" flag and adds or
 * removes the SLIME-keyed width, scale and jump modifiers. Otherwise, activating resets
 * "chargeTick". Holding the ability then raises that counter, and releasing it turns the counter
 * into a velocity launch. onHurt scales damage through getSlimePhysicalInputMultiplier, and onTick
 * applies two effects only while canTick allows.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.UltimateSlimeConfig;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.config.race.SlimeConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2781;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class UltimateSlimeRace
        extends SubTrueDragonRace {
    /**
     * One shared modifier id for width, scale and jump, so method_6200(SLIME) removes only the
     * modifiers this race added before re-adding or clearing them.
     */
    private static final class_2960 SLIME = class_2960.method_60655("trorigins", "slime");
    /**
     * Read once at class load, while the constructor and several getters below query the registry
     * again on every call and so see its current values.
     */
    protected static final UltimateSlimeConfig.UltimateSlime CONFIG = ConfigRegistry.getConfig(UltimateSlimeConfig.class).UltimateSlime;

    public UltimateSlimeRace() {
        this.applyDefaultAttributeModifiers();
        UltimateSlimeConfig.UltimateSlime config = ConfigRegistry.getConfig(UltimateSlimeConfig.class).UltimateSlime;
        // The jump bonus is twice the configured value: jumpStrength 0.5 adds 1.0 with operation
        // field_6330.
        this.addAttributeModifier(class_5134.field_23728, DEFAULT_RACE_ID, 2.0 * config.jumpStrength, class_1322.class_1323.field_6330);
        this.addAttributeModifier(class_5134.field_49077, DEFAULT_RACE_ID, config.fallDamage, class_1322.class_1323.field_6328);
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.SLIME;
    }

    @Override
    public Element getElement() {
        return Element.UNIDENTIFIED;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Each configured id is parsed and looked up, and lookups that give anything other than a
        // ManasRace (null included) are filtered out rather than kept in the list.
        return CONFIG.preEvolutions.stream().map(id -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id))).filter(race -> race instanceof ManasRace).toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Appends to the list returned by super, so this relies on that list being mutable.
        List<ManasSkill> list = super.getIntrinsicSkills(instance, entity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    protected int getMaxJumpCharge() {
        return ConfigRegistry.getConfig(UltimateSlimeConfig.class).UltimateSlime.maxChargeTick;
    }

    public double getCustomWidth() {
        return ConfigRegistry.getConfig(UltimateSlimeConfig.class).UltimateSlime.width;
    }

    /**
     * True only if the HARDCORE_RACE game rule is on, method_56992 and method_7325 are both false,
     * and PRESENCE_SENSE is zero or below.
     */
    public boolean canTick(ManasRaceInstance instance, class_1309 entity) {
        if (!entity.method_37908().method_8450().method_8355(TensuraGameRules.HARDCORE_RACE)) {
            return false;
        }
        if (entity.method_56992() || entity.method_7325()) {
            return false;
        }
        return entity.method_45325(TensuraAttributes.PRESENCE_SENSE) <= 0.0;
    }

    public void onTick(ManasRaceInstance instance, class_1309 entity) {
        // Each call re-applies a 40-tick duration, so the effects stay only while calls keep
        // coming before it runs out.
        entity.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS), 40, 0, false, false, false));
        entity.method_6092(new class_1293(class_1294.field_5919, 40, 0, false, false, false));
    }

    public boolean onHurt(ManasRaceInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        // Scales the damage in place: with physicalInput 0.5, a 10-point physical hit becomes 5,
        // while non-physical hits stay at 10.
        amount.set(amount.get() * getSlimePhysicalInputMultiplier(source, owner));
        return true;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity.method_18276()) {
            class_2487 tag = instance.getOrCreateTag();
            // A missing key reads as false, so the first activation shrinks.
            boolean shrunk = tag.method_10577("shrunk");
            class_1324 width = entity.method_5996(TensuraAttributes.WIDTH_MULTIPLIER);
            class_1324 scale = entity.method_5996(class_5134.field_47760);
            class_1324 jump = entity.method_5996(class_5134.field_23728);
            // Collects only the attributes the entity actually has, so the update packet lists
            // exactly the ones that changed.
            ArrayList<class_1324> dirty = new ArrayList<class_1324>();
            if (!shrunk) {
                if (width != null) {
                    width.method_6200(SLIME);
                    // Stored as an offset from 1.0: a configured width of 0.5 gives a -0.5
                    // modifier with operation field_6328.
                    width.method_26837(new class_1322(SLIME, this.getCustomWidth() - 1.0, class_1322.class_1323.field_6328));
                    dirty.add(width);
                }
                if (scale != null) {
                    scale.method_6200(SLIME);
                    // The scale comes from the GodSlime size in SlimeConfig plus 0.1, not from
                    // UltimateSlimeConfig.
                    scale.method_26837(new class_1322(SLIME, ConfigRegistry.getConfig(SlimeConfig.class).GodSlime.size + 0.1, class_1322.class_1323.field_6328));
                    dirty.add(scale);
                }
                if (jump != null) {
                    jump.method_6200(SLIME);
                    jump.method_26837(new class_1322(SLIME, ConfigRegistry.getConfig(UltimateSlimeConfig.class).UltimateSlime.getJumpStrength(), class_1322.class_1323.field_6328));
                    dirty.add(jump);
                }
                // The flag flips even when none of the three attributes exists.
                tag.method_10556("shrunk", true);
            } else {
                if (width != null) {
                    width.method_6200(SLIME);
                    dirty.add(width);
                }
                if (scale != null) {
                    scale.method_6200(SLIME);
                    dirty.add(scale);
                }
                if (jump != null) {
                    jump.method_6200(SLIME);
                    dirty.add(jump);
                }
                tag.method_10556("shrunk", false);
            }
            // Only a class_3222 is sent the attribute packet, keyed by its own id.
            if (!dirty.isEmpty() && entity instanceof class_3222 player) {
                player.field_13987.method_14364(new class_2781(player.method_5628(), dirty));
            }
            instance.markDirty();
        } else {
            // Without method_18276, activation starts a fresh charge at zero. This is the only
            // place chargeTick is reset, since release leaves it as is.
            instance.getOrCreateTag().method_10569("chargeTick", 0);
            instance.markDirty();
        }
    }

    public boolean onHeldAbility(ManasRaceInstance instance, class_1309 entity, int heldTicks) {
        // Holding does nothing and returns false while method_18276 is true, method_24828 is false
        // or method_52535 is true.
        if (entity.method_18276()) {
            return false;
        }
        if (!entity.method_24828() || entity.method_52535()) {
            return false;
        }
        class_2487 tag = instance.getOrCreateTag();
        int chargeTick = tag.method_10550("chargeTick");
        // The counter stops at the maximum: with maxChargeTick 40, it rises by one per call until
        // it reaches 40.
        if (chargeTick < this.getMaxJumpCharge()) {
            tag.method_10569("chargeTick", Math.min(chargeTick + 1, this.getMaxJumpCharge()));
            instance.markDirty();
        }
        if (entity instanceof class_1657 player) {
            // Shows the charge in units of 20 ticks, rounded to one decimal. With chargeTick 15
            // and max 40, this is round(7.5f)=8, giving "0.8/2.0".
            player.method_7353(class_2561.method_43469("tensura.skill.power_scale", Math.round(tag.method_10550("chargeTick") * 10.0f / 20.0f) / 10.0 + "/" + this.getMaxJumpCharge() / 20.0f).method_10862(class_2583.field_24360.method_10977(class_124.field_1077)), true);
        }
        return true;
    }

    public void onReleaseAbility(ManasRaceInstance instance, class_1309 entity, int heldTicks) {
        if (entity.method_18276()) {
            return;
        }
        // Same guards as onHeldAbility, so a release under them leaves the stored charge unused.
        if (!entity.method_24828() || entity.method_52535()) {
            return;
        }
        class_2487 tag = instance.getOrCreateTag();
        int chargeTick = tag.method_10550("chargeTick");
        // A release with no charge gives no launch.
        if (chargeTick <= 0) {
            return;
        }
        // A fraction from 0 to 1: 20 ticks out of a 40-tick maximum gives 0.5.
        float jumpCharge = 1.0f / this.getMaxJumpCharge() * Math.min(chargeTick, this.getMaxJumpCharge());
        class_243 look = entity.method_5720().method_1029();
        // The normalized look vector is scaled by 3.5 horizontally and 3.3 vertically, times the
        // charge.
        look = look.method_18805(3.5000002f * jumpCharge, 3.3000002f * jumpCharge, 3.5000002f * jumpCharge);
        // The entity's current vertical velocity is added, so a flat look at half charge yields
        // (1.75, current y, 0).
        look = look.method_1031(0.0, entity.method_18798().field_1351, 0.0);
        entity.method_18799(look);
        entity.field_6037 = true;
    }

    /**
     * Returns 1.0 for non-physical sources and when either physical resistance skill is toggled.
     * Only otherwise does it return SlimeConfig.physicalInput.
     */
    public static float getSlimePhysicalInputMultiplier(class_1282 source, class_1309 entity) {
        if (!TensuraDamageHelper.isPhysicalAttack(source)) {
            return 1.0f;
        }
        if (SkillUtils.isSkillToggled(entity, ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get())) {
            return 1.0f;
        }
        if (SkillUtils.isSkillToggled(entity, ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.get())) {
            return 1.0f;
        }
        return ConfigRegistry.getConfig(SlimeConfig.class).physicalInput;
    }
}
