package io.github.fentato.trorigins.item.misc;

import io.github.fentato.trorigins.entity.human.OriginsBoneGolemEntity;
import io.github.fentato.trorigins.entity.variant.OriginsBoneGolemVariant;
import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * Places a dragotite bone golem of its variant, owned by the player who uses it.
 */
public class OriginsBoneGolemItem extends class_1792 {
    private final OriginsBoneGolemVariant variant;

    public OriginsBoneGolemItem(OriginsBoneGolemVariant variant) {
        // Stacks to one, so each placement uses up a whole item.
        super(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359().method_7889(1));
        this.variant = variant;
    }

    /**
     * Spawns the golem on top of the clicked block, owned by the player, and records it on the
     * player's race; OriginsBoneGolemVariant.removeBoneGolemFromRace takes the player's golems back
     * and clears the record.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_1657 player = context.method_8036();
        // On the client, or with no player, it returns without spawning; only the server places
        // the golem.
        if (level.method_8608() || player == null) return class_1269.field_5812;
        OriginsBoneGolemEntity golem = OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get().method_5883(level);
        // Entity creation can fail, and then the item is not used up.
        if (golem == null) return class_1269.field_5814;
        // One block above the clicked block, centred: a click on (10, 64, -3) places it at (10.5,
        // 65, -2.5).
        class_2338 pos = context.method_8037().method_10084();
        golem.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        // The variant is set before the golem is added, so it enters the world with the variant's
        // stats and full health.
        golem.method_47826(variant);
        golem.method_6174(player.method_5667());
        level.method_8649(golem);
        // The flag is set only if the player has a race; without one the golem still spawns,
        // unrecorded.
        RaceAPI.getRaceFrom(player).getRace().ifPresent(race -> {
            race.getOrCreateTag().method_10556(OriginsBoneGolemVariant.RACE_TAG, true);
            race.markDirty();
        });
        // Creative players keep the item.
        if (!player.method_7337()) context.method_8041().method_7934(1);
        return class_1269.field_21466;
    }
}
