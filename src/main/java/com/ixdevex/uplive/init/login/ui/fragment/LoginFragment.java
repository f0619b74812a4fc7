/*
 * Backs the account login choice screen: onCreateView builds a LoginController as the manager and
 * returns the view of its getDC(). Telegram and Ins login result events are forwarded to that
 * manager, which is also a Handler, as messages with separate what codes. Loading is hidden
 * whenever the fragment stops.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.TelegramLoginResult;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginController;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * 帐号登录 选择页
 */
public class LoginFragment extends BaseUpFragment {

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop can run before any manager exists if the view was never created, hence the null
        // check before hiding loading.
        if (manager != null) {
            ((LoginController) manager).hideLoading();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LoginController(this, inflater, container);
        // Paired with ReferenceUtil.recycle in onDestroy, which runs before super.onDestroy.
        ReferenceUtil.retain(LoginFragment.this);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        ReferenceUtil.recycle(LoginFragment.this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TelegramLoginResult event) {
        // Copied into a local Handler so the null check and both calls use one reference;
        // obtainMessage puts code 200018 in what and the event in obj.
        Handler manager = this.manager;
        if (manager == null)
            return;
        manager.sendMessage(manager.obtainMessage(200018, event));
    }

    public void hideLoading() {
        if (manager == null)
            return;
        manager.dismissLoading();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InsLoginResult event) {
        Handler manager = this.manager;
        if (manager == null)
            return;
        manager.sendMessage(manager.obtainMessage(200020, event));
    }


    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

}
