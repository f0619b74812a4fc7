/*
 * Shows the rank list, reached through its route or the two factory methods. Options travel in the
 * arguments Bundle as isFromRoom, hideToolbar and rankTypeModel. setArguments itself adds a hot,
 * recommended rankTypeModel when both isFromRoom and isFromLiveTopLabelDialog are set. The
 * RankListManager is built only while the manager is null, so it is reused if the view is created
 * again. Follow events go to the list's DC, and a live-end event finishes the hosting
 * RankListActivity when the list was opened from a room.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LiveEndEvent;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.dc.RankListDC;
import com.ixdevex.uplive.profile.event.RankListFollowEvent;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.RankListActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ReferenceUtil;
import unnamed.Subscribe;

@Route("router://scheme.ixdevex.module/rank/list")
public class RankListFragment extends BaseUpFragment {

    public static RankListFragment newInstance(boolean isFromRoom) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRoom", isFromRoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RankListFragment newInstanceWithToolbar(boolean isFromRoom, boolean hideToolbar, RankTypeModel rankTypeModel) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRoom", isFromRoom);
        bundle.putBoolean("hideToolbar", hideToolbar);
        bundle.putParcelable("rankTypeModel", rankTypeModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes into the existing arguments only; it does nothing if none were set, and the manager
     * is not told of the change here.
     */
    public void setRankTypeModel(RankTypeModel rankTypeModel) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bundle.putParcelable("rankTypeModel", rankTypeModel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (manager == null) {
            manager = new RankListManager(this, inflater, container);
        }
        ReferenceUtil.retain(this);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

        // Both flags default to false, so the model is built only when a caller set both to true.
        if (args != null && args.getBoolean("isFromRoom", false) && args.getBoolean("isFromLiveTopLabelDialog", false)) {
            RankTypeModel rankTypeModel = new RankTypeModel();
            rankTypeModel.setHot(true);
            rankTypeModel.setRecommended(true);
            // A missing or non-positive uid leaves the model's id unset.
            long uid = args.getLong("uid");
            if (uid > 0) {
                rankTypeModel.setId(uid);
            }

            // Only "contribution" sets a name; any other rankType leaves the name unset.
            if (args.getString("rankType").equals("contribution")) {
                rankTypeModel.setName(RankListManager.RankType.CONTRIBUTION.toString());
            }

            // Replaces any rankTypeModel already in the arguments.
            args.putParcelable("rankTypeModel", rankTypeModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankListFollowEvent event) {
        // Events arriving before the view, and so the manager and DC, exist are dropped.
        if (manager != null && manager.getDC() != null) {
            ((RankListDC)manager.getDC()).onEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDestroy(LiveEndEvent event) {
        // 直播结束时，关闭从直播间打开的排行榜页面
        if (manager == null || event == null || getArguments() == null) {
            return;
        }

        // Defaults to false, so a list opened without the flag stays open when a live ends.
        boolean isFromRoom = getArguments().getBoolean("isFromRoom");

        if (!isFromRoom) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // Only a RankListActivity host is finished; inside any other activity the list stays.
        if (getActivity() instanceof RankListActivity) {
            getActivity().finish();
        }

    }
}
