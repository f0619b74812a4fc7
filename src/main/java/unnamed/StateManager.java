/*
 * Lazily created singleton holding one integer mode, which starts as STATE_ACTIVE.
 */
package unnamed;

public class StateManager {

    public static StateManager instance = null;

    public static final int STATE_IDLE = 0;

    public static final int STATE_ACTIVE = 1;

    public static StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }

    public int mode = STATE_ACTIVE;

    public int getMode() {
        return mode;
    }

    /**
     * Any int is stored; the value is not checked against the two constants.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
