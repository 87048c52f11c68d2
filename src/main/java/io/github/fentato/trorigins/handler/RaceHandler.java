/*
 * Registers event listeners that tie an entity's race to extra per-entity storages and to gameplay
 * bonuses. Race changes set dragon sub-elements, a "Majin" flag and random demon or angel colors.
 * Skill learning, mastery and damage events read the demon color of the acting entity's current
 * race to add points or scale damage. Dimension changes and deaths add and clear the MAGICULE_RICH
 * effect, server player ticks check essence stats to force fallen or mystic angel evolutions, and
 * hits on true dragons train resistance skills toward nullification. Nothing is registered until
 * init() is called.
 */
package io.github.fentato.trorigins.handler;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;

import io.github.Memoires.mysticism.config.race.PhantomConfig;
import io.github.Memoires.mysticism.race.angel.ArchAngelRace;
import io.github.Memoires.mysticism.race.angel.CherubRace;
import io.github.Memoires.mysticism.registry.item.MysticismMobDropItems;
import io.github.Memoires.mysticism.storage.MysticismStorages;
import io.github.Memoires.mysticism.storage.element.IElement;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenCherubOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenSeraphOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.phantom.MysticAngelOfOriginRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.AngelDragonRace;
import io.github.fentato.trorigins.race.sub_true_dragon.DragonoidRace;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.race.demon.LesserDaemonRace;
import io.github.manasmods.tensura.race.dwarf.DivineDwarfRace;
import io.github.manasmods.tensura.race.elf.DivineElfRace;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

/**
 * Holds no state of its own; all behaviour lives in the listeners that init() registers.
 */
public class RaceHandler {

    /**
     * Registers eight listeners, and each call registers all eight again. Every listener that
     * returns a result returns a pass, after making any changes to storages or holders.
     */
    @SuppressWarnings("unchecked")
    public static void init(){

        // Returns at once when there is no previous instance, so a first race assignment skips
        // every step below, including the element copy at the end.
        RaceEvents.SET_RACE.register((oldInstance, livingEntity, newInstance, evolution, teleportToSpawn, raceMessage) -> {

            ManasRace newRace = newInstance.getRace();
            if(oldInstance == null){
                return EventResult.pass();
            }
            ManasRace oldRace = oldInstance.getRace();

            // The color and dragon steps need the new race to be a TensuraRace. The element copy
            // further down runs for any race.
            if(newRace instanceof TensuraRace tensuraRace){

                // Fetched once here and used only by the Dragonoid branch. The copy at the end of
                // this listener fetches the storage again.
                IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(livingEntity);

                // Both the old and the new race must be TensuraRace. The class comparisons below
                // are exact, so subclasses of AngelDragonRace or DragonoidRace do not match.
                if(oldRace instanceof TensuraRace){

                    if(tensuraRace.getClass() == AngelDragonRace.class && TensuraStorages.getExistenceFrom(livingEntity).getAlignment() == Alignment.MAJIN) {
                        // The flag is stored only when the entity already has MAJIN alignment as
                        // it becomes an angel dragon. markDirty marks the tag change on the new
                        // instance.
                        newInstance.getOrCreateTag().method_10556("Majin", true);
                        newInstance.markDirty();
                    }

                    // The sub-element depends on the race evolved from. A divine elf gives WIND, a
                    // divine dwarf gives EARTH, and any other old race leaves it unchanged. The
                    // element copy at the end can later replace this value.
                    if(tensuraRace.getClass() == DragonoidRace.class){

                        if(oldRace.getClass() == DivineElfRace.class){
                            dragonElement.setSubElement(Element.WIND);
                            dragonElement.markDirty();
                        }
                        if(oldRace.getClass() == DivineDwarfRace.class){
                            dragonElement.setSubElement(Element.EARTH);
                            dragonElement.markDirty();
                        }
                    }
                }

                // Greater daemons get a color only 24 times in 100, because a draw of 0 to 99
                // passes on 76 to 99. Arch daemons below always get one. Both branches keep a
                // color that is already stored, so a color won as a greater daemon stays when the
                // race becomes an arch daemon.
                if(tensuraRace.getClass() == GreaterDaemonRace.class){

                    IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(livingEntity);

                    if (colorStorage != null && colorStorage.getColor() == null && livingEntity.method_59922().method_43048(100) > 75){

                        DemonColor[] colors = DemonColor.values();

                        // The index is drawn from 0 to 6, so only the first seven constants of
                        // DemonColor.values() can be chosen, each equally likely.
                        DemonColor randomColor = colors[livingEntity.method_59922().method_43048(7)];

                        colorStorage.setColor(randomColor);
                        colorStorage.markDirty();
                    }

                } else if (tensuraRace.getClass() == ArchDaemonRace.class) {

                    IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(livingEntity);

                    // There is no roll here: any arch daemon without a stored color gets one on
                    // this race set.
                    if (colorStorage != null && colorStorage.getColor() == null){

                        DemonColor[] colors = DemonColor.values();

                        DemonColor randomColor = colors[livingEntity.method_59922().method_43048(7)];

                        colorStorage.setColor(randomColor);
                        colorStorage.markDirty();
                    }
                }else if (tensuraRace.getClass() == ArchAngelRace.class) {

                    // Angels follow the daemon rule. Arch angels roll for a color like greater
                    // daemons, and cherubs below always get one when none is stored.
                    IAngelColor colorStorage = OriginsStorages.getAngelColorFrom(livingEntity);

                    if (colorStorage != null && colorStorage.getColor() == null && livingEntity.method_59922().method_43048(100) > 75){

                        AngelColor[] colors = AngelColor.values();

                        // Uses the same seven-index draw as the daemon colors, here over
                        // AngelColor.values().
                        AngelColor randomColor = colors[livingEntity.method_59922().method_43048(7)];

                        colorStorage.setColor(randomColor);
                        colorStorage.markDirty();
                    }
                }else if (tensuraRace.getClass() == CherubRace.class) {

                    IAngelColor colorStorage = OriginsStorages.getAngelColorFrom(livingEntity);

                    if (colorStorage != null && colorStorage.getColor() == null){

                        AngelColor[] colors = AngelColor.values();

                        AngelColor randomColor = colors[livingEntity.method_59922().method_43048(7)];

                        colorStorage.setColor(randomColor);
                        colorStorage.markDirty();
                    }
                }
            }
            // Runs after the race-specific steps for every new race. It copies the Mysticism
            // element into the dragon sub-element, so when both storages exist it replaces the
            // WIND or EARTH set above. A null storage on either side skips the copy.
            IElement elementStorage = MysticismStorages.getElementFrom(livingEntity);
            if (elementStorage != null){

                Element element = elementStorage.getElement();
                IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(livingEntity);

                if (dragonElement != null){
                    dragonElement.setSubElement(element);
                    dragonElement.markDirty();
                }

            }

            return EventResult.pass();
        });

        // Adds a race-and-color bonus to the skill points a learning attempt consumes.
        // skillPointConsumed is a mutable holder that is read once into point. The listener passes
        // without change when the entity has no race, no color storage, no color or no point
        // value.
        TensuraSkillEvents.SKILL_LEARNING.register((instance, livingEntity, skill, powerObtained, skillPointConsumed) -> {

            Races races = RaceAPI.getRaceFrom(livingEntity);
            IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(livingEntity);
            Double point = skillPointConsumed.get();

            Optional<ManasRaceInstance> optional = races.getRace();

            if(optional.isEmpty() || colorStorage == null || colorStorage.getColor() == null || point == null){
                return EventResult.pass();
            }

            ManasRace manasRace = optional.get().getRace();

            if(!(manasRace instanceof TensuraRace tensuraRace)){
                return EventResult.pass();
            }

            // Primordial arch daemons read PRIMORDIAL_CONFIG and lesser daemons read COLOR_CONFIG.
            // The primordial check comes first, so a race matching both uses the primordial
            // values. ROUGE adds its bonus for any skill, NOIR only for skills tagged MAGIC, and
            // other colors add nothing.
            if(tensuraRace instanceof PrimordialArchDaemonRace){
                if (colorStorage.getColor() == DemonColor.ROUGE){
                    // For example, point 10 with a bonusLearnMasteryPointRouge of 5 stores 15.
                    skillPointConsumed.set(point + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointRouge);
                }else if (colorStorage.getColor() == DemonColor.NOIR){
                    if(instance.is(TensuraSkillTags.MAGIC)){
                        skillPointConsumed.set(point + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointNoir);
                    }

                }
            }else if(tensuraRace instanceof LesserDaemonRace){
                if (colorStorage.getColor() == DemonColor.ROUGE){
                    skillPointConsumed.set(point + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointRouge);
                }else if (colorStorage.getColor() == DemonColor.NOIR){
                    if(instance.is(TensuraSkillTags.MAGIC)){
                        skillPointConsumed.set(point + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointNoir);
                    }
                }
            }
            return EventResult.pass();
        });

        // Uses the same race-and-color rules and the same bonus fields as the learning listener,
        // but adds them to the mastery points gained. The holder is reread with get() at each add.
        SkillEvents.SKILL_MASTERY.register((instance, livingEntity, masteryPoint) -> {
            Races races = RaceAPI.getRaceFrom(livingEntity);
            IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(livingEntity);

            Optional<ManasRaceInstance> optional = races.getRace();

            if(optional.isEmpty() || colorStorage == null || colorStorage.getColor() == null || masteryPoint == null){
                return EventResult.pass();
            }

            ManasRace manasRace = optional.get().getRace();

            if(!(manasRace instanceof TensuraRace tensuraRace)){
                return EventResult.pass();
            }

            if(tensuraRace instanceof PrimordialArchDaemonRace){
                if (colorStorage.getColor() == DemonColor.ROUGE){
                    masteryPoint.set(masteryPoint.get() + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointRouge);
                }else if (colorStorage.getColor() == DemonColor.NOIR){
                    if(instance.is(TensuraSkillTags.MAGIC)){
                        masteryPoint.set(masteryPoint.get() + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointNoir);
                    }

                }
            }else if(tensuraRace instanceof LesserDaemonRace){
                if (colorStorage.getColor() == DemonColor.ROUGE){
                    masteryPoint.set(masteryPoint.get() + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointRouge);
                }else if (colorStorage.getColor() == DemonColor.NOIR){
                    if(instance.is(TensuraSkillTags.MAGIC)){
                        masteryPoint.set(masteryPoint.get() + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointNoir);
                    }
                }
            }
            return EventResult.pass();
        });

        // Scales damage by the race and color of the source's entity, not of the damaged entity. A
        // source whose method_5529 result is not a class_1309 passes without change.
        SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.register((storage, livingEntity, source, calculatedDamage) -> {

            if(!(source.method_5529() instanceof class_1309 living)){
                return EventResult.pass();
            }

            Races races = RaceAPI.getRaceFrom(living);
            IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(living);

            Optional<ManasRaceInstance> optional = races.getRace();

            if(optional.isEmpty() || colorStorage == null || colorStorage.getColor() == null){
                return EventResult.pass();
            }

            ManasRace manasRace = optional.get().getRace();

            if(!(manasRace instanceof TensuraRace tensuraRace)){
                return EventResult.pass();
            }

            // Each color boosts its own damage kinds: BLANC cold, VIOLET poison, JAUNE dark or
            // gravity, BLEU cold or water, VERT fire or heat. ROUGE and NOIR get no damage bonus
            // here. For example, a bonus of 20 gives a factor of 1 + 2, so 10 damage becomes 30.
            if(tensuraRace instanceof PrimordialArchDaemonRace){

                if (colorStorage.getColor() == DemonColor.BLANC){
                    if (TensuraDamageHelper.isCold(source)){
                        // The config bonus is divided by 10 in integer maths, so 15 gives 1 + 1
                        // (double damage) and a bonus below 10 gives none.
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusColdDamageBlanc / 10)));
                    }
                }else if (colorStorage.getColor() == DemonColor.VIOLET){
                    if (TensuraDamageHelper.isPoison(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusPoisonDamageViolet / 10)));
                    }
                }else if (colorStorage.getColor() == DemonColor.JAUNE){
                    if (TensuraDamageHelper.isDarkDamage(source) || TensuraDamageHelper.isGravityDamage(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusDarkGravityDamageJaune / 10)));
                    }
                } else if (colorStorage.getColor() == DemonColor.BLEU) {
                    if (TensuraDamageHelper.isCold(source) || TensuraDamageHelper.isWaterDamage(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusIceWaterDamageBleu / 10)));
                    }
                } else if (colorStorage.getColor() == DemonColor.VERT) {
                    if (TensuraDamageHelper.isFireDamage(source) || TensuraDamageHelper.isHeat(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusFlameHeatDamageVert / 10)));
                    }
                }
            }else if(tensuraRace instanceof LesserDaemonRace){

                // Lesser daemons use the same color-to-damage mapping with COLOR_CONFIG values. A
                // primordial race never reaches this branch, because the check above matches it
                // first.
                if (colorStorage.getColor() == DemonColor.BLANC){
                    if (TensuraDamageHelper.isCold(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.COLOR_CONFIG.bonusColdDamageBlanc / 10)));
                    }
                }else if (colorStorage.getColor() == DemonColor.VIOLET){
                    if (TensuraDamageHelper.isPoison(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.COLOR_CONFIG.bonusPoisonDamageViolet / 10)));
                    }
                }else if (colorStorage.getColor() == DemonColor.JAUNE){
                    if (TensuraDamageHelper.isDarkDamage(source) || TensuraDamageHelper.isGravityDamage(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.COLOR_CONFIG.bonusDarkGravityDamageJaune / 10)));
                    }
                } else if (colorStorage.getColor() == DemonColor.BLEU) {
                    if (TensuraDamageHelper.isCold(source) || TensuraDamageHelper.isWaterDamage(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.COLOR_CONFIG.bonusIceWaterDamageBleu / 10)));
                    }
                } else if (colorStorage.getColor() == DemonColor.VERT) {
                    if (TensuraDamageHelper.isFireDamage(source) || TensuraDamageHelper.isHeat(source)){
                        calculatedDamage.set(calculatedDamage.get() * (1 + (PrimordialArchDaemonRace.COLOR_CONFIG.bonusFlameHeatDamageVert / 10)));
                    }
                }
            }
            return EventResult.pass();
        });

        // Only primordial arch daemons and origin arch angels are affected. Entering a spiritual
        // world from a non-spiritual one applies MAGICULE_RICH at amplifier 0 with the largest int
        // duration. Moving to a non-spiritual dimension removes it, and moving between two
        // spiritual dimensions keeps it.
        PlayerEvent.CHANGE_DIMENSION.register((entity, oldDimension, newDimension) -> {

            Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();

            if(optional.isEmpty()){
                return;
            }

            ManasRace manasRace = optional.get().getRace();

            if(!(manasRace instanceof TensuraRace tensuraRace)){
                return;
            }

            if(tensuraRace instanceof PrimordialArchDaemonRace || tensuraRace instanceof OriginArchAngelRace){
                if (SkillUtils.inSpiritualWorld(newDimension) && !SkillUtils.inSpiritualWorld(oldDimension)){
                    entity.method_6092(new class_1293(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH), Integer.MAX_VALUE, 0, true, false, false));
                } else{
                    if(entity.method_6059(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH)) && !SkillUtils.inSpiritualWorld(newDimension)){
                        entity.method_6016(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH));
                    }
                }
            }
        });

        // Clears MAGICULE_RICH from any dying entity, whatever its race, so only a new entry into
        // a spiritual world gives it back.
        EntityEvents.DEATH_EVENT_NORMAL.register((livingEntity, damageSource) -> {

            if(livingEntity.method_6059(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH))){
                livingEntity.method_6016(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH));
            }

            return EventResult.pass();
        });

        // Runs after every living entity's tick but acts only on server-side players. The two
        // essence counts come from the player's stat counters keyed by each essence item. They are
        // read before the race check on every tick.
        EntityEvents.LIVING_POST_TICK.register((target) -> {
            if(target instanceof class_1657 player){
                if (player instanceof class_3222 serverPlayer) {

                    Optional<ManasRaceInstance> raceInstanceOpt = RaceAPI.getRaceFrom(player).getRace();

                    int demonEssenceUsed = serverPlayer.method_14248().method_15025(class_3468.field_15372.method_14956(TensuraMobDropItems.DAEMON_ESSENCE.get()));
                    int cryptidEssenceUsed = serverPlayer.method_14248().method_15025(class_3468.field_15372.method_14956(MysticismMobDropItems.CRYPTID_ESSENCE.get()));
                    IExistence existence = TensuraStorages.getExistenceFrom(serverPlayer);

                    // Skip if no race instance
                    if (raceInstanceOpt.isEmpty()){
                        return;
                    }

                    ManasRaceInstance raceInstance = raceInstanceOpt.get();

                    // Races are compared by identity with registry entries, so only the exact
                    // registered origin angel races match. A player who is already MAJIN falls on
                    // the next tick whatever the essence count is.
                    if (raceInstance.getRace() == OriginsRaces.ORIGIN_ARCH_ANGEL.get()) {
                        var CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).Phantom;

                        // The count must reach the required amount. An existing MAJIN alignment
                        // also triggers the fall, and the alignment is forced to MAJIN before
                        // evolving.
                        if (demonEssenceUsed >= FallenOriginArchAngelRace.CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        }

                    } else if (raceInstance.getRace() == OriginsRaces.CHERUB_OF_ORIGIN.get()) {
                        var CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).FieldOfficer;

                        // Cherubs of origin follow the same fall rule with the count required by
                        // the fallen cherub config.
                        if (demonEssenceUsed >= FallenCherubOfOriginRace.CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        }

                    } else if (raceInstance.getRace() == OriginsRaces.SERAPH_OF_ORIGIN.get()) {

                        // For seraphs both checks run with no else. When both essence counts
                        // qualify in one tick, the mystic evolution is the later call and the
                        // alignment ends as CHAOS.
                        if (demonEssenceUsed >= FallenSeraphOfOriginRace.CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        }

                        if (cryptidEssenceUsed >= MysticAngelOfOriginRace.CONFIG.essenceRequired) {
                            // Change alignment to CHAOS
                            existence.setAlignment(Alignment.CHAOS);
                            RaceHelper.evolveRace(serverPlayer, OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.phantom_evolution").method_27692(class_124.field_1076));
                        }
                     }
                }
            }
        });

        // Only true dragons are handled. A damaging hit trains their toggled, non-temporary
        // resistance skills toward nullification.
        EntityEvents.LIVING_ON_BEING_DAMAGED.register((target, source, amount) -> {
            Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(target).getRace();

            if(optional.isEmpty()){
                return EventResult.pass();
            }

            ManasRace targetRace = optional.get().getRace();

            if(targetRace instanceof TrueDragonRace){

                // Only the damaged entity's learned skills are scanned. Skills that are toggled
                // off or temporary never gain points.
                for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(target).getLearnedSkills()){
                    if(instance.isToggled() && !instance.isTemporarySkill()){

                        ManasSkill skill = instance.getSkill();

                        if(!(skill instanceof ResistSkill resistSkill)){
                            continue;
                        }

                        // Counts only RESISTANCE-type skills, and only hits of at least the
                        // learning threshold, so each counted hit earns at least one point.
                        if(resistSkill.getResistType() == ResistSkill.ResistType.RESISTANCE && amount >= resistSkill.getDamageAmountForLearning()){

                            if(resistSkill.isDamageResisted(target, source, instance)){

                                // The running total lives in the skill instance's tag under
                                // "nullLearnPoint" and accumulates across hits.
                                int nullLearnPoints = instance.getOrCreateTag().method_10550("nullLearnPoint");

                                // Points are the whole number of thresholds in the hit. For
                                // example, a threshold of 5 and an amount of 12 give (int) 2.4,
                                // which is 2.
                                int newNullPoints = (int) (amount / resistSkill.getDamageAmountForLearning());

                                instance.getOrCreateTag().method_10569("nullLearnPoint", nullLearnPoints + newNullPoints);
                                instance.markDirty();

                                // The tag is reread after the write, so the check sees the new
                                // total. Reaching the requirement evolves the skill on this same
                                // hit.
                                if (instance.getOrCreateTag().method_10550("nullLearnPoint") >= resistSkill.getLearningPointRequirement()){
                                    resistSkill.evolveToNullification(instance, target);
                                }
                            }
                        }

                    }
                }
            }
            // Always passes, so this listener never cancels the damage itself.
            return EventResult.pass();
        });
    }
}
