/*
 * Hooks two skill events to add True Dragon behaviour. Before skill damage is calculated, if the
 * method_5529 entity of the damage source is a living entity whose race is a SubTrueDragonRace and
 * it has the DRAGON_SPIRIT_COAT effect, the hit entity takes extra damage typed by that race's
 * dragon spirit variant. When a skill is activated, a qualifying server player's target is
 * checked; a True Dragon player or a config-listed mob gets a pending token, and the caster is
 * sent a clickable chat button carrying it. Every listener returns pass, so neither event is ever
 * cancelled or changed. init must run once for the listeners to exist.
 */
package io.github.fentato.trorigins.handler;

import dev.architectury.event.EventResult;

import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.handler.helper.PendingSkillButtonActions;
import io.github.fentato.trorigins.handler.helper.SkillButtonHelper;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class SkillHandler {

    /**
     * Registers both listeners; calling it again would register them twice and double their
     * effects.
     */
    public static void init() {
        SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.register((storage, entity, source, amount) -> {
            // Only a living method_5529 entity is checked; sources without one, or with a
            // non-living one, fall straight through to pass.
            if (source.method_5529() instanceof class_1309 living) {
                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(living).getRace();
                if (optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();
                    if (manasRace instanceof TensuraRace tensuraRace) {
                        if (tensuraRace instanceof SubTrueDragonRace subTrueDragon) {
                            if (living.method_6059(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_SPIRIT_COAT))) {
                                class_1282 damageSource = TensuraDamageTypes.getDamageSource(entity.method_37908(), subTrueDragon.getDragonSpiritVariant().getDamageType());
                                class_1282 otherSource = TensuraDamageTypes.getDamageSource(entity.method_37908(), subTrueDragon.getDragonSpiritVariant().getDamageType());
                                // Deals 100 and 50 damage through the helper, both typed from the
                                // caster's dragon spirit variant.
                                TensuraDamageHelper.hurtDouble(entity, damageSource, 100, otherSource, 50);
                                // Sets field_6008 on the hit entity to 0 right after the extra
                                // hit.
                                entity.field_6008 = 0;
                            }
                        }
                    }
                }
            }

            return EventResult.pass();
        });

        SkillEvents.ACTIVATE_SKILL.register((instance, living, key, mode) -> {
            // The checks run cheapest first: insanity, then the cooldown of this mode, then the
            // configured skill and mode list, so most activations exit before any race or target
            // lookup.
            if (living.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY))) return EventResult.pass();
            if (instance.get().onCoolDown(mode)) return EventResult.pass();
            if (!SkillButtonHelper.isConfigured(instance.get(), mode)) return EventResult.pass();

            // Only server players can get a button; any other living caster passes with no effect.
            if (living instanceof class_3222 player) {
                if (!canUserPerformAction(player)) {
                    return EventResult.pass();
                }

                // Looks for the entity the player targets within 10.0 blocks; a null or
                // non-matching result sends nothing.
                class_1309 target = ObjectSelectionHelper.getTargetingEntity(player, 10.0, false);

                // A player target counts only when their race is a TrueDragonRace; any other
                // player is ignored and is not checked as a mob.
                if (target instanceof class_3222 targetPlayer) {
                    if (isTrueDragonPlayer(targetPlayer)) {
                        onTargetIsPlayer(player, targetPlayer, instance.get());
                    }
                } else if (target instanceof class_1308 targetMob) {
                    String category = getMobCategory(targetMob);

                    // A null category means the mob's type is in none of the configured lists, so
                    // no prompt is sent.
                    if (category != null) {
                        onTargetIsMob(player, targetMob, instance.get(), category);
                    }
                }
                return EventResult.pass();
            }
            return EventResult.pass();
        });
    }

    /**
     * True when the caster's race appears among the previous evolutions of any registered
     * SubTrueDragonRace, that is, a race that can evolve into a sub true dragon. A player with no
     * race gets false, and so does a player who is already a sub true dragon, unless that race is
     * itself listed as a previous evolution.
     */
    private static boolean canUserPerformAction(class_3222 player) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(player).getRace();

        if (optional.isEmpty()) {
            return false;
        }

        ManasRace userRace = optional.get().getRace();

        for (ManasRace registeredRace : RaceAPI.getRaceRegistry()) {
            if (registeredRace instanceof SubTrueDragonRace subTrueDragon) {
                // A null list is allowed and skipped; the first match ends the registry scan.
                List<ManasRace> previousEvolutions = subTrueDragon.getPreviousEvolutions(null, player);

                if (previousEvolutions != null && previousEvolutions.contains(userRace)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Stores the caster, target and skill registry name under a new token, then sends the prompt
     * that carries that token.
     */
    private static void onTargetIsPlayer(class_3222 caster, class_3222 targetPlayer, ManasSkillInstance instance) {
        UUID token = PendingSkillButtonActions.register(caster, targetPlayer, instance.getSkill().getRegistryName().toString());
        sendButtonPrompt(caster, token, class_2561.method_43471("trorigins.race.sub_true_dragon.button"));
    }

    private static void onTargetIsMob(class_3222 caster, class_1308 targetMob, ManasSkillInstance instance, String category) {
        UUID token = PendingSkillButtonActions.register(caster, targetMob, instance.getSkill().getRegistryName().toString());
        sendButtonPrompt(caster, token, class_2561.method_43471("trorigins.race.sub_true_dragon.button"));
    }

    private static void sendButtonPrompt(class_3222 recipient, UUID token, class_2561 label) {
        IDragonElement element = OriginsStorages.getDragonElementFrom(recipient);
        // Compatibility is scaled to a percentage with one decimal, so 0.375 gives "37.5".
        // Locale.ROOT keeps the decimal point a dot whatever the server locale.
        String formattedChance = String.format(Locale.ROOT, "%.1f", element.getDragonCompatibility() * 100f);

        // The first message states the chance; the button follows as a separate message.
        recipient.method_43496(
                class_2561.method_43469("trorigins.race.sub_true_dragon.message", formattedChance)
                        .method_27692(class_124.field_1065)
        );

        // Build the inner combined text
        class_2561 innerText = class_2561.method_43471("trorigins.race.sub_true_dragon.button_inner")
                .method_27692(class_124.field_1060);

        // Build the Hover + Click clickable button
        class_2561 button = class_2561.method_43469("trorigins.race.sub_true_dragon.button", innerText)
                .method_27694(style -> style
                        .method_10977(class_124.field_1068) // Gray wrapping brackets
                        .method_10958(new class_2558(class_2558.class_2559.field_11750, "/tro_skillbutton " + token))
                        .method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43471("trorigins.race.sub_true_dragon.button_hover")))
                );

        // Clicking sends "/tro_skillbutton" followed by the token, which ties the click back to
        // the entry made by PendingSkillButtonActions.register.
        recipient.method_43496(button);
    }

    private static boolean isTrueDragonPlayer(class_3222 player) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(player).getRace();
        if (optional.isPresent()) {
            ManasRace raceType = optional.get().getRace();
            return raceType instanceof TrueDragonRace;
        }
        return false;
    }

    /**
     * Finds the mob type's registry id and checks the config lists in a fixed order; the first
     * list that holds the id wins. For example, "minecraft:blaze" in both scorchMobs and earthMobs
     * gives "scorch".
     */
    private static String getMobCategory(class_1308 mob) {
        class_2960 entityId = class_7923.field_41177.method_10221(mob.method_5864());
        if (entityId == null) return null;
        String idString = entityId.toString();

        OriginsGeneralConfig config = ConfigRegistry.getConfig(OriginsGeneralConfig.class);

        if (config.SubTrueDragon.stormMobs.contains(idString)) return "storm";
        if (config.SubTrueDragon.scorchMobs.contains(idString)) return "scorch";
        if (config.SubTrueDragon.frostMobs.contains(idString)) return "frost";
        if (config.SubTrueDragon.abyssMobs.contains(idString)) return "abyss";
        if (config.SubTrueDragon.earthMobs.contains(idString)) return "earth";
        if (config.SubTrueDragon.starMobs.contains(idString)) return "star";

        return null;
    }
}
