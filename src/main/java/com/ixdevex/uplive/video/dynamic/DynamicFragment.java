/*
 * Fragment that hosts the feed tab page. onCreateView builds a FeedCache manager, passing any
 * FeedPublishLocalModel found in the arguments, and returns its view. Most later callbacks forward
 * to the manager's DC cast to FeedTabFragment. EventBus handlers on the main thread relay activity
 * results and badge events, and the hint is scheduled in onViewCreated and dismissed when the
 * fragment is hidden or stops being visible to the user. ReferenceUtil retain and recycle calls
 * bracket onCreate and onDestroy.
 */
package com.ixdevex.uplive.video.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.common.AppSettings;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityResult;
import unnamed.FeedCache;
import unnamed.FeedTabFragment;
import unnamed.MessageBadgeEvent;
import unnamed.MessageBadgeShowEvent;
import unnamed.ReferenceUtil;

/**
 * 动态页面
 */
public class DynamicFragment extends BaseUpFragment {

    /**
     * Arguments are attached only for a non-null model; with null the result matches createEmpty.
     */
    public static DynamicFragment newInstance(FeedPublishLocalModel model) {
        Bundle bundle = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        if (model != null) {
            bundle.putParcelable("FeedPublishLocalModel", model);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public static DynamicFragment createEmpty() {
        return new DynamicFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The key must match the one used in newInstance; without a stored model the cache is
        // built with null.
        if (bundle != null && bundle.getParcelable("FeedPublishLocalModel") != null) {
            manager = new FeedCache(this, inflater, container, (FeedPublishLocalModel) bundle.getParcelable("FeedPublishLocalModel"));
        } else {
            manager = new FeedCache(this, inflater, container, null);
        }
        // manager is assigned here, and the other callbacks check it for null because events can
        // arrive before the view is created.
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityResult result) {
        if (manager != null && result != null && manager.getDC() != null) {
            ((FeedTabFragment) manager.getDC()).forwardEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(MessageBadgeEvent event) {
        // Only a badge event whose a() is 0 clears the refresh-needed setting and disables the
        // tabs; a MessageBadgeShowEvent enables them again. EventBus dispatches these two
        // overloads by parameter type.
        if (manager != null && event != null && manager.getDC() != null && event.a() == 0) {
            AppSettings.setNeedRefreshFeedList(false);
            ((FeedTabFragment) manager.getDC()).setTabsEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(MessageBadgeShowEvent event) {
        if (manager != null && event != null && manager.getDC() != null) {
            ((FeedTabFragment) manager.getDC()).setTabsEnabled(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && manager != null && manager.getDC() != null) {
            ((FeedTabFragment) manager.getDC()).dismissHint();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the tab fragment so it can act on them.
        if (manager != null) {
            ((FeedTabFragment) manager.getDC()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the cache's feed tab directly to start the hint once the view exists.
        if (manager != null && ((FeedCache) manager).getFeedTab() != null) {
            ((FeedCache) manager).getFeedTab().scheduleHint();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to not visible dismisses the hint; becoming visible does nothing here.
        if (!isVisibleToUser && manager != null && manager.getDC() != null) {
            ((FeedTabFragment) manager.getDC()).dismissHint();
        }
    }

    /**
     * Switches the inner tab fragment to the given child index when the manager and its tab
     * fragment exist.
     */
    public void selectTab(int childIndex){
        if(manager!=null && manager.getDC()!=null){
            ((FeedTabFragment) manager.getDC()).selectTab(childIndex);
        }
    }
}
