/*
 * Fragment that creates a MessageFragmentView as its manager in onCreateView and returns that
 * manager's view. When a JumpVideoEvent with the COUNTRY label type arrives on the main thread, it
 * asks the manager's data controller to show the feed tab. ReferenceUtil.retain in onCreate and
 * recycle in onDestroy mark the start and end of its life.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.JumpVideoEvent;
import unnamed.MessageFragmentView;
import unnamed.NearbyFragment2;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

//热门tab下 country tab
public class HotCountryFragment extends BaseUpFragment {

    public static HotCountryFragment newInstance() {
        HotCountryFragment mFragment = new HotCountryFragment();
        return mFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // manager exists only after this call, so onEvent checks it for null before using it.
        manager = new MessageFragmentView(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpVideoEvent event) {

        if (manager != null && event != null) {
            if (event.getLabelType() != null && event.getLabelType() == LanguageLabelModel.LabelType.COUNTRY) {
                ((NearbyFragment2) manager.getDC()).showFeedTab();
            }
        }
    }
}
