package unnamed;

/**
 * Holds a mutable boolean flag.
 */
public class BooleanHolder {
    /**
     * The field is public and mutable, so any holder of the reference can change it.
     */
    public boolean enabled;

    public BooleanHolder(final boolean enabled) {
        this.enabled = enabled;
    }
}
