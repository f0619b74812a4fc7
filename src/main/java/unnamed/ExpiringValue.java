/*
 * Immutable pairing of a string key with a long timestamp, both set at construction.
 */
package unnamed;

public final class ExpiringValue {

    @Experimental2
    public final String key;
    public final long timestamp;

    public ExpiringValue(@Experimental2 String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
