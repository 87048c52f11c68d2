/*
 * Stand-in for Architectury's Platform: the side the game runs on, set by the stand-in launcher.
 */
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    private static Env environment = Env.SERVER;

    private Platform() {
    }

    public static Env getEnvironment() {
        return environment;
    }

    public static void setEnvironment(Env env) {
        environment = env;
    }
}
