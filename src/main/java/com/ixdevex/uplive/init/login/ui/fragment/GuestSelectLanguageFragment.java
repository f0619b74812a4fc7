/*
 * Hosts the guest language-selection screen: onCreateView builds a GuestSelectLanguageManager,
 * stores it in the inherited manager field and returns the view from its getDC(), and onDestroy
 * tears that manager down.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GuestSelectLanguageManager;

public class GuestSelectLanguageFragment extends BaseUpFragment {

    @Override
    public void onDestroy() {
        // The manager only exists once onCreateView has run, so a fragment destroyed before its
        // view was created skips destroy() and goes straight to the superclass.
        if (manager != null) {
            ((GuestSelectLanguageManager) manager).destroy();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GuestSelectLanguageManager(this, inflater, container);
        return manager.getDC().getView();
    }


    public static GuestSelectLanguageFragment newInstance() {
        GuestSelectLanguageFragment fragment = new GuestSelectLanguageFragment();
        return fragment;
    }
}
