/* Stand-in for SpongePowered Mixin's CallbackInfoReturnable: handed to an @Inject handler of a non-void target method. */
package org.spongepowered.asm.mixin.injection.callback;

/**
 * This stub lacks Mixin's primitive getters such as getReturnValueI.
 */
public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }

    /**
     * @param returnValue the value the target method is about to return (RETURN and TAIL)
     */
    public CallbackInfoReturnable(String name, boolean cancellable, R returnValue) {
        super(name, cancellable);
        this.returnValue = returnValue;
    }

    public R getReturnValue() {
        return returnValue;
    }

    /**
     * Cancels the target method so that it returns this value.
     */
    public void setReturnValue(R returnValue) {
        cancel();
        this.returnValue = returnValue;
    }
}
