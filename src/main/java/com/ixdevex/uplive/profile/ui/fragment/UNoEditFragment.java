/*
 * Hosts an edit page whose manager is an UpCodeEditFragment. trySave sends message 1000 to that
 * manager when the static UpNoEditFragment.contentChanged flag is set, and reports whether it did.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.UpCodeEditFragment;
import unnamed.UpNoEditFragment;

public class UNoEditFragment extends BaseUpFragment {

    /**
     * Returns false before onCreateView has built the manager or while contentChanged is false; it
     * returns true only after the save message was sent.
     */
    public boolean trySave() {
        if (manager == null) {
            return false;
        }

        if (UpNoEditFragment.contentChanged) {
            manager.sendEmptyMessage(1000);
            return true;
        }

        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new UpCodeEditFragment(this, inflater, container);
        return manager.getDC().getView();
    }

    public static UNoEditFragment newInstance() {
        return new UNoEditFragment();
    }

}
