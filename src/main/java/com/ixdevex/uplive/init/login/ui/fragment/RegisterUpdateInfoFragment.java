/*
 * Backs the guest profile-completion screen: onCreateView builds a RegisterUpdateInfoManager, and
 * the handlers reach the RegisterUpdateInfoDC through its getDC(). An EventNames event and each
 * onResume send empty message 1000 to the manager, which is also a Handler. CountryModel2 and Uri
 * events are passed on to the DC, and GuestLoginFinishInfoEvent calls finish() on the manager's
 * context. onResume and each event handler return early while no manager exists.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.init.login.dc.RegisterUpdateInfoDC;
import com.ixdevex.uplive.model.event.GuestLoginFinishInfoEvent;
import com.ixdevex.uplive.selectcountry.SelectCountryController;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventNames;
import unnamed.ReferenceUtil;
import unnamed.RegisterUpdateInfoManager;
import unnamed.Subscribe;

/**
 * 游客登录填写资料页面
 */
public class RegisterUpdateInfoFragment extends BaseUpFragment {

    @Override
    public boolean onBackPressed() {
        // Without a manager the back press returns false; otherwise the DC's onBackPressed
        // decides.
        if (manager == null) {
            return false;
        }
        return ((RegisterUpdateInfoDC) manager.getDC()).onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RegisterUpdateInfoManager(this, inflater, container);
        ReferenceUtil.retain(RegisterUpdateInfoFragment.this);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(RegisterUpdateInfoFragment.this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames event) {
        Handler manager = this.manager;
        if (manager == null)
            return;
        manager.sendEmptyMessage(1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the same message 1000 as the EventNames handler, so the manager receives it on
        // every resume as well as on that event.
        Handler manager = this.manager;
        if (manager == null)
            return;
        manager.sendEmptyMessage(1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectCountryController.CountryModel2 event) {
        if (manager == null)
            return;
        ((RegisterUpdateInfoDC) manager.getDC()).setCountry(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuestLoginFinishInfoEvent event) {
        if (manager == null)
            return;
        // Calls finish() on the object from getContext(), closing that host rather than only this
        // fragment.
        manager.getContext().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri event) {
        if (manager == null)
            return;
        ((RegisterUpdateInfoDC) manager.getDC()).onEvent(event);
    }


    public static RegisterUpdateInfoFragment newInstance() {
        return new RegisterUpdateInfoFragment();
    }

}
