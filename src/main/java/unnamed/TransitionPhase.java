/*
 * Lists four transition phases; allPhases builds a new array on every call.
 */
package unnamed;

public enum TransitionPhase {
    ENTER,
    NORMAL,
    LEAVE,
    TIMEOUT;

    TransitionPhase() {
    }

    public static TransitionPhase[] allPhases() {
        return new TransitionPhase[]{ENTER, NORMAL, LEAVE, TIMEOUT};
    }
}
