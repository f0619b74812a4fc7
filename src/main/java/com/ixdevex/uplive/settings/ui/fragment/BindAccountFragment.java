/*
 * Each onCreateView makes a new LoginBindController from this fragment, the inflater and the
 * container, and stores it in the inherited manager field. It returns the view of manager.getDC()
 * as the fragment's content.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LoginBindController;

/**
 * The linked accounts (phone, e-mail, third-party sign-ins) of the user.
 */
public class BindAccountFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LoginBindController(this, inflater, container);
        return manager.getDC().getView();
    }
}
