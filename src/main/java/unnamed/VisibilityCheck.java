package unnamed;

/**
 * Base check that is never visible and never hidden, for any uptime.
 */
public class VisibilityCheck {

    /**
     * @return false by default
     */
    public boolean isVisibleAt(long uptimeMillis) {
        return false;
    }

    /**
     * @return false by default
     */
    public boolean isHiddenAt(long uptimeMillis) {
        return false;
    }
}
