/*
 * Handles the tro_skillbutton command, which a player runs with a UUID token to answer a pending
 * skill-button prompt. The token is redeemed through PendingSkillButtonActions, and a player or
 * mob target leads to an attempt to evolve the clicker into the SubTrueDragonRace that lists the
 * clicker's current race as a previous evolution. A random roll against dragon compatibility can
 * fail the attempt and apply harmful effects instead. On success the blessing is set once, from
 * the target player's element or the config list naming the target mob, then magicule and aura are
 * refilled and effects play.
 */
package io.github.fentato.trorigins.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.handler.helper.PendingSkillButtonActions;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5242;
import net.minecraft.class_7923;

public class SkillButtonCommand {
    /**
     * Every source passes the requirement, and the single token argument is parsed as a UUID, so
     * malformed input is rejected by Brigadier before run is reached.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("tro_skillbutton")
                        .requires(src -> true)
                        .then(class_2170.method_9244("token", class_5242.method_27643())
                                .executes(SkillButtonCommand::run)
                        )
        );
    }

    /**
     * Always returns 1, whether the evolution happened, failed, the prompt expired or the target
     * was ignored, so the result does not tell outcomes apart.
     */
    private static int run(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 clicker = ctx.getSource().method_9207();
        UUID token = class_5242.method_27645(ctx, "token");

        // consume is given the clicker, the token and the source's world; when it yields nothing
        // the clicker gets the red expired message instead.
        PendingSkillButtonActions.consume(clicker, token, ctx.getSource().method_9225())
                .ifPresentOrElse(target -> {
                    // The player check comes first; a target that is neither a player nor a mob is
                    // silently ignored.
                    if (target instanceof class_3222 targetPlayer) {
                        handlePlayerButtonAction(clicker, targetPlayer);
                    } else if (target instanceof class_1308 targetMob) {
                        handleMobButtonAction(clicker, targetMob);
                    }
                }, () -> {
                    clicker.method_7353(class_2561.method_43470("This prompt has expired.")
                            .method_27692(class_124.field_1061), true);
                });

        return 1;
    }

    /**
     * Evolves the clicker after a prompt tied to another player, who only supplies the blessing
     * element.
     */
    private static void handlePlayerButtonAction(class_3222 clicker, class_3222 targetPlayer) {
        IDragonElement element = OriginsStorages.getDragonElementFrom(clicker);
        if (element != null) {
            // Compatibility acts as a success threshold: with compatibility 0.3 a roll of 0.2
            // passes and 0.5 fails. Without element storage no roll is made and the attempt goes
            // on.
            boolean canChangeRace = !(clicker.method_59922().method_43057() > element.getDragonCompatibility());
            if (!canChangeRace) {
                clicker.method_43496(class_2561.method_43471("trorigins.race.sub_true_dragon.failure")
                        .method_27692(class_124.field_1061));
                applyFailureEffects(clicker);
                return;
            }
        }

        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(clicker).getRace();
        // A clicker with no race ends here with no message.
        if (optional.isEmpty()) return;
        ManasRace currentRace = optional.get().getRace();

        // Takes the first SubTrueDragonRace in registry order whose previous evolutions contain
        // the current race; null goes in as the first argument, and a null list is skipped.
        SubTrueDragonRace targetSubTrueDragon = null;
        for (ManasRace registeredRace : RaceAPI.getRaceRegistry()) {
            if (registeredRace instanceof SubTrueDragonRace subTrueDragon) {
                List<ManasRace> previousEvolutions = subTrueDragon.getPreviousEvolutions(null, clicker);
                if (previousEvolutions != null && previousEvolutions.contains(currentRace)) {
                    targetSubTrueDragon = subTrueDragon;
                    break;
                }
            }
        }

        // If no sub true dragon accepts the current race, nothing changes and no message is sent.
        if (targetSubTrueDragon != null) {
            IDragonElement dragonElementTarget = OriginsStorages.getDragonElementFrom(targetPlayer);

            IDragonBlessing blessing = OriginsStorages.getBlessingFrom(clicker);
            // An existing blessing is kept; it is only set while still unset and when the target
            // player has element storage.
            if (blessing.getBlessing() == null && dragonElementTarget != null) {
                blessing.setBlessing(dragonElementTarget.getElement());
                blessing.markDirty();
            }

            RaceHelper.evolveRace(clicker, targetSubTrueDragon, true, true);

            // Maxima are read after evolveRace, so the refill matches the clicker's state after
            // evolving; markDirty flags the changed storage.
            IExistence existence = TensuraStorages.getExistenceFrom(clicker);
            existence.setMagicule(EnergyHelper.getMaxMagicule(clicker));
            existence.setAura(EnergyHelper.getMaxAura(clicker));
            existence.markDirty();

            playEvolutionEffects(clicker);

            clicker.method_7353(
                    class_2561.method_43469(
                            "trorigins.race.sub_true_dragon.evolution",
                            targetSubTrueDragon.getName().getString()
                    ).method_27692(class_124.field_1065),
                    false
            );
        }
    }

    /**
     * Same flow as handlePlayerButtonAction, except the blessing element comes from the config
     * list that names the target mob's type.
     */
    private static void handleMobButtonAction(class_3222 clicker, class_1308 targetMob) {
        IDragonElement elementStorage = OriginsStorages.getDragonElementFrom(clicker);
        if (elementStorage != null) {
            boolean canChangeRace = !(clicker.method_59922().method_43057() > elementStorage.getDragonCompatibility());
            if (!canChangeRace) {
                clicker.method_43496(class_2561.method_43471("trorigins.race.sub_true_dragon.failure")
                        .method_27692(class_124.field_1061));
                applyFailureEffects(clicker);
                return;
            }
        }

        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(clicker).getRace();
        if (optional.isEmpty()) return;
        ManasRace currentRace = optional.get().getRace();

        SubTrueDragonRace targetSubTrueDragon = null;
        for (ManasRace registeredRace : RaceAPI.getRaceRegistry()) {
            if (registeredRace instanceof SubTrueDragonRace subTrueDragon) {
                List<ManasRace> previousEvolutions = subTrueDragon.getPreviousEvolutions(null, clicker);
                if (previousEvolutions != null && previousEvolutions.contains(currentRace)) {
                    targetSubTrueDragon = subTrueDragon;
                    break;
                }
            }
        }

        // Returning before the category lookup means no blessing is set when no sub true dragon
        // accepts the current race.
        if (targetSubTrueDragon == null) return;

        String category = getMobCategory(targetMob);
        // A mob listed in no config list leaves the blessing untouched but still evolves the
        // clicker.
        if (category != null) {
            // Each name getMobCategory can return has its own case, so the UNIDENTIFIED default
            // only covers other strings.
            DragonElement element = switch (category.toLowerCase(Locale.ROOT)) {
                case "storm" -> DragonElement.STORM;
                case "scorch" -> DragonElement.SCORCH;
                case "frost" -> DragonElement.FROST;
                case "abyss" -> DragonElement.ABYSS;
                case "earth" -> DragonElement.EARTH;
                case "star" -> DragonElement.STAR;
                default -> DragonElement.UNIDENTIFIED;
            };

            IDragonBlessing blessing = OriginsStorages.getBlessingFrom(clicker);
            // Here the storage is null-checked before use, and a blessing already set is never
            // replaced.
            if (blessing != null && blessing.getBlessing() == null) {
                blessing.setBlessing(element);
                blessing.markDirty();
            }

        }

        RaceHelper.evolveRace(clicker, targetSubTrueDragon, true, true);

        IExistence existence = TensuraStorages.getExistenceFrom(clicker);
        existence.setMagicule(EnergyHelper.getMaxMagicule(clicker));
        existence.setAura(EnergyHelper.getMaxAura(clicker));
        existence.markDirty();

        playEvolutionEffects(clicker);

        clicker.method_7353(
                class_2561.method_43469(
                        "trorigins.race.sub_true_dragon.evolution",
                        targetSubTrueDragon.getName().getString()
                ).method_27692(class_124.field_1065),
                false
        );
    }

    /**
     * Failure applies nine effects: seven last 600 ticks (30 seconds at 20 ticks per second), one
     * 200 and one 100; the second and third use amplifier 1, which is level II, the rest level I.
     */
    private static void applyFailureEffects(class_3222 player) {
        int duration = 600;
        player.method_6092(new class_1293(class_1294.field_5916, duration, 0));
        player.method_6092(new class_1293(class_1294.field_5911, duration, 1));
        player.method_6092(new class_1293(class_1294.field_5909, duration, 1));
        player.method_6092(new class_1293(class_1294.field_5919, 200, 0));
        player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MAGICULE_POISON), duration, 0));
        player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY), duration, 0));
        player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), 100, 0));
        player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.ENERGY_BLOCKADE), duration, 0));
        player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CURSE), duration, 0));
    }

    /**
     * Sends one sound and three particle calls through the player's server world; the particle
     * calls share a position raised by 1.0 on its second coordinate and differ only in particle
     * type and numeric arguments.
     */
    private static void playEvolutionEffects(class_3222 player) {
        class_3218 level = player.method_51469();
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14931, class_3419.field_15248, 1.0f, 0.8f);
        level.method_14199(class_2398.field_11216,
                player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                100, 0.5, 1.0, 0.5, 0.15);
        level.method_14199(class_2398.field_11221,
                player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                1, 0, 0, 0, 0);
        level.method_14199(class_2398.field_11207,
                player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                50, 0.8, 1.2, 0.8, 0.1);
    }

    /**
     * Resolves the mob type's registry identifier and matches its full string form against the
     * config lists in a fixed order: storm, scorch, frost, abyss, earth, star. An id in two lists
     * gets the earlier category, so one in both frostMobs and starMobs yields "frost"; an id in
     * none, or a null id, yields null.
     */
    private static String getMobCategory(class_1308 mob) {
        class_2960 entityId = class_7923.field_41177.method_10221(mob.method_5864());
        if (entityId == null) return null;

        String idString = entityId.toString();
        // The config is fetched on every call rather than held in a field here.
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
