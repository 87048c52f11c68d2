/*
 * Stand-in for Minecraft's UseOnContext (class_1838): an item used on a block.
 */
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_2338 clickedPos;

    public class_1838(class_1657 player, class_1268 hand, class_2338 clickedPos) {
        this.player = player;
        this.hand = hand;
        this.clickedPos = clickedPos;
    }

    /** getPlayer */
    public class_1657 method_8036() {
        return player;
    }

    /** getHand */
    public class_1268 method_20287() {
        return hand;
    }

    /** getLevel */
    public class_1937 method_8045() {
        return player.method_37908();
    }

    /** getClickedPos */
    public class_2338 method_8037() {
        return clickedPos;
    }

    /** getItemInHand */
    public class_1799 method_8041() {
        // Looks up the hand's stack on every call, while the game's context keeps the stack it
        // took when built.
        return player.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }
}
