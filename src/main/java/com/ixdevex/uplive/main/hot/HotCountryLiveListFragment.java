/*
 * Fragment for a live list under the hot tab. It builds a HotCountryLiveListManager from an
 * optional "labelModel" argument and passes main-thread events to it or its data controller:
 * permission results, location updates, ended lives, removed follows and adapter refreshes. Each
 * handler and onPageSelected does nothing while manager is still null, that is, before
 * onCreateView. retain runs in onActivityCreated, and onDestroy clears the static
 * LiveConfigs.liveListB before calling recycle.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.lbs.model.LocationEvent;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent;
import com.ixdevex.uplive.live.model.event.LiveListStatusEvent;
import com.ixdevex.uplive.main.focus.FocusLiveListDC;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.BaseListDelegate;
import unnamed.DataController;
import unnamed.HotLiveUpdateEvent;
import unnamed.HotCountryLiveListManager;
import unnamed.LiveConfigs;
import unnamed.LiveListPageView;
import unnamed.LivePermissionEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

//热门tab下 country livelist tab
public class HotCountryLiveListFragment extends BaseUpFragment {

    /**
     * No arguments are set, so onCreateView passes a null label model to the manager.
     */
    public static HotCountryLiveListFragment newInstance() {
        HotCountryLiveListFragment mFragment = new HotCountryLiveListFragment();

        return mFragment;
    }

    /**
     * Tags the list as DISCOVER_PK with from set to 1. It is stored under "labelModel", the same
     * key onCreateView reads, so the two keys must stay the same.
     */
    public static HotCountryLiveListFragment newDiscoverPkInstance() {
        HotCountryLiveListFragment mFragment = new HotCountryLiveListFragment();
        Bundle bundle = new Bundle();
        LanguageLabelModel labelModel = new LanguageLabelModel();
        labelModel.setLabelType(LanguageLabelModel.LabelType.DISCOVER_PK);
        labelModel.setFrom(1);
        bundle.putParcelable("labelModel", labelModel);
        mFragment.setArguments(bundle);
        return mFragment;
    }


    public void onPageSelected(int position) {
        if (manager != null) {
            // Only position 1 acts. It reloads nearby data and then scrolls to the top; other
            // positions are ignored.
            if (position == 1) {
                ((HotCountryLiveListManager) manager).refreshNearByData();
                DataController dc = manager.getDC();
                if (dc != null) {
                    ((HotCountryLiveListDC) dc).backTop();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // retain runs here rather than in onCreate, and its recycle pair runs in onDestroy.
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LanguageLabelModel labelModel = null;
        if (getArguments() != null) {
            labelModel = getArguments().getParcelable("labelModel");
        }

        // The label model may be null here (from newInstance) or a DISCOVER_PK model (from
        // newDiscoverPkInstance).
        manager = new HotCountryLiveListManager(this, inflater, container, labelModel);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        // Clears a static field shared beyond this fragment. This happens before super.onDestroy.
        LiveConfigs.liveListB = null;
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePermissionEvent event) {
        // TextUtils.isEmpty treats null as empty, so a null or empty permission is dropped before
        // the manager is reached.
        if (!TextUtils.isEmpty(event.getPermission())) {
            if (manager != null) {
                ((HotCountryLiveListManager) manager).onPermissionResponse(event.getPermission());
            }
        }
    }

    /**
     * update follow live after unfollowing
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFocusLive(HotLiveUpdateEvent event) {
        try {
            if(manager == null || event == null) {
                return;
            }
            // Only events whose live type equals "e_explore_follow_click" remove a live. A null
            // live type, or a data controller that is not a FocusLiveListDC, ends up in the catch
            // block and is logged.
            if(event.getLive() != null&&event.getLiveType().equals("e_explore_follow_click")) {
                ((FocusLiveListDC) manager.getDC()).removeLive(event.getLive());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * refresh the list on a live list status event of type 1
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvxentRefreshAdapter(LiveListStatusEvent event) {
        try {
            if (manager == null) {
                return;
            }
            // Only type 1 refreshes the adapter; other types are ignored. A failed
            // LiveListPageView cast is caught and logged.
            if (1 == event.getType()) {
                ((LiveListPageView) manager.getDC()).refreshAdapter();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // Location events without locationInfo are ignored. Events with it reload the nearby data,
        // the same call that onPageSelected makes.
        if (event.locationInfo != null) {
            if (manager != null) {
                ((HotCountryLiveListManager) manager).refreshNearByData();
            }
        }
    }

    /**
     * remove an ended live from the list
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEndRemoveEvent event) {
        try {
            // A manager that is not a BaseListDelegate ignores ended lives.
            if (manager == null || !(manager instanceof BaseListDelegate)) {
                return;
            }
            ((BaseListDelegate)manager).liveEndRemove(event);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
