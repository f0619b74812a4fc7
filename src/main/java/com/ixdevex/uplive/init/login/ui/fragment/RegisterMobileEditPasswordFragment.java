/*
 * Shows the mobile edit-password screen: onCreateView builds a CancelAccountFragment2 into the
 * inherited manager field and returns the view of its getDC(); newInstance sets no arguments.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CancelAccountFragment2;

public class RegisterMobileEditPasswordFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new CancelAccountFragment2(this, inflater, container);
        return manager.getDC().getView();
    }

    public static RegisterMobileEditPasswordFragment newInstance() {
        return new RegisterMobileEditPasswordFragment();
    }
}
