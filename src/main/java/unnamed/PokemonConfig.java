package unnamed;

/**
 * Switch of the live room's user fight (pokemon) messages.
 */
public class PokemonConfig {

    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
