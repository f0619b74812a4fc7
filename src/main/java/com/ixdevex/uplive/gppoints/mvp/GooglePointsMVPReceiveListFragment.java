/*
 * Fragment whose view comes from a GooglePointsReceiveListManager built with this fragment, the
 * inflater and the container; it returns the view held by that manager's getDC().
 */
package com.ixdevex.uplive.gppoints.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GooglePointsReceiveListManager;

public class GooglePointsMVPReceiveListFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The manager is built only the first time, so a later onCreateView reuses the existing
        // manager and its view.
        if (manager == null) {
            manager = new GooglePointsReceiveListManager(this, inflater, container);
        }

        return manager.getDC().getView();
    }
}
