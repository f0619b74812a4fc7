package unnamed;

/**
 * Callback without parameters.
 */
public interface Action2 {
    /**
     * Execute the action.
     */
    void execute();
}
