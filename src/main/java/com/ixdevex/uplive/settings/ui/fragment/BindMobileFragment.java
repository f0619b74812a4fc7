/*
 * Creates a BindMobileManager in onCreateView and returns the view that manager.getDC() holds.
 * Country choices then arrive as SelectCountryController.CountryModel2 events and are passed to
 * that view. ReferenceUtil.retain and ReferenceUtil.recycle bracket the fragment's life, running
 * in onActivityCreated and in onDestroy.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.selectcountry.SelectCountryController;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindMobileManager;
import unnamed.BindMobileView;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * Binds a mobile number to the user's account.
 */
public class BindMobileFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindMobileManager(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Balanced by ReferenceUtil.recycle(this) in onDestroy; adding or removing one call
        // without the other leaves them unmatched.
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    /** The country picked on the country list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectCountryController.CountryModel2 event) {
        // An event that arrives before onCreateView has set manager is dropped. After that,
        // getDC() must return a BindMobileView, or the cast throws ClassCastException.
        if (manager == null) {
            return;
        }
        ((BindMobileView) manager.getDC()).setCountry(event);
    }
}
