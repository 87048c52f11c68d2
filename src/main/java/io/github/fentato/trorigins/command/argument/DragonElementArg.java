/*
 * Declares a parameter annotation, kept at runtime so reflection can read it, whose value() names
 * a dragon element argument and defaults to "dragon_element".
 */
package io.github.fentato.trorigins.command.argument;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface DragonElementArg {
    String value() default "dragon_element";
}
