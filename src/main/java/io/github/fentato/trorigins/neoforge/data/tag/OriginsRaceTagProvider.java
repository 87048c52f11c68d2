/*
 * Generates race tag data by filling one trorigins race tag and seven Tensura race tags with this
 * mod's races. The SUB_TRUE_DRAGON tag built first is then pulled into DIVINE whole, so its
 * members reach DIVINE without being named there. Tags overlap on purpose; the two primordial
 * daemons, for example, show up in flight, spiritual, EP limit and daemon.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.data.OriginsRaceTags;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.race.impl.data.RaceTagProvider;
import io.github.manasmods.tensura.data.TensuraRaceTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class OriginsRaceTagProvider extends RaceTagProvider {
    public OriginsRaceTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Eighteen races are listed here. TRUE_DRAGON is not one of them, which is why DIVINE
        // lists it separately.
        this.tag(OriginsRaceTags.SUB_TRUE_DRAGON)
                .add(OriginsRaces.ULTIMATE_SLIME.get())
                .add(OriginsRaces.DEMON_DRAGON.get())
                .add(OriginsRaces.DRAGON_ONI.get())
                .add(OriginsRaces.DRAGON_FISH.get())
                .add(OriginsRaces.DEATH_DRAGON.get())
                .add(OriginsRaces.ELEMENTAL_DRAGON.get())
                .add(OriginsRaces.DRAGON_BOAR.get())
                .add(OriginsRaces.ANGEL_DRAGON.get())
                .add(OriginsRaces.INSECT_DRAGON.get())
                .add(OriginsRaces.BLOOD_DRAGON.get())
                .add(OriginsRaces.MYSTIC_DRAGON.get())
                .add(OriginsRaces.FALLEN_DRAGON.get())
                .add(OriginsRaces.DRAGON_BEAST.get())
                .add(OriginsRaces.DRAGON_WOLF.get())
                .add(OriginsRaces.DRAGONOID.get())
                .add(OriginsRaces.DRAGON_BIRD.get())
                .add(OriginsRaces.PURE_DRAGON.get())
                .add(OriginsRaces.DRAGON_GIANT.get());

        // Only some of the sub true dragons get creative flight. ULTIMATE_SLIME, DRAGON_ONI,
        // DRAGON_FISH, DEATH_DRAGON, DRAGON_BOAR, DRAGON_BEAST, DRAGON_WOLF, DRAGONOID and DRAGON_GIANT are
        // left out, so this tag can't be swapped for addTag(SUB_TRUE_DRAGON).
        this.tag(TensuraRaceTags.HAS_CREATIVE_FLIGHT)
                .add(OriginsRaces.TRUE_DRAGON.get())
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
                .add(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get())
                .add(OriginsRaces.ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_OF_ORIGIN.get())
                .add(OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN.get())
                .add(OriginsRaces.DEMON_DRAGON.get())
                .add(OriginsRaces.ELEMENTAL_DRAGON.get())
                .add(OriginsRaces.ANGEL_DRAGON.get())
                .add(OriginsRaces.INSECT_DRAGON.get())
                .add(OriginsRaces.BLOOD_DRAGON.get())
                .add(OriginsRaces.MYSTIC_DRAGON.get())
                .add(OriginsRaces.FALLEN_DRAGON.get())
                .add(OriginsRaces.DRAGON_BIRD.get())
                .add(OriginsRaces.PURE_DRAGON.get());

        // SPIRITUAL is a subset of the flying angel and daemon races. PRIMORDIAL_DEVIL_LORD,
        // SERAPH_OF_ORIGIN, FALLEN_SERAPH_OF_ORIGIN, FALLEN_OF_ORIGIN and MYSTIC_ANGEL_OF_ORIGIN
        // are not in it; all five are directly tagged DIVINE instead.
        this.tag(TensuraRaceTags.SPIRITUAL)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
                .add(OriginsRaces.ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get());
        // Both members are also in SPIRITUAL and DAEMON.
        this.tag(TensuraRaceTags.LIMITED_EP_IN_CENTRAL)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get());
        // This tag includes PRIMORDIAL_DEVIL_LORD, which is not SPIRITUAL, and DEMON_DRAGON, which
        // also comes into DIVINE through SUB_TRUE_DRAGON.
        this.tag(TensuraRaceTags.DAEMON)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
                .add(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get())
                .add(OriginsRaces.DEMON_DRAGON.get());
        // Both races here are also in SPIRITUAL; of the two, only PRIMORDIAL_ARCH_DAEMON is a
        // daemon.
        this.tag(TensuraRaceTags.SPAWN_AS_SPIRITUAL)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.ORIGIN_ARCH_ANGEL.get());
        // Because the whole SUB_TRUE_DRAGON tag is added, any race put there also becomes DIVINE.
        // The six races listed directly plus the eighteen from that tag make twenty-four members.
        this.tag(TensuraRaceTags.DIVINE)
                .add(OriginsRaces.TRUE_DRAGON.get())
                .add(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get())
                .add(OriginsRaces.SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_OF_ORIGIN.get())
                .addTag(OriginsRaceTags.SUB_TRUE_DRAGON);
        // DEATH_DRAGON is also DIVINE through SUB_TRUE_DRAGON, so it carries both tags.
        this.tag(TensuraRaceTags.UNDEAD)
                .add(OriginsRaces.DEATH_DRAGON.get());
    }
}
