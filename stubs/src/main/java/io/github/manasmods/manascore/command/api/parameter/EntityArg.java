/*
 * Stand-in for ManasCore's @EntityArg: an entity selector argument.
 */
package io.github.manasmods.manascore.command.api.parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EntityArg {
    Type value() default Type.ENTITY;

    enum Type {
        ENTITY,
        ENTITIES,
        PLAYER,
        PLAYERS
    }
}
