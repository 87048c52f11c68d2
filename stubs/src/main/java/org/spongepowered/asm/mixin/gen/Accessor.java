/* Stand-in for SpongePowered Mixin's @Accessor annotation: an interface method that reads a target field. */
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Accessor {
    /**
     * The name of the target's field.
     */
    String value() default "";
}
