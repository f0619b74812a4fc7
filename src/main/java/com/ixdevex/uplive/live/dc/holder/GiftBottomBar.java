package com.ixdevex.uplive.live.dc.holder;

import android.view.View;

/**
 * The two bars under the gift panel that the lucky-gift ranking moves out of the way of: the
 * first is the send-to-all bar, the second the multi-guest bar. LiveGiftHolder holds both.
 */
public interface GiftBottomBar {
    View getFirstBarView();

    View getSecondBarView();
}
