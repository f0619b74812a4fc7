/*
 * Callback that receives a LiveGiftLianFaModel through onFinish.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LiveGiftLianFaModel;

public interface GiftLianFaListener {
    void onFinish(LiveGiftLianFaModel lianFaModel);
}
