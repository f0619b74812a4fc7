/*
 * Hosts the mobile registration screen: onCreateView builds a RegisterMobileManager whose getDC()
 * is used as a RegisterMobileFragment2 for back handling and country updates. A CountryModel2
 * event is handed to that object's setCountry. ReferenceUtil.retain in onActivityCreated is paired
 * with recycle in onDestroy.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.selectcountry.SelectCountryController;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ReferenceUtil;
import unnamed.RegisterMobileFragment2;
import unnamed.RegisterMobileManager;
import unnamed.Subscribe;

public class RegisterMobileFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RegisterMobileManager(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true while no manager or no getDC() result exists yet; otherwise the answer
        // comes from the RegisterMobileFragment2's own onBackPressed.
        if (manager == null || manager.getDC() == null) {
            return true;
        }
        return ((RegisterMobileFragment2) manager.getDC()).onBackPressed();
    }

    public static RegisterMobileFragment newInstance() {
        return new RegisterMobileFragment();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retained in onActivityCreated here, whereas LoginFragment retains in onCreateView;
        // onDestroy recycles it only after super.onDestroy.
        ReferenceUtil.retain(RegisterMobileFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(RegisterMobileFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectCountryController.CountryModel2 event) {
        ((RegisterMobileFragment2) manager.getDC()).setCountry(event);
    }

    public void hideLoading() {
        if (manager == null)
            return;
        manager.dismissLoading();
    }

}
