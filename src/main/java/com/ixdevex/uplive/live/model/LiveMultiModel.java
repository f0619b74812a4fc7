/*
 * Holds the state of one multi-guest seat: its user, display info, media flags, media URLs,
 * connection State and an optional view holder. Server data reaches it through the update
 * overloads, which take either a seat-user protobuf or a connector entry. Within those, State
 * moves to PREPARE when a uid first appears on a seat whose uid was 0, and the MultiliveUser
 * overload moves it to FREE when the incoming uid is 0. Most setters only store a value.
 * setRoomBroadcast, setShow and setVideoView push to the attached holder at once, and the other
 * fields reach the screen only when updateView is called.
 */
package com.ixdevex.uplive.live.model;

import android.view.View;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.dc.holder.LiveMultiLiveHolder;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;

import unnamed.LiveRoomUtils;

/**
 * 连麦模型
 */
@Deprecated
public class LiveMultiModel {

    public String avatar;//头像
    private String avatarFrame;
    public long coins;
    /**
     * Read by isPositionFree, where a seat whose user has not joined still counts as free;
     * deleteThisUser clears it.
     */
    private boolean hasJoin = false; // 是否进入房间
    private boolean isFastLive;
    private boolean isHighestCharm;
    private boolean isPlaying;
    private boolean lockPosition;
    /**
     * Starts true; setShow also passes the new value to the holder's showOrHide.
     */
    private boolean show = true;
    private boolean showBlackCover = false;//是否显示黑色盖子
    public int index;//位置
    public long uid;
    public String userName;
    private View videoView;
    private int vipLevel;

    /**
     * Zero means no invite time is recorded; deleteThisUser puts both timestamps back to zero.
     */
    private long inviteOpenVideoTime = 0;//打开摄像头的时间戳
    private long inviteOpenVoiceTime = 0;//打开声音的时间戳

    private String PremiumInfo;
    public String roomBroadcast;
    public LiveMultiLiveHolder.SeatPosition position;//房间位置

    /**
     * Starts FREE; USING and USER_LEAVE are assigned here only through setState or by copying from
     * another model.
     */
    private State state = State.FREE;

    /**
     * Both media flags default to true and deleteThisUser restores them to true; updateState can
     * overwrite them from a cached state.
     */
    public boolean isVoiceflag = true;
    public boolean isVideoFlag = true;
    public boolean isSpeaking;// 是否在说话
    private boolean isSelected = false;// 是否被选中
    /**
     * Optional view holder; each method here that uses it checks for null first, so the model can
     * exist without a view.
     */
    private MultiItemBaseHolder itemLiveHolder;
    public LiveMultiLiveHolder multiLiveHolder;

    private String httpFlvPlayUrl;
    private String fastLiveUrl;

    public LiveMultiModel() {

    }

    /*添加一个clone*/
    public LiveMultiModel cloneModel() {
        // Fills a new model through its setters; index, position, show, roomBroadcast, videoView
        // and both holders are not copied, so the copy keeps their defaults and has no view
        // attached.
        LiveMultiModel model = new LiveMultiModel();
        model.setUid(uid);
        model.setUserName(userName);
        model.setAvatar(avatar);
        model.setCoins(coins);
        model.setHasJoin(hasJoin);
        model.setSelected(isSelected);
        model.setShowBlackCover(showBlackCover);
        model.setSpeaking(isSpeaking);
        model.setVoiceflag(isVoiceflag);
        model.setVideoFlag(isVideoFlag);
        model.setLockPosition(lockPosition);
        model.setState(state);
        model.setHighestCharm(isHighestCharm);
        model.setVipLevel(vipLevel);
        model.setAvatarFrame(avatarFrame);
        model.setPremiumInfo(PremiumInfo);

        model.setInviteOpenVideoTime(inviteOpenVideoTime);
        model.setInviteOpenVoiceTime(inviteOpenVoiceTime);

        model.setPlaying(isPlaying);
        model.setHttpFlvPlayUrl(httpFlvPlayUrl);
        model.setFastLive(isFastLive);
        model.setFastLiveUrl(fastLiveUrl);

        return model;
    }

    public void deleteThisUser() {
        // Returns the seat to empty: uid 0, blank name and avatar, zero coins and VIP level, FREE,
        // unlocked, media flags true, invite times 0, and both URLs null.
        setUid(0);
        setAvatar("");
        setCoins(0);
        setUserName("");
        setVideoView(null);
        updateView();
        setState(State.FREE);
        setHasJoin(false);
        setHighestCharm(false);
        setVoiceflag(true);
        setVideoFlag(true);

        setPremiumInfo("");
        setVipLevel(0);
        setLockPosition(false);
        setInviteOpenVideoTime(0);
        setInviteOpenVoiceTime(0);
        setPlaying(false);
        this.httpFlvPlayUrl = null;
        this.fastLiveUrl = null;
        this.isFastLive = false;
    }

    /**
     * Releases only the attached holder and leaves every model field unchanged.
     */
    public void release() {
        if (itemLiveHolder != null) {
            itemLiveHolder.release();
        }
    }

    /**
     * Unlike most setters, this one redraws the holder at once.
     */
    public void setRoomBroadcast(String roomBroadcast) {
        this.roomBroadcast = roomBroadcast;
        if (this.itemLiveHolder != null) {
            itemLiveHolder.updateView();
        }
    }

    public void setShow(boolean show) {
        this.show = show;
        if (this.itemLiveHolder != null) {
            itemLiveHolder.showOrHide(show);
        }
    }

    /**
     * Redraws the holder at once; deleteThisUser relies on this when it passes null.
     */
    public void setVideoView(View videoView) {
        this.videoView = videoView;
        if (this.itemLiveHolder != null) {
            itemLiveHolder.updateView();
        }
    }

    @Override
    public String toString() {
        // controlPopEnable is computed at call time, so the string shows the value derived from
        // the current state.
        return "uid=" + getUid()
                + ",index=" + getIndex()
                + ",userName=" + getUserName()
                + ",getCoins=" + getCoins()
                + ",isVideoFlag=" + isVideoFlag()
                + ",isVoiceflag=" + isVoiceflag()
                + ",state=" + getState()
                + ",controlPopEnable=" + controlPopEnable()
                + ",isLockPosition = " + isLockPosition()
                + ",inviteOpenVideoTime=" + getInviteOpenVideoTime()
                + ",httpFlvPlayUrl=" + httpFlvPlayUrl
                + ",fastLiveUrl=" + fastLiveUrl
                + ",isFastLive=" + isFastLive;
    }


    public void update(MultiliveUserOuterClass.MultiliveUser data) {
        // This check runs before uid is overwritten, so it compares the old uid with the new one:
        // old 0 and new 42 give PREPARE, while old 42 and new 43 keep the current state.
        if ((getUid() == 0) && data.getUid() > 0) {
            //进入
            setState(State.PREPARE);
        }
        // An incoming uid of 0 forces FREE, but the fields below are still copied from the
        // payload.
        if (data.getUid() == 0) {
            setState(State.FREE);
        }
        setAvatar(data.getAvatar());
        setUid(data.getUid());
        setIndex(data.getIndex());
        setUserName(data.getUserName());
        // The coins field holds the charm value from the payload.
        setCoins(data.getCharm());
        setAvatarFrame(data.getFixedAvartarFramInfo());
        setPremiumInfo(data.getPremiumInfo());
        setVipLevel(data.getVipLevel());
        setLockPosition(data.getLockPosition());
        // Redraws the holder once, after every field has been set.
        updateView();
    }


    /**
     * Only asks the holder to redraw its highest-charm mark; isHighestCharm is not changed here.
     */
    public void updateCharm(){
        if (this.itemLiveHolder != null) {
            this.itemLiveHolder.updateHighestCharm();
        }
    }

    /**
     * Restores the video and voice flags from a cached state; a null cache leaves both as they
     * are.
     */
    public void updateState(LiveMultiLiveHolder.CacheState lastCache) {
        if (lastCache != null) {
            setVideoFlag(lastCache.videoFlag);
            setVoiceflag(lastCache.voiceFlag);
        }
    }

    public void updateView() {
        if (itemLiveHolder != null) {
            itemLiveHolder.updateView();
        }
    }


    /**
     * For an empty seat with init true, clears the seat through deleteThisUser; with init false,
     * an empty seat keeps its fields and only the lock flag is refreshed. Unlike the other update
     * overload, this one never calls updateView.
     */
    public void update(ConnectorSystem.MultiLiveEntry multiEntry, boolean init) {
        //空位置
        if ((multiEntry.getUserInfo() != null && multiEntry.getUserInfo().getUId() == 0)) {
            if (init) {
                deleteThisUser();
            }
        } else {
            // This compares the old uid with the new one before overwriting it, the same PREPARE
            // rule as the seat-user overload.
            if ((getUid() == 0) && multiEntry.getUserInfo().getUId() > 0) {
                //进入
                setState(State.PREPARE);
            }
            setAvatar(multiEntry.getUserInfo().getUserIcon());
            setUid(multiEntry.getUserInfo().getUId());
            setIndex(multiEntry.getIndex());
            // The name and VIP level come through LiveRoomUtils from the user info and its label
            // list, not from single fields.
            setUserName(LiveRoomUtils.getDisplayUserName(multiEntry.getUserInfo()));
            setAvatarFrame(multiEntry.getUserInfo().getFixedAvartarFramInfo());
            setVipLevel(LiveRoomUtils.findVipLevel(multiEntry.getUserInfo().getUserLabelsList()));
            setPremiumInfo(multiEntry.getUserInfo().getPremiumInfo());

        }

        // Runs in both branches; any non-zero lock value, for example 2, counts as locked.
        setLockPosition(multiEntry.getLockPosition() != 0);

    }

    /**
     * Copies by direct field assignment, so the holder is not refreshed; index, invite times,
     * media URLs and the fast-live flag are not copied.
     */
    public void update(LiveMultiModel model) {
        this.uid = model.getUid();
        this.userName = model.getUserName();
        this.avatar = model.getAvatar();
        this.coins = model.getCoins();
        this.hasJoin = model.isHasJoin();
        this.isSelected = model.isSelected();
        this.showBlackCover = model.isShowBlackCover();
        this.isSpeaking = model.isSpeaking();
        this.isVoiceflag = model.isVoiceflag();
        this.isVideoFlag = model.isVideoFlag();
        this.lockPosition = model.isLockPosition();
        this.state = model.getState();
        this.isHighestCharm = model.isHighestCharm();
        this.vipLevel = model.getVipLevel();
        this.avatarFrame = model.getAvatarFrame();
        this.PremiumInfo = model.getPremiumInfo();
        this.isPlaying = model.isPlaying();
    }

    /**
     * True only in USING or USER_LEAVE, that is, once a seat has moved past FREE and PREPARE.
     */
    public boolean controlPopEnable() {
        return getState() != State.FREE && getState() != State.PREPARE;
    }

    //头像tag，由vip等级、PremiumInfo和头像框拼成
    public String getAvatarTag() {
        // This is plain string concatenation: vipLevel 3, PremiumInfo "p" and frame "f" give
        // "3pf", and a null string part appears as the text null.
        return vipLevel + PremiumInfo + avatarFrame;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public long getCoins() {
        return coins;
    }

    public String getFastLiveUrl() {
        return fastLiveUrl;
    }

    public String getHttpFlvPlayUrl() {
        return httpFlvPlayUrl;
    }

    public int getIndex() {
        return index;
    }

    public long getInviteOpenVideoTime() {
        return inviteOpenVideoTime;
    }

    public long getInviteOpenVoiceTime() {
        return inviteOpenVoiceTime;
    }

    public MultiItemBaseHolder getItemLiveHolder() {
        return itemLiveHolder;
    }

    public String getPremiumInfo() {
        return PremiumInfo;
    }

    public State getState() {
        return state;
    }

    public long getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public View getVideoView() {
        return videoView;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Needs both FREE and uid 0, so a FREE seat that still holds a uid is not available.
     */
    public boolean isAvailable() {
        return (getState() == State.FREE) && uid == 0;
    }

    /**
     * Both PREPARE and USER_LEAVE count as connecting.
     */
    public boolean isConnecting() {
        return getState() == LiveMultiModel.State.PREPARE || getState() == LiveMultiModel.State.USER_LEAVE;
    }

    public boolean isFastLive() {
        return isFastLive;
    }

    public boolean isHasJoin() {
        return hasJoin;
    }

    public boolean isHighestCharm() {
        return isHighestCharm;
    }

    public boolean isLockPosition() {
        return lockPosition;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Looser than isAvailable, since any one of no uid, PREPARE or not joined is enough: uid 42 in
     * USING with hasJoin false counts as free.
     */
    public boolean isPositionFree() {
        return getUid() == 0 || state == State.PREPARE || !hasJoin;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowBlackCover() {
        return showBlackCover;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public boolean isVideoFlag() {
        return isVideoFlag;
    }

    public boolean isVoiceflag() {
        return isVoiceflag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setFastLive(boolean fastLive) {
        isFastLive = fastLive;
    }

    public void setFastLiveUrl(String fastLiveUrl) {
        this.fastLiveUrl = fastLiveUrl;
    }

    public void setHasJoin(boolean hasJoin) {
        this.hasJoin = hasJoin;
    }

    public void setHighestCharm(boolean highestCharm) {
        isHighestCharm = highestCharm;
    }

    public void setHttpFlvPlayUrl(String httpFlvPlayUrl) {
        this.httpFlvPlayUrl = httpFlvPlayUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInviteOpenVideoTime(long inviteOpenVideoTime) {
        this.inviteOpenVideoTime = inviteOpenVideoTime;
    }

    public void setInviteOpenVoiceTime(long inviteOpenVoiceTime) {
        this.inviteOpenVoiceTime = inviteOpenVoiceTime;
    }

    public void setItemLiveHolder(MultiItemBaseHolder itemLiveHolder) {
        this.itemLiveHolder = itemLiveHolder;
    }



    public void setLockPosition(boolean lockPosition) {
        this.lockPosition = lockPosition;
    }

    public void setMultiLiveHolder(LiveMultiLiveHolder multiLiveHolder) {
        this.multiLiveHolder = multiLiveHolder;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPremiumInfo(String premiumInfo) {
        PremiumInfo = premiumInfo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowBlackCover(boolean showBlackCover) {
        this.showBlackCover = showBlackCover;
    }

    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoFlag(boolean videoFlag) {
        isVideoFlag = videoFlag;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVoiceflag(boolean voiceflag) {
        isVoiceflag = voiceflag;
    }

    public enum State {
        //没有用户
        FREE,
        //有一个用户等待连接
        PREPARE,
        //连接成功
        USING,
        //用户临时退出
        USER_LEAVE
    }
}
