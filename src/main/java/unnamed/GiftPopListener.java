package unnamed;

/**
 * Told when the live room's gift panel (LiveGiftHolder) opens or closes, so the bottom bar can
 * step aside while it shows.
 */
public interface GiftPopListener {

    void onPopShowChanged(boolean isShowing);
}
