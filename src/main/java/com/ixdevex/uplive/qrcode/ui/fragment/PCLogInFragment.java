/*
 * Builds the fragment's view by creating a LoginScanController from the inflater and container.
 * The controller is kept in the inherited manager field, and its root view is returned as the
 * fragment's view.
 */
package com.ixdevex.uplive.qrcode.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LoginScanController;

public class PCLogInFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LoginScanController(this, inflater, container);
        return manager.getDC().getView();
    }
}
