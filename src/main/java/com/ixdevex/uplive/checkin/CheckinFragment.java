/*
 * Host fragment for the full check-in screen. It builds a CheckinManager with the inflater and
 * container and returns that manager's view as its own.
 */
package com.ixdevex.uplive.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CheckinManager;

public class CheckinFragment extends BaseUpFragment {


    /**
     * Sets an empty arguments Bundle, so getArguments is non-null for this fragment.
     */
    public static CheckinFragment newInstance() {
        Bundle args = new Bundle();
        CheckinFragment fragment = new CheckinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigns the manager field inherited from BaseUpFragment. A new manager is built each
        // time the view is created.
        manager = new CheckinManager(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
