/*
 * Hosts the signature editor page. onCreateView builds a SignatureEditPage as the manager and
 * returns its DC's view. trySave lets the owner ask for a save, which is sent to the manager as
 * message 1000.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.SignatureEditor;
import unnamed.SignatureEditPage;

public class SignEditFragment extends BaseUpFragment {

    /**
     * Returns true only when save message 1000 was sent. Returns false if the view was never
     * created or SignatureEditor.editPending is false.
     */
    public boolean trySave() {
        if (manager == null) {
            return false;
        }

        // The flag is a static field of SignatureEditor, so it is read from that class rather than
        // from this fragment instance.
        if (SignatureEditor.editPending) {
            manager.sendEmptyMessage(1000);
            return true;
        }

        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new SignatureEditPage(this, inflater, container);
        return manager.getDC().getView();
    }

    public static SignEditFragment newInstance() {
        return new SignEditFragment();
    }
}
