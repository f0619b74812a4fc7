/*
 * Shows the mobile reset-password screen: onCreateView builds a RegisterMobileResetPasswordManager
 * into the inherited manager field and returns the view of its getDC(); newInstance sets no
 * arguments.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RegisterMobileResetPasswordManager;

public class RegisterMobileResetPasswordFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RegisterMobileResetPasswordManager(this, inflater, container);
        return manager.getDC().getView();
    }

    public static RegisterMobileResetPasswordFragment newInstance() {
        return new RegisterMobileResetPasswordFragment();
    }
}
