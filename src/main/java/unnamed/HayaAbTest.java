package unnamed;

/**
 * The A/B switch of the single chat's send statistics (ChatBaseDC records what a session sent only
 * while it is on). Off until set.
 */
public class HayaAbTest {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
