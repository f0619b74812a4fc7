/*
 * Sets up the floating window for a voice room and hands the room's audio playback to the
 * conference object in LiveRoomUtils.floatWindowModel. initView inflates a square layout holding
 * the anchor avatar and a looping circle animation, and destroy releases that animation after the
 * base cleanup. loadData stops LivePlayerDelegate, shows the avatar only if initView has already
 * found the cover view, and then takes one of two paths. An audio PK plays remote streams
 * directly; otherwise StreamInfoModel entries are built and finished by setConferenceUsers on
 * TaskExecutor. Both paths install a ConferenceListener that writes joining uids into anchor slots
 * whose uid is 0.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.FloatAnchorModel
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.widget.CircleAniView
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ConferenceListener
import unnamed.ImageUrlUtils
import unnamed.LiveRoomUtils
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

class VoiceFloatHolder(context: Context) : BaseFloatHolder(context) {
    val tag = "VoiceFloatHolder"
    /**
     * Set in initView and released in destroy. It stays null if the layout has no
     * sdVoiceSpeakingAni view.
     */
    var sdVoiceSpeakingAni: CircleAniView? = null
    /**
     * Found in initView. loadData writes the avatar into it, so calling loadData before initView
     * leaves the avatar unset.
     */
    private var cover: PPImageView? = null

    /**
     * The base class is destroyed first, and then the animation started in initView is released.
     */
    override fun destroy() {
        super.destroy()
        sdVoiceSpeakingAni?.release()
        Logger.d(tag, "release")
    }

    override fun initView(parent: ViewGroup) {
        floatWindowWidth = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_voice_width)
        floatWindowWidth = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_voice_width)
        // Height also reads float_window_voice_width, so the window is square.
        floatWindowHeight = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_voice_width)

        // With attachToRoot false the view is not added to parent here; parent only supplies
        // layout params during inflation.
        rootViewGroup = LayoutInflater.from(context).inflate(R.layout.float_window_voice, parent, false) as ViewGroup
        cover = rootViewGroup?.findViewById(R.id.cover)
        sdVoiceSpeakingAni = rootViewGroup?.findViewById(R.id.sdVoiceSpeakingAni)
        // These values go to CircleAniView unchanged: four circles, a refresh time of 40 and a
        // circle spacing of 500.
        sdVoiceSpeakingAni?.setCircleCount(4)
        sdVoiceSpeakingAni?.setRefreshTime(40)
        sdVoiceSpeakingAni?.setCircleSpaceTime(500)
        sdVoiceSpeakingAni?.setMaxRadiusByCircleCount(true)
        sdVoiceSpeakingAni?.setShowType(CircleAniView.ShowType.STROKE)
        // The start radius is half of PixelUtils.dip2px(context, 60f).
        sdVoiceSpeakingAni?.setStartRadius(PixelUtils.dip2px(context, 60f) / 2)
        // If resources cannot be reached, the color falls back to 0.
        sdVoiceSpeakingAni?.setColor(context?.resources?.getColor(R.color.multi_circle_color) ?: 0)
        // The animation starts as soon as the view is built. Nothing here ties it to who is
        // speaking.
        sdVoiceSpeakingAni?.startAnimation()
    }

    override fun loadData() {
        Logger.d(tag, "loadData.conferenceSdkName=${LiveRoomUtils.floatWindowModel.conference?.getSDKName()}, anchorSize=${LiveRoomUtils.floatWindowModel.anchorList.size}, isPk=${LiveRoomUtils.floatWindowModel.isAudioPk}" +
                ",isAnchorSeatControl=" + LiveRoomUtils.floatWindowModel.conference?.streamParams?.isAnchorSeatControl)
        // Uses the first anchor with a non-empty avatar, otherwise the room list avatar. For
        // anchors with avatars "" and "a.jpg", "a.jpg" is chosen.
        var avatar: String? = LiveRoomUtils.floatWindowModel.anchorList.firstOrNull { !TextUtils.isEmpty(it.avatar) }?.avatar ?: LiveRoomUtils.floatWindowModel.liveListModel?.avatar
        if (!TextUtils.isEmpty(avatar)) {
            cover?.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_300_300"))
        }
        // The creator returns null for every request, so this window creates no texture views.
        LiveRoomUtils.floatWindowModel.conference?.setTextureViewCreatorListener { _, _ -> null }

        // The PK path plays streams itself. The non-PK path hands a user list to the conference
        // instead.
        if (LiveRoomUtils.floatWindowModel.isAudioPk) {
            LivePlayerDelegate.stop()
            // Only the first anchor decides this. An empty list gives false.
            val isFastLive: Boolean = LiveRoomUtils.floatWindowModel.anchorList.size > 0 && LiveRoomUtils.floatWindowModel.anchorList[0].isFastLive
            // The direct-play branch is taken for a non-fast-live type when the first anchor is
            // fast live, or when the type is neither position nor indexed play. Inside it, streams
            // play only when isFastLive is true. For example, a plain type with a non-fast first
            // anchor enters the branch but plays nothing.
            if (!LiveTypeUtils.isFastLiveType(LiveRoomUtils.floatWindowModel.liveType) && (isFastLive || (!LiveTypeUtils.isPositionPlayType(LiveRoomUtils.floatWindowModel.liveType) && !LiveTypeUtils.isIndexedPlayType(LiveRoomUtils.floatWindowModel.liveType)))) {
                Logger.d(tag, "loadData.playRemoteStream isFastLive = " + isFastLive)
                if (isFastLive) {
                    // Every anchor is played with the first anchor's isFastLive value, which is
                    // true here.
                    for (model: FloatAnchorModel in LiveRoomUtils.floatWindowModel.anchorList) {
                        val uid: Int = model.uid.toInt()
                        val streamUrl = model.httpFlvUrl
                        val fastUrl = model.fastLiveUrl
                        val streamId = model.streamId
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(uid, streamId, streamUrl, isFastLive, fastUrl)
                    }
                }
            } else {
                // Only anchors at positions 0 and 1 are played, each only if its streamId is
                // non-null. Any further anchors are ignored on this path.
                if (LiveRoomUtils.floatWindowModel.anchorList.size > 0 && LiveRoomUtils.floatWindowModel.anchorList[0].streamId != null) {
                    val uid: Int = LiveRoomUtils.floatWindowModel.anchorList[0].uid.toInt()
                    val streamId = LiveRoomUtils.floatWindowModel.anchorList[0].streamId
                    val streamUrl = LiveRoomUtils.floatWindowModel.anchorList[0].httpFlvUrl
                    val fastUrl = LiveRoomUtils.floatWindowModel.anchorList[0].fastLiveUrl
                    Logger.d(tag, "playRemoteStream.position=0.uid=$uid,streamId=$streamId,isFastLive=$isFastLive,httpFlvUrl=$streamUrl,fastUrl=$fastUrl")
                    // Fast-live room types also pass the fast flag and fast url. Other types use
                    // the three-argument call.
                    if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.floatWindowModel.liveType)) {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(uid, streamId, streamUrl, isFastLive, fastUrl)
                    } else {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(uid, streamId, streamUrl)
                    }
                }
                if (LiveRoomUtils.floatWindowModel.anchorList.size > 1 && LiveRoomUtils.floatWindowModel.anchorList[1].streamId != null) {
                    val uid: Int = LiveRoomUtils.floatWindowModel.anchorList[1].uid.toInt()
                    val streamId = LiveRoomUtils.floatWindowModel.anchorList[1].streamId
                    val streamUrl = LiveRoomUtils.floatWindowModel.anchorList[1].httpFlvUrl
                    val fastUrl = LiveRoomUtils.floatWindowModel.anchorList[1].fastLiveUrl
                    Logger.d(tag, "playRemoteStream.position=1.uid=$uid,streamId=$streamId,isFastLive=$isFastLive,httpFlvUrl=$streamUrl,fastUrl=$fastUrl")
                    if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.floatWindowModel.liveType)) {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(uid, streamId, streamUrl, isFastLive, fastUrl)
                    } else {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(uid, streamId, streamUrl)
                    }
                }
            }

            // In the PK path every callback only logs except onUserJoin. Leaving users keep their
            // slot here, unlike the non-PK listener.
            LiveRoomUtils.floatWindowModel.conference?.setConferenceListener(object : ConferenceListener {
                override fun onAuthError() {
                    Logger.d(tag, "onAuthError")
                }

                override fun onConferenceJoinError() {
                    Logger.d(tag, "onConferenceJoinError")
                }

                override fun onConferenceJoinSuccess() {
                    Logger.d(tag, "onConferenceJoinSuccess")
                }

                override fun onConferencePublishFailed() {
                    Logger.d(tag, "onConferencePublishFailed")
                }

                override fun onKickedByHost() {
                    Logger.d(tag, "onKickedByHost")
                }

                override fun onUserJoin(uid: Int, contentView: View?) {
                    val isAnchor: Boolean = LiveRoomUtils.floatWindowModel.anchorList.any { it.uid.toInt() == uid }
                    Logger.d(tag, "onUserJoin.uid=" + uid + ",contentView=" + contentView + ", already=" + isAnchor)
                    if (!isAnchor) {
                        // A uid not yet in the list takes the first slot whose uid is 0. For slots
                        // [0, 0], uid 7 fills the first slot. If no slot is 0, the join is only
                        // logged.
                        LiveRoomUtils.floatWindowModel.anchorList.firstOrNull { it.uid ==  0L }?.apply {
                            this.uid = uid.toLong()
                        }
                    }
                }

                override fun onUserLeave(uid: Int) {
                    Logger.d(tag, "onUserLeave.uid=" + uid)
                }

                // Every uid is reported at index 0.
                override fun getConferenceUserIndex(uid: Int): Int {
                    Logger.d(tag, "getConferenceUserIndex.uid=" + uid)
                    return 0
                }
            })
        } else {
            // A PK still running on the conference is stopped before the non-PK setup.
            if (LiveRoomUtils.floatWindowModel.conference?.isPking == true) {
                LiveRoomUtils.floatWindowModel.conference?.stopPK()
            }
            // Player playback is stopped so that audio comes only through the conference.
            LivePlayerDelegate.stop()
            LiveRoomUtils.floatWindowModel.conference?.setConferenceListener(object : ConferenceListener {
                override fun onAuthError() {
                    Logger.d(tag, "onAuthError")
                }

                override fun onConferenceJoinError() {
                    Logger.d(tag, "onConferenceJoinError")
                }

                override fun onConferenceJoinSuccess() {
                    Logger.d(tag, "onConferenceJoinSuccess")
                }

                override fun onConferencePublishFailed() {
                    Logger.d(tag, "onConferencePublishFailed")
                }

                override fun onKickedByHost() {
                    Logger.d(tag, "onKickedByHost")
                }

                override fun onUserJoin(uid: Int, contentView: View?) {
                    val isAnchor: Boolean = LiveRoomUtils.floatWindowModel.anchorList.any { it.uid.toInt() == uid }
                    Logger.d(tag, "onUserJoin.uid=" + uid + ",contentView=" + contentView + ", already=" + isAnchor)
                    if (!isAnchor) {
                        LiveRoomUtils.floatWindowModel.anchorList.firstOrNull { it.uid ==  0L }?.apply {
                            this.uid = uid.toLong()
                        }
                    }
                }

                override fun onUserLeave(uid: Int) {
                    Logger.d(tag, "onUserLeave.uid=" + uid)
                    // Only the first matching slot is reset to 0, which frees it for a later
                    // onUserJoin.
                    for (model: FloatAnchorModel in LiveRoomUtils.floatWindowModel.anchorList) {
                        if (model.uid.toInt() == uid) {
                            model.uid = 0
                            break
                        }
                    }
                }

                override fun getConferenceUserIndex(uid: Int): Int {
                    Logger.d(tag, "getConferenceUserIndex.uid=" + uid)
                    return 0
                }
            })

            Logger.d(tag, "isAnchorSeatControl  = ${LiveRoomUtils.floatWindowModel.conference?.streamParams?.isAnchorSeatControl} , liveType = ${LiveRoomUtils.floatWindowModel.liveType}")
            // Only anchors with a positive uid and at least one non-empty stream id or url are
            // passed on.
            val items: MutableList<StreamInfoModel> = mutableListOf()
            for (item in LiveRoomUtils.floatWindowModel.anchorList) {
                if (item.uid > 0) {
                    val data = StreamInfoModel()
                    data.uid = item.uid
                    data.streamId = item.streamId
                    data.fastLiveUrl = item.fastLiveUrl
                    data.httpFlvPlayUrl = item.httpFlvUrl
                    data.isFastLive = item.isFastLive
                    // Boolean states become 1 or 0. setConferenceUsers later treats anything other
                    // than 1 as muted.
                    data.audioState = if (item.audioState) 1 else 0
                    data.videoState = if (item.videoState) 1 else 0
                    if (!TextUtils.isEmpty(data.streamId) || !TextUtils.isEmpty(data.httpFlvPlayUrl) || !TextUtils.isEmpty(data.fastLiveUrl)) {
                        Logger.d(tag, "loadData.add.user=$data")
                        items.add(data)
                    }
                }
            }
            // The listener above is installed before the users are handed over.
            setConferenceUsers(items)
        }



    }

    // On the task executor: give the room anchor its own play urls, sync remote audio mute state, then pass the users on
    fun setConferenceUsers(users: List<StreamInfoModel>) {
        // Runs on TaskExecutor, not on the caller's thread. The users list and the shared
        // floatWindowModel are read and changed there.
        TaskExecutor.getInstance().execute {
            users.forEach {
                // The entry whose uid equals the room's anchorId gets the room-level urls,
                // replacing the urls copied from its anchor entry.
                if (it.uid == LiveRoomUtils.floatWindowModel.anchorId) {
                    it.httpFlvPlayUrl = LiveRoomUtils.floatWindowModel.httpFlvUrl
                    it.fastLiveUrl = LiveRoomUtils.floatWindowModel.fastFlvUrl
                }
            }
            // Each user is muted unless audioState is 1. An entry built with audioState 0 is
            // muted, and the uid is sent as a string.
            users.forEach { item -> LiveRoomUtils.floatWindowModel.conference?.muteRemoteAudio(item.uid.toString(), item.audioState != 1) }
            // The conference receives the list only after the urls have been rewritten and the
            // mute states applied.
            LiveRoomUtils.floatWindowModel.conference?.setConferenceUsers(users)
        }
    }

}
