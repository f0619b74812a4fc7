package unnamed;

/**
 * Released by LoginFlow for a deep link to the home page ("h").
 */
public class HomePageEvent {
}
