/*
 * Drives one video player for a detail screen. It holds a Player from PlayerFactory and hands it
 * the Surface that the texture render view reports through a surface callback. It shows or hides a
 * loading view and a cover view as player events arrive. playVideo and preloadVideo build a new
 * player only when the URL differs from prePlayUrl; start(url) resets and reuses the current one.
 * setDataSourceTime marks a load that is still waiting for its prepared event, and the delayed
 * error retry acts only while it is set.
 */
package com.ixdevex.uplive.video.detail

import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.player.Player
import com.ixdevex.uplive.live.player.PlayerCodes
import com.ixdevex.uplive.live.player.PlayerFactory
import com.ixdevex.uplive.live.player.PlayerListener
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.live.player.TextureRenderView
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.Logger6

class VideoDetailPlayer(var manager: BaseView) {
    private var surface: Surface? = null
    var coverView: View? = null
        set(coverView) {
            field = coverView
            coverView?.visibility = View.VISIBLE
        }
    var textureRenderView: TextureRenderView? = null
    var videoContainer: ViewGroup? = null
        set(videoContainer) {
            field = videoContainer
            Logger6.debug(TAG, "setvideoContainer $field")
            videoContainer?.run {
                // Keep the current render view; initViews below re-reads the field from the new container
                val renderView = textureRenderView!!
                if (renderView.parent != null) {
                    (renderView.parent as ViewGroup).removeView(renderView)
                }
                // This replaces loading and textureRenderView with views found in the new
                // container, or null where none exist, so the field may no longer point at the
                // view added on the next line.
                initViews(videoContainer)
                // Index 0 puts the render view below the container's other children, so the
                // loading and cover views draw on top of it.
                addView(renderView, 0)
                // Removing the callback before adding it keeps it registered only once, even when
                // the same view is moved between containers again.
                renderView.removeSurfaceCallback(renderCallback)
                renderView.addSurfaceCallback(renderCallback)
            }
        }
    private var parent: View? = null
    private var TAG = "VideoDetail.Player"
    private var loading: View? = null
    private var setDataSourceTime: Long = 0
    /**
     * The usable screen height (activity height minus status bar) and the width below are the
     * reference values for the aspect-ratio choice in onVideoSizeChanged.
     */
    private var mHeight = (AppDeviceUtils.getActivityHeight(manager.context) - AppDeviceUtils.getStatusBarHeight(manager.context)).toFloat()
    private var mWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context)).toFloat()

    private val renderCallback = object : RenderView.SurfaceCallback {
        override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
            Logger6.debug(TAG, "onSurfaceCreated")
            setSurface(holder.surface)
        }

        override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
            Logger6.debug(TAG, "onSurfaceDestroyed")
            // The surface is released, then nulled through setSurface so the player also drops it.
            surface?.release()
            setSurface(null)
        }

        override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {
            Logger6.debug(TAG, "onSurfaceChanged")
        }
    }

    private fun setSurface(sur: Surface?) {
        // Skipping an unchanged surface avoids repeated setVideoSurface calls on the player.
        if (surface == sur) {
            return
        }
        surface = sur
        Logger6.debug(TAG, "setSurface $sur")
        player?.setVideoSurface(surface)
    }

    private val playerListener = object : PlayerListener {
        override fun onPlayerError() {
            Logger6.debug(TAG, "onPlayerError.retry after 1 second")
            // The retry only does something if setDataSourceTime is still set when it runs.
            manager.postDelayed(runnableCheckDecode, 1000)
        }

        override fun onPlayerStateChanged(player: Player?, what: Int, extra: Int) {
            if (what == PlayerCodes.INFO_BUFFERING_START) {
                Logger6.debug(TAG, "MEDIA_INFO_BUFFERING_START.player=$player")
                loading?.visibility = View.VISIBLE
            } else if (what == PlayerCodes.INFO_BUFFERING_END) {
                Logger6.debug(TAG, "MEDIA_INFO_BUFFERING_END.player=$player")
                loading?.visibility = View.GONE
            } else if (what == PlayerCodes.STATE_PREPARED) {
                // A positive value means a source was set by playVideo or start(url) and is not
                // yet prepared. The elapsed time is logged once and then cleared.
                if (setDataSourceTime > 0L) {
                    Logger6.debug(TAG, "首帧等待时间" + (System.currentTimeMillis() - setDataSourceTime) + ".player=$player")
                    // Clearing this also makes any pending runnableCheckDecode do nothing.
                    setDataSourceTime = 0L
                }
                Logger6.debug(TAG, "MEDIA_INFO_VIDEO_RENDERING_START.player=$player")
                loading?.visibility = View.GONE
                coverView?.visibility = View.GONE

            } else if (what == PlayerCodes.INFO_ROTATION_CHANGED) {
                Logger6.debug(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED $extra.player=$player")
                textureRenderView?.setVideoRotation(extra)
            }
        }

        override fun onVideoSizeChanged(player: Player?, width: Int, height: Int) {
            Logger6.debug(TAG, "onVideoSizeChanged.width=$width height=$height player=$player")

            // The video's height/width ratio is scaled by the screen's width/height. For example,
            // a 1080x1920 video on a 1080x2200 area gives 1920*1080/1080/2200 ≈ 0.87, so mode 1 is
            // used. A 1920x1080 video gives about 0.28, so mode 0 is used.
            if (height * (mWidth) / width / (mHeight) > 0.75f) {
                textureRenderView?.setAspectRatio(1)
            } else {
                textureRenderView?.setAspectRatio(0)
            }
            textureRenderView?.setVideoSize(width, height)
        }
    }

    /**
     * The first player has no surface until the render callback's onSurfaceCreated supplies one.
     */
    private var player: Player? = PlayerFactory.createPlayer(manager.context).also {
        it.setListener(playerListener)
    }

    private var runnableCheckDecode = Runnable {
        if (setDataSourceTime > 0L) {
            Logger6.debug(TAG, "runnableCheckDecode.retry")
            // This re-prepares the current player with the data source it already has.
            player?.prepareAsync()
        }
    }

    fun destroyActivity() {
        // The pending retry is removed first, so it cannot run against a player that is released
        // next.
        manager.removeCallbacks(runnableCheckDecode)
        destroyVideoView()
        player?.release()
        player = null
    }

    /**
     * This tears down the render surface and stops the player but keeps it, so a later playVideo
     * with the same URL can start it again. Errors from the view teardown are only logged.
     */
    fun destroyVideoView() {
        try {
            Logger6.debug(TAG, "destroyVideoView textureRenderView = $textureRenderView")
            textureRenderView?.removeSurfaceCallback(renderCallback)
            textureRenderView?.surfaceHolder?.getSurfaceTexture()?.release()
        } catch (e: Exception) {
            Logger6.error(e)
        }
        coverView?.visibility = View.VISIBLE
        player?.stop()
    }

    fun initViews(container: View?) {
        loading = container?.findViewById(R.id.loading1)
        textureRenderView = container?.findViewById(R.id.mTextureView)
    }

    var prePlayUrl = ""
    fun playVideo(url: String) {
        setDataSourceTime = 0L
        // For the same non-empty URL, the existing prepared player is restarted rather than
        // reloaded. An empty URL only clears setDataSourceTime.
        if (!TextUtils.isEmpty(url) && prePlayUrl == url) {
            Logger6.debug(TAG, "playVideo.url=$url")
            setDataSourceTime = System.currentTimeMillis()
            coverView?.visibility = View.VISIBLE
            if (!isPlaying()) {
                loading?.visibility = View.VISIBLE
                player?.start()
            }
        } else if (!TextUtils.isEmpty(url)) {
            // For a different URL, the old player is replaced with a fresh one that gets the
            // listener and current surface, and any retry meant for the old source is cancelled.
            player?.release()
            player = PlayerFactory.createPlayer(manager.context)
            player?.setListener(playerListener)
            player?.setVideoSurface(surface)
            Logger6.debug(TAG, "playVideo.url=$url prePlayUrl=$prePlayUrl")
            prePlayUrl = url
            setDataSourceTime = System.currentTimeMillis()
            manager.removeCallbacks(runnableCheckDecode)
            player?.setDataSource(url)
            player?.prepareAsync()
            loading?.visibility = View.VISIBLE
        }
    }

    /**
     * This follows playVideo's new-URL path but leaves setDataSourceTime at 0 and does not show
     * loading. Preload errors are therefore not retried and no first-frame time is logged.
     */
    fun preloadVideo(url: String) {
        setDataSourceTime = 0L
        if (!TextUtils.isEmpty(url) && url != prePlayUrl) {
            player?.release()
            player = PlayerFactory.createPlayer(manager.context)
            player?.setListener(playerListener)
            prePlayUrl = url
            player?.setVideoSurface(surface)
            Logger6.debug(TAG, "preloadVideo.url=$url")
            manager.removeCallbacks(runnableCheckDecode)
            player?.setDataSource(url)
            player?.prepareAsync()
        }
    }

    fun start() {
        player?.start()
    }

    fun start(url: String) {
        // This reuses the current player instead of creating one, and does not update prePlayUrl.
        player?.reset()
        player?.setVideoSurface(surface)
        Logger6.debug(TAG, "start.url=====$url")
        setDataSourceTime = System.currentTimeMillis()
        manager.removeCallbacks(runnableCheckDecode)

        player?.setDataSource(url)
        player?.prepareAsync()
        coverView?.visibility = View.VISIBLE
        loading?.visibility = View.VISIBLE
    }

    fun isPlaying(): Boolean {
        // Returns false once destroyActivity has nulled the player.
        return player?.isPlaying() ?: false
    }

    fun pause() {
        player?.pause()
    }


}
