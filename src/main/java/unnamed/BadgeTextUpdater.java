/*
 * Runnable that SocialLiveFragment.updateBadgeText posts to write a badge string into the
 * fragment's badge view. The view is hidden when the string is null or empty and shown otherwise.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * 更新Badge文本的Runnable
 */
class BadgeTextUpdater implements Runnable {
    private final SocialLiveFragment fragment;
    private final String text;

    BadgeTextUpdater(SocialLiveFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        SocialLiveFragment.getBadgeTextView(fragment).setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        SocialLiveFragment.getBadgeTextView(fragment).setText(text);
    }
}
