/*
 * Fragment for a language discovery page whose view is produced by a DiscoverLabelDelegate. It
 * registers with ReferenceUtil in onCreate and releases that registration in onDestroy.
 * JumpVideoEvent events of the LABEL type, received on the main thread, make the delegate's
 * controller refresh its adapter.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.JumpVideoEvent;
import unnamed.DiscoverLabelDelegate;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * 发现 / 直播 / 按语言
 */
public class DiscoverLanguageFragment extends BaseUpFragment {

    public static DiscoverLanguageFragment newInstance() {
        DiscoverLanguageFragment f = new DiscoverLanguageFragment();
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, earlier than in DiscoverByLanguageFragment, which
        // registers in onActivityCreated.
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new DiscoverLabelDelegate(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpVideoEvent event) {
        // A missing manager, a null event or an event with no label type is ignored, so events
        // arriving before onCreateView do nothing.
        if (manager == null || event == null || event.getLabelType() == null) {
            return;
        }
        // Only LABEL events refresh, and the cast requires the delegate's controller to be a
        // DiscoverLabelLiveList.
        if (event.getLabelType() == LanguageLabelModel.LabelType.LABEL) {
            ((DiscoverLabelLiveList) manager.getDC()).refreshAdapter();
        }
    }
}
