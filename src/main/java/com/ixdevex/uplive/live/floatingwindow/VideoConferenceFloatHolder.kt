/*
 * Shows up to four conference participants in a floating window, one per slot 0 to 3, each slot
 * having a video container and an avatar image. The conference SDK object and the participant list
 * (anchorList) live in LiveRoomUtils.floatWindowModel, so they outlive this holder and are reused
 * when the window reopens. An anchor entry with uid 0 marks a free slot, and its position picks
 * the slot's views. initView must run before loadData, because every slot lookup goes through
 * binding. loadData creates or rebinds the conference and then restores the occupied slots, while
 * the SDK callbacks claim and free slots as users arrive and leave.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.FloatWindowVideoConferenceBinding
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.stream.StreamConfigModel
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils
import com.ixdevex.uplive.live.stream.StreamSdkManager
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.ConferenceListener
import unnamed.HolderLifecycleListener
import unnamed.TextureViewFactory
import unnamed.ImageUrlUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

class VideoConferenceFloatHolder(context: Context) : BaseFloatHolder(context) {
    /**
     * Null until initView inflates the layout, so slot lookups made earlier return null and their
     * ?. calls do nothing.
     */
    var binding: FloatWindowVideoConferenceBinding? = null
    val tag = "VideoConferenceFloatHolder"

    /**
     * Reuses the container's only child when it is a TextureView. Otherwise it appends a new
     * full-size TextureView next to any existing children. With a null parent it returns a
     * detached view.
     */
    private fun createTextureView(parent: ViewGroup?): TextureView {
        if (null != parent && parent.childCount == 1) {
            parent.getChildAt(0)?.apply {
                if (this is TextureView) {
                    return this
                }
            }
        }
        val textureView = TextureView(context)
        textureView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parent?.addView(textureView)
        return textureView
    }

    /**
     * Maps a slot position to its avatar view. Any position outside 0..3 gives null, so callers
     * using ?. skip it.
     */
    private fun getAvatarView(position: Int) = when (position) {
        0 -> binding?.bgCover
        1 -> binding?.cover2
        2 -> binding?.cover3
        3 -> binding?.cover4
        else -> null
    }

    /**
     * Maps a slot position to its video container in the same way, with null outside 0..3.
     */
    private fun getTextureViewParent(position: Int) = when (position) {
        0 -> binding?.videoTextureViewLayout
        1 -> binding?.videoTextureViewLayout2
        2 -> binding?.videoTextureViewLayout3
        3 -> binding?.videoTextureViewLayout4
        else -> null
    }

    override fun destroy() {
        super.destroy()
        Logger.debug(tag, "release")
    }

    /**
     * Takes the window size from dimension resources and keeps the inflated root in rootViewGroup.
     * The close button's clicks go to this holder. The shared LivePlayerDelegate playback is also
     * stopped here.
     */
    override fun initView(contentView: ViewGroup) {
        floatWindowWidth = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_conference_width)
        floatWindowHeight = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_conference_height)
        val binding = FloatWindowVideoConferenceBinding.inflate(
            LayoutInflater.from(context),
            contentView,
            false
        )
        rootViewGroup = binding.root
        this.binding = binding
        rootViewGroup?.findViewById<View>(R.id.close)?.setOnClickListener(this)
        LivePlayerDelegate.stop()
    }

    override fun loadData() {
        // Called by the SDK to get a render target for a user. An anchor that already has this uid
        // keeps its slot. Otherwise the first free slot (uid 0) is claimed and gets the uid and
        // streamId. For example, with uids [100, 0, 0, 0] and uid "200", slot 1 takes 200 and its
        // TextureView goes into videoTextureViewLayout2. If no slot matches or is free, it returns
        // null.
        val textureViewCreatorListener = object : TextureViewFactory {
            override fun createTextureView(uid: String?, streamId: String?): TextureView? {
                var textureView = LiveRoomUtils.floatWindowModel.anchorList.find { it.uid.toString() == uid }?.let {
                    createTextureView(getTextureViewParent(it.position))
                }
                if (null == textureView) {
                    // No anchor matches this uid yet: take the first free slot
                    LiveRoomUtils.floatWindowModel.anchorList.find { anchor -> anchor.uid == 0L }?.let { f ->
                        f.uid = uid!!.toLong()
                        f.streamId = streamId
                        textureView = createTextureView(getTextureViewParent(f.position))
                    }
                }
                return textureView?.apply {
                    visibility = View.VISIBLE
                }.also {
                    Logger.debug(tag, "getTextureView.uid=${uid},streamId=${streamId},result=${it}")
                }
            }
        }

        // Only logs the state change and the matching slot position; no view or anchor state is
        // changed.
        val streamStateChangeListener = object : HolderLifecycleListener {
            override fun onStreamStateChange(id: Int, video: StreamStateChangeEnum?, audio: StreamStateChangeEnum?) {
                Logger.debug(tag, "onStreamStateChange.uid=${id},video=${video},audio=${audio}")
                for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                    if (anchor.uid.toInt() == id) {
                        Logger.debug(
                            tag,
                            "onStreamStateChange.uid=${id},find.position=${anchor.position}"
                        )
                        break
                    }
                }
            }
        }
        val conferenceListener = object : ConferenceListener {
            override fun onConferenceJoinSuccess() {
                Logger.debug(tag, "onConferenceJoinSuccess")
            }

            override fun onConferenceJoinError() {
                Logger.debug(tag, "onConferenceJoinError")
            }

            override fun onAuthError() {
                Logger.debug(tag, "onAuthError")
            }

            override fun onConferencePublishFailed() {
                Logger.debug(tag, "onConferencePublishFailed")
            }

            override fun onKickedByHost() {
                Logger.debug(tag, "onKickedByHost")
            }

            // Returns the slot position of the first anchor with this uid. An unknown uid falls
            // back to index 0, which shares slot 0. The stored Long uid is narrowed with toInt
            // before comparing.
            override fun getConferenceUserIndex(uid: Int): Int {
                var index = 0
                for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                    if (anchor.uid.toInt() == uid) {
                        index = anchor.position
                        break
                    }
                }
                Logger.debug(tag, "getConferenceUserIndex.uid=${uid}, index=${index}")
                return index
            }

            override fun onUserJoin(uid: Int, view: View?) {
                // Starts at -1, so a new user who finds no free slot is not shown in any slot.
                var index = -1
                var already = false
                // First looks for a slot this uid already holds.
                for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                    if (anchor.uid.toInt() == uid) {
                        already = true
                        index = anchor.position
                        break
                    }
                }
                Logger.debug(tag, "onUserJoin.uid=${uid},contentView=${view}, already=${already}")
                if (!already) {
                    try {
                        // Claims the first free slot by writing the uid into it, so later lookups
                        // by uid find this slot.
                        LiveRoomUtils.floatWindowModel.anchorList.find { it.uid == 0L }?.apply {
                            this.uid = uid.toLong()
                            index = this.position
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.error("onUserJoin , ${e.message}")
                    }
                }
                if (index < 0) return
                val parent = getTextureViewParent(index)
                // The view work is posted through TaskExecutor. The slot index is decided before
                // posting.
                TaskExecutor.getInstance().post {
                    parent?.visibility = View.VISIBLE
                    Logger.debug(
                        tag,
                        "onUserJoin.uid=${uid},contentView=${view}, parent?.childCount=${parent?.childCount}"
                    )
                    // Swaps in the SDK's view only if the container is empty or holds a different
                    // first child. A View can have only one parent, so it is detached from its old
                    // parent before addView. Otherwise addView would throw IllegalStateException.
                    if (null != view && (0 == (parent?.childCount ?: 0)
                        || (null != parent?.getChildAt(0) && parent?.getChildAt(0) != view))
                    ) {
                        if (null != view && null != view.parent && view.parent is ViewGroup) {
                            val vg = view.parent as ViewGroup
                            vg.removeView(view)
                        }
                        parent?.removeAllViews()
                        parent?.addView(view)
                    }
                }
            }

            // Frees the leaving user's slot inside a posted task. The avatar is cleared to a
            // transparent resource URI and hidden, and uid is reset to 0 so the slot can be
            // claimed again. Video children are removed only for positions above 0, so slot 0
            // keeps its container's views.
            override fun onUserLeave(uid: Int) {
                Logger.debug(tag, "onUserLeave.uid=${uid}")
                TaskExecutor.getInstance().post {
                    try {
                        LiveRoomUtils.floatWindowModel.anchorList.find { it.uid.toInt() == uid }
                            ?.apply {
                                Logger.debug(tag, "onUserLeave.uid=${uid},find.position=${position}")
                                getAvatarView(position)?.setImageURI("res:///${R.color.transparent}")
                                if (position > 0) {
                                    getTextureViewParent(position)?.apply {
                                        this.removeAllViews()
                                    }
                                }
                                getAvatarView(position)?.visibility = View.GONE
                                this.uid = 0L
                            }
                    } catch (e: Exception) {
                        Logger.printStackTrace(e)
                    }
                }
            }
        }
        // First opening: the SDK object is stored before setup, so a later loadData takes the else
        // branch even if setup fails partway. The watch params, conference listener, quality
        // monitor, texture factory and state listener are all attached before joinConference.
        // Local audio is muted, and onResume is called before joining.
        if (LiveRoomUtils.floatWindowModel.conference == null) {
            Logger.debug(tag, "conference为空，创建一个")
            try {
                LiveRoomUtils.floatWindowModel.conference =
                    StreamSdkManager.createSteamSdkManager()
                val config = StreamConfigModel(AppConfig.appContext).apply {
                    params = StreamParamsCreateUtils.createFloatConferenceWatch()
                    this.conferenceListener = conferenceListener
                }
                LiveRoomUtils.floatWindowModel.conference?.createStreamObject(config)
                SdkQualityMonitor.onSdkCreated(LiveRoomUtils.floatWindowModel.conference)
                LiveRoomUtils.floatWindowModel.conference?.setTextureViewCreatorListener(
                    textureViewCreatorListener
                )
                LiveRoomUtils.floatWindowModel.conference?.setStreamStateChangeListener(
                    streamStateChangeListener
                )
                LiveRoomUtils.floatWindowModel.conference?.mute(true)
                LiveRoomUtils.floatWindowModel.conference?.onResume()
                LiveRoomUtils.floatWindowModel?.conference?.setTokenRefreshListener(
                    LiveRoomUtils.floatWindowModel?.renewTokenManager
                )
                // Reuses the stored sdkParams object when present and overwrites its channelName
                // in place. Otherwise it starts from a new SdkTrtcParams. Either way
                // setTrtcParmasConfig is then applied with a caller label.
                val trtcParam =
                    (LiveRoomUtils.floatWindowModel.sdkParams ?: SdkTrtcParams()).apply {
                        channelName = LiveRoomUtils.floatWindowModel.channelNameOrigin
                    }.also {
                        StreamParamsCreateUtils.setTrtcParmasConfig(
                            it as SdkTrtcParams, null, "VideoConferenceFloatHolder_loadData"
                        )
                    }
                LiveRoomUtils.floatWindowModel.conference?.joinConference(trtcParam)
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        } else {
            LiveRoomUtils.floatWindowModel.conference?.setTextureViewCreatorListener(
                textureViewCreatorListener
            )
            LiveRoomUtils.floatWindowModel.conference?.setStreamStateChangeListener(
                streamStateChangeListener
            )
            LiveRoomUtils.floatWindowModel.conference?.setConferenceListener(
                conferenceListener
            )
        }
        Logger.debug(tag, "loadData.sdkObject=${LiveRoomUtils.floatWindowModel.conference}, anchorSize=${LiveRoomUtils.floatWindowModel.anchorList.size}")
        // Restores each occupied slot by handing a TextureView to updatePlayView. If the SDK
        // returns null, the container is emptied. If it returns the same view, that view stays. If
        // it returns a different view, that view replaces the container's children. Free slots
        // have both views hidden.
        LiveRoomUtils.floatWindowModel.anchorList.forEach {
            if (it.uid > 0L) {
                val parent = getTextureViewParent(it.position)
                val textureView = createTextureView(parent)
                val updateView = LiveRoomUtils.floatWindowModel.conference?.updatePlayView(
                    it.uid.toInt(),
                    textureView
                )
                Logger.debug(
                    tag,
                    "updatePlayView.uid=${it.uid},textureView=${textureView}, updateView=${updateView}"
                )
                if (null == updateView || updateView == textureView) {
                    if (null == updateView && null != parent) {
                        parent.removeAllViews()
                    }
                } else {
                    // The returned view may still sit in another container, so it is detached
                    // before addView.
                    if (null != updateView.parent && updateView.parent is ViewGroup) {
                        val vg = updateView.parent as ViewGroup
                        vg.removeView(updateView)
                    }
                    parent?.removeAllViews()
                    parent?.addView(updateView)
                }
                // Loads the anchor's avatar with the "_300_300" suffix appended, and shows it
                // together with the video container.
                getAvatarView(it.position)?.setImageURI(
                    ImageUrlUtils.appendSuffix(
                        it.avatar,
                        "_300_300"
                    )
                )
                getTextureViewParent(it.position)?.visibility = View.VISIBLE
                getAvatarView(it.position)?.visibility = View.VISIBLE
            } else {
                getTextureViewParent(it.position)?.visibility = View.GONE
                getAvatarView(it.position)?.visibility = View.GONE
            }
        }
    }

    /**
     * Play errors and first-frame events cause no action in this holder.
     */
    override fun onPlayError() {
    }

    override fun onFirstFrame(streamId: String) {
    }

    /**
     * Runs in a posted task. The first user whose uid equals anchorId gets the window's HTTP-FLV
     * and fast FLV URLs written into its StreamInfoModel. Every user's remote audio is muted
     * unless audioState is 1, and then the whole list goes to the SDK.
     */
    @Suppress("unused")
    fun setConferenceUsers(users: List<StreamInfoModel>) {
        TaskExecutor.getInstance().post {
            for (user in users) {
                if (user.uid.toLong() == LiveRoomUtils.floatWindowModel.anchorId.toLong()) {
                    user.httpFlvPlayUrl = LiveRoomUtils.floatWindowModel.httpFlvUrl
                    user.fastLiveUrl = LiveRoomUtils.floatWindowModel.fastFlvUrl
                    break
                }
            }
            users.forEach {
                LiveRoomUtils.floatWindowModel.conference?.muteRemoteAudio(
                    it.uid.toString(),
                    it.audioState != 1
                )
            }
            LiveRoomUtils.floatWindowModel.conference?.setConferenceUsers(users)
        }
    }
}
