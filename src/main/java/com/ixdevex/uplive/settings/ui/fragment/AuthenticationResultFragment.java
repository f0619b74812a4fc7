/*
 * Builds an AuthenticationResultController in onCreateView, passing this fragment with the
 * inflater and container, and keeps it as the inherited manager. The fragment's view is whatever
 * manager.getDC() holds; a second onCreateView makes a new controller and drops the old one.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AuthenticationResultController;

/**
 * The result of identity verification, shown by AuthenticationResultController.
 */
public class AuthenticationResultFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AuthenticationResultController(this, inflater, container);
        return manager.getDC().getView();
    }
}
