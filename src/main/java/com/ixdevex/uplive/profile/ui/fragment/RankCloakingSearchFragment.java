/*
 * Creates a RankCloakingHandler as manager in onCreateView and returns its data controller's view;
 * the fragment handles no events or activity results.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RankCloakingHandler;

public class RankCloakingSearchFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankCloakingHandler(this, inflater, container);
        return (manager.getDC()).getView();
    }
}
