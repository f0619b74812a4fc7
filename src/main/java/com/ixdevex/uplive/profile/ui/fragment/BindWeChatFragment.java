/*
 * Delegates the whole screen to a BindWeChatView, which onCreateView builds, stores as manager and
 * takes its view from through getDC(). The fragment adds no lifecycle or event handling of its
 * own.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BindWeChatView;

public class BindWeChatFragment extends BaseUpFragment {
    public static BindWeChatFragment newInstance() {
        return new BindWeChatFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new BindWeChatView(this, inflater, container);
        return manager.getDC().getView();
    }
}
