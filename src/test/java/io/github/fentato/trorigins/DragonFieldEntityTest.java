/*
 * Runs dragon factor and spirit haki fields on a server and checks them as entities. A field stays
 * at its owner's position even when the owner rides another player. It is still listed 14 ticks
 * after release and gone one tick later. Both kinds vanish when their owners change dimension. The
 * damage type and effects a field deals follow the owner's element or race.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Dragon Factor and Dragon Spirit Haki fields as entities. */
class DragonFieldEntityTest {

    @Test
    void aFieldFollowsItsOwnerAndFadesAfterRelease(@TempDir Path dir) throws Exception {
        // Cid, a dragon wolf, seats Alex on himself, so her field must move with her.
        String out = ServerRun.run(dir, "join Alex", "join Cid", "race Alex tensura:human", "/trueDragon add Alex frost", "race Cid trorigins:dragon_wolf",
                "skill Alex trorigins:dragon_factor_frost hold 5", "look Cid Alex", "ability Cid", "tick 1", "show entity.trorigins.dragon_factor_field",
                "skill Alex trorigins:dragon_factor_frost release", "tick 14", "entities", "tick 1", "entities");
        // After one tick the field prints its owner and a position that moved with Alex's seat on
        // Cid.
        assertTrue(out.contains("owner Alex\n  position (2.000, 66.700, 0.000)"));
        String[] entities = out.split("> entities");
        // Element 1 is the listing 14 ticks after release, element 2 the listing one tick later.
        assertTrue(entities[1].contains("dragon_factor_field") && !entities[2].contains("dragon_factor_field"));
    }

    @Test
    void bothFieldsGoWhenTheirOwnerChangesDimension(@TempDir Path dir) throws Exception {
        String out = ServerRun.run(dir, "join Steve", "join Alex", "race Steve tensura:human", "/trueDragon add Steve frost", "race Alex trorigins:dragon_oni",
                "skill Steve trorigins:dragon_factor_frost hold 5", "skill Alex trorigins:dragon_spirit_haki hold 5", "entities",
                "tp Steve minecraft:the_nether", "tp Alex minecraft:the_nether", "tick 1", "entities");
        String[] entities = out.split("> entities");
        // After the teleports and one tick neither field is listed, checked through their shared
        // _field suffix.
        assertTrue(entities[1].contains("dragon_factor_field") && entities[1].contains("dragon_spirit_haki_field") && !entities[2].contains("_field"));
    }

    @Test
    void damageTypeFollowsTheOwnersElementOrSpiritVariant(@TempDir Path dir) throws Exception {
        // Config files written before the run raise the True Dragon damage of both fields to 100.
        // Bob dies to each field, and Cid drops from 1024 to 924 health.
        Files.createDirectories(dir.resolve("config/trorigins/ability"));
        Files.writeString(dir.resolve("config/trorigins/ability/dragon_factor.json"), "{\"DragonFactor\": {\"damageTrueDragon\": 100.0}}");
        Files.writeString(dir.resolve("config/trorigins/ability/dragon_spirit_haki.json"), "{\"DragonSpiritHaki\": {\"damageTrueDragon\": 100.0}}");
        // Cid (dragon oni, 1024 health) survives the abyss and storm fields; Bob (20) dies to each field,
        // each one fading out before the next comes.
        String out = ServerRun.run(dir, "join Alex", "join Bob", "join Cid", "join Dan", "race Cid trorigins:dragon_oni", "race Alex tensura:human",
                "/trueDragon add Alex abyss", "skill Alex trorigins:dragon_factor_abyss hold 5", "show Cid", "skill Alex trorigins:dragon_factor_abyss release",
                "tick 15", "race Dan tensura:human", "/trueDragon add Dan storm", "skill Dan trorigins:dragon_factor_storm hold 5", "show Cid",
                "skill Dan trorigins:dragon_factor_storm release", "tick 15", "skill Cid trorigins:dragon_spirit_haki hold 5");
        String[] cid = out.split("> show Cid");
        // The abyss field deals darkness damage with insanity and blindness, the storm field wind
        // damage with paralysis and chill, and Cid's dragon oni haki fire damage.
        assertTrue(out.contains("Bob died (tensura:darkness_elemental)") && cid[1].contains("health 924 / 1024")
                && cid[1].contains("tensura:insanity amplifier 1") && cid[1].contains("minecraft:blindness amplifier 1"));
        assertTrue(out.contains("Bob died (tensura:wind_elemental)") && cid[2].contains("tensura:paralysis amplifier 1") && cid[2].contains("tensura:chill amplifier 1"));
        assertTrue(out.contains("Bob died (tensura:fire_elemental)"));
    }
}
