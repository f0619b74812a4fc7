/*
 * Lists the operations the live module calls through this interface: building an intent for an H5
 * game opened from the room, starting a permission request, checking whether a guest should be
 * prompted to log in, registering to the live room, checking for a main activity, and posting a
 * live game event. Every parameter is nullable, and the game intent may be null.
 */
package com.ixdevex.uplive.live.base;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.uplive.model.db.LiveGameModel;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface LiveConstantInterface {

    /**
     * 从直播间跳转H5游戏
     */
    @Nullable
    Intent jumpH5GameFromRoomDefault(@Nullable Activity baseActivity, @Nullable String url, @Nullable Long giftId, @Nullable Long value);

    /**
     * 跳转权限申请
     */
    void jumpRequestPermissionActivity(@Nullable Activity baseActivity, @Nullable String[] manifest, @Nullable Integer requestCode);

    /**
     * 游客是否需要提示登录
     */
    boolean shouldHintLoginForGuest(@Nullable BaseView baseView, @Nullable LiveConstantCallback action);

    /**
     * 注册直播间
     */
    void regToLiveRoom();

    /**
     * 是否存在主页面
     */
    boolean hasMainActivity();

    /**
     * 发送直播游戏事件
     */
    void postLiveGameModelEvent(@Nullable LiveGameModel liveGameModel);
}
