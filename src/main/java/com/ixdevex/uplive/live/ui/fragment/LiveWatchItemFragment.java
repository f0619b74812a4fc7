/*
 * Shows one live room by building a LiveWatchManager in onCreateView from the room model and list
 * info stored in its arguments, then returning that manager's DC view. The room controller,
 * display mode and state callback are held in fields and handed to the manager when it is built;
 * the mode and callback setters also forward to an existing manager. An OrientationEventListener
 * turns sensor degrees into a landscape or portrait mode and pushes changes to the DC. Subscribed
 * event handlers route app events to the manager or its DC, and nearly every entry point checks
 * first that the manager exists. Teardown is split: onFinish and onDestroy call onFinish2 with
 * false and true, while releaseResources destroys the manager and drops the listener.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.BaseLiveFragment;
import com.ixdevex.uplive.live.dc.IRoomController;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.model.GiftWebEvent;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.LiveEndEvent;
import com.ixdevex.uplive.live.model.MinifyRoomBackPressedEvent;
import com.ixdevex.uplive.live.model.SharePacketSelectEvent;
import com.ixdevex.uplive.live.model.ShareRewardModel;
import com.ixdevex.uplive.live.model.event.LiveWatchFinishEvent;
import com.ixdevex.uplive.live.model.event.PhoneCallEvent;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.UserShareReward;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AttentionStatus;
import unnamed.BaseLiveDc;
import unnamed.DynamicAddResponse;
import unnamed.LiveRoomEvent;
import unnamed.LiveSharePopup;
import unnamed.LiveStateCallback;
import unnamed.Logger6;
import unnamed.LiveWatchManager;
import unnamed.ReferenceUtil;
import unnamed.RefreshEvent;
import unnamed.Subscribe;
import unnamed.ToastCompat;
import unnamed.ToggleState;
import unnamed.ValueHolder2;

public class LiveWatchItemFragment extends BaseLiveFragment {
    /**
     * Built once per fragment instance and kept when the view is recreated, so later onCreateView
     * calls return the same DC view instead of building a new room.
     */
    public LiveWatchManager watchManager;
    public LiveStateCallback roomCallback;
    /**
     * Last mode pushed by setOrientation; it starts at 0, so a first landscape reading causes no
     * DC call while a first portrait reading does.
     */
    public int orientation;
    public OrientationEventListener orientationListener;
    public VerticalViewPager viewPager;

    /**
     * Kept so a manager built later still gets the page source.
     */
    public int displayMode;
    /**
     * Set by the first onViewCreated and cleared only when a new manager is built, so the
     * superclass onViewCreated runs once per manager.
     */
    public boolean viewLoaded = false;

    /**
     * Read only when the manager is built, so setRoomController must be called before onCreateView
     * to have any effect.
     */
    public IRoomController roomController;

    /**
     * getLiveListModel and getListInfo read these two arguments back, so the fragment needs to be
     * created through this factory.
     */
    public static LiveWatchItemFragment newInstance(LiveListModel liveListModel, ListModel listInfo) {
        final LiveWatchItemFragment fragment = new LiveWatchItemFragment();
        final Bundle args = new Bundle();
        args.putParcelable("listmodel", liveListModel);
        args.putParcelable("listInfo", listInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with ReferenceUtil.recycle(this) in onDestroy.
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This call and onWatchListRoomCreated bracket the manager and listener setup below.
        LiveWatchTimeUtils.INSTANCE.onWatchListRoomCreate();
        if (watchManager == null) {
            watchManager = new LiveWatchManager(this, inflater, container, getLiveListModel(), getListInfo());
            watchManager.watchDC.setRoomController(roomController);
            watchManager.setPageFromSource(displayMode);
            setManager(watchManager);
            watchManager.setLiveStateListener(roomCallback);
            viewLoaded = false;
            if (null != getLiveListModel()) {
                Logger6.d("authorList", "首次创建直播间 uid " + getLiveListModel().getUid());
                // Passes a type-1 LiveRoomEvent for this room's uid and this manager's context;
                // onEvent(LiveRoomEvent) keeps a room open for such an event only when the uid
                // matches and the context is this same one or null.
                ReferenceUtil.release(new LiveRoomEvent(getLiveListModel().getUid(), 1, manager.getContext()));
            }
        }
        if (orientationListener == null) {
            // Example mappings: 90 and 270 give 0, 180 gives 1, and 5 or 355 fall outside 10 to
            // 350 and give 1, while 45 or 135 lie between the bands and leave the mode unchanged.
            orientationListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    if (orientation == ORIENTATION_UNKNOWN) return;
                    // 0: landscape, 1: portrait
                    if (orientation <= 350 && orientation >= 10) {
                        if (orientation > 80 && orientation < 100) {
                            setOrientation(0);
                        } else if (orientation > 170 && orientation < 190) {
                            setOrientation(1);
                        } else if (orientation > 260 && orientation < 280) {
                            setOrientation(0);
                        }
                    } else {
                        setOrientation(1);
                    }
                }
            };
            // Without a usable sensor the listener stays disabled and the mode keeps its last
            // value.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }
        LiveWatchTimeUtils.INSTANCE.onWatchListRoomCreated();
        return watchManager.getDC().getView();
    }

    /**
     * Calls resetPendingGameState only on a real change, so repeated readings in the same band do
     * nothing.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            if (watchManager != null) {
                BaseLiveDc dc = watchManager.watchDC;
                if (dc != null) {
                    dc.resetPendingGameState(orientation);
                }
            }
        }
    }

    /**
     * Both update methods do nothing until onCreateView has built the manager; updateRoomInfo also
     * ignores a null model.
     */
    public void updateLiveModel(LiveListModel liveModel) {
        if (watchManager != null) {
            watchManager.prepareIntoRoom(liveModel);
        }
    }

    public void updateRoomInfo(LiveListModel liveListModel) {
        if (watchManager != null && liveListModel != null) {
            watchManager.setRoomData(liveListModel);
        }
    }

    /**
     * Destroys the manager and disables and nulls the listener, so a later onCreateView builds a
     * new listener; the manager field itself is not cleared.
     */
    public void releaseResources() {
        Logger6.d("authorList", " real onDestroy");
        if (watchManager != null) {
            watchManager.destroyManager();
        }
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * These accessors return null until the manager and its DC exist; getPagerListener hands out
     * the DC itself as the intercept guard.
     */
    public ViewParent getViewParent() {
        if (watchManager != null && watchManager.watchDC != null) {
            View v = watchManager.watchDC.view;
            if (v != null) {
                return v.getParent();
            }
        }
        return null;
    }

    public PPImageView getBackgroundImageView() {
        if (watchManager != null && watchManager.watchDC != null) {
            return watchManager.watchDC.getCoverImageView();
        }
        return null;
    }

    public PPImageView getForegroundImageView() {
        if (watchManager != null && watchManager.watchDC != null) {
            return watchManager.watchDC.getBannerImageView();
        }
        return null;
    }

    public VerticalViewPager.InterceptGuard getPagerListener() {
        if (watchManager != null && watchManager.watchDC != null) {
            return watchManager.watchDC;
        }
        return null;
    }

    /**
     * onDestroy passes true to onFinish2 whereas onFinish passes false; exceptions during this
     * teardown are logged instead of leaving the lifecycle callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ReferenceUtil.recycle(this);
            Logger6.d("authorList", "onDestroy");
            if (watchManager != null) {
                watchManager.onFinish2(true);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveWatchFinishEvent event) {
        try {
            if (event.getToast()) {
                ToastCompat.makeToastRes(getActivity(), R.string.haya_voicecall_calling_760_11, Toast.LENGTH_SHORT).show();
            }
            // getActivity() is null once the fragment is detached; the resulting exception is
            // caught and printed below.
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        if (watchManager != null) {
            watchManager.onFinish2(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger6.d("LiveWatchItemFragment", "onResume.watchManager=" + watchManager);
        if (watchManager != null) {
            LiveWatchDC liveWatchDc = watchManager.watchDC;
            if (liveWatchDc != null) {
                liveWatchDc.updatePlayerVolume();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Skips the superclass call when the same manager's view is attached again.
        if (!viewLoaded) {
            super.onViewCreated(view, savedInstanceState);
        }
        Logger6.d("LiveWatchItemFragment", "Live watch loading time: " + (System.currentTimeMillis() - LiveWatchActivity.watchStartTime));
        viewLoaded = true;
    }

    /**
     * Stored so a manager built later receives it, and forwarded at once if one already exists.
     */
    public void setRoomCallback(LiveStateCallback callback) {
        this.roomCallback = callback;
        if (watchManager != null) {
            watchManager.setLiveStateListener(this.roomCallback);
        }
    }

    public ListModel getListInfo() {
        return getArguments().getParcelable("listInfo");
    }

    public LiveListModel getLiveListModel() {
        return getArguments().getParcelable("listmodel");
    }

    public void setRoomController(IRoomController roomController) {
        this.roomController = roomController;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        if (watchManager != null) {
            watchManager.setPageFromSource(displayMode);
        }
    }

    /**
     * Returns false without a manager or DC, so the minify handler then goes ahead and exits.
     */
    public boolean shouldTakeBackPress() {
        if (watchManager != null && watchManager.watchDC != null) {
            return watchManager.watchDC.shouldTakeBackPressed();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinifyRoomBackPressedEvent event) {
        try {
            // Exits with the first argument true only when the DC does not claim the back press
            // itself.
            if (!shouldTakeBackPress()) {
                ReferenceUtil.release(new LiveEndEvent(0));
                if (watchManager != null) {
                    watchManager.exitWatch(true, "exitWithFloatWindow");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRoomEvent event) {
        if (watchManager != null && getLiveListModel() != null) {
            Logger6.d("authorList", "收到关闭直播间消息 当前uid " + event.getUid() + " 被关闭 " + getLiveListModel().getUid());
            // A different uid closes this room; with the same uid a type-1 event closes it only if
            // it carries a non-null context other than this manager's, and any other type closes
            // it. For example, uid 42 type 1 from this manager's own context keeps the room, while
            // uid 42 type 2 closes it.
            if (event.getUid() != getLiveListModel().getUid()) {
                watchManager.exitWatch(false, "LiveStartWatchEvent");
            } else if (1 == event.getType() && null != event.getContext() && event.getContext() != manager.getContext()) {
                watchManager.exitWatch(false, "LiveStartWatchEvent3");
            } else if (1 != event.getType()) {
                watchManager.exitWatch(false, "LiveStartWatchEvent2");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder2 event) {
        if (watchManager != null && getLiveListModel() != null) {
            // Events with a false flag are ignored.
            if (event.getFlag()) {
                watchManager.watchDC.onFlagEvent();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleState event) {
        if (watchManager != null && getLiveListModel() != null) {
            LiveWatchDC liveWatchDc = watchManager.watchDC;
            if (liveWatchDc != null) {
                liveWatchDc.updatePlayerVolume();
            }
        }
    }

    /**
     * Declared with ThreadMode.ASYNC, unlike the other handlers, so this volume update is not
     * requested on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(PhoneCallEvent event) {
        if (watchManager != null) {
            LiveWatchDC liveWatchDc = watchManager.watchDC;
            if (liveWatchDc != null) {
                liveWatchDc.updatePlayerVolume();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicAddResponse event) {
        try {
            if (event != null && watchManager != null && getLiveListModel() != null) {
                // Only dynamic type 5 leads to a share: a reward request with activity 6 is built,
                // the bottom dialog is dismissed and the share message is sent with the DC's room
                // info; a null dynamic, holder or dialog throws, and the catch prints it.
                if (event.getDynamic().getDynamicType() == 5) {
                    ShareRewardModel shareRewardModel = new ShareRewardModel();
                    shareRewardModel.setRequest(UserShareReward.Request.newBuilder().setActivity(6).build());
                    watchManager.watchDC.getBottomHolder().bottomDialog.dismiss();
                    LiveSharePopup.sendShareMsg(watchManager, shareRewardModel, null, null, false, watchManager.watchDC.getRoomInfo());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharePacketSelectEvent event) {
        if (event != null && watchManager != null && getLiveListModel() != null) {
            watchManager.onSharePacketSelect(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftWebEvent event) {
        if (watchManager != null) {
            watchManager.watchDC.handleGiftWebEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (watchManager != null) {
            watchManager.onRelogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionStatus event) {
        // Ignored unless the DC's top holder exists.
        if (watchManager != null && watchManager.watchDC != null && watchManager.watchDC.getLiveTopHolder() != null) {
            watchManager.watchDC.getLiveTopHolder().updateAttentionStatusFromProfile(event);
        }
    }
}
