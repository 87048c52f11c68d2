/* Stand-in for SpongePowered Mixin's @At annotation: where in the target method an injection goes. */
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface At {
    /**
     * {@code "HEAD"}, {@code "RETURN"} or {@code "TAIL"}.
     */
    String value() default "";
}
