/*
 * Receives a LianfaItem when a feed is loaded or updated.
 */
package unnamed;

public interface FeedCallback {
    void onFeedLoaded(LiveGiftLianHolder.LianfaItem item);
    void onFeedUpdated(LiveGiftLianHolder.LianfaItem item);
}
