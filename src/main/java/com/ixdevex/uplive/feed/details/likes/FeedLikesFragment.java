/*
 * Creates the likes screen. newInstance packs the feed's rid and like count into arguments under
 * the keys "rid" and "likes", and onCreateView builds a FeedLikesManager whose DC supplies the
 * returned view.
 */
package com.ixdevex.uplive.feed.details.likes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FeedLikesManager;

public class FeedLikesFragment extends BaseUpFragment {

    public static FeedLikesFragment newInstance(long rid, long likeCount) {
        // Arguments survive fragment recreation, unlike constructor parameters.
        Bundle args = new Bundle();
        args.putLong("rid", rid);
        args.putLong("likes", likeCount);
        FeedLikesFragment fragment = new FeedLikesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FeedLikesManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
