/* Stand-in for SpongePowered Mixin's @Inject annotation: a mixin method called from inside target methods. */
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Inject {
    /**
     * Target methods, each a name followed by its full descriptor.
     */
    String[] method() default {};

    At[] at() default {};

    /**
     * Whether the handler may cancel the target method (and, for a non-void one, set its result).
     */
    boolean cancellable() default false;
}
