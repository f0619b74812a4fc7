/*
 * Shows the two video feeds of a PK or connect session inside a floating window. initView must run
 * before loadData: it inflates the layout that holds the two video containers. loadData then reads
 * the shared LiveRoomUtils.floatWindowModel and hooks listeners onto its conference object. It
 * either starts remote streams for the first two anchors or rebinds views the conference already
 * has. The other anchor's sound flag is kept on that same model, so onPkMuteOther and loadData
 * both reapply it through updateMuOtherStatus.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.FloatWindowVideoPkBinding
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.utils.PixelUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.ConferenceListener
import unnamed.LiveRoomUtils
import unnamed.LiveTypeUtils
import unnamed.Logger6
import unnamed.NetworkUtils2
import unnamed.RegionUtils2
import unnamed.TaskExecutor

/**
 * @describe：PK小窗，只要画面
 *
 */
class VideoPkFloatHolder(context: Context) : BaseFloatHolder(context) {
    val tag = "VideoPkFloatHolder"

    /**
     * Null until initView inflates the layout. Until then every container lookup in loadData
     * yields null and video views are not attached.
     */
    private var binding: FloatWindowVideoPkBinding? = null

    /**
     * Playback errors and the first rendered frame are deliberately ignored by this holder.
     */
    override fun onPlayError() {

    }

    override fun onFirstFrame(streamId: String) {
    }

    override fun destroy() {
        super.destroy()
        // Logs only after the base class has finished its own teardown.
        Logger6.debug(tag, "release")
    }

    override fun initView(view: ViewGroup) {
        // Fixes the window size from PK dimension resources, so it does not follow the content's
        // measured size.
        floatWindowWidth = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_pk_width)
        floatWindowHeight =
            PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_pk_height)
        binding = FloatWindowVideoPkBinding.inflate(LayoutInflater.from(context))
        rootViewGroup = binding!!.root
        // Close clicks are routed to this holder's own click handling.
        binding?.close?.setOnClickListener(this)
        LivePlayerDelegate.stop()
    }

    /**
     * 绑定会议监听，并按直播类型播放PK双方的画面
     */
    override fun loadData() {
        Logger6.debug(
            tag, "loadData.sdkObject=" + LiveRoomUtils.floatWindowModel
                .conference + ", anchorSize=" + LiveRoomUtils.floatWindowModel.anchorList.size
                    + " anchorId=" + LiveRoomUtils.floatWindowModel.anchorId
        )
        // Replaces any conference listener set before, so join events now place video views into
        // this window's containers.
        LiveRoomUtils.floatWindowModel.conference?.setConferenceListener(object : ConferenceListener {
            override fun onUserJoin(uid: Int, contentView: View?) {
                // Scans anchorList for an entry whose uid already matches the joining user.
                var alreadyJoined = false
                for (info in LiveRoomUtils.floatWindowModel.anchorList) {
                    if (info.uid.toInt() == uid) {
                        alreadyJoined = true
                        break
                    }
                }
                Logger6.debug(
                    tag, "onUserJoin.uid=" + uid + ",contentView=" + contentView
                            + ", already=" + alreadyJoined
                )
                // A new uid claims the first empty slot, meaning an entry whose uid is 0. With
                // uids [1001, 0], a join by 2002 makes the list [1001, 2002]. If no slot is empty,
                // the uid is not recorded.
                if (!alreadyJoined) {
                    // 占用第一个还没有uid的主播位置
                    for (info in LiveRoomUtils.floatWindowModel.anchorList) {
                        if (info.uid == 0L) {
                            info.uid = uid.toLong()
                            break
                        }
                    }

                }
                // View changes are posted through TaskExecutor instead of running inside the
                // callback.
                TaskExecutor.instance().execute {
                    var parent: FrameLayout? = null
                    // The main anchor (uid equal to anchorId) goes in videoTextureViewLayout and
                    // the other goes in videoTextureViewLayout2. The two are swapped when
                    // RegionUtils2.isSpecialRegion() is true. The same mapping appears in the
                    // texture creator and in the rebind loop, so all three must change together.
                    parent = if (uid.toLong() == LiveRoomUtils.floatWindowModel.anchorId) {
                        if (RegionUtils2.isSpecialRegion()) binding?.videoTextureViewLayout2 else binding?.videoTextureViewLayout
                    } else {
                        if (RegionUtils2.isSpecialRegion()) binding?.videoTextureViewLayout else binding?.videoTextureViewLayout2
                    }
                    Logger6.debug(
                        tag, "onUserJoin.uid=" + uid + ",contentView=" + contentView
                                + ", parent?.childCount=" + parent?.childCount
                    )
                    // Swaps content only when the container is empty or shows a different first
                    // child. A repeat join with the same view therefore leaves the container
                    // untouched.
                    if ((parent?.childCount ?: 0) == 0
                        || (parent?.getChildAt(0) != null && parent.getChildAt(0) != contentView)
                    ) {
                        // An Android View can have only one parent, so contentView is first
                        // detached from wherever it was shown before.
                        if (contentView?.parent != null && contentView.parent is ViewGroup) {
                            val group = contentView.parent as ViewGroup
                            group.removeView(contentView)
                        }

                        // 存在旧的View，先移除
                        parent?.removeAllViews()

                        // 添加新的View到容器中
                        parent?.addView(contentView)
                    }
                }
            }

            override fun onUserLeave(uid: Int) {
                Logger6.debug(tag, "onUserLeave.uid=$uid")
            }

            override fun onConferenceJoinSuccess() {
                Logger6.debug(tag, "onConferenceJoinSuccess")
            }

            override fun onConferenceJoinError() {
                Logger6.debug(tag, "onConferenceJoinError")
            }

            override fun onConferencePublishFailed() {
                Logger6.debug(tag, "onConferencePublishFailed")
            }

            override fun onKickedByHost() {
                Logger6.debug(tag, "onKickedByHost")
            }

            override fun onAuthError() {
                Logger6.debug(tag, "onAuthError")
            }

            // Reports index 0 for every uid it is asked about.
            override fun getConferenceUserIndex(i: Int): Int {
                Logger6.debug(
                    tag, "getConferenceUserIndex.uid=" + i
                )
                return 0
            }
        })
        // Supplies a render target when the conference asks for one by uid string. Entries are
        // compared as uid.toString(), so a slot still at 0 only matches "0". If no entry matches,
        // null is returned.
        LiveRoomUtils.floatWindowModel.conference?.setTextureViewCreatorListener { uidStr, streamId ->
            var textureView: TextureView? = null
            for (info in LiveRoomUtils.floatWindowModel.anchorList) {
                if (info.uid.toString() != uidStr) {
                    continue
                }
                var parent: FrameLayout? = null
                parent = if (info.uid == LiveRoomUtils.floatWindowModel.anchorId) {
                    if (RegionUtils2.isSpecialRegion()) binding?.videoTextureViewLayout2 else binding?.videoTextureViewLayout
                } else {
                    if (RegionUtils2.isSpecialRegion()) binding?.videoTextureViewLayout else binding?.videoTextureViewLayout2
                }
                textureView = createTextureView(parent)
                break
            }

            Logger6.debug(
                tag,
                "getTextureView.uid=" + uidStr + ",streamId=" + streamId + ",result=" + textureView
            )
            textureView
        }


        // Every play URL the conference uses is first passed through NetworkUtils2.upgradeToHttps.
        LiveRoomUtils.floatWindowModel.conference?.setPlayUrlConvertListener { url ->
            NetworkUtils2.upgradeToHttps(
                url
            )
        }

        // Taken from the first anchor only; false when anchorList is empty.
        val isFastLive = LiveRoomUtils.floatWindowModel.anchorList.size > 0 && LiveRoomUtils.floatWindowModel.anchorList[0].isFastLive
        // Streams are started here when the live type is fast-live, or when the first anchor is
        // not fast-live and the type is PK or connect. Any other case falls through to rebinding
        // views the conference already owns.
        if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.floatWindowModel.liveType)
            || (!isFastLive &&
                    (LiveTypeUtils.isPkType(LiveRoomUtils.floatWindowModel.liveType)
                            || LiveTypeUtils.isConnectType(LiveRoomUtils.floatWindowModel.liveType)))
        ) {
            // Only positions 0 and 1 are played; further anchors are ignored. An entry with a null
            // streamId is skipped entirely.
            if (LiveRoomUtils.floatWindowModel.anchorList.size > 0) {
                val streamId = LiveRoomUtils.floatWindowModel.anchorList.get(0).streamId
                if (streamId != null) {
                    val uid: Int =
                        LiveRoomUtils.floatWindowModel.anchorList.get(0).uid.toInt()
                    val httpFlvUrl =
                        LiveRoomUtils.floatWindowModel.anchorList.get(0).httpFlvUrl
                    val fastLiveUrl =
                        LiveRoomUtils.floatWindowModel.anchorList.get(0).fastLiveUrl

                    Logger6.debug(
                        tag,
                        "playRemoteStream.position=0" + ".uid=" + uid + ",streamId=" + streamId
                                + ",isFastLive=" + isFastLive
                                + ",httpFlvUrl=" + httpFlvUrl
                                + ",fastUrl=" + fastLiveUrl
                    )
                    // The fast-live overload also passes isFastLive and fastLiveUrl; other types
                    // play with just uid, streamId and the FLV URL.
                    if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.floatWindowModel.liveType)) {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(
                            uid,
                            streamId,
                            httpFlvUrl,
                            isFastLive,
                            fastLiveUrl
                        )
                    } else {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(
                            uid, streamId,
                            httpFlvUrl
                        )
                    }
                }
            }
            // Same sequence as position 0, applied to the second anchor.
            if (LiveRoomUtils.floatWindowModel.anchorList.size > 1) {
                val streamId = LiveRoomUtils.floatWindowModel.anchorList.get(1).streamId
                if (streamId != null) {
                    val uid: Int =
                        LiveRoomUtils.floatWindowModel.anchorList.get(1).uid.toInt()
                    val httpFlvUrl =
                        LiveRoomUtils.floatWindowModel.anchorList.get(1).httpFlvUrl
                    val fastLiveUrl =
                        LiveRoomUtils.floatWindowModel.anchorList.get(1).fastLiveUrl

                    Logger6.debug(
                        tag,
                        "playRemoteStream.position=1" + ".uid=" + uid + ",streamId=" + streamId
                                + ",isFastLive=" + isFastLive
                                + ",httpFlvUrl=" + httpFlvUrl
                                + ",fastUrl=" + fastLiveUrl
                    )
                    if (LiveTypeUtils.isFastLiveType(LiveRoomUtils.floatWindowModel.liveType)) {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(
                            uid,
                            streamId,
                            httpFlvUrl,
                            isFastLive,
                            fastLiveUrl
                        )
                    } else {
                        LiveRoomUtils.floatWindowModel.conference?.playRemoteStream(
                            uid, streamId,
                            httpFlvUrl
                        )
                    }
                }
            }
        } else {
            // Every anchor gets a texture view in its container. updatePlayView then hands the
            // conference that view and may return a different view to show.
            for (anchorInfo in LiveRoomUtils.floatWindowModel.anchorList) {
                val uid: Long = anchorInfo.uid
                var parent: FrameLayout? = null
                parent = if (uid == LiveRoomUtils.floatWindowModel.anchorId) {
                    if (RegionUtils2.isSpecialRegion()) binding?.videoTextureViewLayout2 else binding?.videoTextureViewLayout
                } else {
                    if (RegionUtils2.isSpecialRegion()) binding?.videoTextureViewLayout else binding?.videoTextureViewLayout2
                }
                val textureView = createTextureView(parent)
                val updateView: View? =
                    LiveRoomUtils.floatWindowModel.conference?.updatePlayView(uid.toInt(), textureView)
                Logger6.debug(
                    tag,
                    "updatePlayView.uid=" + uid + ",textureView=" + textureView + ", updateView=" + updateView
                )
                // A returned view different from the texture view replaces the container's
                // contents, after being detached from any old parent.
                if (updateView != null && updateView != textureView) {
                    if (updateView.parent != null && updateView.parent is ViewGroup) {
                        val viewGroup = updateView.parent as ViewGroup
                        viewGroup.removeView(updateView)
                    }

                    // 先移除
                    parent?.removeAllViews()
                    // 添加新的View到容器中
                    parent?.addView(updateView)
                } else {
                    // A null result empties the container, removing the texture view just created.
                    // When the same texture view comes back, it is left in place.
                    if (updateView == null) {
                        parent?.removeAllViews()
                    }
                }
            }
            Logger6.debug(
                tag, "rtc.pk.isFastLive=" + isFastLive
            )
        }

        // Restores the stored mute state each time the window loads. updateMuOtherStatus shows the
        // icon again and applies the mute to the conference.
        showPkMuteUI(LiveRoomUtils.floatWindowModel.pkAnotherVoiceFlag)
        updateMuOtherStatus(LiveRoomUtils.floatWindowModel.pkAnotherVoiceFlag)
    }

    /**
     * onPKMuteOther
     * @param muteAnotherString 含有anotherVoiceFlag字段的JSON
     */
    fun onPkMuteOther(muteAnotherString: String?) {
        // Expects a JSON object text.
        val jsonObject: JsonObject = JsonParser.parseString(muteAnotherString).asJsonObject
        // A missing anotherVoiceFlag defaults to true, so the other anchor stays audible.
        val anotherVoiceFlag: Boolean =
            jsonObject.get("anotherVoiceFlag")?.asBoolean ?: run { true }
        // Stored on the shared model so a later loadData restores the same state.
        LiveRoomUtils.floatWindowModel.pkAnotherVoiceFlag = anotherVoiceFlag
        updateMuOtherStatus(anotherVoiceFlag)
    }


    /**
     * @param active 是否播放对方主播的声音
     */
    fun updateMuOtherStatus(active: Boolean) {
        // The other anchor is always taken as anchorList[1]. With fewer than two entries the index
        // throws and the catch only logs. By then the icon update has already been queued, so the
        // mute and volume calls are skipped.
        try {
            showPkMuteUI(active)
            val otherUid: Long = LiveRoomUtils.floatWindowModel.anchorList[1].uid
            // The conference gets both a mute flag and a volume: 100 when active, 0 when muted.
            LiveRoomUtils.floatWindowModel.conference?.setPkUidMute(otherUid, !active)
            LiveRoomUtils.floatWindowModel.conference?.setPlayVolume(if (active) 100 else 0, otherUid)

        } catch (e: Exception) {
            Logger6.error("updateMuOtherStatus")
        }
    }

    /**
     * 设置显示禁音按钮
     */
    private fun showPkMuteUI(anotherVoiceFlag: Boolean) {
        // Icon changes go through TaskExecutor, so this may be called from non-view callbacks.
        TaskExecutor.instance().execute(Runnable {
            val pkMuteIcon: ImageView? = binding?.pkMute
            Logger6.debug(
                tag,
                "showPkMuteUI.anotherVoiceFlag=" + anotherVoiceFlag + ",pkMuteIcon=" + pkMuteIcon
            )
            // The icon shows only while the other anchor is muted, using the mute image. When
            // sound is on it is reset to the sound image and hidden.
            if (anotherVoiceFlag) {
                pkMuteIcon?.setImageResource(R.mipmap.pk_sound_icon)
                pkMuteIcon?.setVisibility(View.GONE)
            } else {
                pkMuteIcon?.setVisibility(View.VISIBLE)
                pkMuteIcon?.setImageResource(R.mipmap.pk_sound_mute_icon)
            }
        })
    }


    /**
     * 复用容器中唯一的TextureView，否则新建一个并加入容器
     */
    private fun createTextureView(parent: ViewGroup?): TextureView {
        // Reuse needs the container's only child to be a TextureView. Any other case creates a new
        // view and appends it without removing existing children.
        if (parent != null && parent.childCount == 1) {
            val firstView = parent.getChildAt(0)
            if (firstView is TextureView) {
                return firstView
            }
        }
        val textureView = TextureView(context)
        // -1 is MATCH_PARENT in both directions, so the video fills its container.
        textureView.layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        // With a null parent the view is created but left unattached.
        parent?.addView(textureView)
        return textureView
    }
}
