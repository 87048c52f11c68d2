/*
 * Reads the configured skills list into two lookup sets, one for exact skill-and-mode pairs and
 * one for skills allowed in every mode. The sets are first built when isConfigured runs, and
 * rebuild can be called again later to reread the config.
 */
package io.github.fentato.trorigins.handler.helper;

import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import java.util.HashSet;
import java.util.Set;

public class SkillButtonHelper {

    private static Set<String> exactEntries;
    private static Set<String> wildcardSkillIds;

    /**
     * Replaces both sets with new ones rather than clearing them, so the old contents are dropped
     * at once.
     */
    public static void rebuild() {
        exactEntries = new HashSet<>();
        wildcardSkillIds = new HashSet<>();

        for (String raw : ConfigRegistry.getConfig(OriginsGeneralConfig.class).SubTrueDragon.configuredSkills) {
            // The split is on the last colon so namespaced ids stay whole: "tensura:fire_breath:2"
            // gives skill "tensura:fire_breath" and mode "2", and "tensura:fire_breath:*" allows
            // every mode.
            int lastColon = raw.lastIndexOf(':');
            if (lastColon < 0) continue;
            String skillId = raw.substring(0, lastColon);
            String modePart = raw.substring(lastColon + 1);

            if (modePart.equals("*")) {
                wildcardSkillIds.add(skillId);
                continue;
            }
            try {
                // Parsing makes the key canonical, so "…:02" and "…:+2" are both stored as ":2"
                // and match mode 2.
                int mode = Integer.parseInt(modePart);
                exactEntries.add(skillId + ":" + mode);
            } catch (NumberFormatException ignored) {
                // invalid entry; silently dropped
            }
        }
    }

    /**
     * A wildcard skill matches any mode; otherwise the skill and mode must form a stored exact
     * pair.
     */
    public static boolean isConfigured(ManasSkillInstance instance, int mode) {
        if (exactEntries == null) rebuild();
        String skillId = instance.getSkill().getRegistryName().toString();
        if (wildcardSkillIds.contains(skillId)) return true;
        return exactEntries.contains(skillId + ":" + mode);
    }
}
