package unnamed;

/**
 * Posted to close the pages of a flow (photo album, web view, feed detail) once it is done. An
 * event may name the one page it is aimed at; a web view closes only for an event aimed at it.
 */
public class CloseActivityEvent {

    private final Class<?> target;

    public CloseActivityEvent() {
        this(null);
    }

    public CloseActivityEvent(Class<?> target) {
        this.target = target;
    }

    /** Whether this event is aimed at the given page; an event without a target is aimed at none. */
    public boolean matches(Class<?> page) {
        return target != null && target == page;
    }
}
