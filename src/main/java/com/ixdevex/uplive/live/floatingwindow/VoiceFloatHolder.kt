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

/**
 * Voice-room floating window. It shows an avatar cover with a speaking ripple and drives the
 * conference audio streams.
 */
class VoiceFloatHolder(context: Context) : BaseFloatHolder(context) {
    val tag = "VoiceFloatHolder"
    var sdVoiceSpeakingAni: CircleAniView? = null
    private var cover: PPImageView? = null

    /**
     * Base cleanup runs first, then the speaking animation is released.
     */
    override fun destroy() {
        super.destroy()
        sdVoiceSpeakingAni?.release()
        Logger.d(tag, "release")
    }

    override fun initView(parent: ViewGroup) {
        setFloatWindowWidth(PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_voice_width))
        setFloatWindowWidth(PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_voice_width))
        // Height is also read from the width dimension, so the window is square.
        setFloatWindowHeight(PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_voice_width))

        rootViewGroup = LayoutInflater.from(context).inflate(R.layout.float_window_voice, parent, false) as ViewGroup
        cover = rootViewGroup?.findViewById(R.id.cover)
        sdVoiceSpeakingAni = rootViewGroup?.findViewById(R.id.sdVoiceSpeakingAni)
        sdVoiceSpeakingAni?.setCircleCount(4)
        sdVoiceSpeakingAni?.setRefreshTime(40)
        sdVoiceSpeakingAni?.setCircleSpaceTime(500)
        sdVoiceSpeakingAni?.setMaxRadiusByCircleCount(true)
        sdVoiceSpeakingAni?.setShowType(CircleAniView.ShowType.STROKE)
        // Start radius is half of 60dp, e.g. 120 px at density 2.0 gives 60 px.
        sdVoiceSpeakingAni?.setStartRadius(PixelUtils.dip2px(context, 60f) / 2)
        // Falls back to color 0 when context or resources are null.
        sdVoiceSpeakingAni?.setColor(context?.resources?.getColor(R.color.multi_circle_color) ?: 0)
        sdVoiceSpeakingAni?.startAnimation()
    }

    override fun loadData() {
        Logger.d(tag, "loadData.conferenceSdkName=${LiveRoomUtils.lc.conference?.getSDKName()}, anchorSize=${LiveRoomUtils.lc.anchorList.size}, isPk=${LiveRoomUtils.lc.isAudioPk}" +
                ",isAnchorSeatControl=" + LiveRoomUtils.lc.conference?.streamParams?.isAnchorSeatControl)
        // Uses the first anchor with a non-empty avatar, else the live list avatar. With neither,
        // the cover keeps its current image.
        var avatar: String? = LiveRoomUtils.lc.anchorList.firstOrNull { !TextUtils.isEmpty(it.avatar) }?.avatar ?: LiveRoomUtils.lc.liveListModel?.avatar
        if (!TextUtils.isEmpty(avatar)) {
            cover?.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_300_300"))
        }
        // The creator returns null for every user, so the conference gets no video view to render
        // into.
        LiveRoomUtils.lc.conference?.setTextureViewCreatorListener { _, _ -> null }

        if (LiveRoomUtils.lc.isAudioPk) {
            // The player is stopped before the conference starts remote streams.
            LivePlayerDelegate.stop()
            // Taken from the first anchor only; false when the list is empty.
            val isFastLive: Boolean = LiveRoomUtils.lc.anchorList.size > 0 && LiveRoomUtils.lc.anchorList[0].isFastLive
            // Streams are played here only when the room type is not fast live and either the
            // first anchor is fast live or the type is neither position nor indexed play. Within
            // that, only the fast-live case plays anything, and then it plays every anchor in the
            // list.
            if (!LiveTypeUtils.isFastLiveType(LiveRoomUtils.lc.liveType) && (isFastLive || (!LiveTypeUtils.isPositionPlayType(LiveRoomUtils.lc.liveType) && !LiveTypeUtils.isIndexedPlayType(LiveRoomUtils.lc.liveType)))) {
                Logger.d(tag, "loadData.playRemoteStream isFastLive = " + isFastLive)
                if (isFastLive) {
                    for (model: FloatAnchorModel in LiveRoomUtils.lc.anchorList) {
                        val uid: Int = model.uid.toInt()
                        val streamUrl = model.httpFlvUrl
                        val fastUrl = model.fastLiveUrl
                        val streamId = model.streamId
                        LiveRoomUtils.lc.conference?.playRemoteStream(uid, streamId, streamUrl, isFastLive, fastUrl)
                    }
                }
            } else {
                // Otherwise at most the first two anchors are played, each only if it has a stream
                // id. Fast-live room types also pass the fast url and flag.
                if (LiveRoomUtils.lc.anchorList.size > 0 && LiveRoomUtils.lc.anchorList[0].streamId != null) {
                    val uid: Int = LiveRoomUtils.lc.anchorList[0].uid.toInt()
                    val streamId = LiveRoomUtils.lc.anchorList[0].streamId
                    val streamUrl = LiveRoomUtils.lc.anchorList[0].httpFlvUrl
                    val fastUrl = LiveRoomUtils.lc.anchorList[0].fastLiveUrl
                    Logger.d(tag, "playRemoteStream.position=0.uid=$uid,streamId=$streamId,isFastLive=$isFastLive,httpFlvUrl=$streamUrl,fastUrl=$fastUrl")
                    if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.lc.liveType)) {
                        LiveRoomUtils.lc.conference?.playRemoteStream(uid, streamId, streamUrl, isFastLive, fastUrl)
                    } else {
                        LiveRoomUtils.lc.conference?.playRemoteStream(uid, streamId, streamUrl)
                    }
                }
                if (LiveRoomUtils.lc.anchorList.size > 1 && LiveRoomUtils.lc.anchorList[1].streamId != null) {
                    val uid: Int = LiveRoomUtils.lc.anchorList[1].uid.toInt()
                    val streamId = LiveRoomUtils.lc.anchorList[1].streamId
                    val streamUrl = LiveRoomUtils.lc.anchorList[1].httpFlvUrl
                    val fastUrl = LiveRoomUtils.lc.anchorList[1].fastLiveUrl
                    Logger.d(tag, "playRemoteStream.position=1.uid=$uid,streamId=$streamId,isFastLive=$isFastLive,httpFlvUrl=$streamUrl,fastUrl=$fastUrl")
                    if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.lc.liveType)) {
                        LiveRoomUtils.lc.conference?.playRemoteStream(uid, streamId, streamUrl, isFastLive, fastUrl)
                    } else {
                        LiveRoomUtils.lc.conference?.playRemoteStream(uid, streamId, streamUrl)
                    }
                }
            }

            LiveRoomUtils.lc.conference?.setConferenceListener(object : ConferenceListener {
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
                    // Anchor uids are Longs compared after toInt, so only their low 32 bits match
                    // the conference uid.
                    val isAnchor: Boolean = LiveRoomUtils.lc.anchorList.any { it.uid.toInt() == uid }
                    Logger.d(tag, "onUserJoin.uid=" + uid + ",contentView=" + contentView + ", already=" + isAnchor)
                    if (!isAnchor) {
                        // A new user takes the first free slot, marked by uid 0. If no slot is
                        // free, the join is only logged.
                        LiveRoomUtils.lc.anchorList.firstOrNull { it.uid ==  0L }?.apply {
                            this.uid = uid.toLong()
                        }
                    }
                }

                override fun onUserLeave(uid: Int) {
                    Logger.d(tag, "onUserLeave.uid=" + uid)
                }

                override fun getConferenceUserIndex(uid: Int): Int {
                    Logger.d(tag, "getConferenceUserIndex.uid=" + uid)
                    return 0
                }
            })
        } else {
            // Outside audio PK, any running PK is stopped before the listener is replaced.
            if (LiveRoomUtils.lc.conference?.isPking == true) {
                LiveRoomUtils.lc.conference?.stopPK()
            }
            LivePlayerDelegate.stop()
            LiveRoomUtils.lc.conference?.setConferenceListener(object : ConferenceListener {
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
                    val isAnchor: Boolean = LiveRoomUtils.lc.anchorList.any { it.uid.toInt() == uid }
                    Logger.d(tag, "onUserJoin.uid=" + uid + ",contentView=" + contentView + ", already=" + isAnchor)
                    if (!isAnchor) {
                        LiveRoomUtils.lc.anchorList.firstOrNull { it.uid ==  0L }?.apply {
                            this.uid = uid.toLong()
                        }
                    }
                }

                override fun onUserLeave(uid: Int) {
                    Logger.d(tag, "onUserLeave.uid=" + uid)
                    for (model: FloatAnchorModel in LiveRoomUtils.lc.anchorList) {
                        if (model.uid.toInt() == uid) {
                            // Resetting to 0 frees the slot for a later onUserJoin. Only the first
                            // matching anchor is cleared.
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

            Logger.d(tag, "isAnchorSeatControl  = ${LiveRoomUtils.lc.conference?.streamParams?.isAnchorSeatControl} , liveType = ${LiveRoomUtils.lc.liveType}")
            val items: MutableList<StreamInfoModel> = mutableListOf()
            for (item in LiveRoomUtils.lc.anchorList) {
                // Only anchors with a positive uid and at least one of stream id, flv url or fast
                // url are handed to the conference.
                if (item.uid > 0) {
                    val data = StreamInfoModel()
                    data.uid = item.uid
                    data.streamId = item.streamId
                    data.fastLiveUrl = item.fastLiveUrl
                    data.httpFlvPlayUrl = item.httpFlvUrl
                    data.isFastLive = item.isFastLive
                    // Boolean states become 1 for on and 0 for off, as setConferenceUsers reads
                    // audioState == 1 as unmuted.
                    data.audioState = if (item.audioState) 1 else 0
                    data.videoState = if (item.videoState) 1 else 0
                    if (!TextUtils.isEmpty(data.streamId) || !TextUtils.isEmpty(data.httpFlvPlayUrl) || !TextUtils.isEmpty(data.fastLiveUrl)) {
                        Logger.d(tag, "loadData.add.user=$data")
                        items.add(data)
                    }
                }
            }
            setConferenceUsers(items)
        }



    }

    // On the task executor: give the room anchor its own play urls, sync remote audio mute state, then pass the users on
    fun setConferenceUsers(users: List<StreamInfoModel>) {
        // The work runs on the task executor, and the passed models are modified in place.
        TaskExecutor.getInstance().execute {
            users.forEach {
                // The room anchor's entry is overwritten with the room-level flv and fast urls,
                // whatever the anchor list held.
                if (it.uid == LiveRoomUtils.lc.anchorId) {
                    it.httpFlvPlayUrl = LiveRoomUtils.lc.httpFlvUrl
                    it.fastLiveUrl = LiveRoomUtils.lc.fastFlvUrl
                }
            }
            // Any audioState other than 1 mutes that user's remote audio.
            users.forEach { item -> LiveRoomUtils.lc.conference?.muteRemoteAudio(item.uid.toString(), item.audioState != 1) }
            LiveRoomUtils.lc.conference?.setConferenceUsers(users)
        }
    }

}
