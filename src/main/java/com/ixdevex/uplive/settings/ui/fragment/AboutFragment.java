/*
 * Builds its screen in onCreateView by creating an AboutManager from this fragment, the inflater
 * and the container. It keeps that manager in the inherited manager field and returns the view
 * taken from manager.getDC(), so every new view replaces the earlier manager.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.settings.manager.AboutManager;

/**
 * The About page: the app's version, its terms and the log upload.
 */
public class AboutFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AboutManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
