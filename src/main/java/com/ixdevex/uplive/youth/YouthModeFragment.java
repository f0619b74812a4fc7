/*
 * Builds youth mode's view through a YouthModeManager made from this fragment, the inflater and
 * the container.
 */
package com.ixdevex.uplive.youth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

/**
 * Youth mode; YouthModeManager picks the page from the intent's "pageType".
 */
public class YouthModeFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored in the inherited field before its view is read, so a new manager is made each
        // time the view is created.
        manager = new YouthModeManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
