/*
 * Hosts the country picker: onCreateView builds a SelectCountryController, which creates the
 * SelectCountryView, and returns that view's layout.
 */
package com.ixdevex.uplive.selectcountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

public class SelectCountryFragment extends BaseUpFragment {

    public static SelectCountryFragment newInstance() {
        SelectCountryFragment fragment = new SelectCountryFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectCountryController selectCountryController = new SelectCountryController(this, inflater, container);
        // Kept in the inherited manager field before the view is returned.
        manager = selectCountryController;
        return selectCountryController.getDC().getView();
    }
}
