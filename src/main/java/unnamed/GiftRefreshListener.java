package unnamed;

import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;

/**
 * What the gift panel (LiveGiftPublicHolder) tells the holder that shows it (live room, chat,
 * square, video): the taps on store, decoration and pack items, the chosen number, page switches,
 * free-gift changes and the gift about to be sent.
 */
public interface GiftRefreshListener {
    boolean canSendRedPack(GiftModel giftModel);

    void giftChecked(boolean checked);

    void onStoreListItemClick(GiftModel gift, int position);

    void onDecorListItemClick(GiftModel gift, int position);

    void onPackListItemClick(PackBaseModel pack, int position);

    void onGiftItemClick(GiftModel gift, int position, PackBaseModel pack);

    void onNumChanged(LiveNumberModel numberModel);

    void onPageSwitch(int position, GiftLabelModel labelModel);
    /**
     * A child label page of a label with child labels was selected.
     */
    default void onChildPageSwitch(int childPage, GiftLabelModel childLabelModel) {
    }

    void resetFreeGiftData(GiftModel giftModel);

    void onFreeGiftRefresh(GiftModel giftModel);

    void updatePackAmount();

    void setSendToOtherData(LiveGiftRequest request);
}
