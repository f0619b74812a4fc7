package unnamed;

/**
 * Told on the main thread when the avatar engine has updated the user's dress-up data, and when it
 * has loaded a head model (its index).
 */
public interface AvatarDataUpdateListener {

    void onCustomizationDataUpdated(boolean success);

    default void onAvatarLoaded(boolean success, int index) {
    }
}
