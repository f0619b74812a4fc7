/*
 * Hosts a view supplied by a DownloadController and routes the back key to it. Each onCreateView
 * replaces the controller and recycles any earlier one, and onDestroy recycles the last. The
 * fragment's own onBackPressed always returns false. Back is handled instead through a key
 * listener on the root view.
 */
package com.ixdevex.uplive.ferrari;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.DownloadController;
import unnamed.DownloadView;
import unnamed.ReferenceUtil;

public class FerrariFragment extends BaseUpFragment {
    public static FerrariFragment newInstance(boolean isSupportReward) {
        FerrariFragment fragment = new FerrariFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (manager != null) {
            ReferenceUtil.recycle(manager);
        }
        manager = new DownloadController(this, inflater, container);
        // Retained on each view creation and released by recycle on the next view creation or in
        // onDestroy. Keep the calls paired.
        ReferenceUtil.retain(manager);
        return manager.getDC().getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root must be focusable and focused to receive key events, including BACK.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each press once. The controller's view decides
                // whether the event is consumed, and it must be a DownloadView for the cast.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return ((DownloadView) manager.getDC()).onBackPressed();
                }
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(manager);
    }
}
