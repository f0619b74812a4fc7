/*
 * Fragment whose entire view comes from a GroupManagePresenter built in onCreateView, with the
 * presenter's DC supplying the returned view.
 */
package com.ixdevex.uplive.chat.group.edit.memberlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.GroupManagePresenter;

public class GroupMemberListFragment extends BaseUpFragment {
    public static GroupMemberListFragment newInstance() {
        return new GroupMemberListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each onCreateView call replaces the inherited manager with a fresh presenter bound to
        // this inflater and container.
        manager = new GroupManagePresenter(this, inflater, container);
        return manager.getDC().getView();
    }
}
