/*
 * Builds the diamond receive list view by delegating to a GooglePointsDiamondReceiveFragment
 * manager and returning the view of its DC.
 */
package com.ixdevex.uplive.gppoints.diamond;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GooglePointsDiamondReceiveFragment;

/**
 * Hosts the diamond receive list: its manager (GooglePointsDiamondReceiveFragment) holds
 * GooglePointsDiamondReceiveListDC, whose view this fragment shows.
 */
public class GooglePointsDiamondReceiveListFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager is created only on the first onCreateView, so a later rebuild of the view
        // reuses the same manager.
        if (manager == null) {
            manager = new GooglePointsDiamondReceiveFragment(this, inflater, container);
        }

        return manager.getDC().getView();
    }
}
