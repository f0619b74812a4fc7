package unnamed;

/**
 * The chat's magic-gift text helper: ChatBaseDC gives it the gift's display name
 * (live_gift_imagic) when the chat page is built.
 */
public class MagicGiftHelper {

    private String giftName;

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
