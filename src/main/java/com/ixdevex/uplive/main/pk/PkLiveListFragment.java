/*
 * Shows a PK live list by reusing HotCountryLiveListFragment with a PKLiveListManager as its
 * manager. newInstanceWithType stores the list type in the arguments under "type". onCreateView
 * builds the manager. backTop and onEvent then cast that manager, or its DC, to reach
 * list-specific actions, so they depend on onCreateView having run. mobResumed and mobOnStop only
 * log the class name with the lifecycle step.
 */
package com.ixdevex.uplive.main.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.main.hot.HotCountryLiveListDC;
import com.ixdevex.uplive.main.hot.HotCountryLiveListFragment;
import com.ixdevex.uplive.main.upload.MobResume;
import com.ixdevex.uplive.model.event.ProfileSettingEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;
import unnamed.Subscribe;

public class PkLiveListFragment extends HotCountryLiveListFragment implements MobResume {

    public static PkLiveListFragment newInstanceWithType(int type) {
        PkLiveListFragment pkLiveListFragment = new PkLiveListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        pkLiveListFragment.setArguments(b);
        return pkLiveListFragment;
    }

    public void backTop(boolean b) {
        // Does nothing before the view exists, while manager or its DC is null; the cast expects
        // the DC to be a HotCountryLiveListDC.
        if (manager != null && manager.getDC() != null)
            ((HotCountryLiveListDC) manager.getDC()).backTop(b);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the manager the parent fragment would build, so the casts to PKLiveListManager
        // elsewhere hold once this has run.
        manager = new PKLiveListManager(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void mobOnStop() {
        Logger6.log("className," + getClass().getName() + ",onStop");
    }

    @Override
    public void mobResumed() {
        Logger6.log("className," + getClass().getName() + ",onResume");
    }

    /**
     * 设置猜你喜欢状态发生改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileSettingEvent event) {
        // Any exception from the manager is logged here and does not leave this handler.
        try {
            // Events that arrive before the view was built, or null events, are ignored.
            if (null == manager || null == event) {
                return;
            }
            ((PKLiveListManager) manager).onRecommendSwitchChange(event);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
