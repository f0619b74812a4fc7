/*
 * In onCreateView a new GiftSettingsManager is built from this fragment, the inflater and the
 * container, and kept as the inherited manager. The returned content view comes from
 * manager.getDC(), so the layout is set up inside the manager.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GiftSettingsManager;

/**
 * The gift settings, full screen or as the live room's half-screen dialog.
 */
public class GiftSettingsFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GiftSettingsManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
