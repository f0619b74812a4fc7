package unnamed;

/**
 * Whether the play-animation gifts (GiftModel type 6) are offered. Like the other feature
 * switches beside it (FeatureSwitch, Capabilities), it is on.
 */
public class GiftPolicy {

    public static boolean isEnabled() {
        return true;
    }
}
