/*
 * Shows the live stream of a multi-anchor PK room in a floating window built on BaseFloatHolder.
 * initView inflates the layout, hooks the texture view into the shared LivePlayerDelegate as its
 * surface, and shows either an audio-room animation or the avatar cover. loadData then points the
 * player at the room's FLV URL. Player callbacks drive the cover and reload overlays, and first
 * frames or size events rerun changeHeight to fit the window to the video. handleMsg folds
 * multi-live messages into the shared LiveRoomUtils.floatWindowModel.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.live.player.TextureRenderView
import com.ixdevex.uplive.live.utils.MultiPkUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ImageUrlUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6

public class VideoMultiPkFloatHolder(context: Context) : BaseFloatHolder(context) {

    /**
     * Render target handed to LivePlayerDelegate once its surface exists; it is null until
     * initView runs.
     */
    private var videoTextureView: TextureRenderView? = null
    /**
     * Avatar placeholder that covers the video until the first frame arrives and is shown again on
     * play errors.
     */
    private var cover: PPImageView? = null

    override fun initView(container: ViewGroup) {
        floatWindowWidth = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_video_width)
        floatWindowHeight = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_video_height)
        rootViewGroup = LayoutInflater.from(context).inflate(R.layout.float_window_video_multipk, container, false) as ViewGroup
        cover = rootViewGroup?.findViewById(R.id.cover)
        // This runs before videoTextureView is looked up, so here only the root size changes; the
        // video size is set by later calls from onFirstFrame or onVideoSizeEvent.
        changeHeight()
        rootViewGroup?.findViewById<View>(R.id.close)?.setOnClickListener(this)
        videoTextureView = rootViewGroup?.findViewById(R.id.videoTextureView)
        videoTextureView?.setAspectRatio(1)
        videoTextureView?.addSurfaceCallback(object : RenderView.SurfaceCallback {
            override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
                // The shared player draws into whichever view was last assigned here, so creating
                // this surface takes over rendering.
                LivePlayerDelegate.surface = videoTextureView
            }

            override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
            }

            override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, w: Int, h: Int) {
            }

        })


        // 是否为声音房
        if (LiveRoomUtils.floatWindowModel.liveListModel?.isAudioMode == true) {
            // Audio rooms render no video, so the player surface is cleared and only the voice
            // animation is made visible.
            LivePlayerDelegate.surface = null
            rootViewGroup?.findViewById<PPImageView>(R.id.sdVoiceAni)?.apply {
                visibility = View.VISIBLE
                setAutoPlayUrl("http://media.example/background/live_voice_ani.webp")
            }
        } else {
            rootViewGroup?.findViewById<PPImageView>(R.id.bgCover)?.setImageURI(avatar)
            cover?.setImageURI(avatar)
            // If the stream is already playing, the cover is hidden at once instead of waiting for
            // onFirstFrame.
            if (LivePlayerDelegate.isPlaying()) {
                cover?.visibility = View.GONE
            }
        }
    }

    /**
     * 更改视频播放框尺寸
     */
    private fun changeHeight() {
        // Resizing happens only once LivePlayerDelegate reports a decoded video, whose width and
        // height are read below.
        if (LivePlayerDelegate.isVideoDecoded) {
            videoTextureView?.setVideoSize(LivePlayerDelegate.videoWidth, LivePlayerDelegate.videoHeight)
            // 悬浮窗
            rootViewGroup?.post {
                val layoutParams = rootViewGroup?.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.width = floatWindowWidth
                // Width stays fixed and height follows the video aspect with integer division; for
                // example, width 300 and a 720x1280 video give 300*1280/720 = 533.
                layoutParams.height = floatWindowWidth * LivePlayerDelegate.videoHeight / LivePlayerDelegate.videoWidth
                rootViewGroup?.layoutParams = layoutParams
            }
        }
    }

    /**
     * 当前直播间的头像（300x300）
     */
    private val avatar: String
        get() = ImageUrlUtils.appendSuffix(LiveRoomUtils.floatWindowModel.liveListModel?.avatar, "_300_300")

    override fun destroy() {
        super.destroy()
        Logger6.d("VideoMultiPkFloatHolder", "release")
    }

    override fun loadData() {
        Logger6.d("VideoMultiPkFloatHolder", "loadData = ${LiveRoomUtils.floatWindowModel.httpFlvUrl}")
        cover?.setImageURI(avatar)
        // The source is switched only when the URL differs, so the same URL is never set on the
        // player twice in a row.
        if (LivePlayerDelegate.dataSource != LiveRoomUtils.floatWindowModel.httpFlvUrl) {
            LivePlayerDelegate.setDataSource(LiveRoomUtils.floatWindowModel.httpFlvUrl)
        }
    }

    /**
     * 播放器显示后隐藏封面
     */
    override fun onFirstFrame(streamId: String) {
        Logger6.d("VideoMultiPkFloatHolder", "onFirstFrame")
        cover?.visibility = View.GONE
        // A first frame means playback is running, so the reload prompt raised by onPlayError is
        // hidden too.
        rootViewGroup?.findViewById<View>(R.id.reload)?.visibility = View.GONE
        changeHeight()
    }

    override fun onPlayError() {
        Logger6.d("VideoMultiPkFloatHolder", "onPlayError")
        rootViewGroup?.findViewById<View>(R.id.reload)?.visibility = View.VISIBLE
        cover?.visibility = View.VISIBLE
    }

    /**
     * 视频分辨率变化时重新适配播放区域尺寸
     */
    fun onVideoSizeEvent(width: Int, height: Int) = changeHeight()

    override fun toString(): String {
        return "(VideoMultiPkFloatHolder)" + super.toString()
    }

    /**
     * 多人连麦
     */
    fun handleMsg(msg: ConnectorSystem.MultiliveMsg) {
        if (msg.type == 217) { // 手动切换位置
            // The zoom message replaces the stored anchorModel and copies its isEnlarged flag onto
            // the anchor entry with the same uid. If parsing yields null or no entry matches,
            // nothing more changes.
            MultiPkUtils.onVideoZoomMsg(msg.content)?.let { model ->
                model.anchorModel?.let {
                    LiveRoomUtils.floatWindowModel.multiPkInfo.anchorModel = it
                    val anchorBean = LiveRoomUtils.floatWindowModel.multiPkInfo.getAnchorInfo(it.uid)
                    anchorBean?.isEnlarged = it.isEnlarged
                }
            }
        } else {
            // Types without a branch give null, which is still passed on to onMultiPkStart.
            val model = when (msg.type) {
                204 -> { //断开
                    MultiPkUtils.onDisconnectMsg(msg.content)
                }
                202 -> {    //同意请求
                    MultiPkUtils.onInvitedAcceptMsg(msg.content)
                }
                207 -> { //同意申请
                    MultiPkUtils.onApplyAcceptMsg(msg.content)
                }
                211 -> { // PK开始
                    MultiPkUtils.onPkStartMsg(msg.content)
                }
                213 -> { // PK最新积分
                    MultiPkUtils.onPkUpdateMsg(msg.content)
                }
                else -> {
                    null
                }
            }
            LiveRoomUtils.floatWindowModel.onMultiPkStart(model)

            if (LiveRoomUtils.floatWindowModel.multiPkInfo.getAnchorIdList().size == 4) { // 4人占屏
                LiveRoomUtils.floatWindowModel.multiPkInfo.getAnchorInfo(LiveRoomUtils.floatWindowModel.anchorId)?.isEnlarged
            }
        }
    }

}
