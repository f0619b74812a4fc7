package unnamed;

/**
 * Posted when gifts were given, so that an open profile reloads the gifts it shows.
 */
public class GiftEvent {
}
