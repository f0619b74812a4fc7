/*
 * A fragment whose view and behaviour come from a ClipRecordController built in onCreateView; the
 * controller's root view is returned as the fragment's view.
 */
package com.ixdevex.uplive.record.clip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ClipRecordController;

public class VideoClipFragment extends BaseUpFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller is kept in the inherited manager field.
        manager = new ClipRecordController(this, inflater, container);
        return manager.getDC().getView();
    }

}
