/*
 * Builds a LanguageSwitchManager from this fragment, the inflater and the container in
 * onCreateView, and assigns it to the inherited manager field. It returns the view of
 * manager.getDC(); a repeated onCreateView replaces the manager.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.settings.manager.LanguageSwitchManager;

/**
 * The app language chosen in the settings.
 */
public class LanguageSwitchFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LanguageSwitchManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
