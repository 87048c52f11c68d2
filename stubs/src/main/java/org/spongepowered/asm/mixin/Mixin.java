/* Stand-in for SpongePowered Mixin's @Mixin annotation: marks a mixin class and names its targets. */
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
    /**
     * The classes this mixin is applied to.
     */
    Class<?>[] value() default {};
}
