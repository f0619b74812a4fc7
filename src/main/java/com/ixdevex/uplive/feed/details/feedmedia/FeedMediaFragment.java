/*
 * Builds its view through a new FeedMediaManager on each onCreateView call, stores it in the
 * inherited manager field, and returns the root view of that manager's DC. newInstance sets no
 * arguments.
 */
package com.ixdevex.uplive.feed.details.feedmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FeedMediaManager;

public class FeedMediaFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FeedMediaManager(this, inflater, container);
        return manager.getDC().getView();
    }

    public static FeedMediaFragment newInstance() {
        FeedMediaFragment fragment = new FeedMediaFragment();
        return fragment;
    }
}
