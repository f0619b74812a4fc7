/*
 * Builds the floating-window view for a live stream and connects it to the shared
 * LivePlayerDelegate. initView inflates the layout, sizes it and sets up either the video surface
 * or the audio-mode animation. loadData then points the player at the model's stream URL.
 * onFirstFrame and onPlayError switch between the video and the cover/reload overlay. All stream
 * details are read from LiveRoomUtils.floatWindowModel.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.player.TextureRenderView
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ImageUrlUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6

class VideoFloatHolder(context: Context) : BaseFloatHolder(context) {
    private var videoTextureView: TextureRenderView? = null
    private var cover: PPImageView? = null

    /**
     * Gives the avatar URL with the "_300_300" suffix appended. It gives an empty string when the
     * avatar is missing or empty, or when building the URL throws.
     */
    private val avatar: String
        get() {
            try {
                if (!TextUtils.isEmpty(LiveRoomUtils.floatWindowModel.liveListModel?.avatar)) {
                    return ImageUrlUtils.appendSuffix(LiveRoomUtils.floatWindowModel.liveListModel?.avatar, "_300_300") ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

    override fun destroy() {
        super.destroy()
        Logger6.d("VideoFloatHolder", "release")
    }

    override fun initView(view: ViewGroup) {
        // These are read before the landscape check because that branch uses them.
        floatWindowWidth = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_video_width)
        floatWindowHeight = PixelUtils.getDimensionPixelSize(context, R.dimen.float_window_video_height)

        rootViewGroup = LayoutInflater.from(context).inflate(R.layout.float_window_video, view, false) as ViewGroup

        cover = rootViewGroup?.findViewById(R.id.cover)

        // Landscape swaps the two sizes. For example, if the dimensions give 90 px wide and 160 px
        // tall, the landscape window becomes 160 px wide and 90 px tall.
        if (LiveRoomUtils.floatWindowModel.liveListModel?.isLandscape == true) {
            // The layout is inflated with attachToRoot false, so the root may have no layout
            // params yet; this falls back to WRAP_CONTENT.
            val layoutParams = rootViewGroup?.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.width = floatWindowHeight
            layoutParams.height = floatWindowWidth
            rootViewGroup?.layoutParams = layoutParams
        }

        rootViewGroup?.findViewById<View>(R.id.close)?.setOnClickListener(this)
        videoTextureView = rootViewGroup?.findViewById(R.id.videoTextureView)

        videoTextureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The player gets the view only once its SurfaceTexture exists.
                LivePlayerDelegate.surface = videoTextureView
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }

        if (LiveRoomUtils.floatWindowModel.liveListModel?.isAudioMode == true) {
            // Audio mode clears the player surface and shows the voice animation instead of video.
            LivePlayerDelegate.surface = null
            rootViewGroup?.findViewById<PPImageView>(R.id.sdVoiceAni)?.apply {
                visibility = View.VISIBLE
                setAutoPlayUrl(Uri.parse("http://cdn.example/background/live_voice_ani.webp"), null)
            }

        } else {
            rootViewGroup?.findViewById<PPImageView>(R.id.bgCover)?.setImageURI(avatar)
            cover?.setImageURI(avatar)
            // If the player is already running, the cover is hidden now instead of waiting for
            // onFirstFrame.
            if (LivePlayerDelegate.isPlaying()) {
                cover?.visibility = View.GONE
            }
        }

    }

    override fun loadData() {
        Logger6.d("VideoFloatHolder", "loadData oldUrl=${LivePlayerDelegate.dataSource} newUrl=${LiveRoomUtils.floatWindowModel.httpFlvUrl}")
        cover?.setImageURI(avatar)
        // The data source is reset only when the URL differs, so a stream that is already loaded
        // keeps playing.
        if (LivePlayerDelegate.dataSource != LiveRoomUtils.floatWindowModel.httpFlvUrl) {
            LivePlayerDelegate.setDataSource(LiveRoomUtils.floatWindowModel.httpFlvUrl)
        }
    }

    override fun onFirstFrame(streamId: String) {
        Logger6.d("VideoFloatHolder", "onFirstFrame")
        cover?.visibility = View.GONE
        rootViewGroup?.findViewById<View>(R.id.reload)?.visibility = View.GONE
    }

    override fun onPlayError() {
        Logger6.d("VideoFloatHolder", "onPlayError")
        // Shows the reload control and the cover again, reversing onFirstFrame.
        rootViewGroup?.findViewById<View>(R.id.reload)?.visibility = View.VISIBLE
        cover?.visibility = View.VISIBLE
    }
}
