/*
 * Shows one of two pack screens, chosen by the "expired" argument. onCreateView builds a
 * MyPackExpiredManager when that argument is true and a MyPackManager otherwise, then returns the
 * view from getDC(). newInstanceWithExpired sets the argument, and because it lives in the
 * arguments, a rebuilt fragment makes the same choice.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.profile.manager.MyPackExpiredManager;
import com.ixdevex.uplive.profile.manager.MyPackManager;

public class MyPackFragment extends BaseUpFragment {

    public static MyPackFragment newInstanceWithExpired(boolean isExpired) {
        MyPackFragment fragment = new MyPackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("expired", isExpired);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment relies on being created
        // through newInstanceWithExpired.
        Bundle bundle = getArguments();
        if (bundle.getBoolean("expired")) { // 过期背包
            manager = new MyPackExpiredManager(this, inflater, container);
        } else {        // 正常背包
            manager = new MyPackManager(this, inflater, container);
        }

        return manager.getDC().getView();
    }
}
