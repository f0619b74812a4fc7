package com.ixdevex.uplive.record.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VideoRecordController;

/**
 * The video recording page of RecordActivity. The view comes entirely from the
 * VideoRecordController, which is stored in the inherited manager field.
 */
public class RecordFragment extends BaseUpFragment {

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VideoRecordController(this, inflater, container);
        return manager.getDC().getView();
    }
}
