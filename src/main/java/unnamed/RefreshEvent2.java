package unnamed;

/**
 * Asks the home screen to load its hot list again (posted when the followed rooms come back
 * empty).
 */
public class RefreshEvent2 {
}
