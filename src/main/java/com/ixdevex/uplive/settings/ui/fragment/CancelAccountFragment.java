/*
 * Creates a CancelAccountManager in onCreateView from this fragment, the inflater and the
 * container, and stores it in the inherited manager field. It returns the view held by
 * manager.getDC(); each new view creation replaces the previous manager.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.settings.manager.CancelAccountManager;

/**
 * Account cancellation: the verification code and the cancel request of CancelAccountManager.
 */
public class CancelAccountFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new CancelAccountManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
