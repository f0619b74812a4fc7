/*
 * Base for the live-room view holders, which form a tree: each holder keeps child holders in
 * holders, and most setters and event callbacks store a value on this holder and then pass it to
 * the children, so one call at the root reaches the whole tree. Room-wide state comes from
 * RoomInfoManager.INSTANCE and from the shared RoomConfig, whose BaseLiveDC tracks dialogs, input
 * and IM list status, and gift lookup. The room-type checks read the current user's room info
 * first, then the liveListModel set by onRoomChange. Children are attached with addHolder, release
 * clears per-room state down the tree, and onDestroy ends it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.animation.purewebp.PureWebpAnimation;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 直播间 ViewHolder  基类
 */

public abstract class LiveBaseHolder extends BaseHolder {

    /**
     * Root view handed to initViews; initMp4NewView looks up the liveBottom container in it, so it
     * must be set before the first MP4 playback.
     */
    public View view;
    /**
     * Shared room configuration; setRoomConfig pushes it to the non-null children, and many
     * getters below return false or null while it is unset.
     */
    public RoomConfig roomConfig;
    /**
     * Author-side room model; jumpToImChat in viewer mode and getOrderId dereference it directly,
     * so it must be set before they run.
     */
    public RoomModel roomInfo;
    public LiveSharePreference sharePreference;
    /**
     * True on the author side: followAuthor returns at once, jumpToImChat opens the chat list, and
     * getAuthorUpliveCode reads the own profile code while it is set.
     */
    public boolean isShowOrWatch;
    /**
     * Visibility that showOrHide applies to the views in updateVisiableViews; it starts true, so
     * registered views show until told otherwise.
     */
    public boolean isVisible = true;
    /**
     * Configuration orientation constant set by setOrientation; isLandscape compares it with
     * Configuration.ORIENTATION_LANDSCAPE, so the default 0 does not count as landscape.
     */
    public int orientation;
    private boolean shouldInitView = true;
    /**
     * Child holders, created lazily by addHolder; every broadcast method below iterates it, and a
     * null or empty list makes them act on this holder only.
     */
    public List<LiveBaseHolder> holders;
    public boolean isPreparingPk = false;
    private boolean isPkInviting = false;
    /**
     * Last PK status from onPkStart, onPkStop or setPkStatus; isPking prefers it over
     * liveListModel, and release clears it.
     */
    public PkStatus pkStatus;
    public int gameState = 0;
    public int gameRoomState = 0;
    /**
     * Set from a successful room info response and reset by release; the isAllowTruthAndDareFlag
     * getter ORs it with the current room info's own flag.
     */
    public boolean isAllowTruthAndDareFlag = false;
    /**
     * Views whose visibility follows isVisible; subclasses add to it through
     * getUpdateVisiableViews, which creates the list on first use.
     */
    public List<View> updateVisiableViews;
    public boolean isShowingInputBottom = false;
    /**
     * Cleared by onShowFinish; release sets it back to true, which is why onShowFinish sets it
     * false only after calling release.
     */
    public boolean isShowing;

    /**
     * Lazily inflated by initMp4NewView together with mp4View and flMp4Group; playNewMp4 plays
     * only when both this view and the group were found.
     */
    private LiveAnimationView animationView;//新MP4 view
    private View mp4View;
    private ViewGroup flMp4Group;//新webp 容器
    /**
     * Last room info passed to setCurrentUserRoomInfo, compared by reference to drop repeated
     * pushes of the same instance; release clears it so the next room's info goes through.
     */
    public RoomInfoModel lastRoomInfoModel = null;
    /**
     * Room list entry from onRoomChange, the fallback source for the room-type checks when no
     * current user room info exists; cleared by release.
     */
    public LiveListModel liveListModel;

    /**
     * Registers with ReferenceUtil only when canRegisterEventBus is true, and onDestroy makes the
     * matching recycle call. The check runs inside construction, before subclass field
     * initializers, so an override should not depend on subclass fields.
     */
    public LiveBaseHolder(BaseView baseView) {
        super(baseView);
        if (canRegisterEventBus()) {
            ReferenceUtil.retain(this);
        }
        isShowing = true;
    }

    /**
     * This constructor skips the ReferenceUtil registration and sets shouldInitView from the
     * argument.
     */
    public LiveBaseHolder(BaseView baseView, boolean shouldInit) {
        super(baseView);
        isShowing = true;
        setShouldInitView(shouldInit);
    }

    @Override
    public void initViews(@NotNull View view) {
        this.view = view;
    }

    /**
     * Defaults to false; subclasses return true to take part in the ReferenceUtil retain and
     * recycle pairing.
     */
    public boolean canRegisterEventBus() {
        return false;
    }

    /**
     * Collects popups so dismissPopOnShowFinish can close them when the show ends; null is
     * ignored, the list is created on first add, and duplicates are not filtered.
     */
    public void addPopupWindow(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindows == null) {
            popupWindows = new ArrayList<>();
        }
        popupWindows.add(popupWindow);
    }

    public List<PopupWindow> popupWindows;


    /**
     * Dismisses only popups that are still showing. The try surrounds the whole loop, so an
     * exception is logged and also ends the loop for the remaining popups.
     */
    public void dismissPopOnShowFinish() {

        try {
            if (CommonUtils.isListNotEmpty(popupWindows)) {
                for (PopupWindow popupWindow : popupWindows) {
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.info(e.getMessage());
        }
    }

    /**
     * The author getters read the shared RoomInfoManager, not roomInfo, so they reflect the room
     * the manager currently holds.
     */
    public long getAuthorUid() {
        return RoomInfoManager.INSTANCE.getAuthorUid();
    }

    public String getAuthorUserName() {
        return RoomInfoManager.INSTANCE.getAuthorName();
    }

    public String getAuthorAvatar() {
        return RoomInfoManager.INSTANCE.getAuthorAvatarUrl();
    }

    public RoomInfoModel getCurrentUserRoomInfo() {
        return RoomInfoManager.INSTANCE.getCurrentUserRoomInfo();
    }

    /**
     * Subclasses report an open popup here; canScrollRoom blocks room scrolling while it returns
     * true.
     */
    public boolean isPopShow() {
        return false;
    }

    public boolean canScrollRoom() {
        return !isPopShow();
    }

    public boolean canDismissAllViewsWhenLandscape() {
        return true;
    }

    public void postInitView() {

    }

    /**
     * Stores the preference and pushes it to non-null children; a null preference is stored here
     * but not forwarded, so children keep their old one.
     */
    public void setLiveSharePreference(LiveSharePreference sharePreference) {
        this.sharePreference = sharePreference;
        if (sharePreference != null && CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setLiveSharePreference(sharePreference);
                }
            }
        }
    }

    /**
     * Same pattern: a null roomInfo is kept locally but not pushed, so children keep their
     * previous value.
     */
    public void setRoomInfo(RoomModel roomInfo) {
        this.roomInfo = roomInfo;
        if (AppUtils.isListNotEmpty(holders) && roomInfo != null) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setRoomInfo(roomInfo);
                }
            }
        }
    }

    public RoomModel getRoomInfo() {
        return roomInfo;
    }

    public void setRoomConfig(RoomConfig roomConfig) {
        this.roomConfig = roomConfig;
        if (AppUtils.isListNotEmpty(holders) && roomConfig != null) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setRoomConfig(roomConfig);
                }
            }
        }
    }

    public RoomConfig getRoomConfig() {
        return roomConfig;
    }

    /**
     * Returns null while roomConfig is unset.
     */
    public ProfileModel getLiveHouseProfile() {
        if (roomConfig != null) {
            return roomConfig.getLiveHouseProfile();
        }
        return null;
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }

    public long getRoomId() {
        return RoomInfoManager.INSTANCE.getRoomId();
    }

    /**
     * Forwards the flag to all non-null children, recursively down the tree, even when there is no
     * change.
     */
    public void setShowOrWatch(boolean showOrWatch) {
        this.isShowOrWatch = showOrWatch;
        if (AppUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setShowOrWatch(showOrWatch);
                }
            }
        }
    }

    /**
     * Records the input bar state and reports it to BaseLiveDC; unlike updateShowingInputBottom it
     * does not recurse into children.
     */
    public void setShowingInputBottom(boolean isShowingInputBottom) {
        this.isShowingInputBottom = isShowingInputBottom;
        if (roomConfig != null && roomConfig.getBaseLiveDC() != null) {
            roomConfig.getBaseLiveDC().updateInputBottomStatus(isShowingInputBottom);
        }
    }

    /**
     * Timer tasks are registered only when the manager is a BaseLiveManager; otherwise the call
     * does nothing, and removeTimeTask behaves the same way.
     */
    public void addTimerTask(LiveTimerManager.LiveTimerTask task) {
        if (getManager() instanceof BaseLiveManager) {
            ((BaseLiveManager) getManager()).addTimerTask(task);
        }
    }

    public void removeTimeTask(LiveTimerManager.LiveTimerTask task) {

        if (getManager() instanceof BaseLiveManager) {
            ((BaseLiveManager) getManager()).removeTimerTask(task);
        }
    }

    /**
     * Forwards the profile to each child; the try surrounds the whole loop, so one child's
     * exception also skips the children after it.
     */
    public void onProfileResponse(ProfileModel item) {
        try {
            if (CommonUtils.isListNotEmpty(holders)) {
                for (LiveBaseHolder child : holders) {
                    child.onProfileResponse(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.info(e.getMessage());
        }

    }

    /**
     * Broadcast hooks like this one have no behaviour of their own; an override that does not call
     * super stops the event from reaching the children.
     */
    public void onIMListStatusChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onIMListStatusChange();
            }
        }
    }

    public boolean isUserConference() {
        if (roomConfig != null) {
            return roomConfig.isUserConference();
        } else {
            return false;
        }
    }

    public void onInputBottomStatusChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onInputBottomStatusChange();
            }
        }
    }

    public void onKeyboardHeightChanged() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onKeyboardHeightChanged();
            }
        }
    }

    public void onGameRoomChange(GameRoomChange change) {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onGameRoomChange(change);
            }
        }
    }

    public void onLiveHouseRoomChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onLiveHouseRoomChange();
            }
        }
    }

    public void onBlackClick() {

    }

    public void onStartFragmentShowOrHide(boolean isShow) {

    }


    /**
     * A started PK ends the preparing and inviting phases, so both flags are cleared here before
     * forwarding; each child clears its own flags when its onPkStart runs.
     */
    public void onPkStart(PkStatus pkStatus) {
        this.pkStatus = pkStatus;
        setPreparingPk(false);
        setPkInviting(false);
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onPkStart(pkStatus);
            }
        }
    }

    /**
     * Keeps the stop status rather than null, so isPking keeps asking pkStatus and does not fall
     * back to liveListModel.
     */
    public void onPkStop(PkStatus pkStatus) {
        this.pkStatus = pkStatus;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onPkStop(pkStatus);
            }
        }
    }

    public void onConferenceJoin(long uid) {
    }

    public void onConferenceLeave(long uid) {
    }

    public void onPause() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onPause();
            }
        }
    }


    public void onResume() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onResume();
            }
        }
    }


    /**
     * Hides the soft keyboard using the focused view's window token; nothing happens when the
     * input method is inactive, no view has focus or the window is null.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getManager().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && getManager().getContext().getCurrentFocus() != null) {
            if (getManager().getContext().getWindow() != null)
                inputMethodManager.hideSoftInputFromWindow(getManager().getContext().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Judges keyboard visibility by the same three conditions hideKeyboard checks, not by
     * measuring the keyboard.
     */
    public boolean isShowingKeyBoardInput() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getManager().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.isActive() && getManager().getContext().getCurrentFocus() != null && getManager().getContext().getWindow() != null;
    }

    /**
     * A null activity counts as finished, so callers can use this as a guard before touching the
     * activity.
     */
    public boolean isActivityFinished() {
        Activity activity = getManager().getContext();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void setOrientationConfig(int requestedOrientation) {
        getManager().getContext().setRequestedOrientation(requestedOrientation);
    }


    public void onAuthorInfoUpdate() {


        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onAuthorInfoUpdate();
            }
        }
    }

    /**
     * Each child call has its own try, so a failing child is logged and the rest still receive the
     * update.
     */
    public void onCurrentUserInfoUpdate() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                try {
                    child.onCurrentUserInfoUpdate();
                } catch (Exception e) {
                    Logger6.debug("onCurrentUserInfoUpdate error child =   " + child, ",message" + e.getMessage());
                }
            }
        }
    }

    /**
     * Ignores null and a repeat of the same instance, by reference and not equals; a new object
     * with identical contents still propagates. Child failures are printed and do not stop the
     * loop.
     */
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
        if (roomInfoModel != null && this.lastRoomInfoModel != roomInfoModel) {
            this.lastRoomInfoModel = roomInfoModel;
            if (AppUtils.isListNotEmpty(holders)) {
                for (LiveBaseHolder child : holders) {
                    if (child != null) {
                        try {
                            child.setCurrentUserRoomInfo(roomInfoModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public void onStartModifySuccess() {

    }

    /**
     * True for the author's own broadcast and for an author who is in the room as audience.
     */
    public boolean isAuthorInSelfRoom() {
        return isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience();
    }


    /**
     * Only a response with SC_SUCCESS updates the truth-and-dare flag; a failed or null response
     * leaves the previous value, yet every response, null included, is still forwarded.
     */
    public void onRoomInfoResponse(RoomInfoResponse roomInfoResponse) {

        if (roomInfoResponse != null && roomInfoResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            isAllowTruthAndDareFlag = roomInfoResponse.getAllowTruthAndDareFlag();
        }

        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onRoomInfoResponse(roomInfoResponse);
            }
        }
    }

    public void onAuthorProfileResponse() {

    }

    /**
     * Order matters: dialogs are dismissed through roomConfig, release resets state and sets
     * isShowing true, then setShowing(false) marks the holder as ended before children run their
     * own onShowFinish; popups close last.
     */
    public void onShowFinish() {
        if (roomConfig != null) {
            roomConfig.dismissDialogs(getManager());
        }
        release();
        setShowing(false);
        if (AppUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseHolder : holders) {
                if (baseHolder != null) {
                    baseHolder.onShowFinish();
                }
            }
        }
        dismissPopOnShowFinish();
    }

    /**
     * Clears per-room state here and, through the loop, in every child; each child failure is
     * logged so the rest still release. It sets isShowing to true, so a released holder reads as
     * showing until onShowFinish or setShowing changes it.
     */
    public void release() {
        lastRoomInfoModel = null;
        liveListModel = null;
        isShowing = true;
        if (AppUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseHolder : holders) {
                if (baseHolder != null) {
                    try {
                        baseHolder.release();
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }

            }
        }
        pkStatus = null;
        isAllowTruthAndDareFlag = false;
    }

    /**
     * Dialogs go into the roomConfig list that onShowFinish dismisses through dismissDialogs;
     * without a roomConfig the dialog is not tracked.
     */
    public void addDialog(Dialog dialog) {
        if (roomConfig != null) {
            roomConfig.getDialogs().add(dialog);
        }
    }


    public List<View> getUpdateVisiableViews() {
        if (updateVisiableViews == null) {
            updateVisiableViews = new ArrayList<>();
        }
        return updateVisiableViews;
    }

    /**
     * True only if every child, recursively, agrees; with no children it is true. For example, one
     * child returning false anywhere below makes the root return false.
     */
    public boolean canSetOrientationUnspecified() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseHolder : holders) {
                if (!baseHolder.canSetOrientationUnspecified()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isShowingGiftPop() {

        return roomConfig != null && roomConfig.isShowingGiftPop();
    }

    public void onGiftPopVisibilityChanged() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onGiftPopVisibilityChanged();
            }
        }
    }

    /**
     * Hands the new child the current roomConfig, roomInfo and preference before adding it, so it
     * starts with room context; the contains check keeps each holder once, but a repeat add still
     * applies the context and the show flag again.
     */
    public void addHolder(LiveBaseHolder holder) {
        if (holder != null) {
            if (roomConfig != null) {
                holder.setRoomConfig(roomConfig);
            }
            if (roomInfo != null) {
                holder.setRoomInfo(roomInfo);
            }
            if (sharePreference != null) {
                holder.setLiveSharePreference(sharePreference);
            }
            if (holders == null) {
                holders = new ArrayList<>();
            }
            if (!holders.contains(holder)) {
                holders.add(holder);
            }
            holder.setIsShow(isShowOrWatch);
        }
    }

    /**
     * Releases and destroys the child before dropping it from the list; onDestroy also recurses
     * into the child's own children.
     */
    public void removeHolder(LiveBaseHolder holder) {
        if (holder != null) {
            holder.release();
            holder.onDestroy();
            if (holders != null) {
                holders.remove(holder);
            }
        }
    }

    public void setIsShow(boolean isShowOrWatch) {
        this.isShowOrWatch = isShowOrWatch;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setIsShow(isShowOrWatch);
                }
            }
        }
    }


    /**
     * Stores and recurses only; unlike setShowingInputBottom it does not report to BaseLiveDC.
     */
    public void updateShowingInputBottom(boolean showingInputBottom) {
        this.isShowingInputBottom = showingInputBottom;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.updateShowingInputBottom(showingInputBottom);
            }
        }
    }

    /**
     * Stores the game state and forwards it to non-null children; the int values are not
     * interpreted here, and setGameRoomState follows the same pattern.
     */
    public void setGameState(int gameState) {
        this.gameState = gameState;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setGameState(gameState);
                }
            }
        }
    }

    public int getGameState() {
        return gameState;
    }

    public int getGameRoomState() {
        return gameRoomState;
    }

    public void setGameRoomState(int gameRoomState) {
        this.gameRoomState = gameRoomState;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.setGameRoomState(gameRoomState);
                }
            }
        }
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Children handle the change first, then this holder runs onLandscape or onPortrait from the
     * stored orientation, so setOrientation must be called beforehand.
     */
    public void onOrientationChanged() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onOrientationChanged();
            }
        }
        if (isLandscape()) {
            onLandscape();
        } else {
            onPortrait();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onConfigurationChanged(newConfig);
            }
        }
    }

    public boolean isShouldPostInitView() {
        return false;
    }

    public boolean isShowGuiadnHint() {
        return roomConfig != null && roomConfig.isShowGuidanHint();
    }


    //设置方向
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.setOrientation(orientation);
            }
        }
    }

    public boolean canShowPopHint() {
        return !isLandscape();
    }

    public boolean isLandscape() {
        return Configuration.ORIENTATION_LANDSCAPE == orientation;
    }

    /**
     * Portrait maps to VISIBLE and landscape to GONE; the base
     * setViewVisibilityOnOrientationChanged does nothing, so subclasses override it to apply the
     * value.
     */
    public void onPortrait() {
        setViewVisibilityOnOrientationChanged(View.VISIBLE);
    }

    public void onLandscape() {
        setViewVisibilityOnOrientationChanged(View.GONE);
    }

    public void setViewVisibilityOnOrientationChanged(int orientation) {
    }

    /**
     * Updates this holder's registered views before recursing, so parent and child views switch in
     * the same call.
     */
    public void showOrHide(boolean isVisible) {
        this.isVisible = isVisible;
        updateViewVisibility();
        if (AppUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseHolder : holders) {
                baseHolder.showOrHide(isVisible);
            }
        }
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isShouldInitView() {
        return shouldInitView;
    }

    public void setShouldInitView(boolean shouldInitView) {
        this.shouldInitView = shouldInitView;
    }

    /**
     * Each view in updateVisiableViews gets VISIBLE or GONE from isVisible; views are never set to
     * INVISIBLE here.
     */
    public void updateViewVisibility() {

        if (CommonUtils.isListNotEmpty(updateVisiableViews)) {

            for (View view : updateVisiableViews) {
                view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * Plays a downloaded MP4 at the given pixel size. It returns early on an empty URL or when
     * Mp4Animation has no existing file for it; otherwise it makes sure the overlay exists, sizes
     * both the container and the animation view to width by height, and queues the animation with
     * high priority. The listener callbacks are empty.
     */
    public void playNewMp4(String mp4Url, int width, int height) {
        Logger6.info("base live holder playNewMp4 url = " + mp4Url);
        if (TextUtils.isEmpty(mp4Url)) {
            return;
        }


        final File mPureWebpFile = Mp4Animation.getMp4File(mp4Url, false);
        if (mPureWebpFile == null || !mPureWebpFile.exists()) {
            Logger6.info("error:base live holder playNewMp4 url = " + mp4Url + ",file = " + mPureWebpFile);

            return;
        }
        initMp4NewView();

        if (null != flMp4Group && animationView != null) {
            ViewGroup.LayoutParams group = flMp4Group.getLayoutParams();
            group.width = width;
            group.height = height;
            flMp4Group.setLayoutParams(group);

            ViewGroup.LayoutParams surfaceLayoutParams = animationView.getLayoutParams();
            surfaceLayoutParams.width = width;
            surfaceLayoutParams.height = height;
            animationView.setLayoutParams(surfaceLayoutParams);
            animationView.playGiftAnimationHighPriority(new PureWebpAnimation(getManager().getContext(), mPureWebpFile, null, 1, flMp4Group)
                    .setAnimationView(animationView)
                    .addListener(new TaskListener() {
                        @Override
                        public void onComplete(AnimationController animationController) {

                        }

                        @Override
                        public void onStart(AnimationController animationController) {
                        }
                    }));
        }
    }

    /**
     * Inflates the overlay once; because it is inflated without a parent, MATCH_PARENT layout
     * params are set before adding it to liveBottom. If view is null or lacks liveBottom on the
     * first call, the overlay is created but not attached, and later calls do not retry because
     * mp4View is already set.
     */
    public void initMp4NewView() {
        if (mp4View == null) {
            mp4View = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_mp4_ani, null);
            flMp4Group = mp4View.findViewById(R.id.flMp4Group);
            animationView = mp4View.findViewById(R.id.animationView);
            if (view != null) {
                FrameLayout frameLayout = view.findViewById(R.id.liveBottom);
                if (frameLayout != null) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mp4View.setLayoutParams(layoutParams);
                    frameLayout.addView(mp4View);
                }
            }
        }

    }

    /**
     * Prefers the current user's room info and falls back to liveListModel; either source counts
     * permanent live rooms as multi-live. With neither source it returns false.
     */
    public boolean isMultiLiveRoom() {

        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isMultiLive() || getCurrentUserRoomInfo().isPermanentLive();
        } else if (liveListModel != null) {
            return LiveRoomUtils.isMultiLive(liveListModel) || liveListModel.isPermanentLive();
        } else {
            return false;
        }
    }

    /**
     * Unlike the other room-type checks it has a third source, roomInfo, consulted only when the
     * two before it are absent.
     */
    public boolean isVoiceLive() {
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isVoiceLive();
        } else if (liveListModel != null) {
            return LiveRoomUtils.isVoiceLive(liveListModel);
        } else if (roomInfo != null) {
            return roomInfo.isVoiceLive();
        } else {
            return false;
        }
    }

    /**
     * Needs voice style not disabled, a voice room, and any one of the three VoiceStyleConfig
     * styles.
     */
    public boolean isVoiceStyle() {
        return !LiveConfigs.isVoiceStyleDisabled() && isVoiceLive()
                && (VoiceStyleConfig.isFirstStyle() || VoiceStyleConfig.isSecondStyle() || VoiceStyleConfig.isThirdStyle());
    }

    public boolean isVideoSilverGameRoom() {
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isVideoSilverGameRoom();
        } else if (liveListModel != null) {
            return liveListModel.isVideoSilverGameRoom();
        } else {
            return false;
        }
    }

    public boolean isPermanentLive() {
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isPermanentLive();
        } else if (liveListModel != null) {
            return liveListModel.isPermanentLive();
        } else {
            return false;
        }
    }

    public boolean isAvatarLiveRoom() {
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isAvatarLiveRoom();
        } else if (liveListModel != null) {
            return liveListModel.isAvatarLiveRoom();
        } else {
            return false;
        }
    }


    public boolean isChatGptLiveRoom() {
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isChatGptLiveRoom();
        } else if (liveListModel != null) {
            return liveListModel.isChatGptLiveRoom();
        } else {
            return false;
        }
    }

    public boolean isMultiPKing() {
        return RoomInfoManager.INSTANCE.isMultiPking();
    }

    public boolean isMultiPkConnecting() {
        return RoomInfoManager.INSTANCE.isMultiPkConnecting();
    }

    public void onReceiveMultiLiveMsg(LiveMsgModel msg) {
    }

    public void onMultiPkConnectStart() {
    }

    public void onMultiPkConnectStop() {
    }

    public boolean isMultiPkOrConnecting() {
        return RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
    }


    /**
     * pkStatus decides once it is set, even if liveListModel says otherwise; before any PK event
     * the list entry decides.
     */
    public boolean isPking() {
        if (pkStatus != null) {
            return pkStatus.isPking();
        } else {
            return liveListModel != null && liveListModel.isPking();
        }
    }

    /**
     * 是否可以显示红包
     */
    public boolean canSendRedPack() {
        // Blocks red packs only in the final 30 seconds of a running PK: a pkLeftTime of 20000 ms
        // shows the toast and returns false, while 45000 ms or 0 returns true. A PK known only
        // from liveListModel returns true, because pkStatus is null.
        if (isPking()) {
            if (pkStatus != null && pkStatus.getPkLeftTime() > 0 && pkStatus.getPkLeftTime() <= 30 * 1000) {
                getManager().showToastShort(R.string.redpack_in_pk_hint);
                return false;
            }
        }
        return true;

    }


    /**
     * Both avoid checks apply only in landscape; in portrait they are false whatever roomConfig
     * says.
     */
    public boolean isAvoidGift() {
        return roomConfig != null && roomConfig.isAvoidGift() && isLandscape();
    }

    public boolean isAvoidLoudSpeak() {
        return roomConfig != null && roomConfig.isAvoidLoudSpeak() && isLandscape();
    }


    /**
     * Pairs with the ReferenceUtil.retain made at construction, then destroys children
     * recursively; the list itself is not cleared.
     */
    public void onDestroy() {
        if (canRegisterEventBus()) {
            ReferenceUtil.recycle(this);
        }
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    child.onDestroy();
                }
            }
        }
    }

    /**
     * Stores the new room entry and forwards it; it does not reset pkStatus or other per-room
     * state, which release does.
     */
    public void onRoomChange(LiveListModel liveListModel) {

        this.liveListModel = liveListModel;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onRoomChange(liveListModel);
            }
        }

    }


    public boolean isAnyPopShow() {
        if (roomConfig != null && roomConfig.getBaseLiveDC() != null)
            return roomConfig.getBaseLiveDC().isAnyHolderPopShow();
        else
            return false;
    }


    /**
     * True as soon as any child, recursively, wants the press; a child that throws is logged and
     * treated as not wanting it.
     */
    public boolean shouldTakePress() {

        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                if (child != null) {
                    try {
                        if (child.shouldTakePress()) {
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.info("shouldTakePress holder = " + child + ",error = " + e.getMessage());
                    }
                }
            }
        }

        return false;
    }


    /**
     * Writes the flag to roomConfig and asks BaseLiveDC to notify holders; nothing happens while
     * roomConfig is unset.
     */
    public void updateIMListStatus(boolean show) {
        if (roomConfig != null) {
            roomConfig.setShowingIMList(show);
            if (roomConfig.getBaseLiveDC() != null) {
                roomConfig.getBaseLiveDC().notifyIMListStatusChange();
            }
        }
    }

    public boolean isShowingInputBottom() {
        return isShowingInputBottom;
    }

    public boolean isShowIMList() {
        if (roomConfig != null) {
            return roomConfig.isShowingIMList();
        } else {
            return false;
        }
    }

    /**
     * The room id is narrowed from long to int, keeping only its low 32 bits; the rid is the
     * author uid from RoomInfoManager.
     */
    public MallTranslateAction.Request buildTranslateActionnRequest(int opType) {
        MallTranslateAction.Request request = MallTranslateAction.Request.newBuilder().setOpType(opType)
                .setRid(getAuthorUid()).setRoomId((int) RoomInfoManager.INSTANCE.getRoomId())
                .setSysLanguage(LanguageUtils.getSystemLanguage())
                .build();
        return request;
    }

    public boolean isPreparePk() {
        return isPreparingPk;
    }

    public void setPreparingPk(boolean preparingPk) {
        isPreparingPk = preparingPk;
    }

    /**
     * Sets the flag here and in every child; onPkPrepareCancel undoes it the same way, and
     * onPkStart also clears it.
     */
    public void onPkPrepare() {
        isPreparingPk = true;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onPkPrepare();
            }
        }
    }

    public void onPkPrepareCancel() {
        isPreparingPk = false;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder child : holders) {
                child.onPkPrepareCancel();
            }
        }
    }

    /**
     * Returns null when roomConfig or its BaseLiveDC is missing.
     */
    public GiftModel getGiftModelFromDC(long id) {
        if (roomConfig != null && roomConfig.getBaseLiveDC() != null) {
            return roomConfig.getBaseLiveDC().getGiftModelById(id);
        } else {
            return null;
        }
    }

    /**
     * The checks run in a fixed order, so the first match wins: an avatar room that is also
     * permanent live returns 11, not 13. Otherwise the current room info's own scene is used, or 0
     * when there is none.
     */
    public int getGiftScenes() {
        if (isAvatarLiveRoom()) {
            return 11;
        } else if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
            return 12;
        } else if (isPermanentLive()) {
            return 13;
        } else if (isVideoSilverGameRoom()) {
            return 15;
        } else {
            return RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null
                    ? RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().getGiftScene() : 0;
        }
    }

    /**
     * A video silver game room takes its mode from the room type. Voice rooms ask BaseLiveDC first
     * and fall back to the current room info's type; multi-live or normal rooms ask the unity game
     * holder; anything else yields null.
     */
    public LiveRoomGameMode getRoomGameMode() {
        if (RoomInfoManager.isVideoSilverGameRoom()) {
            return LiveRoomGameMode.Modes.getRoomGameMode(RoomInfoManager.getRoomType());
        }
        if (isVoiceLive()) {
            LiveRoomGameMode liveRoomGameMode = null;
            if (getRoomConfig() != null) {
                liveRoomGameMode = getRoomConfig().getBaseLiveDC().getRoomGameMode();
            }
            if (liveRoomGameMode == null && getCurrentUserRoomInfo() != null) {
                liveRoomGameMode = LiveRoomGameMode.Modes.getRoomGameMode(getCurrentUserRoomInfo().getRoomType());
            }
            return liveRoomGameMode;
        } else if (isMultiLiveRoom() || RoomInfoManager.INSTANCE.isNormalLive()) {
            if (getRoomConfig() != null && getRoomConfig().getBaseLiveDC().getUnityGameHolder() != null) {
                return getRoomConfig().getBaseLiveDC().getUnityGameHolder().getVideoRoomGameMode();
            }
            return null;
        } else {
            return null;
        }
    }


    /**
     * The author side opens the chat list; a viewer opens a chat with the room author built from
     * roomInfo, which must be set.
     */
    public void jumpToImChat() {
        if (this.isShowOrWatch) {
            Router.create("router://scheme.ixdevex.module/chat/nc/page/chatlist")
                    .open(getManager().getContext());
        } else {
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(this.roomInfo.getUid());
            userInfo.setAvatar(this.roomInfo.getAvatar());
            userInfo.setUserName(this.roomInfo.getUserName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_USER_INFO", userInfo);
            Router.create("router://scheme.ixdevex.module/chat/nc/page/chatactivity")
                    .addExtras(bundle)
                    .open(getManager().getContext());
        }
    }

    /**
     * The sendMsg overloads wrap obtainMessage and do nothing when there is no manager; the
     * three-argument form passes 0 as arg2.
     */
    public void sendMsg(int messageId, Object object) {
        if (getManager() != null) {
            getManager().sendMessage(getManager().obtainMessage(messageId, object));
        }
    }

    public void sendMsg(int messageId, int arg1, Object object) {
        if (getManager() != null) {
            getManager().sendMessage(getManager().obtainMessage(messageId, arg1, 0, object));
        }
    }

    public void sendMsg(int messageId, int arg1, int arg2, Object object) {
        if (getManager() != null) {
            getManager().sendMessage(getManager().obtainMessage(messageId, arg1, arg2, object));
        }
    }

    public void sendEmptyMsg(int messageId) {
        if (getManager() != null) {
            getManager().sendEmptyMessage(messageId);
        }
    }

    /**
     * Joins the current uid, the author uid, the target uid and the current time in milliseconds
     * with dashes; for example, 7, 8 and 9 give 7-8-9 followed by the millisecond value.
     */
    public String getOrderId(long uid) {

        return LiveConfigs.getCurrentUid() + "-" + roomInfo.getUid() + "-" + uid + "-" +
                System.currentTimeMillis();
    }

    /**
     * The author side reads its own profile code; a viewer uses the room entry's code and falls
     * back to roomConfig when that code is missing or empty.
     */
    public String getAuthorUpliveCode() {
        if (this.isShowOrWatch) {
            return LiveConfigs.getProfileS();
        } else {
            if (liveListModel != null && !TextUtils.isEmpty(liveListModel.getUpliveCode())) {
                return liveListModel.getUpliveCode();
            } else {
                return getRoomConfig().getAuthorUpliveCode();
            }
        }
    }

    public ProfileModel getCurrentAuthorProfile() {
        return roomConfig != null ? roomConfig.getAuthorProfile() : null;
    }


    /**
     * Null only when roomConfig is missing.
     */
    public MediaStateManager getMediaStateManager() {
        return roomConfig != null ? roomConfig.getBaseLiveDC().getMediaStateManager() : null;
    }

    /**
     * Any failure, a missing roomConfig included, is printed and turned into null.
     */
    public List<LiveLianMaiModel> getMultiModels() {
        try {

            return roomConfig.getBaseLiveDC().getLianMaiModels();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Non-positive uids are ignored; the request is posted to the manager as message 4080.
     */
    public void showProfilePop(long uid) {
        if (uid <= 0) {
            return;
        }
        ProfileRequest profileRequest = new ProfileRequest(uid, true, true);
        getManager().sendMessage(getManager().obtainMessage(4080, profileRequest));
    }


    public void showProfilePop(long uid, int fromType) {
        if (uid <= 0) {
            return;
        }
        ProfileRequest profileRequest = new ProfileRequest(uid, true, true);
        profileRequest.setFromType(fromType);
        getManager().sendMessage(getManager().obtainMessage(4080, profileRequest));
    }

    /**
     * Only viewers follow, because the author side returns before logging the event. The
     * statistics event is logged either way, but the follow request goes out only when roomInfo
     * yields a non-zero uid.
     */
    public void followAuthor(int fromType) {

        if (isShowOrWatch) {
            return;
        }
        StatisticsManager.onGlobalEvent(new RequestConfig(getManager().getContext(), "e_fb_subscribe"));
        long uid = 0;
        if (roomInfo != null) {
            uid = roomInfo.getUid();
        }
        if (uid != 0) {
            getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(uid, fromType)));
        }

    }

    public void followAuthor() {
        followAuthor(0);
    }

    public boolean inMultiList(long uid) {
        return roomConfig != null && roomConfig.inMultiList(uid);
    }

    /**
     * True when either the current room info allows it or the last successful room info response
     * did.
     */
    public boolean isAllowTruthAndDareFlag() {

        return (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isAllowTruthAndDareFlag()) || isAllowTruthAndDareFlag;


    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * Author side: false for OBS, avatar and BC rooms, then the shared checks. Viewer side: only
     * an author watching as audience in a room configured for it can PK, and the config alone
     * decides, skipping the checks below. Shared checks: multi-live rooms that are neither voice
     * nor permanent are refused, the current room info must allow starting a PK, and a permanent
     * live room also needs the author-as-audience setting.
     */
    public boolean isAllowPK() {
        if (isShowOrWatch) {
            if (RoomInfoManager.INSTANCE.isOBS()) {
                return false;
            }
            //虚拟人非PK
            if ( isAvatarLiveRoom() || isBCLiveRoom()) {
                return false;
            }
        } else {
            //观众作为主播时，是否支持PK由房间配置决定
            if (RoomInfoManager.INSTANCE.isAuthorAsAudience() && getRoomConfig() != null && getRoomConfig().isAuthorMultiLivingAsAudience()) {
                return getRoomConfig().isAllowPkWhenAuthorAsAudience();
            } else {
                return false;
            }
        }
        if (isMultiLiveRoom() && !isVoiceLive() && !isPermanentLive()) {
            return false;
        }
        if (getCurrentUserRoomInfo() == null || !getCurrentUserRoomInfo().canStartPK()) {
            return false;
        }
        if (isPermanentLive()) {
            return getRoomConfig() != null && getRoomConfig().isAuthorMultiLivingAsAudience();
        }
        return true;
    }

    public boolean isPkInviting() {
        return isPkInviting;
    }

    public void setPkInviting(boolean pkInviting) {
        isPkInviting = pkInviting;
    }

    public boolean isShowingKeyBoard() {
        return roomConfig != null && roomConfig.isShowingKeyBoard();

    }

    public String getAuthorInfo() {
        return " getAuthorUid = " + getAuthorUid() + ",getAuthorUserName = " + getAuthorUserName();
    }

    public boolean isBCLiveRoom(){
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().isBCLiveRoom();
        } else if (liveListModel != null) {
            return liveListModel.isBCLiveRoom();
        } else {
            return false;
        }
    }
    public void setPkStatus(PkStatus pkStatus) {
        this.pkStatus = pkStatus;
    }

    public LiveSharePreference getLiveSharePreference() {
        return this.sharePreference;
    }
}
