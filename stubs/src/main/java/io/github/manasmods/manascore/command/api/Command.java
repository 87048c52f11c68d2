/*
 * Stand-in for ManasCore's @Command: a class whose @Execute methods become a command tree under
 * each of its names.
 */
package io.github.manasmods.manascore.command.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Command {
    String[] value() default {};
}
