/*
 * Stand-in for Minecraft's DamageType (class_8110): a message id and exhaustion.
 */
package net.minecraft;

public record class_8110(String comp_1242, float comp_1245) {
    public class_8110(String msgId) {
        this(msgId, 0.1F);
    }
}
