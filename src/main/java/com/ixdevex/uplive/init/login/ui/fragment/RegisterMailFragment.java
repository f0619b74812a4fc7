/*
 * Shows the mail registration screen through a RegisterMailManager built in onCreateView, and
 * through isValid lets callers ask that screen's getDC() object to handle a back press.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EmailLoginFragment;
import unnamed.Logger6;
import unnamed.RegisterMailManager;

public class RegisterMailFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RegisterMailManager(this, inflater, container);
        return manager.getDC().getView();
    }

    public boolean isValid() {
        // Returns false when no manager exists yet, or when getDC() is not an EmailLoginFragment
        // and the cast throws; that exception is logged rather than passed on.
        try {
            if (manager != null) {
                return ((EmailLoginFragment) manager.getDC()).handleBackPressed();
            }
        } catch (Exception e) {
            Logger6.b(e);
        }
        return false;
    }

    public static RegisterMailFragment newInstance() {
        return new RegisterMailFragment();
    }
}
