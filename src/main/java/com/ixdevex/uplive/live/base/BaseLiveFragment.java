/*
 * Base live fragment that turns subscribed events into messages for its manager, with every
 * handler running on the main thread. ReferenceUtil.retain in onCreate and ReferenceUtil.recycle
 * in onDestroy bracket the fragment's lifetime. setManager keeps a typed liveManager reference
 * when the manager is a BaseLiveManager, and recharge and refresh events use that reference. The
 * other handlers use the inherited manager and return early while it is null.
 */
package com.ixdevex.uplive.live.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.live.model.GiftSelectEvent;
import com.ixdevex.uplive.live.model.GiftoChangeEvent;
import com.ixdevex.uplive.live.model.MountAnimationCompleteEvent;
import com.ixdevex.uplive.live.model.MountUserInfoEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseLiveManager;
import unnamed.BaseView;
import unnamed.EventNames;
import unnamed.GuardSendResponse;
import unnamed.LiveConfigs;
import unnamed.LiveRefreshEvent;
import unnamed.MessageEvent;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class BaseLiveFragment extends BaseUpFragment {
    /**
     * Null until setManager receives a BaseLiveManager; nothing here clears it.
     */
    public BaseLiveManager liveManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    /**
     * 充值成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames eventNames) {
        if (liveManager != null) {
            // Only the exact text "RECHARGE_SUCCESS" resets the gift room state; other texts are
            // ignored.
            if ("RECHARGE_SUCCESS".equals(eventNames.getText())) {
                liveManager.resetGiftRoomState();
            }
        }
    }

    /**
     * 加好友广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(UserInfoUpdateEvent userInfoUpdateEvent) {
        if (manager == null) return;
        // Events without a user or uid are dropped, and message 51009 goes out only when
        // LiveConfigs.isProfileFlagLong accepts the uid.
        if (userInfoUpdateEvent.getUserInfo() == null || userInfoUpdateEvent.getUserInfo().getUid() == null)
            return;
        if (LiveConfigs.isProfileFlagLong(userInfoUpdateEvent.getUserInfo().getUid())) {
            manager.sendEmptyMessage(51009);
        }
    }

    @Override
    public void setManager(BaseView manager) {
        super.setManager(manager);
        // A manager that is not a BaseLiveManager leaves liveManager unchanged, so a reference set
        // earlier is kept.
        if (manager instanceof BaseLiveManager) {
            liveManager = (BaseLiveManager) manager;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRefreshEvent bitmapInfo) {
        // Message 2066 is sent only when the manager's getDC() is non-null.
        if (liveManager != null && liveManager.getDC() != null) {
            liveManager.sendEmptyMessage(2066);
        }
    }

    // 接收广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftoChangeEvent event) {
        if (manager == null) return;
        // The current uid from LiveConfigs travels as the message object.
        manager.sendMessage(manager.obtainMessage(2071, LiveConfigs.getCurrentUid()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSelectEvent event) {
        if (manager == null) return;
        // Sends the label id and gift id as the two arguments with a null object.
        manager.sendMessage(manager.obtainMessage(2073, event.getLabelId(), event.getGiftId(), null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountUserInfoEvent infoEvent) {
        if (manager != null && infoEvent != null) {
            manager.sendMessage(manager.obtainMessage(2074, infoEvent));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountAnimationCompleteEvent infoEvent) {
        if (manager == null) return;
        manager.sendMessage(manager.obtainMessage(2075, infoEvent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event != null && manager != null) {
            // The message code matches the event type. For 19010 the value is boxed as an Integer;
            // for 19005 only a non-null response is sent; other types are ignored.
            if (event.getType() == 19010) {
                manager.sendMessage(manager.obtainMessage(19010, Integer.valueOf(event.getValue())));
            } else if (event.getType() == 19005) {
                GuardSendResponse response = event.getResponse();
                if (response != null) {
                    manager.sendMessage(manager.obtainMessage(19005, response));
                }
            }
        }
    }
}
