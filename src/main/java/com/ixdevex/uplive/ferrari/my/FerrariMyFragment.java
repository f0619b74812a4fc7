package com.ixdevex.uplive.ferrari.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MyMountHolder;
import unnamed.ReferenceUtil;

public class FerrariMyFragment extends BaseUpFragment {

    public static FerrariMyFragment newInstance() {
        Bundle args = new Bundle();
        FerrariMyFragment fragment = new FerrariMyFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Retained here; a previous holder is recycled here and the last one in onDestroy. The two calls must stay paired for each holder.
        if (manager != null) {
            ReferenceUtil.recycle(manager);
        }
        manager = new MyMountHolder(this, inflater, container);
        ReferenceUtil.retain(manager);
        return manager.getDC().getView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the holder retained in onCreateView.
        ReferenceUtil.recycle(manager);
    }


}
