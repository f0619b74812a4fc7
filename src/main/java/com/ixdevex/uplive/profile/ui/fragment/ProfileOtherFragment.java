/*
 * Shows another user's profile through a ProfileOtherController created in onCreateView, whose
 * data controller, cast to ProfileOtherDC, supplies the view. The subscribed handlers return when
 * manager is null, and all but the LongValue handler also when the event is null. They then pass
 * the event either to controller methods such as onUserForbidden or reloadGiftInfo, or to
 * ProfileOtherDC methods such as postUpdateViewPagerHeight. Refreshes go through refreshIfVisible,
 * from onResume and from medal dialog events. onStop stops the data controller, and
 * ReferenceUtil.retain in onCreateView is paired with recycle in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.medal.data.event.MedalEditEvent;
import com.ixdevex.uplive.medal.data.event.MedalMessageShowDialogEvent;
import com.ixdevex.uplive.model.event.FeedHeightEvent;
import com.ixdevex.uplive.profile.dc.ProfileOtherDC;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarUpdateEvent;
import unnamed.EventNames;
import unnamed.GiftEvent;
import unnamed.LongValue;
import unnamed.ProfileOtherController;
import unnamed.ReferenceUtil;
import unnamed.RoomRefreshEvent;
import unnamed.Subscribe;
import unnamed.ViewRefresher;

/**
 * 查看他人资料
 */
public class ProfileOtherFragment extends BaseUpFragment {
    public static ProfileOtherFragment newInstance() {
        return new ProfileOtherFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ProfileOtherController(this, inflater, container);
        ReferenceUtil.retain(this);
        return (manager.getDC()).getView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LongValue event) {
        if (manager == null) {
            return;
        }
        ((ProfileOtherController) manager).onUserForbidden(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFocusSuccess(RoomRefreshEvent channel) {
        if (manager == null || channel == null) {
            return;
        }
        ((ProfileOtherController) manager).onUserInfoChanged(channel);
    }

    /**
     * Nothing from the gift event is read; any non-null one simply reloads the gift info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(GiftEvent channel) {
        if (manager == null || channel == null) {
            return;
        }
        ((ProfileOtherController) manager).reloadGiftInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfVisible();
    }

    public final void refreshIfVisible() {
        // Refreshes only when the fragment is not hidden and its user-visible hint is true; a
        // hidden fragment, or one whose hint was set to false, is skipped.
        if (!isHidden() && getUserVisibleHint() && manager != null) {
            ViewRefresher.refresh(manager.getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The data controller is stopped on each onStop once a manager exists; onResume only
        // refreshes, through refreshIfVisible.
        if (manager != null) {
            ((ProfileOtherController) manager).stopDC();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarUpdateEvent event) {
        if (manager == null || event == null) {
            return;
        }
        ((ProfileOtherDC) manager.getDC()).onEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedHeightEvent event) {
        if (manager == null || event == null) {
            return;
        }
        ((ProfileOtherDC) manager.getDC()).postUpdateViewPagerHeight(event.getHeight());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedalMessageShowDialogEvent event) {
        if (manager == null || event == null) {
            return;
        }
        // Uses the same visibility gate as onResume, so a medal dialog event for a hidden or
        // not-visible profile triggers no refresh.
        refreshIfVisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedalEditEvent event) {
        if (manager == null || event == null) {
            return;
        }
        ((ProfileOtherController) manager).onEventByMedalEditEvent(event);
    }

    @Override
    public boolean onBackPressed() {
        // The result comes entirely from the data controller; the base onBackPressed is not
        // consulted.
        return ((ProfileOtherDC) manager.getDC()).onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames event) {
        if (manager == null || event == null) {
            return;
        }
        // Only the text "BIRTH_EDIT_SUCCESS" hides the birth badge and other EventNames events are
        // ignored, unlike ProfileFragment, which posts message 1000 for every one.
        if (event.getText().equals("BIRTH_EDIT_SUCCESS")) {
            ((ProfileOtherDC) manager.getDC()).hideBirthBadge();
        }
    }
}
