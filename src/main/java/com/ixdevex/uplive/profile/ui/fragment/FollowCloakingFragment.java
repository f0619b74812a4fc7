/*
 * Delegates the whole screen to a FollowCloakingView, which onCreateView stores as manager and
 * takes its view from through getDC(). The fragment has no factory and no other behaviour.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FollowCloakingView;

public class FollowCloakingFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FollowCloakingView(this, inflater, container);
        return manager.getDC().getView();
    }
}
