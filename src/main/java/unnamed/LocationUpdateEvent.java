package unnamed;

/**
 * Posted when the user's location was updated.
 */
public class LocationUpdateEvent {
}
