/*
 * Hosts the mall screen by handing the whole view to a MallMountHolder. onCreateView builds that
 * holder from the fragment, inflater and container, keeps it in the inherited manager field, and
 * returns the root view the holder exposes. The other two lifecycle methods only call super.
 */
package com.ixdevex.uplive.ferrari.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MallMountHolder;

public class FerrariMallFragment extends BaseUpFragment {

    /**
     * The argument Bundle is always empty.
     */
    public static FerrariMallFragment newInstance() {
        Bundle args = new Bundle();
        FerrariMallFragment fragment = new FerrariMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new MallMountHolder(this, inflater, container);
        return manager.getDC().getView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
