/*
 * Hosts the group-creation screen. All view building and behaviour belong to a GroupCreateManager
 * created in onCreateView, and the fragment returns that manager's root view.
 */
package com.ixdevex.uplive.chat.group.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

/**
 * <p>
 * Description：创建群组
 * <p>
 */

public class GroupCreateFragment extends BaseUpFragment {

    public GroupCreateFragment() {
        // Required empty public constructor
    }

    public static GroupCreateFragment newInstance() {
        return new GroupCreateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        manager = new GroupCreateManager(this, inflater, container);
        return manager.getDC().getView();
    }
}
