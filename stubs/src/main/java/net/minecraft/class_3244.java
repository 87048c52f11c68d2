/*
 * Stand-in for Minecraft's ServerGamePacketListenerImpl (class_3244): packets sent to a player are
 * dropped, there being no client to receive them.
 */
package net.minecraft;

public class class_3244 extends class_5629 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    /**
     * The send method drops every packet, unlike Minecraft, which sends it to the client.
     */
    @Override
    public void method_14364(class_2596<?> packet) {
    }
}
