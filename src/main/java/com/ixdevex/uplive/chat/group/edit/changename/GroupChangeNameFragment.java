/*
 * Fragment whose entire view comes from a GroupChangeNameManager built in onCreateView, with the
 * manager's DC supplying the returned view.
 */
package com.ixdevex.uplive.chat.group.edit.changename;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupChangeNameManager;

public class GroupChangeNameFragment extends BaseUpFragment {
    public static GroupChangeNameFragment newInstance() {
        return new GroupChangeNameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each onCreateView call replaces the inherited manager with a fresh one bound to this
        // inflater and container.
        manager = new GroupChangeNameManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
