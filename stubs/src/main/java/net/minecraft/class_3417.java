/*
 * Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod names.
 */
package net.minecraft;

public final class class_3417 {
    private class_3417() {
    }

    private static class_3414 sound(String name) {
        class_3414 sound = new class_3414(class_2960.method_60656(name));
        class_7923.field_41172.register(sound.comp_3319(), sound);
        return sound;
    }

    public static final class_3414 field_14931 = sound("ui.toast.challenge_complete");
    public static final class_3414 field_20613 = sound("entity.player.levelup.bell");
    public static final class_6880<class_3414> field_21866 = class_7923.field_41172.method_47983(sound("item.armor.equip_netherite"));
}
