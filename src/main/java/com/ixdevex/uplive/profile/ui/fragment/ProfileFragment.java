/*
 * Serves as the personal-center tab of the main screen. A MainTabController manager is created in
 * initManager, or in initView if still missing, and its data controller, cast to
 * ProfileOwnFragment, supplies the view. Each subscribed handler returns early when manager is
 * null, then calls either a badge or refresh method on ProfileOwnFragment or a farm or profile
 * method on MainTabController. The resumed flag, set in onResume and cleared in onPause, gates
 * refreshData and is reported by needCallOnResume. mobResumed and mobOnStop bracket the time spent
 * in the MINE function.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belderia.ppim.logic.message.model.ChatModel;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.checkin.data.event.ReCallNewsRedDotEvent;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.main.home.PlaceFragment;
import com.ixdevex.uplive.main.upload.MobResume;
import com.ixdevex.uplive.medal.data.event.MedalMessageShowDialogEvent;
import com.ixdevex.uplive.medal.data.event.MedalNewsRedDotEvent;
import com.ixdevex.uplive.model.db.VisitorMessage;
import com.ixdevex.uplive.model.event.FansGroupAnchorStartEvent;
import com.ixdevex.uplive.model.event.GuestLoginSuccessEvent;
import com.ixdevex.uplive.model.json.ProfileRefresh;
import com.ixdevex.uplive.profile.event.VipExpEvent;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarUpdateEvent;
import unnamed.EventNames;
import unnamed.IntHolder;
import unnamed.Logger6;
import unnamed.MainTabController;
import unnamed.ProfileOwnFragment;
import unnamed.RefreshEvent;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;
import unnamed.ValueHolder;
import unnamed.ViewRefresher;
import unnamed.DebugConfig2;

/**
 * 主页 Tab - 个人中心
 */
public class ProfileFragment extends PlaceFragment implements MobResume {

    /**
     * True between onResume and onPause; refreshData and needCallOnResume read it.
     */
    public boolean resumed;

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    @Override
    public void initManager(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new MainTabController(this, inflater, container);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates the controller here if initManager has not run, so getDC() is never called on a
        // null manager.
        if (manager == null) {
            manager = new MainTabController(this, inflater, container);
        }
        ReferenceUtil.retain(this);
        return (manager.getDC()).getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames va) {
        if (manager == null) {
            return;
        }

        // Every EventNames event posts an empty message with code 1000 to the manager. Only text
        // equal to "BIRTH_EDIT_SUCCESS" also refreshes the farm data, so an event whose getText()
        // is "BIRTH_EDIT_SUCCESS" triggers both calls.
        manager.sendEmptyMessage(1000);
        if (va.getText().equals("BIRTH_EDIT_SUCCESS")) {
            ((MainTabController) manager).refreshFarmData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedUnReview(ChatModel model) {
        // Only chat models of type 263 are handled. Any other type, like a null model, returns
        // before the feed un-review flag is stored in UserConfigs and the farm is paused.
        if (manager == null || model == null || model.getMType() != 263) {
            return;
        }
        UserConfigs.setFeedUnReviewFlag(true);
        ((MainTabController) manager).pauseFarm();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(GuestLoginSuccessEvent event) {
        if (manager == null || event == null) {
            return;
        }
        ((MainTabController) manager).updateProfile();
    }

    /**
     * Shares its method name with the GuestLoginSuccessEvent handler; the overloads are told apart
     * by parameter type, and both end in updateProfile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(RefreshEvent event) {
        if (manager == null || event == null) {
            return;
        }
        ((MainTabController) manager).updateProfile();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).showMessageBadge();
    }

    /**
     * A visitor message makes the farm visible through the controller; the data controller is not
     * checked because this handler does not use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateProfileBadge(VisitorMessage event) {
        if (manager == null) {
            return;
        }
        ((MainTabController) manager).setFarmVisibility(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateReCallNewsRedDot(ReCallNewsRedDotEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).setNewProfileBagTipsVisible(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(IntHolder event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).showMessageBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansGroupAnchorStartEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).showFansGroupPoint();
    }

    /**
     * 需要刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedalMessageShowDialogEvent event) {
        // While the tab is paused, resumed is false and refreshData does nothing, so this event
        // only takes effect while resumed.
        if (manager == null || manager.getDC() == null) {
            return;
        }
        refreshData();
    }

    /**
     * 粉丝勋章更新小红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedalNewsRedDotEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).updateMedalBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipExpEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).showVipNewBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarUpdateEvent event) {
        // The event, controller and data controller are null-checked here.
        if (event != null && manager != null && manager.getDC() != null) {
            // Logs under the runtime class's simple name, e.g. "ProfileFragment", before asking
            // the data controller to update the avatar status.
            Logger6.d(this.getClass().getSimpleName(), "update avatar");
            ((ProfileOwnFragment) manager.getDC()).updateAvatarStatus();
        }
    }

    public final void refreshData() {
        // Skipped unless the tab is resumed and has a manager. The medal badge update also needs a
        // data controller, but ViewRefresher.refresh runs with the manager's context even when the
        // data controller is null.
        if (resumed && manager != null) {
            if (manager.getDC() != null) {
                ((ProfileOwnFragment) manager.getDC()).updateMedalBadge();
            }
            ViewRefresher.refresh(manager.getContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProfileRefreshFromIM(ProfileRefresh event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).updateDiamondTexts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent event) {
        if (manager == null || manager.getDC() == null) {
            return;
        }
        ((ProfileOwnFragment) manager.getDC()).showMessageBadge();
    }

    @Override
    public boolean needCallOnResume() {
        return resumed;
    }

    @Override
    public void mobResumed() {

        // Message 10057 is posted only when UserConfigs reports the my-page setting enabled and a
        // manager exists. MINE timing starts either way, and mobOnStop ends it.
        if (UserConfigs.isMyPageEnabled() && this.manager != null) {
            this.manager.sendEmptyMessage(10057);
        }

        FunctionDuration.Companion.enterFunction(FunctionType.MINE, true);
    }

    @Override
    public void mobOnStop() {
        FunctionDuration.Companion.exitFunction(FunctionType.MINE);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With DebugConfig2 enabled, ReferenceUtil.release gets a ValueHolder(100) here as well as
        // at the end, so it runs twice per resume.
        if (DebugConfig2.isEnabled()) {
            ReferenceUtil.release(new ValueHolder(100));
        }
        // Must be set before refreshData, which returns early while resumed is false; reversing
        // the order would skip the refresh on every resume.
        resumed = true;
        if (manager != null) {
            manager.onResume();
            refreshData();
        }
        ReferenceUtil.release(new ValueHolder(100));

    }

}
