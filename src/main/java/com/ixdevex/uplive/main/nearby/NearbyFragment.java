/*
 * Builds the nearby tab (tab 4) by creating a NearbyManager in initView and returning its DC's
 * view. Lifecycle calls, back-to-top requests and JumpVideoEvent bus events are passed on to that
 * DC, cast to NearbyDC. Each of these checks that the inherited manager and its DC exist first.
 * The mob and event handlers log exceptions instead of throwing them. The update, start,
 * adapter-refresh and updateParentVisible hooks do nothing here.
 */
package com.ixdevex.uplive.main.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.event.LiveListStatusEvent;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.upload.MobResume;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.JumpVideoEvent;
import unnamed.Logger6;
import unnamed.NearbyDC;
import unnamed.NearbyManager;
import unnamed.Subscribe;

public class NearbyFragment extends BaseLiveListFragment implements MobResume {

    public static NearbyFragment newInstance() {
        return new NearbyFragment();
    }

    public void updateParentVisible(boolean isVisible) {
    }

    @Override
    public int getTab() {
        // Same tab number that NearbyLiveListFragment returns.
        return 4;
    }

    @Override
    public void update() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onEventRefreshAdapter(LiveListStatusEvent event) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public boolean parentVisible = true;

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is the only place manager is set here, which is why every other method null-checks
        // it and its DC.
        manager = new NearbyManager(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void mobOnStop() {
        try {
            // The cast assumes the DC is a NearbyDC; any other DC type throws ClassCastException,
            // which is caught and logged below.
            if (manager != null && manager.getDC() != null) {
                ((NearbyDC) manager.getDC()).mobOnStop();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void mobResumed() {
        try {
            if (manager != null && manager.getDC() != null) {
                ((NearbyDC) manager.getDC()).mobResumed();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    // Only reacts to events for the nearby label
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpVideoEvent event) {
        try {
            // Events that arrive before the view exists are dropped.
            if (manager == null || manager.getDC() == null) return;
            if (event.getLabelType() != null) {
                // Only a NEARBY label switches the DC to its feed tab; every other label type is
                // ignored.
                if (event.getLabelType() == LanguageLabelModel.LabelType.NEARBY) {
                    ((NearbyDC) manager.getDC()).selectFeedTab();
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void backTop(boolean refresh) {
        // Unlike the other forwards, this one has no try/catch, so a failing cast or call reaches
        // the caller.
        if (manager != null && manager.getDC() != null) {
            ((NearbyDC) manager.getDC()).backTop(refresh);
        }
    }
}
