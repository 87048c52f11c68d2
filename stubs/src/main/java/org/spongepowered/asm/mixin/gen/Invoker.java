/* Stand-in for SpongePowered Mixin's @Invoker annotation: an interface method that calls a target method or constructor. */
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Invoker {
    /**
     * The name of the target's method, or {@code "<init>"} for its constructor.
     */
    String value() default "";
}
