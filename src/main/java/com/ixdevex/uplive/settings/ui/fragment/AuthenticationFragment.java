/*
 * Creates an AuthenticationView in onCreateView from this fragment, the inflater and the
 * container, and keeps it in the inherited manager field. It then returns the view that
 * manager.getDC() provides, and each call replaces the previous manager.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AuthenticationView;

/**
 * Identity verification; its page reads "needAutoBack" from the intent.
 */
public class AuthenticationFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AuthenticationView(this, inflater, container);
        return manager.getDC().getView();
    }
}
