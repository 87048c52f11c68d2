/*
 * Stand-in for Architectury's Env.
 */
package dev.architectury.utils;

public enum Env {
    CLIENT,
    SERVER
}
