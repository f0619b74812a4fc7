/*
 * Shows one rank detail page whose view and data come from a RankTypeManager built in onCreateView
 * from the arguments packed by newInstance. Refreshes are started by three visibility callbacks:
 * onResume, onHiddenChanged and setUserVisibleHint. Each one requires the manager to exist, the
 * user-visible hint to be set and the fragment not to be hidden. The first refresh sends message
 * 102 to the manager, and later ones ask it to reload only if a reload is pending. Key events and
 * user id changes reload through the manager, and onDestroy stops and destroys the manager's DC
 * before the base teardown.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.fansgroup.rank.RankFansGroupPopularDC;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.manager.RankTypeManager;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Logger6;
import unnamed.RankDetailView;
import unnamed.RankKeyEvent;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class RankDetailFragment extends BaseUpFragment {

    /**
     * Starts true so the first refresh sends message 102 instead of reloadIfPending; refresh
     * clears it, so every later refresh takes the reloadData path.
     */
    public boolean needsInitialRefresh = true;

    public static RankDetailFragment newInstance(RankTypeModel rankTypeModel, String periodTypeValue) {
        RankDetailFragment fragment = new RankDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RankTypeModel", rankTypeModel);
        bundle.putString("periodTypeValue", periodTypeValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns false unless a manager exists and its DC is a RankFansGroupPopularDC, in which case
     * that DC's own canBack answer is returned.
     */
    public boolean canBack() {
        boolean ret = false;

        if (manager != null) {
            if (manager.getDC() instanceof RankFansGroupPopularDC) {
                ret = ((RankFansGroupPopularDC) manager.getDC()).canBack();
            }
        }

        return ret;
    }

    /**
     * Ignored before onCreateView has built the manager; otherwise the id is passed along with the
     * current user-visible hint, without checking isHidden.
     */
    public void setUserId(long userId) {
        if (manager != null) {
            ((RankTypeManager)manager).setIdAndReload(userId, getUserVisibleHint());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String periodTypeValue;
        RankTypeModel rankTypeModel;
        // Without arguments it falls back to the CURRENT period and an enabled model for the
        // ANCHOR rank type, taking image URL and order from the first entry of its getTypes().
        if (bundle != null) {
            periodTypeValue = bundle.getString("periodTypeValue");
            rankTypeModel = bundle.getParcelable("RankTypeModel");
        } else {
            periodTypeValue = RankListManager.RankPeriodType.CURRENT.toString();
            rankTypeModel = new RankTypeModel();
            rankTypeModel.setName(RankListManager.RankType.ANCHOR.toString());
            rankTypeModel.setImageUrl(RankListManager.RankType.ANCHOR.getTypes()[0].toString());
            rankTypeModel.setOrder(RankListManager.RankType.ANCHOR.getTypes()[0].getType());
            rankTypeModel.setEnabled(true);
        }
        // A new manager is built on every view creation, replacing any earlier one.
        manager = new RankTypeManager(this, inflater, container, rankTypeModel, periodTypeValue);

        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        // The manager is null when no view was ever created, so the DC teardown is skipped then.
        if (manager != null) {
            ((RankTypeManager) manager).stopDC();
            ((RankDetailView) manager.getDC()).destroy();
        }
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankKeyEvent rankKeyEvent) {
        // Unlike setUserId, the reload flag here also requires the fragment not to be hidden.
        if (null != manager) {
            ((RankTypeManager) manager).setKeyAndReload(rankKeyEvent.getKey(), getUserVisibleHint() && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes shown, after the view exists and while the
        // user-visible hint is set.
        if (!hidden && manager != null && getUserVisibleHint()) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (manager != null && getUserVisibleHint() && !isHidden()) {
            refresh();
        }
    }

    public final void reloadData() {
        ((RankTypeManager)manager).reloadIfPending();
    }

    /**
     * Dereferences the manager without a check; every caller in this class checks it for null
     * first.
     */
    public final void refresh() {
        if (needsInitialRefresh) {
            manager.sendEmptyMessage(102);
            needsInitialRefresh = false;
        } else {
            reloadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Any exception from the refresh is logged here, so the visibility change still
            // returns normally.
            try {
                if (manager != null && !isHidden()) {
                    refresh();
                }
            } catch (Exception ex) {
                Logger6.logException(ex);
            }
        }

    }

}
