/*
 * Shows topic detail through a ShareUrlHandler manager and updates it from events delivered on the
 * main thread. A selected topic item replaces the topic shown, and a feed holder replaces the feed
 * info shown. The fragment is retained in ReferenceUtil from onCreate and recycled in onDestroy,
 * so the two calls must stay paired.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ShareUrlHandler;
import unnamed.FeedInfoHolder;
import unnamed.DynamicTopicItem;
import unnamed.Subscribe;
import unnamed.ReferenceUtil;
import unnamed.TopicDetailFragment;

public class TopicFragment extends BaseUpFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both event handlers cast the getDC() view of this manager to TopicDetailFragment.
        manager = new ShareUrlHandler(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    public static TopicFragment newInstance() {
        TopicFragment fragment = new TopicFragment();
        return fragment;
    }

    /**
     * Called on the main thread. The update is skipped while the manager or its view is missing,
     * the item has no topic, or the item is not a selection. The cast assumes the view is a
     * TopicDetailFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicTopicItem item) {
        if (manager != null && manager.getDC() != null && item.getTopic() != null && item.isSelected()) {
            ((TopicDetailFragment) manager.getDC()).setTopic(item.getTopic());
        }
    }

    /**
     * Skips the update when the holder, its feed info, the manager or its view is null; like the
     * topic handler, it casts the view to TopicDetailFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedInfoHolder feedHolder) {
        if (manager != null && manager.getDC() != null && feedHolder != null && feedHolder.getFeedInfo() != null) {
            ((TopicDetailFragment) manager.getDC()).setFeedInfo(feedHolder.getFeedInfo());
        }
    }
}
