package unnamed;

/**
 * The app's language helpers (LanguageUtils) under the name that other versions' callers use.
 */
public final class LanguageManager extends LanguageUtils {

    private LanguageManager() {
    }
}
