/*
 * Builds a nearby live list (tab 4) whose manager is a NearbyLiveListFragment2 created in
 * initView. It handles two bus events on the main thread. A LocationEvent tells the manager that
 * location permission was granted. A HotLiveUpdateEvent whose source is "e_explore_nearby_click"
 * removes that live from the list's DC. Both handlers return early when manager is unset and log
 * any exception.
 */
package com.ixdevex.uplive.main.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.lbs.model.LocationEvent;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HotLiveUpdateEvent;
import unnamed.Logger6;
import unnamed.NearbyLiveListDC;
import unnamed.NearbyLiveListFragment2;
import unnamed.Subscribe;

public class NearbyLiveListFragment extends BaseLiveListFragment {

    public static NearbyLiveListFragment newInstance() {
        return new NearbyLiveListFragment();
    }

    @Override
    public int getTab() {
        return 4;
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new NearbyLiveListFragment2(this, inflater, container);
        return manager.getDC().getView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPermission(LocationEvent event) {
        try {
            if (manager == null) return;
            // Requires manager to still be the NearbyLiveListFragment2 from initView; any other
            // type throws and is logged.
            NearbyLiveListFragment2 fragment2 = (NearbyLiveListFragment2) manager;
            fragment2.onLbsPermissionGranted();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateHotLive(HotLiveUpdateEvent event) {
        try {
            if (manager == null) return;
            if (event.getLive() != null) {
                // A null source throws inside the try and is logged, so the live is not removed.
                if (event.getSource().equals("e_explore_nearby_click")) {
                    NearbyLiveListDC nearbyLiveListDC = (NearbyLiveListDC) manager.getDC();
                    nearbyLiveListDC.removeLive(event.getLive());
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
