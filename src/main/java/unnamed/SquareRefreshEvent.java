package unnamed;

/**
 * Asks the photo grid of the photo edit screen to show its photos again.
 */
public class SquareRefreshEvent {
}
