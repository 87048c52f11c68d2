/*
 * Listens for naming events and, when a player is named by a namer who can pay, passes traits from
 * the namer's race to the player. A True Dragon namer gives its element as a one-time blessing,
 * possibly with a matching skill, and raises dragon compatibility. A Primordial Arch Daemon or
 * Origin Arch Angel namer copies its color onto a lesser daemon or lesser angel target that has
 * none. State lives in the OriginsStorages components of both entities, each marked dirty after a
 * write.
 */
package io.github.fentato.trorigins.handler;

import dev.architectury.event.EventResult;

import io.github.Memoires.mysticism.race.angel.LesserAngelRace;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.demon.LesserDaemonRace;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Optional;

import net.minecraft.class_1657;

public class NamingHandler {
    public static void init() {
        // The cost is read through get() at each check, and every exit returns pass, so a failed
        // check only skips the effects below.
        TensuraEntityEvents.NAMING_EVENT.register((target, namer, epGain, cost, namingType, name) -> {
            if (target instanceof class_1657 player) {
                // A naming with a null namer gets no effects.
                if (namer != null) {
                    IExistence namerExistence = TensuraStorages.getExistenceFrom(namer);
                    // A namer with infinite materials (creative mode) skips the cost checks entirely.
                    if (!namer.method_56992()) {
                        // The namer's base max EP must strictly exceed the cost: with cost 1000, a
                        // base max of 1000 stops here while 1001 goes on to the balance check.
                        if (EnergyHelper.getBaseMaxEP(namer) > cost.get()) {
                            if (namerExistence.getAlignment().equals(Alignment.DEFAULT)) {
                                // Default-aligned namers are checked against EP, all others
                                // against magicules, and a balance equal to the cost is enough.
                                if (namerExistence.getEP() < cost.get()) return EventResult.pass();
                            } else if (namerExistence.getMagicule() < cost.get()) return EventResult.pass();
                        } else return EventResult.pass();
                    }

                    // The race lookup also runs for creative namers, so for them only the race
                    // decides what is passed on.
                    Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(namer).getRace();
                    if (optional.isPresent()) {
                        ManasRace namerRace = optional.get().getRace();
                        // Only a TensuraRace namer is considered, and it is matched against the
                        // three origin races in turn; any other race yields nothing.
                        if (namerRace instanceof TensuraRace tensuraRace) {
                            if (tensuraRace instanceof TrueDragonRace) {
                                IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(namer);
                                IDragonBlessing blessingStorage = OriginsStorages.getBlessingFrom(target);
                                // Both the namer's element storage and the target's blessing
                                // storage must exist, or the dragon branch does nothing.
                                if (dragonElementStorage != null && blessingStorage != null) {
                                    DragonElement namerElement = dragonElementStorage.getElement();
                                    // The blessing is set only once, so a blessed target keeps its
                                    // element even when named later by a dragon of another
                                    // element. If the namer's element is null, the blessing stays
                                    // null and a later dragon naming can still set it.
                                    if (blessingStorage.getBlessing() == null) {
                                        blessingStorage.setBlessing(namerElement);
                                        blessingStorage.markDirty();
                                        // Storm teaches Black Lightning and Scorch teaches Heat
                                        // Wave; any other element adds no skill.
                                        if (blessingStorage.getBlessing() == DragonElement.STORM) {
                                            TensuraSkillInstance blackLightningInstance = new TensuraSkillInstance(ExtraSkills.BLACK_LIGHTNING.get());
                                            blackLightningInstance.setMastery(-100.0);
                                            SkillHelper.learnSkill(player, blackLightningInstance);

                                        } else if (blessingStorage.getBlessing() == DragonElement.SCORCH) {
                                            TensuraSkillInstance heatWaveInstance = new TensuraSkillInstance(ExtraSkills.HEAT_WAVE.get());
                                            heatWaveInstance.setMastery(-100.0);
                                            SkillHelper.learnSkill(player, heatWaveInstance);

                                        }
                                    }

                                    // Compatibility grows on every dragon naming, whether or not a
                                    // blessing was just set, so four namings add 1.0 in total.
                                    IDragonElement dragonStorage = OriginsStorages.getDragonElementFrom(target);
                                    dragonStorage.addDragonCompatibility(0.25F);
                                    dragonStorage.markDirty();

                                }
                            } else if (tensuraRace instanceof PrimordialArchDaemonRace) {
                                Optional<ManasRaceInstance> optionalTarget = RaceAPI.getRaceFrom(target).getRace();
                                if (optionalTarget.isPresent()) {
                                    ManasRace targetRace = optionalTarget.get().getRace();
                                    if (targetRace instanceof TensuraRace tensuraRaceTarget) {
                                        if (tensuraRaceTarget instanceof LesserDaemonRace) {
                                            IDemonColor colorTargetStorage = OriginsStorages.getDemonColorFrom(target);
                                            IDemonColor colorNamerStorage = OriginsStorages.getDemonColorFrom(namer);
                                            // A namer whose color is null copies null, which
                                            // leaves the target open to a later naming.
                                            if (colorNamerStorage != null && colorTargetStorage != null && colorTargetStorage.getColor() == null) {
                                                colorTargetStorage.setColor(colorNamerStorage.getColor());
                                                colorTargetStorage.markDirty();
                                            }
                                        }
                                    }
                                }
                            } else if (tensuraRace instanceof OriginArchAngelRace) {
                                Optional<ManasRaceInstance> optionalTarget = RaceAPI.getRaceFrom(target).getRace();
                                if (optionalTarget.isPresent()) {
                                    ManasRace targetRace = optionalTarget.get().getRace();
                                    if (targetRace instanceof TensuraRace tensuraRaceTarget) {
                                        if (tensuraRaceTarget instanceof LesserAngelRace) {
                                            IAngelColor colorTargetStorage = OriginsStorages.getAngelColorFrom(target);
                                            IAngelColor colorNamerStorage = OriginsStorages.getAngelColorFrom(namer);
                                            if (colorNamerStorage != null && colorTargetStorage != null && colorTargetStorage.getColor() == null) {
                                                colorTargetStorage.setColor(colorNamerStorage.getColor());
                                                colorTargetStorage.markDirty();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every path ends here with pass, so this listener never blocks or overrides the
            // naming.
            return EventResult.pass();
        });
    }
}
