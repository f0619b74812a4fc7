package unnamed;

/**
 * Holds a flag that starts false and a timestamp that defaults to 0; the setters change each
 * independently.
 */
public class TimestampedFlag {

    public boolean enabled;
    public long timestamp;

    public TimestampedFlag() {
        enabled = false;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
