/*
 * Search page whose views come from an AttentionSearchDC. It is created in onCreateView from this
 * fragment, the inflater and the container, and stored as the inherited manager; the page view is
 * its DC view.
 */
package com.ixdevex.uplive.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AttentionSearchDC;

public class SearchFragment extends BaseUpFragment {

    public static SearchFragment newInstance() {
        SearchFragment sf = new SearchFragment();
        return sf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AttentionSearchDC(this, inflater, container);
        return manager.getDC().getView();
    }
}
