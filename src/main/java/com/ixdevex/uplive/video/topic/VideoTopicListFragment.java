/*
 * Shows the video topic list: onCreateView builds a VideoTopicListManager and returns its view,
 * and onActivityCreated, which the framework runs afterwards, sets up the refresh layout on that
 * view.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.TopicListView;
import unnamed.VideoTopicListManager;

public class VideoTopicListFragment extends BaseUpFragment {


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TopicListView) this.manager.getDC()).setRefreshLayout(102);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VideoTopicListManager(this, inflater, container);
        return this.manager.getDC().getView();
    }

    public static VideoTopicListFragment newInstance() {
        VideoTopicListFragment fragment = new VideoTopicListFragment();
        return fragment;
    }
}
