/*
 * Stand-in for ManasCore's ManasConfig: a config object whose public fields are written to
 * config/<getFileName()>.json.
 */
package io.github.manasmods.manascore.config.api;

public abstract class ManasConfig {
    public abstract String getFileName();
}
