/*
 * Builds the cover selection UI by creating a ContentView for this fragment and storing it in the
 * inherited manager field. It returns the view reached through that object's getDC call.
 */
package com.ixdevex.uplive.record.coverselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ContentView;

public class RecordCoverSelectFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return (manager = new ContentView(this, inflater, container)).getDC().getView();
    }
}
