/*
 * Shows the topic selection screen: onCreateView builds a SelectTopicManager and returns its view,
 * and onActivityCreated, which the framework runs after that, configures the refresh layout on the
 * same view.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SelectTopicView;
import unnamed.SelectTopicManager;

public class SelectTopicFragment extends BaseUpFragment {


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SelectTopicView) this.manager.getDC()).setRefreshLayout(102);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new SelectTopicManager(this, inflater, container);
        return this.manager.getDC().getView();
    }

    public static SelectTopicFragment newInstance() {
        SelectTopicFragment fragment = new SelectTopicFragment();
        return fragment;
    }
}
