package io.github.fentato.trorigins.registry.skill;

/**
 * Place for ultimate skills of the mod; it holds none yet, since the Dragon Factors live in
 * DragonFactorSkills, so init() registers nothing.
 */
public class UltimateOriginsSkills {

    /**
     * Empty: kept so OriginsRegistry can load this class like the other skill registries.
     */
    public static void init() {
    }
}
