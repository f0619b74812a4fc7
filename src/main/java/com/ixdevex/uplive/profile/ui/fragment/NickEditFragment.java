/*
 * Delegates its screen to a NickEditManager built in onCreateView. sendRefreshIfEnabled lets a
 * caller send message 1000 to that manager only while the static EditNickView.nickChanged flag is
 * set. This class only reads the flag, so repeated calls keep sending while it stays true.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EditNickView;
import unnamed.NickEditManager;

public class NickEditFragment extends BaseUpFragment {
    public static NickEditFragment newInstance() {
        return new NickEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NickEditManager(this, inflater, container);
        return manager.getDC().getView();
    }

    /**
     * Returns true only when the manager exists and EditNickView.nickChanged is set, after sending
     * message 1000. Otherwise nothing is sent.
     */
    public boolean sendRefreshIfEnabled() {
        if (manager == null) {
            return false;
        }
        if (EditNickView.nickChanged) {
            // The message goes to the manager's handler, and this method does not wait for it to
            // be processed.
            manager.sendEmptyMessage(1000);
            return true;
        }
        return false;
    }
}
