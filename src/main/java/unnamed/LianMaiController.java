package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.LiveListModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The room's co-host (lian mai) part. It builds the seat holder that fits the room (permanent,
 * voice, video, or a plain conference), inflates the seat list from its stub the first time the
 * holder asks for it, and opens the control panel for a seat. The seats take no touches of their
 * own: a tap on the room (flLiveRoot) reaches the seat holder's hit test through onBlankClick.
 */
public class LianMaiController extends LiveBaseHolder implements LiveFrameLayout.OnGestureListener {

    public static final int TYPE_VOICE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PERMANENT = 2;
    public static final int TYPE_CONFERENCE = 4;

    /** What the gift panel is told of; it only keeps the reference. */
    public interface Listener {
    }

    public final String logTag = "LianMaiController";
    public int lianMaiType;
    public LiveLianMaiHolder dc;
    public ViewStub contentStub;
    public View contentView;
    public final LiveLianMaiControlDialog controlDialog;

    public LianMaiController(BaseView baseView) {
        super(baseView);
        lianMaiType = computeLianMaiType();
        dc = createHolder(baseView);
        dc.setLianMaiController(this);
        controlDialog = new LiveLianMaiControlDialog(baseView, this);
        addHolder(dc);
        addHolder(controlDialog);
    }

    /** A room that is no multi-guest room links one co-host at a time; permanent wins over voice. */
    public final int computeLianMaiType() {
        if (!isMultiLiveRoom()) {
            return TYPE_CONFERENCE;
        }
        if (isPermanentLive()) {
            return TYPE_PERMANENT;
        }
        if (isVoiceLive()) {
            return TYPE_VOICE;
        }
        return TYPE_VIDEO;
    }

    public final LiveLianMaiHolder createHolder(BaseView baseView) {
        switch (lianMaiType) {
            case TYPE_PERMANENT:
                return new PermanentLiveHolder(baseView);
            case TYPE_VOICE:
                return new LiveMultiVoiceHolder(baseView);
            case TYPE_VIDEO:
                return new LiveMultiVideoHolder(baseView);
            default:
                return new ConferenceLianMaiManager2(baseView);
        }
    }

    /**
     * The host's live type changed the seats: mode 2 (the avatar live) takes the avatar seats, any
     * other mode the room's own kind.
     */
    public void switchMode(int mode) {
        LiveLianMaiHolder holder = mode == 2 ? new LiveAvatarHolder(getManager()) : createHolder(getManager());
        if (dc != null) {
            dc.release();
            removeHolder(dc);
        }
        dc = holder;
        dc.setLianMaiController(this);
        addHolder(dc);
        if (view != null) {
            dc.initViews(view);
        }
    }

    /**
     * The room's kind is known only once its list row (onRoomChange) or its entry answer arrives,
     * after the holders are built: the seats then change to the kind's holder.
     */
    public void refreshHolderIfTypeChanged() {
        int type = computeLianMaiType();
        if (type != lianMaiType) {
            lianMaiType = type;
            switchMode(0);
        }
    }

    @Override
    public void onRoomChange(LiveListModel model) {
        liveListModel = model;
        refreshHolderIfTypeChanged();
        super.onRoomChange(model);
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel model) {
        refreshHolderIfTypeChanged();
        super.setCurrentUserRoomInfo(model);
    }

    @Override
    public void initViews(@NotNull View rootView) {
        super.initViews(rootView);
        contentStub = rootView.findViewById(R.id.multiStub);
        View liveRoot = rootView.findViewById(R.id.flLiveRoot);
        if (liveRoot instanceof LiveFrameLayout) {
            ((LiveFrameLayout) liveRoot).addListener(this);
        }
        dc.initViews(rootView);
        controlDialog.initViews(rootView);
    }

    public LiveLianMaiHolder getDc() {
        return dc;
    }

    public LiveLianMaiHolder getLianMaiHolder() {
        return dc;
    }

    public LiveLianMaiHolder getDataHolder() {
        return dc;
    }

    /** The seat list can be shown once the room's views are bound (the stub found or inflated). */
    public boolean isViewReady() {
        return contentView != null || contentStub != null;
    }

    /** A ViewStub inflates only once, so the first view is kept and returned from then on. */
    public View getContentView() {
        if (contentView == null && contentStub != null) {
            contentView = contentStub.inflate();
        }
        return contentView;
    }

    public List<LiveLianMaiModel> getLianMaiModels() {
        return dc.getLianMaiModels();
    }

    public void setAuthorToConferenceList(LiveLianMaiModel authorModel) {
        dc.setAuthorToConferenceList(authorModel);
    }

    public void onLianMaiListResponse(LiveMultiListResponse response) {
        dc.onLianMaiListResponse(response);
    }

    /** The seat holder takes the message first; the open panel then shows the new on/off state. */
    public void handleMultiLiveMsg(LiveMsgModel msg) {
        dc.handleMultiLiveMsg(msg);
        controlDialog.handleMultiLiveMsg(msg);
    }

    /** Once the join is accepted the seat list is asked for again, so the new seat shows at once. */
    public void onJoinResponse(ConferenceJoinResponse response) {
        Logger6.d(logTag, "onJoinResponse " + response);
        dc.updateLianMaiListByInterface("onJoinResponse");
    }

    /** The viewer's own seat: the panel to switch their own voice and video or leave. */
    public void showControlSelfPop() {
        LiveLianMaiModel myModel = dc.getMyLianMaiModel();
        if (myModel != null) {
            controlDialog.bindModel(myModel);
        }
    }

    /** Another guest's seat, for the host or a room manager. */
    public void showControlOtherPop(LiveLianMaiModel model) {
        controlDialog.bindModel(model);
    }

    /** A seat seen by a plain viewer: the guest's profile. */
    public void showMemberPop(LiveLianMaiModel model) {
        showProfilePop(model.getUid());
    }

    /** A guest's avatar tapped by a viewer: the room's gift panel opens. */
    public void showGiftDialog(LiveLianMaiModel model) {
        Logger6.d(logTag, "showGiftDialog uid " + (model != null ? model.getUid() : 0));
        if (getRoomConfig() != null && getRoomConfig().getBaseLiveDC() != null && getRoomConfig().getBaseLiveDC().getBottomHolder() != null) {
            getRoomConfig().getBaseLiveDC().getBottomHolder().showGiftView();
        }
    }

    public void onUserDeleted(long uid) {
        controlDialog.dismissIfCurrentUser(uid);
    }

    public void onUserStateChanged(long uid) {
        controlDialog.updateControlPop(uid);
    }

    public void onIndexChanged(long uid) {
        controlDialog.updateControlPop(uid);
    }

    public void onUserVoiceStateChanged(int uid, boolean voiceFlag) {
        controlDialog.onVoiceFlagChanged(uid, voiceFlag);
    }

    public void onUserVideoStateChanged(int uid, boolean videoFlag) {
        controlDialog.onVideoFlagChanged(uid, videoFlag);
    }

    /** A tap on the room: the seat under it, if any, takes it. */
    @Override
    public boolean onBlankClick(float x, float y) {
        return dc.onBlankClick(x, y);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMove(MotionEvent event) {
        return false;
    }

    @Override
    public void onUp(MotionEvent event) {
    }

    @Override
    public void onLeft() {
    }

    @Override
    public void onRight() {
    }
}
