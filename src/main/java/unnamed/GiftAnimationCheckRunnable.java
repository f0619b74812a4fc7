/*
 * Runs on the UI thread after a webp gift download succeeds. When the gift is not flagged by
 * isGifto and has the same id as the owner's current gift model, it reports the elapsed display
 * time to the room holder and schedules the gift guide timeout. In every case it then sets the
 * owner's animating flag to true.
 */
package unnamed;

import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;

public class GiftAnimationCheckRunnable implements Runnable {
    public final WebpDownloadSuccessRunnable parent;

    @Override
    public void run() {
        if (!parent.callback.model.isGifto() && parent.callback.owner.giftModel != null
                && parent.callback.model.getGiftId() == parent.callback.owner.giftModel.getGiftId()) {
            long currentTime = System.currentTimeMillis();
            BaseLiveDc owner = parent.callback.owner;
            LiveBottomHolder roomHolder = owner.roomHolder;
            if (roomHolder != null) {
                // For example, a start 20,000 ms ago reports 20000, while a start 90,000 ms ago
                // reports 0.
                long startTime = owner.giftShowStartTime;
                // elapsed time since the start, or 0 when more than a minute has passed
                roomHolder.checkMessageTimeValid(currentTime - startTime > 60000L ? 0L : currentTime - startTime, false);
            }
            LiveBottomHolder currentHolder = parent.callback.owner.roomHolder;
            if (currentHolder != null) {
                currentHolder.scheduleGiftGuideTimeout();
            }
        }
        parent.callback.owner.setGiftAnimating(true);
    }

    public GiftAnimationCheckRunnable(WebpDownloadSuccessRunnable parent) {
        this.parent = parent;
    }
}
