package unnamed;

import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.PackBaseModel;

/**
 * Told by the gift panel (LiveGiftPublicHolder.setOnGiftListener) which store gift or pack item
 * was tapped; the live room's and the chat's gift holders listen.
 */
public interface GiftDataSource {

    void onStoreListItemClick(GiftModel gift, int position);

    void onPackListItemClick(PackBaseModel pack, int position);
}
