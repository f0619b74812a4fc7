package unnamed;

/**
 * Posted when a gift's resources finish downloading (or fail to), so the gift panels can
 * refresh that gift.
 */
public class GiftDownloadEvent {
    private int giftId;
    private boolean failed;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
