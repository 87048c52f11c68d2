/*
 * Stand-in for ManasCore's @LiteralArg: a fixed word of the command.
 */
package io.github.manasmods.manascore.command.api.parameter.primitive;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface LiteralArg {
    String value() default "";
}
