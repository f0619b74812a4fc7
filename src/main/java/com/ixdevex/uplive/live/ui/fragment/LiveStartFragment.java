/*
 * Hosts a screen driven by a LiveStartManager. The restart flag is read from the arguments in
 * onCreate. roomInfo and roomId must be set before onCreateView, because that is when they are
 * handed to the new manager. Camera results, permission results and back presses are forwarded to
 * the manager, and two subscribed events update its DC on the main thread. The fragment retains
 * itself through ReferenceUtil in onViewCreated and recycles in onDestroy, and LIVE_START duration
 * runs from onResume to onStop.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LiveStartViewVisiable;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Subscribe;
import unnamed.LiveStartManager;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

public class LiveStartFragment extends BaseUpFragment {

    public LiveStartManager manager;
    public RoomInfoModel roomInfo;
    public boolean restart = false;
    public long roomId;

    /**
     * Results that arrive before onCreateView has built the manager are dropped.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        if (manager != null) manager.handleCameraResult(requestCode, resultCode, intent);
    }

    public static LiveStartFragment newInstance(boolean isRestart) {
        LiveStartFragment liveStartFragment = new LiveStartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRestart", isRestart);
        liveStartFragment.setArguments(bundle);
        return liveStartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so this relies on creation through
        // newInstance. A missing key falls back to false.
        restart = getArguments().getBoolean("isRestart", false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Top type 1 is the default. It becomes 6 only when room info is present and
        // isBCLiveRoom() is true, so a null roomInfo keeps 1.
        int controllerTopType = 1;
        if (getRoomInfo() != null) {
            if (getRoomInfo().isBCLiveRoom()) {
                controllerTopType = 6;
            }
        }
        manager = new LiveStartManager(this, inflater, container, restart, controllerTopType);
        // Room info and room id are read at this point, so setters called after onCreateView do
        // not reach the manager.
        manager.setRestartRoomInfo(getRoomInfo());
        manager.setRoomIdForRestart(roomId);
        setManager(manager);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the retain in onViewCreated.
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartViewVisiable liveStartViewVisiable) {
        manager.getLiveStartDC().showOrHide(liveStartViewVisiable.isShow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkAllowCreate runs on every resume, not only the first.
        manager.checkAllowCreate();
        Logger6.info("live start fragment onResume");

        // Paired with exitFunction in onStop rather than onPause, so the measured span lasts until
        // the fragment stops.
        FunctionDuration.Companion.enterFunction(FunctionType.LIVE_START, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        FunctionDuration.Companion.exitFunction(FunctionType.LIVE_START);
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReferenceUtil.retain(this);
    }

    public void dispatchRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        if (manager != null) manager.handlePermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns false when there is no manager yet, so the press is not consumed.
     */
    public boolean shouldTakeBackPressed() {
        if (manager != null) return manager.handleBackPressed();
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeautifyConfigModel beautifyConfigModel) {
        manager.getLiveStartDC().setBeautyConfig(beautifyConfigModel);
    }

    @Override
    public LiveStartManager getManager() {
        return manager;
    }

    public long getRoomId() {
        return roomId;
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    public boolean isRestart() {
        return restart;
    }

    public void setRestart(boolean restart) {
        this.restart = restart;
    }

    public void setRoomId(long setRoomId) {
        this.roomId = setRoomId;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }
}
