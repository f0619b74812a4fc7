/*
 * Drives one Player on a detail screen and shows its output in a single inflated
 * TextureRenderView, which is moved into whatever ViewGroup is assigned to videoContainer. The
 * render view's surface callback gives each new surface to the player. playVideo and preloadVideo
 * set a URL and prepare the player asynchronously; preload mutes it and sets isPrepare so playback
 * pauses once buffered, while play hides the cover when buffering ends. Two runnables posted on
 * manager watch progress: one prepares the player again if nothing plays within 2 seconds, the
 * other shows a loading view after 1 second. Player callbacks resize the container to fit the
 * video and retry one failed play.
 */
package com.ixdevex.uplive.video.detail

import android.text.TextUtils
import android.view.LayoutInflater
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
import com.ixdevex.uplive.net.DNSSwitcher

import kotlin.math.max

import unnamed.AppDeviceUtils
import unnamed.Logger6
import unnamed.BaseView

class VideoDetailTXPlayer(manager: BaseView) {
    var player: Player? = null
    var videoContainer: ViewGroup? = null
        set(value) {
            field = value
            Logger6.d(TAG, "setvideoContainer")
            if (value != null) {
                textureRenderView?.run {
                    // If the view already sits in this container, the callback is added and the
                    // setter returns before any view is removed or re-added.
                    if (this.parent != null && this.parent == videoContainer) {
                        addSurfaceCallback(renderCallback)
                        return
                    }
                    (this.parent as ViewGroup?)?.removeView(this)
                    // The container is emptied so the render view is its only child. initViews
                    // looks up the loading view in the container's parent, so that view must be a
                    // sibling of the container.
                    value.removeAllViews()
                    initViews(value)
                    value.addView(textureRenderView, 0)

                    // Removing before adding keeps the callback registered only once when the view
                    // moves between containers.
                    removeSurfaceCallback(renderCallback)
                    addSurfaceCallback(renderCallback)
                }
            }
        }

    private var TAG = "VideoDetail.Player"
    private var parent: View? = null
    var manager: BaseView = manager
    private var mHeight = 0f
    private var mWidth = 0f
    var textureRenderView: TextureRenderView? = null
    private var surface: Surface? = null
    var coverView: View? = null
        set(value) {
            value?.visibility = View.VISIBLE
            field = value
        }

    private var loading: View? = null
    var isPrepare = false
    /**
     * Ties the player's output to the live surface. On create, the surface is stored and passed to
     * the player; on destroy, it is released and cleared, so later setVideoSurface calls pass null
     * until a new surface arrives.
     */
    private val renderCallback = object : RenderView.SurfaceCallback {
        override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
            Logger6.d(TAG, "onSurfaceCreated")
            setSurface(holder.surface)
            this@VideoDetailTXPlayer.player?.setVideoSurface(surface)
            // A surface that appears before playback starts restarts the 2-second decode watchdog.
            if (!isPlaying()) {
                this@VideoDetailTXPlayer.manager.removeCallbacks(runnableCheckDecode)
                this@VideoDetailTXPlayer.manager.postDelayed(runnableCheckDecode, 2 * 1000)
            }
        }

        override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {
            Logger6.d(TAG, "onSurfaceChanged")
        }

        override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
            Logger6.d(TAG, "onSurfaceDestroyed")
            surface?.release()
            setSurface(null)
        }
    }
    var playCount = 0
    private fun createPlayer(): Player {
        return PlayerFactory.createPlayer(manager.getContext()).also {
            it.setListener(pl)
        }
    }
    private val pl = object : PlayerListener {
        override fun onPlayerError() {
            Logger6.d(TAG, "onPlayerError.retry after 1 second")
            // Retries only when nothing is playing and no retry has happened yet. playCount
            // becomes 1 here, so a later error does not retry unless playCount is set back to 0.
            if ((player == null || !isPlaying()) && playCount < 1) {
                playCount = 1
                val url = prePlayUrl
                // Clearing prePlayUrl makes playVideo treat the URL as new and take its second
                // branch, which stores it again and prepares the player. If the domain swap
                // returns null, an empty URL is passed and playVideo does nothing.
                prePlayUrl = ""
                playVideo(DNSSwitcher.replaceVideoDomainIfNeed(url) ?: "", mute)
                manager.removeCallbacks(runnableCheckDecode)
            }
        }

        override fun onPlayerStateChanged(player: Player?, code: Int, extra: Int) {
            if (code == PlayerCodes.INFO_BUFFERING_START) {
                Logger6.d(TAG, "MEDIA_INFO_BUFFERING_START.player=$player")
                showLoading()
            } else if (code == PlayerCodes.INFO_BUFFERING_END) {
                manager.removeCallbacks(runnableCheckDecode)
                Logger6.d(TAG, "MEDIA_INFO_BUFFERING_END.player=$player")
                loading?.visibility = View.GONE
                // After a preload (isPrepare true), the player is paused once it has buffered, so
                // the cover stays up. For a real play, the cover and loading view are hidden.
                if (!isPrepare) {
                    hiddenCover()
                } else {
                    pause()
                }
            } else if (code == PlayerCodes.STATE_PREPARED) {
                // Zeroing setDataSourceTime also stops runnableLoading from showing the loading
                // view after the player is prepared.
                if (setDataSourceTime > 0) {
                    Logger6.d(TAG, "首帧等待时间${System.currentTimeMillis() - setDataSourceTime}.player=$player")
                    setDataSourceTime = 0
                }
                Logger6.d(TAG, "MEDIA_INFO_VIDEO_RENDERING_START.player=$player")
            } else if (code == PlayerCodes.INFO_ROTATION_CHANGED) {
                Logger6.d(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED $extra.player=$player")
                textureRenderView?.setVideoRotation(extra)
            }
        }

        override fun onVideoSizeChanged(player: Player?, width: Int, height: Int) {
            Logger6.d(TAG, "onVideoSizeChanged.width=$width height=$height")
            if (height == 2) {
                return
            }
            // formatW is the container height needed to show the video at full screen width;
            // formatH is the width needed at full screen height. Example: screen 1080x2340, video
            // 1280x720 gives formatW 607.5, below 0.8*2340 = 1872, so the container becomes 607 px
            // high.
            val formatW = mWidth * height / width.toFloat()
            val formatH = mHeight * width / height.toFloat()
            if (formatW <= mHeight * 0.8) {
                val h = textureRenderView?.height ?: 0
                if (h != formatW.toInt()) {
                    videoContainer?.run {
                        layoutParams = videoContainer?.layoutParams?.run { this.height = formatW.toInt(); this } ?: null
                    }
                    textureRenderView?.setAspectRatio(0)
                }
            } else if (formatW > mHeight * 0.8) {
                // Example: video 720x1280 gives formatW 1920 (above 1872) and formatH 1316.25.
                // Because 1316.25 > 1080, the container is set to 1080x1920.
                videoContainer?.run {
                    layoutParams = videoContainer?.layoutParams?.run {
                        when {
                            formatH > mWidth -> {
                                this.width = mWidth.toInt()
                                this.height = formatW.toInt()
                            }
                            formatW > mHeight -> {
                                this.width = formatH.toInt()
                                this.height = mHeight.toInt()
                            }
                            else -> {
                                this.width = formatH.toInt()
                                this.height = formatW.toInt()
                            }
                        }; this
                    }
                            ?: null
                }
                textureRenderView?.setAspectRatio(1)

                // Scales the view so it covers the screen in both directions. Continuing the
                // example, max(2340/1920, 1080/1316.25) = 1.21875.
                val scale = max(mHeight / formatW, mWidth / formatH)
                textureRenderView?.scaleX = scale
                textureRenderView?.scaleY = scale
            }
        }
    }

    /**
     * Unlike destroyVideoView, this drops the player reference, so the next playVideo builds a new
     * player.
     */
    fun destroyActivity() {
        try {
            manager.removeCallbacks(runnableCheckDecode)
            destroyVideoView()
            player = null
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Shows the cover, detaches the render view and releases the player. The released player stays
     * referenced until destroyActivity clears it.
     */
    fun destroyVideoView() {
        try {
            coverView?.visibility = View.VISIBLE
            if (textureRenderView?.parent != null) {
                (textureRenderView?.parent as ViewGroup).removeView(textureRenderView)
            }
            textureRenderView?.removeSurfaceCallback(renderCallback)
            player?.release()
            setSurface(null)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Empty URLs do nothing. A URL different from prePlayUrl becomes prePlayUrl and is prepared on
     * the current or a new player, with the cover left visible until buffering ends.
     */
    fun playVideo(url: String, mute :Boolean = true) {  //播放视频
        this.mute = mute
        isPrepare = false
        setDataSourceTime = 0
        // Same URL as the last preload or play. A fresh player, or the existing one after a reset,
        // gets the data source again and is prepared.
        if (!TextUtils.isEmpty(url) && prePlayUrl == url) {
            Logger6.d(TAG, "playVideo.url=" + url)
            setDataSourceTime = System.currentTimeMillis()
            loading?.visibility = View.GONE
            if (player == null) {
                player = createPlayer()
                player?.setDataSource(url)
                setPlayerVolume(mute)
                player?.setListener(pl)
                player?.setVideoSurface(this.surface)
                manager.removeCallbacks(runnableCheckDecode)
                manager.postDelayed(runnableCheckDecode, (2 * 1000))
                // Only this branch delays the loading view; the other branch hides it.
                showLoading()
                player?.prepareAsync()
            } else {
                player?.reset()
                player?.setDataSource(url)
                setPlayerVolume(mute)
                player?.setListener(pl)
                player?.setVideoSurface(this.surface)
                manager.removeCallbacks(runnableCheckDecode)
                manager.postDelayed(runnableCheckDecode, (2 * 1000))
                showLoading()
                player?.prepareAsync()
            }
        } else if (!TextUtils.isEmpty(url)) {
            Logger6.d(TAG, "playVideo.url=$url prePlayUrl=$prePlayUrl")
            prePlayUrl = url
            setDataSourceTime = System.currentTimeMillis()
            manager.removeCallbacks(runnableCheckDecode)
            manager.postDelayed(runnableCheckDecode, (2 * 1000).toLong())
            if (player == null) player = createPlayer()
            setPlayerVolume(mute)
            player?.setDataSource(url)
            player?.setListener(pl)
            player?.setVideoSurface(surface)
            coverView?.visibility = View.VISIBLE
            loading?.visibility = View.GONE
            player?.prepareAsync()
        }
    }

    /**
     * Runs 2 seconds after a load or a new surface. If the player is still not playing, it calls
     * prepareAsync again; otherwise it hides the cover. The buffering-end callback cancels it.
     */
    private var runnableCheckDecode = Runnable {
        if (!isPlaying()) {
            Logger6.d(TAG, "runnableCheckDecode.retry")
            player?.prepareAsync()
        } else {
            hiddenCover()
        }
    }

    /**
     * Preparing the first URL muted lets a later playVideo with the same URL take the prePlayUrl
     * branch.
     */
    fun preloadVideo(url: String) {
        isPrepare = true;
        // Preloading the URL already held in prePlayUrl only hides the loading view, so a repeated
        // call does not restart preparation.
        if (!TextUtils.isEmpty(url) && url != prePlayUrl) {
            setDataSourceTime = 0
            prePlayUrl = url
            if (player == null) {
                player = createPlayer()
            }
            Logger6.d(TAG, "preloadVideo.url=$url")
            manager.removeCallbacks(runnableCheckDecode)
            player?.setVolume(0f, 0f)
            player?.setDataSource(url)
            player?.setVideoSurface(surface)
            player?.setListener(pl)
            player?.prepareAsync()
            coverView?.visibility = View.VISIBLE
        }
        loading?.visibility = View.GONE
    }


    /**
     * Start time in milliseconds of the current load, or 0 when none is being timed.
     * runnableLoading only acts while it is above 0.
     */
    private var setDataSourceTime = 0L
    private var mute = true
    /**
     * Last URL given to preloadVideo or playVideo. playVideo compares against it to pick its
     * branch, and onPlayerError empties it to force a fresh load.
     */
    var prePlayUrl = ""

    /**
     * Posted with a 1-second delay by showLoading. It shows the spinner only if a load is still
     * being timed and nothing plays yet.
     */
    private var runnableLoading = Runnable {
        if (setDataSourceTime > 0 && !isPlaying()) {
            loading?.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        manager.removeCallbacks(runnableLoading)
        manager.postDelayed(runnableLoading, 1000)
    }

    init {
        // Screen size is read once here; onVideoSizeChanged fits the container against these
        // values.
        mHeight = AppDeviceUtils.getActivityHeight(manager.getContext()).toFloat()
        mWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext()).toFloat()

        // The render view is inflated without a parent and appears only once videoContainer is
        // set.
        textureRenderView = LayoutInflater.from(manager.context).inflate(R.layout.common_video, null) as TextureRenderView

    }

    private fun hiddenCover() {
        loading?.visibility = View.GONE
        coverView?.visibility = View.GONE
    }

    fun start() {
        player?.start()
    }

    /**
     * Detaches the render view, so videoContainer must be set again before video shows. It also
     * cancels both pending runnables and puts the cover back.
     */
    fun stop() {
        isPrepare = false
        if (textureRenderView?.parent == null) {
            player?.stop()
        } else {
            (textureRenderView?.parent as ViewGroup).removeView(textureRenderView)
            player?.stop()
        }

        manager.removeCallbacks(runnableLoading)
        manager.removeCallbacks(runnableCheckDecode)
        coverView?.visibility = View.VISIBLE
        loading?.visibility = View.GONE
    }

    /**
     * Loads s on the existing player without updating prePlayUrl. It cancels the decode watchdog
     * without posting it again and shows the loading view at once. With no player, nothing is
     * loaded.
     */
    fun start(s: String) {
        player?.reset()
        player?.setVideoSurface(surface)
        Logger6.d(TAG, "start.url=" + s)
        setDataSourceTime = System.currentTimeMillis()
        manager.removeCallbacks(runnableCheckDecode)
        player?.setDataSource(s)
        player?.prepareAsync()
        coverView?.visibility = View.VISIBLE
        loading?.visibility = View.VISIBLE
    }

    private fun initViews(view: View?) {
        // The loading view is looked up in the parent of the given view, not inside it.
        val group = view?.parent as ViewGroup?
        loading = group?.findViewById(R.id.loading1)
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying() ?: false
    }

    fun pause() {
        player?.pause()
    }

    private fun setPlayerVolume(mute :Boolean){
        if (mute) {
            player?.setVolume(1.0f, 1.0f)
        } else {
            player?.setVolume(0.0f, 0.0f)
        }
    }

    private fun setSurface(surface: Surface?) {
        // Repeated calls with the same surface are ignored, so only real changes are stored and
        // logged.
        if (this.surface == surface) return
        this.surface = surface
        Logger6.d(TAG, "setSurface $surface")
    }
}
