/*
 * Hosts a single FeedMediaFragment in the feed_media_container layout: onCreate adds it through
 * instantiateFragment, and finish turns off the exit animation.
 */
package com.ixdevex.uplive.feed.details.feedmedia;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;

public class FeedMediaActivity extends BaseUpActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    public BaseFragment instantiateFragment() {
        return FeedMediaFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_media_container);
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            BaseFragment fragment = instantiateFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
