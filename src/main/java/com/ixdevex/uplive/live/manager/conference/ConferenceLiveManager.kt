/*
 * Lays out co-streaming video windows in a live room: one large window inside flStream and smaller
 * windows inside flConference, all kept in conferenceMap keyed by uid. Join and leave callbacks
 * decide which area a user goes to, moving whoever was in the main area back into the strip.
 * addVideoViewToMainWindow and addVideoViewToConferenceWindow do the re-parenting, reusing a
 * window already in the map before creating one. Stream, video, volume and profile callbacks only
 * update windows already in the map. release and startPKStreaming empty the map.
 */
package com.ixdevex.uplive.live.manager.conference

import android.view.View
import android.view.ViewGroup

import androidx.collection.LongSparseArray

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.conference.ConferenceWindow
import com.ixdevex.uplive.live.dc.LiveInnerFloatWindowManager
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.ProfileRequest
import com.ixdevex.uplive.live.model.event.RemoteWindowAllDisappearEvent
import com.ixdevex.uplive.live.model.event.RemoteWindowAppearEvent
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle

import unnamed.BubblePopupBuilder
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.ChatMicModel
import unnamed.EventBusUtils
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.Logger6

class ConferenceLiveManager(manager: BaseView, baseLiveDC: BaseLiveDc) : ConferenceBaseManager(manager, baseLiveDC) {
    private val TAG = "ConferenceLiveManager"
    /**
     * Tag used for logs about window swaps, kicks and leaves.
     */
    private val TAG_CONFERENCE = "conference"

    //KEY->uid
    val conferenceMap: LongSparseArray<ConferenceWindow> = LongSparseArray<ConferenceWindow>()

    //连麦区域
    var flConference: ViewGroup? = null

    //主播或者PK区域
    var flStream: ViewGroup? = null

    //主区域当前显示的用户uid
    var mainWindowUid = 0L

    //主区域window
    var mainWindowView: ConferenceWindow? = null

    //主播视频显示控件
    var authorVideoView: View? = null

    //是否显示过切换窗口的引导
    private var isHasShownSwitchWindowHint = false

    /**
     * Shows a one-time tip bubble above view, only when isShowOrWatch is false, own video is on
     * and the room is not a video silver game room. isHasShownSwitchWindowHint limits it to once
     * per manager, and the LiveConfigs flag limits it to once across sessions.
     */
    private fun showSwitchVideoWindowHint(view: View) {
        //当自己被邀请上麦时,
        if (!isShowOrWatch && !isHasShownSwitchWindowHint && baseLiveDC.mediaStateManager.isVideoSwitch() && !RoomInfoManager.isVideoSilverGameRoom()) {
            // Set before the persisted check, so the conditions are not re-checked for this
            // manager even when the tip was already shown earlier.
            isHasShownSwitchWindowHint = true
            if (!LiveConfigs.isShownSwitchVideoWindowHint()) {
                // Posting defers the bubble to the UI queue, after the window just added has gone
                // through layout and has a position to anchor to.
                view.post {
                    BubblePopupBuilder.showBubble(view, R.string.live_switch_video_window_hint, BubbleStyle.ArrowDirection.Down
                        , manager.context.resources.getColor(R.color.live_pop_hint_bg_color)
                        , manager.context.resources.getColor(R.color.live_pop_hint_txt_color)
                    )
                        .setCancelOnLater(3000L)
                    LiveConfigs.setShownSwitchVideoWindowHint(true)
                }
            }
        }
    }

    /**
     * Puts uid's window into flConference at index, clamped to the range 0 to childCount. For
     * example, with 2 children an index of Int.MAX_VALUE becomes 2 (append), and -1 becomes 0. An
     * existing window is first detached from both containers, because a view with a parent cannot
     * be added again.
     */
    fun addVideoViewToConferenceWindow(uid: Long, contentView: View?, index: Int) {
        val isFloatWindowShowing = LiveInnerFloatWindowManager.isFloatWindowShowing
        Logger6.d(TAG, "addVideoViewToConferenceWindow uid $uid, isFloatWindowShowing=$isFloatWindowShowing")
        var conferenceWindow = conferenceMap[uid]
        if (conferenceWindow != null) {
            flConference?.removeView(conferenceWindow)
            // flStream is dereferenced with !! here, so it must be set whenever uid already has a
            // window.
            flStream!!.removeView(conferenceWindow)
        } else {
            conferenceWindow = ConferenceWindow(manager.context)
        }

        // While the inner float window is showing, the window keeps whatever content it had
        // before.
        if (!isFloatWindowShowing && contentView != null) {
            conferenceWindow!!.setContentView(contentView)
        }
        val authorUid: Long = this.authorUid
        val showOrWatch = isShowOrWatch
        // The kick-out button is offered only when isShowOrWatch is true, and never on the
        // author's window.
        conferenceWindow!!.setIsShowKickOutBtn(showOrWatch && uid != authorUid)
        // The window stores uid as Int, and the listener callbacks convert it back with toLong.
        conferenceWindow!!.uid = uid.toInt()
        conferenceWindow!!.setKickoutClickListener(object : ConferenceWindow.ConferenceListener {
            // Kicking acts only when isShowOrWatch is true; otherwise the tap is ignored.
            override fun doKickOut(integer: Int) {
                if (isShowOrWatch) {
                    baseLiveDC.kickUserIfAudience(integer)
                    Logger6.d(TAG_CONFERENCE, "kick out 主动主动踢出普通连麦用户 uid=$integer${getAuthorInfo()}")
                }
            }

            // With isShowOrWatch, a tap opens the user's profile through message 4080. Otherwise
            // the tapped small window and the main window swap places: the previous main user
            // takes the slot the tapped one left. For example, tapping the child at index 1
            // re-inserts the old main user at index 1.
            override fun onItemClick(uid: Int) {
                if (isShowOrWatch) {
                    manager.sendMessage(
                            manager.obtainMessage(
                                4080
                                    , ProfileRequest(uid.toLong(), true, true)
                            )
                    )
                    return
                }
                //观众则直接切换,  主播不同处理
                if (RoomInfoManager.isVideoSilverGameRoom()) {
                    return
                }
                // If the tapped window is not a child of flConference, removeIndex stays -1, and
                // the clamp turns it into 0, so the old main user goes to the front.
                val removeIndex = conferenceMap[uid.toLong()]?.let { window ->
                    val removeIndex = flConference?.indexOfChild(window) ?: -1
                    if (removeIndex != -1) flConference?.removeView(window)
                    return@let removeIndex
                } ?: -1

                mainWindowView?.let { addVideoViewToConferenceWindow(mainWindowUid, it.contenView, removeIndex) }
                Logger6.d(TAG_CONFERENCE, "onItemClick 当前大窗显示的用户为：" + mainWindowUid + ", 将该用户切为小窗显示")
                // contentView is the parameter captured when this listener was set, not
                // necessarily the tapped window's current content.
                addVideoViewToMainWindow(uid.toLong(), contentView)
                Logger6.d(TAG_CONFERENCE, "onItemClick 点击了小窗连麦用户 uid=$uid, 将该用户切为大窗口显示")
            }
        })
        // addView throws if the window still has a parent. The exception is only printed, and the
        // map entry below is still written.
        try {
            val targetIndex = Math.max(0, Math.min(flConference?.childCount ?: 0, index))
            Logger6.d(TAG_CONFERENCE, "onItemClick targetIndex =$targetIndex, windowIndex = $index")
            // Before the first layout pass width is 0, so measuredWidth is tried. It can still be
            // 0 if neither is known yet.
            var width = flConference?.width ?: 0
            if (width == 0) {
                width = flConference?.measuredWidth ?: 0
            }
            conferenceWindow!!.showInConferenceLayout(width)
            flConference?.addView(conferenceWindow, targetIndex)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        conferenceMap.put(uid, conferenceWindow)
        // The switch tip is considered once the current user is co-streaming or the conference
        // user set has at least two users.
        if (isMeConferencing() || baseLiveDC.getConferenceUserSet().size >= 2) {
            showSwitchVideoWindowHint(conferenceWindow)
        }
    }

    /**
     * True only outside multi-live and PK rooms, when the current uid has a window in
     * conferenceMap or, as a viewer, occupies the main window. The placeholder windows cached by
     * onUserJoin also count as map entries.
     */
    fun isMeConferencing(): Boolean {
        if (!RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isPking()) {
            if (conferenceMap.containsKey(LiveConfigs.getCurrentUid())) {
                return true
            }
            if (!isShowOrWatch && mainWindowUid == LiveConfigs.getCurrentUid()) {
                Logger6.d(TAG, "isMeConferencing.这里理论上不会走到,作为观众，自己在大屏上")
                return true
            }
        }
        return false
    }

    /**
     * Applies a profile to the matching window, using the avatar URL with the "_300_300" suffix. A
     * null model, or one with no window, is dropped and not kept for later.
     */
    fun onProfileNewResponse(model: ProfileModel?) {
        model?.let { profileModel ->
            val window = conferenceMap[profileModel.getUidLong()]
            Logger6.d(TAG, "onProfileNewResponse.window=$window,uid=${profileModel.getUid()}")
            window?.let {
                val chatMicModel = ChatMicModel().apply {
                    setChead(ImageUrlUtils.appendSuffix(model.avatar, "_300_300"))
                    setCuid(profileModel.getUid().toLong())
                    setCname(profileModel.username)
                    setUpliveCode(profileModel.upliveCode)
                    // Admin state comes from RoomInfoManager, not from this manager's
                    // isShowOrWatch.
                    setCisAdmin(RoomInfoManager.isShowOrWatch)
                }
                it.setUserModel(chatMicModel)
            }
        }
    }

    /**
     * Voice background levels are 0 when voice is off and 1 when it is on. onVolumeDetect raises
     * it to 2 when the volume is loud.
     */
    fun onStreamStateChange(uid: Long, isVideoOn: Boolean, isVoiceOn: Boolean) {
        // 远端用户操作完摄像头（或麦克风）后，返回的最新流状态通知。
        val conferenceWindow = conferenceMap[uid]
        conferenceWindow?.let {
            if (isVideoOn) {
                it.hideAnimLayout()
            } else {
                it.showAnimLayout()
            }
            it.setMute(!isVoiceOn)
            it.setVoiceBackground(if(isVoiceOn)1 else 0)
            if(!isVoiceOn) {
                it.hideVoiceAnim()
            }
        }
    }

    /**
     * For a remote uid there are three cases. If the current user is co-streaming, the uid goes to
     * the strip. If the uid is the author, the author goes to the main window. Anyone else goes to
     * the strip at the position the lian mai holder reports. Afterwards every uid is guaranteed a
     * map entry, and the current user's window gets local profile and media state.
     */
    fun onUserJoin(uid: Long, contentView: View?) {
        if (uid != LiveConfigs.getCurrentUid()) {
            val meConferencing = isMeConferencing()
            if (meConferencing) {
                //自己在麦上，添加的LayView一定是小窗
                val remove = removeUidViewFromConference(uid)
                Logger6.d(TAG, "onUserJoin 自己在麦上，添加到小窗 uid " + uid + ",提前移除=" + remove + "，inMap=" + conferenceMap[uid])
                addVideoViewToConferenceWindow(uid, contentView, Int.MAX_VALUE)
            } else if (RoomInfoManager.getAuthorUid() == uid) {
                Logger6.d(TAG, "onUserJoin 自己不在麦上，将主播添加到主界面 authorUid " + uid)
                // The guest currently in the main window is moved to the strip first, because
                // addVideoViewToMainWindow clears flStream without relocating the old window.
                if (mainWindowUid > 0 && mainWindowView != null) {
                    val dc = baseLiveDC.liveLianMaiHolder
                    // A null holder or an index of 0 is treated as unknown and turned into
                    // Int.MAX_VALUE, which appends to the end.
                    val userIndexById = dc?.getUserIndexById(mainWindowUid) ?: 0
                    Logger6.d(TAG, "onUserJoin 主播上麦，将大窗嘉宾添加到小窗 mainWindowUid " + mainWindowUid + ", index=" + userIndexById)
                    addVideoViewToConferenceWindow(mainWindowUid, mainWindowView?.contenView, if (userIndexById != 0) userIndexById else Int.MAX_VALUE)
                }
                addVideoViewToMainWindow(uid, contentView)
            } else {
                val dc = baseLiveDC.liveLianMaiHolder
                val userIndexById = dc?.getUserIndexById(uid) ?: 0
                Logger6.d(TAG, "onUserJoin 自己不在麦上，将嘉宾添加到小窗 uid $uid, index=$userIndexById")
                addVideoViewToConferenceWindow(uid, contentView, if (userIndexById != 0) userIndexById else Int.MAX_VALUE)
            }
            // The event carries the current size of the conference user set.
            EventBusUtils.release(RemoteWindowAppearEvent(baseLiveDC.getConferenceUserSet().size))

            //图层处理
            baseLiveDC.liveLianMaiHolder?.onUserJoin(uid.toInt(), contentView)

            // The author's cached profile is applied only when its uid matches. Otherwise the
            // profile is left to arrive later. Other users are requested through message 4080.
            if (uid == baseLiveDC.authorUid) {
                if (baseLiveDC.authorProfile != null) {
                    val authorProfile = baseLiveDC.authorProfile.uid
                    if (authorProfile != null && authorProfile.toLong() == uid) {
                        Logger6.d(TAG, "onUserJoin 主播profile 无需单独请求,使用缓存")
                        onProfileNewResponse(baseLiveDC.authorProfile)
                    } else {
                        Logger6.d(TAG, "onUserJoin 主播profile 无需单独请求,等待返回")
                    }
                } else {
                    Logger6.d(TAG, "onUserJoin 主播profile 无需单独请求,等待返回")
                }
            } else {
                manager.sendMessage(
                        manager.obtainMessage(
                                4080, ProfileRequest(uid, false, false)
                        )
                )
            }
            Logger6.d(TAG, "onUserJoin 普通直播间连麦 uid $uid${getAuthorInfo()}")
        } else {
            //图层处理
            baseLiveDC.liveLianMaiHolder?.onUserJoin(uid.toInt(), contentView)
            // The current user's own camera: an existing window only has its content refreshed.
            // Without a window, the current user takes the main window.
            if (conferenceMap.containsKey(uid) && conferenceMap[uid] != null) {
                Logger6.d(TAG, "onUserJoin 本人打开摄像头,显示预览")
                if (!LiveInnerFloatWindowManager.isFloatWindowShowing) {
                    conferenceMap[uid]!!.setContentView(contentView)
                }
                conferenceMap[uid]!!.hideAnimLayout()
            } else {
                Logger6.d(TAG, "onUserJoin 本人打开摄像头,添加到大窗口")
                addVideoViewToMainWindow(uid, contentView)
            }
        }
        // A window can still be missing here, for example when flStream is null and
        // addVideoViewToMainWindow did nothing. A detached placeholder with prepared content is
        // then cached so later callbacks find it.
        var conferenceWindow = conferenceMap[uid]
        if (conferenceWindow == null) {
            Logger6.d(TAG, "onUserJoin.缓存数据uid=$uid")
            //说明还没有这个用户,缓存
            conferenceWindow = ConferenceWindow(manager.context).apply {
                setContentViewPrepare(contentView)
                setIsShowKickOutBtn(isShowOrWatch && uid != RoomInfoManager.getAuthorUid())
                this.uid = uid.toInt()
            }
            conferenceMap.put(uid, conferenceWindow)
        }
        if (uid == LiveConfigs.getCurrentUid()) {
            ChatMicModel().apply {
                cuid = uid
                chead = LiveConfigs.getUserIcon()
                cname = LiveConfigs.getUserNickname()
                cisAdmin = isShowOrWatch
                setUpliveCode(LiveConfigs.getProfileS())
            }.also {
                conferenceWindow!!.setUserModel(it)
            }
            // The animation layout covers the window while the current user's video is off.
            if (baseLiveDC.mediaStateManager.isVideoSwitch()) {
                conferenceWindow!!.hideAnimLayout()
            } else {
                conferenceWindow!!.showAnimLayout()
            }
            conferenceWindow!!.setMute(!baseLiveDC.mediaStateManager.isVoiceSwitch())
            conferenceWindow!!.setVoiceBackground(if (baseLiveDC.mediaStateManager.isVoiceSwitch()) 1 else 0)
        }
    }

    /**
     * For a uid in the map that holds the main window, a replacement is chosen. If the current
     * user left, the author takes the main window. Otherwise the current user's window does. If
     * the current user has none, the map is scanned and the author is preferred. For example, with
     * remaining keys {7, 9}, where 9 is the author, 7 is picked and then replaced by 9. Keys of a
     * LongSparseArray are in ascending order.
     */
    fun onUserLeave(uid: Long) {
        val removedWindow = conferenceMap[uid]
        if (removedWindow != null) {
            //说明在麦上的主播或者观众或者房主离开, 无论如何都需要将window从接口移除
            val ownerIds: Long = authorUid
            if (uid == mainWindowUid) {
                //正在大窗显示的用户离开, 需要重新选择大窗显示的用户
                mainWindowUid = 0
                mainWindowView = null
                var currentUid = LiveConfigs.getCurrentUid()
                if (uid == currentUid) {
                    val authorWindow = conferenceMap[ownerIds]
                    authorWindow?.let {
                        flConference?.removeView(it)
                        addVideoViewToMainWindow(ownerIds.toInt().toLong(), it.contenView)
                        Logger6.d(TAG_CONFERENCE, "onUserLeave 当前用户正在大窗显示 uid=$uid, 把主播view还原回大窗, 主播id: $ownerIds")
                    } ?: Logger6.d(TAG_CONFERENCE, "onUserLeave 当前用户正在大窗显示 uid=$uid, authorWindow == null, 主播id: $ownerIds")
                } else {
                    //离开的不是自己, 需要把自己放在主窗口
                    var curUserWindow = conferenceMap[currentUid]
                    //自己不在麦上, 找一下其余还在麦上的用户, 优先房主, 放大显示
                    if (curUserWindow == null) {
                        Logger6.d(TAG_CONFERENCE, "onUserLeave 正在大窗显示的用户 uid=" + uid + ", 关闭了视频, 当前用户id:  " + currentUid)
                        // The leaving uid is still in the map until the remove below, which is why
                        // the scan skips it.
                        val size = conferenceMap.size()
                        for (i in 0 until size) {
                            if (conferenceMap.keyAt(i) != uid && conferenceMap.valueAt(i) != null) {
                                currentUid = conferenceMap.keyAt(i)
                                curUserWindow = conferenceMap.valueAt(i)
                                Logger6.d(TAG_CONFERENCE, "onUserLeave 正在大窗显示的用户 uid=" + uid + ", 寻找到打开了视频的用户id:  " + currentUid + "， 是否是房主=" + (currentUid == authorUid))
                                if (currentUid == authorUid) {
                                    break
                                }
                            }
                        }
                    }
                    curUserWindow?.let {
                        flConference?.removeView(it)
                        addVideoViewToMainWindow(currentUid.toInt().toLong(), it.contenView)
                        Logger6.d(TAG_CONFERENCE, "onUserLeave 正在大窗显示的用户 uid=$uid, 把当前用户view还原回大窗, 当前用户id:  $currentUid")
                    } ?: Logger6.d(TAG_CONFERENCE, "onUserLeave 正在大窗显示的用户 uid=" + uid + ", curUserWindow == null, 当前用户id: " + currentUid)
                }
            } else {
                Logger6.d(TAG_CONFERENCE, "onUserLeave uid=$uid,removedWindow=$removedWindow")
                flConference?.removeView(removedWindow)
            }
            conferenceMap.remove(uid)
            Logger6.d(TAG_CONFERENCE, "onUserLeave uid=" + uid + ",conferenceMap.size=" + conferenceMap.size())
            // && binds tighter than ||. The cleanup runs when only the author remains, or when the
            // map is empty.
            if (conferenceMap.size() == 1 && conferenceMap.containsKey(ownerIds) || conferenceMap.size() == 0) {
                if (isShowOrWatch) {
                    Logger6.d(TAG_CONFERENCE, "onUserLeave 房主即为本人，无其他人了,清空连麦列表")
                    conferenceMap.clear()
                    flConference?.removeAllViews()
                } else if (mainWindowUid == LiveConfigs.getCurrentUid()) {
                    //说明作为观众，自己还在麦上不做任何处理
                    Logger6.d(TAG_CONFERENCE, "onUserLeave 作为观众，自己还在麦上，无操作")
                } else {
                    Logger6.d(TAG_CONFERENCE, "onUserLeave  作为观众，无其他人了,清空连麦列表")
                    // A viewer clears all windows, including flStream, only in CDN mode with room
                    // info present.
                    if (RoomInfoManager.currentUserRoomInfo != null && baseLiveDC.isCdnMode()) {
                        Logger6.d(TAG_CONFERENCE, "onUserLeave  作为观众，无其他人了,CDN模式清空播放界面，防止遮挡IJK")
                        conferenceMap.clear()
                        flConference?.removeAllViews()
                        flStream?.removeAllViews()
                    }
                }
            }
            Logger6.d(TAG_CONFERENCE, "onUserLeave conferenceMap.size = " + conferenceMap.size())
        } else if (uid == LiveConfigs.getCurrentUid() && uid == mainWindowUid) {
            mainWindowUid = 0
            mainWindowView = null
            //当前用户正在大窗预览时离开, 把主播view还原回大窗
            val authorWindow = conferenceMap[authorUid]
            authorWindow?.let {
                flConference?.removeView(it)
                addVideoViewToMainWindow(authorUid.toInt().toLong(), it.contenView)
                Logger6.d(TAG_CONFERENCE, "onUserLeave 当前用户正在大窗预览 uid=$uid, 把主播view还原回大窗, 主播id: $authorUid")
            } ?: Logger6.d(TAG_CONFERENCE, "onUserLeave 当前用户正在大窗预览 uid=$uid, authorWindow == null, 主播id: $authorUid")
        } else {
            // For any other uid, a stray strip view with that uid is removed.
            val remove = removeUidViewFromConference(uid)
            Logger6.d(TAG_CONFERENCE, "onUserLeave 出错了 uid=$uid,修正结果=$remove")
        }
        // Fires after every leave while the conference user set has fewer than 3 users.
        if (baseLiveDC.getConferenceUserSet().size < 3) {
            EventBusUtils.release(RemoteWindowAllDisappearEvent())
        }
    }

    /**
     * Updates only the animation layout; mute state and voice background are left as they are.
     */
    fun onVideoChange(uid: Long, openCamera: Boolean) {
        val conferenceWindow = conferenceMap[uid]
        conferenceWindow?.let {
            Logger6.d(TAG, "onVideoChange.uid=$uid,openCamera=$openCamera,conferenceWindow=$conferenceWindow")
            if (openCamera) {
                it.hideAnimLayout()
            } else {
                it.showAnimLayout()
            }
        }
    }

    /**
     * A volume above 10.0f counts as loud. The voice animation runs only while the animation
     * layout shows and the window is unmuted. For example, a volume of 12 while unmuted starts the
     * animation and sets background 2, and a volume of 5 hides it and sets 1. Muted windows keep
     * their background.
     */
    fun onVolumeDetect(uid: Long, volume: Float) {
        val conferenceWindow = conferenceMap[uid]
        conferenceWindow?.let {
            val isLoud = volume > 10.0f
            if (it.isAnimLayoutShowing()) {
                if (isLoud) {
                    if (!it.isMute()) {
                        it.startVoiceAnim()
                    } else {
                        it.hideVoiceAnim()
                    }
                } else {
                    it.hideVoiceAnim()
                }
            }
            if (!it.isMute()) {
                if (isLoud) {
                    it.setVoiceBackground(2)
                } else {
                    it.setVoiceBackground(1)
                }
            }
        }
    }

    /**
     * Stops every voice animation before clearing the map. Views already in flConference and
     * flStream stay attached, and both container references are kept.
     */
    override fun release() {
        Logger6.f(TAG, "release")
        mainWindowView = null
        mainWindowUid = 0
        authorVideoView = null
        var i = 0
        val size = conferenceMap.size()
        while (i < size) {
            val conferenceWindow = conferenceMap.valueAt(i)
            conferenceWindow?.hideVoiceAnim()
            i++
        }
        conferenceMap.clear()
        baseLiveDC.liveLianMaiHolder?.release()
    }

    /**
     * Makes uid's window the only child of flStream and records it as mainWindowUid and
     * mainWindowView. It does nothing when flStream is null, or when contentView is already
     * flStream's first child.
     */
    fun addVideoViewToMainWindow(uid: Long, contentView: View?) {
        val isFloatWindowShowing = LiveInnerFloatWindowManager.isFloatWindowShowing
        Logger6.d(TAG, "addVideoViewToMainWindow uid $uid, isFloatWindowShowing=$isFloatWindowShowing")
        if (flStream != null) {
            val childCount = flStream!!.childCount
            if (childCount != 0) {
                val childAt = flStream!!.getChildAt(0)
                if (contentView == childAt) {
                    return
                }
            }
            var mainWindow: ConferenceWindow? = conferenceMap[uid]
            if (mainWindow != null) {
                flConference?.removeView(mainWindow)
                flStream!!.removeView(mainWindow)
            } else {
                mainWindow = ConferenceWindow(manager.context)
            }
            if (!isFloatWindowShowing && contentView != null) {
                mainWindow.setContentView(contentView)
            }
            // Removing all views takes the previous main window off screen, but its map entry
            // remains. Callers move it to the strip beforehand when it must stay visible.
            flStream!!.removeAllViews()
            val isShowKickOutBtn: Boolean = isShowOrWatch && uid != authorUid
            mainWindow.setIsShowKickOutBtn(isShowKickOutBtn)
            mainWindow.uid = uid.toInt()
            mainWindow.showInMainLayout()
            conferenceMap.put(uid, mainWindow)
            flStream!!.addView(mainWindow)
            mainWindowUid = uid
            mainWindowView = mainWindow
            Logger6.d(TAG, "onUserJoin 普通直播间 uid " + uid + getAuthorInfo() + " mainWindowView=" + mainWindowView + " contentView=" + contentView)
        }
    }

    /**
     * Removes and returns the first flConference child whose uid matches, leaving conferenceMap
     * untouched. Every child must be a ConferenceWindow or the cast throws. It returns null when
     * no child matches.
     */
    fun removeUidViewFromConference(uid: Long): ConferenceWindow? {
        val childCount = flConference?.childCount ?: 0
        if (childCount != 0) {
            for (i in 0 until childCount) {
                val child = flConference?.getChildAt(i)
                val child1 = child as ConferenceWindow?
                if (child1 != null && child1.uid.toLong() == uid) {
                    flConference?.removeView(child1)
                    return child1
                }
            }
        }
        return null
    }

    /**
     * Empties the map and both containers. mainWindowUid and mainWindowView keep their values.
     */
    fun startPKStreaming() {
        if (conferenceMap.size() > 0) {
            conferenceMap.clear()
        }
        flConference?.removeAllViews()
        flStream?.removeAllViews()
    }

    /**
     * Applies a ready model to the window for its cuid. A null model, or one with no window, is
     * ignored.
     */
    fun addUserInfo(mo: ChatMicModel?) {
        mo?.let {
            val window = conferenceMap[it.cuid]
            Logger6.d(TAG, "addUserInfo.window=$window,uid=${it.cuid}")
            window?.setUserModel(it)
        }
    }
}
