package io.github.fentato.trorigins.registry.skill;

/**
 * Place for intrinsic skills of the mod; it holds none yet, so init() registers nothing.
 */
public class IntrinsicOriginsSkills {

    /**
     * Empty: kept so OriginsRegistry can load this class like the other skill registries.
     */
    public static void init() {
    }
}
