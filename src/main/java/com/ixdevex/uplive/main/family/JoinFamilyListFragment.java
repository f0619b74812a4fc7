/*
 * Shows the list of joined families through a MainPage, which is created on the first onCreateView
 * and kept in manager, so later calls return the same page's DC view.
 */
package com.ixdevex.uplive.main.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MainPage;

/**
 * 已加入家族列表
 */
public class JoinFamilyListFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(manager == null) {
            manager = new MainPage(this, inflater, container);
        }
        return manager.getDC().getView();
    }
}
