/*
 * Stand-in for Architectury's EventResult: pass on to the next listener, or interrupt with an
 * answer.
 */
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null);
    private static final EventResult FALSE = new EventResult(true, false);

    private final boolean interrupts;
    private final Boolean value;

    private EventResult(boolean interrupts, Boolean value) {
        this.interrupts = interrupts;
        this.value = value;
    }

    public static EventResult pass() {
        return PASS;
    }

    public static EventResult interruptFalse() {
        return FALSE;
    }

    public boolean interruptsFurtherEvaluation() {
        return interrupts;
    }

    public Boolean value() {
        return value;
    }

    public boolean isFalse() {
        return Boolean.FALSE.equals(value);
    }
}
