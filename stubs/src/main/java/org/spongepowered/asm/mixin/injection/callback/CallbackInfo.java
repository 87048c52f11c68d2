/* Stand-in for SpongePowered Mixin's CallbackInfo: handed to an @Inject handler of a void target method. */
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    /**
     * @param name the target method's name
     */
    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Makes the target method return at once (at HEAD); only an injection declared cancellable may.
     */
    public void cancel() {
        if (!cancellable) {
            // Mixin's own CallbackInfo throws CancellationException here instead.
            throw new IllegalStateException("The injection into " + name + " is not cancellable; declare it with cancellable = true");
        }
        cancelled = true;
    }
}
