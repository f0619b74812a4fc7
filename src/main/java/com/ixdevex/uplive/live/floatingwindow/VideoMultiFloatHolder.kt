/*
 * Shows a floating window with up to nine video slots for a multi-person conference, where each
 * slot is a container plus an avatar image picked by a position from 0 to 8. Slots are tied to
 * entries of the shared anchor list in LiveRoomUtils.floatWindowModel: an anchor whose uid is 0 is
 * a free slot, and a uid takes the first free slot when its stream or user first appears. initView
 * must run before loadData, because every view lookup goes through the binding that initView
 * inflates. loadData registers the conference callbacks and moves the play views of anchors that
 * are already bound into their slots. After that, join and leave callbacks fill or clear slots
 * through TaskExecutor.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.FloatWindowVideoMultiBinding
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ConferenceListener
import unnamed.ImageUrlUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

/**
 * 视频连麦小窗
 */
class VideoMultiFloatHolder(context: Context) : BaseFloatHolder(context) {
    val tag = "VideoMultiFloatHolder"


    /**
     * Null until initView runs. Until then every avatar and slot lookup returns null, and
     * getTextureView hands back a TextureView that is not attached to any slot.
     */
    private var binding: FloatWindowVideoMultiBinding? = null

    override fun initView(container: ViewGroup) {
        // Sets the window size from dimension resources, inflates the layout as rootViewGroup, and
        // sends close-button clicks to this holder.
        floatWindowWidth = PixelUtils.getDimensionPixelSize(
                context,
                R.dimen.float_window_multi_width
            )
        floatWindowHeight = PixelUtils.getDimensionPixelSize(
                context,
                R.dimen.float_window_multi_height
            )
        binding = FloatWindowVideoMultiBinding.inflate(LayoutInflater.from(context)).apply {
            rootViewGroup = root
        }
        rootViewGroup?.findViewById<View>(R.id.close)?.setOnClickListener(this)

        // Stops playback through LivePlayerDelegate once the layout is built. Video in this window
        // comes from the conference views attached in loadData.
        LivePlayerDelegate.stop();
    }

    override fun onFirstFrame(streamId: String) {

    }

    override fun onPlayError() {

    }

    override fun loadData() {
        LiveRoomUtils.floatWindowModel.conference?.let {
            // Resolves the TextureView for a uid string. It matches by comparing it with
            // anchor.uid.toString(), so anchor uid 1234L matches "1234".
            it.setTextureViewCreatorListener { uid, streamId ->
                var result: TextureView? = null
                for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                    if (anchor.uid.toString() == uid) {
                        result = getTextureView(anchor.position)
                        break
                    }
                }
                if (result == null) {
                    // no anchor owns this uid yet: take the first free slot
                    for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                        if (anchor.uid == 0L) {
                            // This binds the free anchor to the uid and stream. uid!! throws if a
                            // free slot is found while uid is null.
                            anchor.uid = uid!!.toLong()
                            anchor.streamId = streamId
                            result = getTextureView(anchor.position)
                            break
                        }
                    }
                }
                // The result stays null when no anchor owns the uid and no slot is free, so the
                // conference gets no view to render into.
                result?.visibility = View.VISIBLE
                Logger.d(tag, "getTextureView.uid=${uid},streamId=${streamId},result=${result}")
                result
            }
        }

        // Only logs which slot the uid occupies. It compares uid after anchor.uid.toInt().
        LiveRoomUtils.floatWindowModel.conference?.setStreamStateChangeListener { uid, videoState, audioState ->
            Logger.d(tag, "onStreamStateChange.uid=${uid},video=${videoState},audio=${audioState}")

            for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                if (anchor.uid.toInt() == uid) {
                    Logger.d(tag, "onStreamStateChange.uid=${uid},find.position=${anchor.position}")
                    break
                }
            }
        }

        Logger.d(
            tag,
            "loadData.sdkObject=${LiveRoomUtils.floatWindowModel.conference}, anchorSize=${LiveRoomUtils.floatWindowModel.anchorList.size}"
        )
        // Anchors that are already bound (uid > 0) get their slot rebuilt. The conference returns
        // the play view for the uid, a different view replaces the slot's children, and null
        // empties the slot.
        for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
            if (anchor.uid > 0) {
                val parent = getTextureViewParent(anchor.position)
                // getTextureView adds a new TextureView when the slot is empty. The second call on
                // the next condition then finds that same single child, so the comparison does not
                // see a fresh view.
                val contentView =
                    LiveRoomUtils.floatWindowModel.conference?.updatePlayView(
                        anchor.uid.toInt(),
                        getTextureView(anchor.position)
                    )
                if (contentView != null && contentView != getTextureView(anchor.position)) {
                    (contentView.parent as? ViewGroup)?.removeView(contentView)
                    parent?.removeAllViews()
                    parent?.addView(contentView)
                } else if (contentView == null) parent?.removeAllViews()
                // Loads the anchor avatar with the "_300_300" suffix that
                // ImageUrlUtils.appendSuffix attaches to the URL.
                getAvatarView(anchor.position)?.setImageURI(
                    ImageUrlUtils.appendSuffix(
                        anchor.avatar,
                        "_300_300"
                    )
                )
                getAvatarView(anchor.position)?.visibility = View.VISIBLE
                parent?.visibility = View.VISIBLE
            }
        }

        LiveRoomUtils.floatWindowModel.conference?.setConferenceListener(object : ConferenceListener {
            override fun onConferenceJoinSuccess() {
                Logger.d(tag, "onConferenceJoinSuccess")
            }

            override fun onConferenceJoinError() {
                Logger.d(tag, "onConferenceJoinError")
            }

            override fun onConferencePublishFailed() {
                Logger.d(tag, "onConferencePublishFailed")
            }

            override fun onAuthError() {
                Logger.d(tag, "onAuthError")
            }

            // Finds the slot for the uid, or else claims the first anchor whose uid is 0. If
            // neither exists, position stays 0 and slot 0 is reused. For example, with slots 0 and
            // 1 held and slot 2 free, a new uid gets position 2.
            override fun onUserJoin(uid: Int, contentView: View?) {
                try {
                    var exitst = false
                    var position = 0
                    for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                        if (anchor.uid.toInt() == uid) {
                            position = anchor.position
                            exitst = true
                            break
                        }
                    }
                    Logger.d(tag, "onUserJoin.uid=${uid},contentView=${contentView}, already=${exitst}")
                    if (!exitst) {
                        for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                            if (anchor.uid == 0L) {
                                anchor.uid = uid.toLong()
                                position = anchor.position
                                break
                            }
                        }
                    }
                    val parent = getTextureViewParent(position)
                    val view = getTextureView(position)
                    // The slot and view are resolved on the callback thread, and the visibility
                    // and child changes run later as a TaskExecutor task.
                    TaskExecutor.getInstance().execute {
                        parent?.visibility = View.VISIBLE
                        view.visibility = View.VISIBLE
                        Logger.d(
                            tag,
                            "onUserJoin.uid=${uid},contentView=${contentView},position = ${position}, parent?.childCount=${parent?.childCount}"
                        )
                        val child = parent?.getChildAt(0)
                        // The slot content is replaced when the slot is empty or its first child
                        // is not contentView. A slot that already holds contentView is left alone.
                        if ((parent?.childCount ?: 0) == 0 || child != null && child != contentView) {
                            (contentView?.parent as? ViewGroup)?.removeView(contentView)
                            parent?.removeAllViews()
                            parent?.addView(contentView)
                        }
                    }
                } catch (e: Exception) {
                    Logger.c("onUserJoin , " + e.message)
                }
            }

            // Clears the slot of the leaving uid. anchor.uid is reset to 0 inside the task, so the
            // slot counts as free only after that task has run.
            override fun onUserLeave(uid: Int) {
                try {
                    Logger.d(tag, "onUserLeave.uid=${uid}")
                    for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                        if (anchor.uid.toInt() == uid) {
                            TaskExecutor.getInstance().execute {
                                Logger.d(tag, "onUserLeave.uid=${uid},find.position=${anchor.position}")
                                getAvatarView(anchor.position)?.setImageURI("res:///${R.color.transparent}")
                                val parent = getTextureViewParent(anchor.position)
                                if (parent != null) {
                                    parent.visibility = View.INVISIBLE
                                    try {
                                        // Children are removed from the last index down so the
                                        // remaining indices stay valid during removal.
                                        for (i in parent.childCount - 1 downTo 0) {
                                            val v = parent.getChildAt(i)
                                            parent.removeView(v)
                                            Logger.d("VideoMultiFloatHolder", "onUserLeave.remove child=${v}")
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                anchor.uid = 0
                            }
                            break
                        }
                    }
                } catch (e: Exception) {
                    Logger.c("onUserLeave , " + e.message)
                }

            }

            // Returns the slot position bound to the uid. An unknown uid also yields 0, the same
            // as slot 0.
            override fun getConferenceUserIndex(uid: Int): Int {
                var position = 0
                for (anchor in LiveRoomUtils.floatWindowModel.anchorList) {
                    if (anchor.uid.toInt() == uid) {
                        position = anchor.position
                        break
                    }
                }
                Logger.d(tag, "getConferenceUserIndex.uid=${uid}, index=${position}")
                return position
            }

            override fun onKickedByHost() {
                Logger.d(tag, "onKickedByHost")
            }
        })
    }

    /**
     * On TaskExecutor, the user whose uid equals anchorId gets the stored FLV and fast-live URLs.
     * Every user is then muted unless audioState is 1, so audioState 0 gives muteRemoteAudio(uid,
     * true). After that the list goes to the conference.
     */
    fun setConferenceUsers(users: List<StreamInfoModel>) {
        TaskExecutor.getInstance().execute {
            for (user in users) {
                if (user.uid == LiveRoomUtils.floatWindowModel.anchorId) {
                    user.httpFlvPlayUrl = LiveRoomUtils.floatWindowModel.httpFlvUrl
                    user.fastLiveUrl = LiveRoomUtils.floatWindowModel.fastFlvUrl
                }
            }
            for (user in users) {
                LiveRoomUtils.floatWindowModel.conference?.muteRemoteAudio(
                    user.uid.toString(),
                    user.audioState != 1
                )
            }
            LiveRoomUtils.floatWindowModel.conference?.setConferenceUsers(users)
        }
    }

    /**
     * Maps positions 0 to 8 to the avatar views. Any other position, or a null binding, gives
     * null.
     */
    private fun getAvatarView(position: Int): PPImageView? = when (position) {
        0 -> binding?.cover
        1 -> binding?.cover2
        2 -> binding?.cover3
        3 -> binding?.cover4
        4 -> binding?.cover5
        5 -> binding?.cover6
        6 -> binding?.cover7
        7 -> binding?.cover8
        8 -> binding?.cover9
        else -> null
    }

    /**
     * Maps positions 0 to 8 to the slot containers. Any other position, or a null binding, gives
     * null.
     */
    private fun getTextureViewParent(position: Int): ViewGroup? = when (position) {
        0 -> binding?.videoTextureViewLayout
        1 -> binding?.videoTextureViewLayout2
        2 -> binding?.videoTextureViewLayout3
        3 -> binding?.videoTextureViewLayout4
        4 -> binding?.videoTextureViewLayout5
        5 -> binding?.videoTextureViewLayout6
        6 -> binding?.videoTextureViewLayout7
        7 -> binding?.videoTextureViewLayout8
        8 -> binding?.videoTextureViewLayout9
        else -> null
    }

    /**
     * Reuses the slot's TextureView only when it is the slot's single child. Otherwise it creates
     * one with MATCH_PARENT (-1) width and height and appends it to the slot. With no slot
     * container, the new view is returned unattached.
     */
    private fun getTextureView(position: Int): TextureView {
        val parent = getTextureViewParent(position)
        return if (parent?.childCount == 1 && parent.getChildAt(0) is TextureView) parent.getChildAt(
            0
        ) as TextureView else {
            TextureView(context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                parent?.addView(this)
            }
        }
    }

    /**
     * Delegates teardown to BaseFloatHolder, then logs the release.
     */
    override fun destroy() {
        super.destroy()
        Logger.d(tag, "release")
    }

}
