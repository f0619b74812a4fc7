/*
 * On every onCreateView it creates a SearchController from this fragment, the inflater and the
 * container. It keeps the controller in the inherited manager field and returns the view held by
 * the controller's getDC() as the fragment root.
 */
package com.ixdevex.uplive.main.search.search2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SearchController;

public class Search2Fragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new SearchController(this, inflater, container);
        return manager.getDC().getView();
    }

    public static Search2Fragment newInstance() {
        return new Search2Fragment();
    }
}
