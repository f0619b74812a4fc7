/*
 * Binds one feed item's cover image and video to a TextureRenderView and drives a Player through
 * playing, prepare-only and stopped states. setInfoModel stores the content model and sizes the
 * cover. play(player), prepare(player) or play() then take the first resource URL, reuse or create
 * a Player, attach the texture surface and start or prepare it. The shared playerListener toggles
 * the loading bar and cover, resizes the render view and schedules retries through
 * runnableCheckDecode on the manager. stop() shows the cover again and releases the player; losing
 * the surface calls it too.
 */
package com.ixdevex.uplive.feed.common

import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.live.player.Player
import com.ixdevex.uplive.live.player.PlayerCodes
import com.ixdevex.uplive.live.player.PlayerFactory
import com.ixdevex.uplive.live.player.PlayerListener
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.live.player.TextureRenderView
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView as HolderManager
import unnamed.ImageUrlUtils
import unnamed.Logger6

/**
 * isUpdateMatrix decides whether each video size change also makes the render view recompute its
 * texture matrix.
 */
class FeedVideoViewHolder(manager: HolderManager, private val isUpdateMatrix: Boolean) : BaseHolder(manager) {
    var sdCover: PPImageView? = null
        private set
    private lateinit var textureRenderView: TextureRenderView
    private var flCover: View? = null
    private var flVideoChild: FrameLayout? = null
    private var ivCover: View? = null
    private var pbLoading: ProgressBar? = null
    private var tvMark: View? = null
    var autoAspect: Boolean = false

    private var contentModel: FeedContentModel? = null
    /**
     * Counts error retries already scheduled. onPlayerError retries only while this is below 1,
     * and only play() resets it to zero.
     */
    private var playCount = 0
    /**
     * Kept here so every newly created or handed-over player gets the current mute state: 0 when
     * muted, 1 otherwise.
     */
    private var volume = 1f
    /**
     * URL last passed to play(), so play() can skip restarting a player that is already playing
     * this same URL.
     */
    private var prePlayUrl: String = ""
    fun getContentModel(): FeedContentModel? {
        return contentModel
    }

    var fromType: Int = 0
        private set
    private var player: Player? = null
    /**
     * True after prepare() and false after either play method; it decides whether STATE_PREPARED
     * pauses the player or reveals the video.
     */
    private var isPrepare: Boolean = false

    // Prepares again while the first frame has not been rendered yet.
    private val runnableCheckDecode = Runnable {
        // STATE_PREPARED zeroes setDataSourceTime, so this retry only acts while the current
        // source has not yet reached that state.
        if (setDataSourceTime > 0) {
            Logger6.d(TAG, "runnableCheckDecode.retry")
            player?.prepareAsync()
        }
    }

    /**
     * Time in milliseconds when a data source was last set. A nonzero value means preparation is
     * still pending, and it is used to log how long preparation took.
     */
    private var setDataSourceTime: Long = 0
    /**
     * Surface taken from onSurfaceCreated and released in onSurfaceDestroyed.
     */
    private var surface: Surface? = null
    private val playerListener = object : PlayerListener {
        override fun onPlayerStateChanged(player: Player?, code: Int, extra: Int) {
            if (code == PlayerCodes.INFO_BUFFERING_START) {
                Logger6.d(TAG, "MEDIA_INFO_BUFFERING_START.player=" + player)
                pbLoading?.visibility = View.VISIBLE
            } else if (code == PlayerCodes.INFO_BUFFERING_END) {
                Logger6.d(TAG, "MEDIA_INFO_BUFFERING_END.player=" + player)
                pbLoading?.visibility = View.GONE
            } else if (code == PlayerCodes.STATE_PREPARED) {
                // Logs the wait from setDataSource to prepared, then zeroes the timestamp so a
                // pending runnableCheckDecode does nothing.
                if (setDataSourceTime > 0) {
                    Logger6.d(TAG, "首帧等待时间" + (System.currentTimeMillis() - setDataSourceTime) + ".player=" + player)
                    setDataSourceTime = 0
                }
                Logger6.d(TAG, "MEDIA_INFO_VIDEO_RENDERING_START.player=" + player)
                // After prepare() the player stops at the ready state with the cover still shown.
                // After a play call the loading bar and cover are hidden to reveal the video.
                if (isPrepare) {
                    player?.pause()
                } else {
                    pbLoading?.visibility = View.GONE
                    this@FeedVideoViewHolder.setCoverViewGone()
                }
            } else if (code == PlayerCodes.INFO_ROTATION_CHANGED) {
                Logger6.d(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED $extra.player=$player")
            }
        }

        override fun onVideoSizeChanged(player: Player?, videoWidth: Int, videoHeight: Int) {
            if (autoAspect) {
                // Example: 720x1280 gives 0.5625, at or below 0.75, so aspect mode 1 is used.
                // 1280x720 gives 1.78, so mode 0 is used. With autoAspect off, the mode set in
                // initViews stays.
                if (videoWidth.toFloat() / videoHeight.toFloat() <= 0.75f) {
                    textureRenderView.setAspectRatio(1)
                } else {
                    textureRenderView.setAspectRatio(0)
                }
            }

            textureRenderView.setVideoSize(videoWidth, videoHeight)
            if (isUpdateMatrix) {
                textureRenderView.updateTextureMatrix()
            }
        }

        override fun onPlayerError() {
            Logger6.d(TAG, "onPlayerError.retry after 1 second")
            // First error: playCount goes from 0 to 1 and a retry is posted 1 s later. A later
            // error removes any pending retry instead of adding one.
            if (playCount < 1) {
                playCount++
                manager.postDelayed(runnableCheckDecode, 1000)
            } else {
                manager.removeCallbacks(runnableCheckDecode)
            }
        }
    }

    private fun createPlayer(): Player {
        // The player is built with the manager's activity and always gets the shared listener.
        val baseActivity: BaseActivity = getManager().getContext()
        val player = PlayerFactory.createPlayer(baseActivity)
        player.setListener(playerListener)
        return player
    }

    public override fun initViews(itemView: View) {
        textureRenderView = itemView.findViewById(R.id.textureView)
        // Starts in aspect mode 1 until onVideoSizeChanged, with autoAspect on, chooses otherwise.
        textureRenderView.setAspectRatio(1)
        textureRenderView.addSurfaceCallback(object : RenderView.SurfaceCallback {
            override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {

            }

            override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
                // The surface goes to any existing player now. Players attached later get the
                // surface through getSurfaceHolder() in the play and prepare methods.
                this@FeedVideoViewHolder.surface = holder.getSurface()
                player?.setVideoSurface(this@FeedVideoViewHolder.surface)
            }

            // When the surface goes away, it is detached from the player and released before
            // stop() releases the player, so the player never keeps a dead surface.
            override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
                player?.setVideoSurface(null)
                this@FeedVideoViewHolder.surface?.release()
                this@FeedVideoViewHolder.stop()
            }
        })
        sdCover = itemView.findViewById(R.id.sdCover)
        flVideoChild = itemView.findViewById(R.id.flVideoChild)
        pbLoading = itemView.findViewById(R.id.pbLoading)

        tvMark = itemView.findViewById(R.id.tvMark)
        flCover = itemView.findViewById(R.id.flCover)
        ivCover = itemView.findViewById(R.id.ivCover)
    }

    /**
     * Adopts a player handed in by the caller, which may be null. A different player held here is
     * stopped and released first, and the same player already playing returns early. The source is
     * then set and start() is called directly, without prepareAsync. Nothing happens when the
     * model has no URLs. playCount is not reset here.
     */
    public fun play(player: Player?) {
        this.isPrepare = false
        Logger6.d(TAG, " video start $player")
        val list = contentModel?.resourceUrls ?: listOf()
        if (list.size > 0) {
            val url = list[0]

            if (this.player != null && this.player != player) {
                this.player!!.stop()
                this.player!!.release()
                this.player = null
            } else if (this.player == player) {
                if (this.player?.isPlaying() == true) {
                    return
                }
            }

            this.player = player
            // A null argument means the holder builds its own player.
            if (player == null) {
                this.player = createPlayer()
            }

            this.player!!.setVolume(volume, volume)
            this.player!!.setListener(playerListener)

            Logger6.d(TAG, "set volume $volume url=$url")

            setDataSourceTime = System.currentTimeMillis()
            this.player!!.setDataSource(url)
            this.player!!.setVideoSurface(textureRenderView.getSurfaceHolder().getSurface())
            this.player!!.start()
            // If the player has not reached STATE_PREPARED within 2 s, runnableCheckDecode calls
            // prepareAsync again.
            manager.postDelayed(runnableCheckDecode, 2000)

            pbLoading?.visibility = View.VISIBLE
            ivCover?.visibility = View.GONE
            flCover?.visibility = View.VISIBLE
        }
    }

    /**
     * Same player hand-off as play(player), but it calls prepareAsync and sets isPrepare, so the
     * listener pauses at the ready state. The loading bar is not shown.
     */
    public fun prepare(player: Player?) {
        Logger6.d(TAG, " video prepare $player")
        this.isPrepare = true
        val list = contentModel?.resourceUrls ?: listOf()
        if (list.size > 0) {
            val url = list[0]

            if (this.player != null && this.player != player) {
                this.player!!.stop()
                this.player!!.release()
                this.player = null
            } else if (this.player == player) {
                if (this.player?.isPlaying() == true) {
                    return
                }
            }

            this.player = player
            if (player == null) {
                this.player = createPlayer()
            }
            this.player!!.setVolume(volume, volume)
            this.player!!.setListener(playerListener)

            Logger6.d(TAG, "prepare.url=$url")

            setDataSourceTime = System.currentTimeMillis()
            this.player!!.setDataSource(url)
            this.player!!.setVideoSurface(textureRenderView.getSurfaceHolder().getSurface())
            this.player!!.prepareAsync()

            ivCover?.visibility = View.GONE
            flCover?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses non-null assertions, so initViews must have run first.
     */
    fun setCoverViewGone() {
        ivCover!!.visibility = View.GONE
        flCover!!.visibility = View.GONE
    }

    /**
     * The current player is stopped but not released, so play() can reuse it. Detail mode fits the
     * cover to the center and hides the mark. Any other type makes the video frame a square of
     * screen width minus 32dp, for example 1080px minus 96px at density 3 gives 984px.
     */
    fun setInfoModel(contentModel: FeedContentModel, fromType: Int) {
        this.contentModel = contentModel
        this.fromType = fromType
        player?.stop()

        if (FROME_TYPE_DETAIL == fromType) {
            sdCover?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            tvMark!!.visibility = View.GONE
        } else {
            tvMark!!.visibility = View.VISIBLE
            val layoutParams = flVideoChild!!.layoutParams
            val context = getManager().getContext()
            val width = CommonUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 32F)
            layoutParams.height = width
            layoutParams.width = width
            flVideoChild!!.layoutParams = layoutParams
        }

        if (!TextUtils.isEmpty(contentModel.getCoverUrl())) {
            // Skipped when the cover URL is null or empty; otherwise the URL is requested with the
            // "_800_800" suffix.
            sdCover!!.setImageURI(ImageUrlUtils.appendSuffix(contentModel.getCoverUrl(), "_800_800"))
        }
    }

    fun setMute(mute: Boolean) {
        // Stored as well as applied, so players attached later start with the same volume.
        volume = if (mute) 0f else 1f

        player?.setVolume(volume, volume)
    }

    fun showCoverView() {
        ivCover!!.visibility = View.VISIBLE
        flCover!!.visibility = View.VISIBLE
    }

    /**
     * Dropping the reference makes the next play(), or play(null) and prepare(null), create a
     * fresh player.
     */
    fun stop() {
        Logger6.d(TAG, " video pause")
        showCoverView()
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Uses the holder's own player and resets the retry count. It returns early only when that
     * player is already playing the same URL; otherwise it stops and re-prepares it. The video is
     * revealed at STATE_PREPARED because isPrepare is false.
     */
    public fun play() {
        this.playCount = 0
        this.isPrepare = false
        Logger6.d(TAG, " video start")
        val list = contentModel?.getResourceUrls() ?: listOf()
        if (list.size > 0) {
            val url = list[0]

            if (this.player == null) {
                this.player = createPlayer()
            }

            if (this.player?.isPlaying() == true && prePlayUrl == url) {
                return
            }

            this.player?.stop()
            this.player?.setVolume(volume, volume)
            this.player?.setListener(playerListener)

            Logger6.d(TAG, "set volume $volume playVideo.url=$url")

            setDataSourceTime = System.currentTimeMillis()
            // Asserts the first URL is non-null before remembering it.
            this.prePlayUrl = url!!
            this.player?.setDataSource(url)
            this.player?.setVideoSurface(textureRenderView.getSurfaceHolder().getSurface())
            this.player?.prepareAsync()

            ivCover?.visibility = View.GONE
            flCover?.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "feedlistdc"

        /**
         * Compared against fromType in setInfoModel; only the detail value gets its own layout,
         * and every other value gets the list layout.
         */
        val FROME_TYPE_LIST = 1
        val FROME_TYPE_DETAIL = 2
    }

}
