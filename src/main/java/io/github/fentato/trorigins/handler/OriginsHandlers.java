/*
 * Registers the naming, race, gear and skill handlers, in that order.
 */
package io.github.fentato.trorigins.handler;

public class OriginsHandlers {
    public static void init() {
        NamingHandler.init();
        RaceHandler.init();
        GearHandler.init();
        SkillHandler.init();
    }
}
