package unnamed;

/**
 * Posted when a gift's resources fail to download, so the gift panels can mark that gift.
 */
public class GiftDownloadFailEvent {
    private int giftId;
    private boolean gifto;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public boolean isGifto() {
        return gifto;
    }

    public void setGifto(boolean gifto) {
        this.gifto = gifto;
    }
}
