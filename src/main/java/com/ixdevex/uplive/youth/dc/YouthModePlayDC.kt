/*
 * Plays the youth-mode video list from the launching intent one entry after another on a render
 * view, using one player that is created lazily and released by stop. initViews attaches the
 * surface callback and starts the first entry, play points the player at a new source, and player
 * callbacks drive the loading bar and moving to the next entry. setDataSourceTime is shared by
 * play, the prepared callback and the delayed retry: it is nonzero only while a source has been
 * set but not yet prepared. Lifecycle callbacks pause and restart playback, and the time check in
 * onResume can show a blocking dialog that closes the screen instead.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.YouthModePlayBinding
import com.ixdevex.uplive.live.player.HttpProxyCacheServerDelegate
import com.ixdevex.uplive.live.player.Player
import com.ixdevex.uplive.live.player.PlayerCodes
import com.ixdevex.uplive.live.player.PlayerFactory
import com.ixdevex.uplive.live.player.PlayerListener
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.model.json.YouthVideoModel

import unnamed.AppJumper
import unnamed.AppSingletons
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.TimeUtils2

class YouthModePlayDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) : YouthModeBaseDC(manager, inflater, container), PlayerListener, RenderView.SurfaceCallback {
    private var player: Player? = null
    private var surface: Surface? = null
    /**
     * Set by onPause so the next onResume restarts the player; cleared once it has been started
     * there.
     */
    var needStart: Boolean = false
    /**
     * Wall-clock millis when the current source was set; zero means no prepare is pending, which
     * both the prepared timing log and runnableCheckDecode test.
     */
    private var setDataSourceTime: Long = 0

    private var autoAspect: Boolean = false
    private var mAlertDialog: AlertDialog? = null

    /**
     * Read from the intent extra "videoModel"; without it an empty model is used.
     */
    private val videoModel = manager.context.intent.getParcelableExtra<YouthVideoModel>("videoModel")
            ?: YouthVideoModel()

    /**
     * Index into videoModel.video of the entry playing now; starting at -1 lets the first
     * playNextVideo land on 0.
     */
    private var curIndex = -1

    private var modelPlayBinding: YouthModePlayBinding? = null

    // Retries preparing while the first frame has not been rendered yet
    private var runnableCheckDecode = Runnable {
        // Zero here means STATE_PREPARED already arrived after the last play, so the retry does
        // nothing.
        if (setDataSourceTime > 0) {
            Logger6.d("YouthModePlayDC", "runnableCheckDecode.retry")

            player?.prepareAsync()
        }
    }

    private fun playNextVideo() {

        curIndex += 1

        // Wraps to the start: with 3 entries, index 2 advances to 3 and is reset to 0. The list
        // must not be empty, since video[0] is read after the wrap.
        if (curIndex >= videoModel.video.size) curIndex = 0
        play(videoModel.video[curIndex])
        preloadVideo()
    }

    private fun preloadVideo() {
        try {
            // Only the entry right after curIndex is cached; at the last index nothing is
            // preloaded.
            if (curIndex + 1 < videoModel.video.size) {
                HttpProxyCacheServerDelegate.preload(videoModel.video[curIndex + 1])
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun initViews() {
        super.initViews()

        modelPlayBinding?.closeButton?.setOnClickListener {
            manager.context.finish()
        }

        modelPlayBinding?.exitButton?.setOnClickListener {
            AppJumper.openYouthMode(manager.context, 2)

        }

        modelPlayBinding?.textureView?.setAspectRatio(1)
        modelPlayBinding?.textureView?.addSurfaceCallback(this)

        // With curIndex still -1 this preloads video[0]; playNextVideo then plays index 0 and
        // preloads index 1.
        preloadVideo()
        playNextVideo()
    }


    override fun initContentView(): View {
        val view = super.initContentView()
        // initViews reaches every view through this binding, so until it is set those ?. calls do
        // nothing.
        modelPlayBinding = YouthModePlayBinding.bind(view)
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.youth_mode_play
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the player and clears the field so nothing keeps playing after the screen is
        // gone.
        stop()

    }

    override fun getTitleId(): Int {
        return 0
    }

    override fun onPause() {
        super.onPause()

        try {
            player?.pause()
        } catch (e: Exception) {
            Logger6.logException(e)
        }

        needStart = true
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun onPlayerError() {

        Logger6.d("YouthModePlayDC", "onPlayerError.retry after 1 second")
        // After 1000 ms the runnable runs prepareAsync again on the same source, but only if it
        // still has not prepared.
        manager.postDelayed(runnableCheckDecode, 1 * 1000)
    }

    override fun onPlayerStateChanged(player: Player?, what: Int, extra: Int) {

        when (what) {
            PlayerCodes.INFO_BUFFERING_START -> {
                Logger6.d("YouthModePlayDC", "MEDIA_INFO_BUFFERING_START.player=${player}")
                modelPlayBinding?.loadingBar?.visibility = View.VISIBLE
            }

            PlayerCodes.INFO_BUFFERING_END -> {
                Logger6.d("YouthModePlayDC", "MEDIA_INFO_BUFFERING_END.player=${player}")
                modelPlayBinding?.loadingBar?.visibility = View.GONE
            }

            PlayerCodes.STATE_PREPARED -> {

                // Logs how long preparing took since setDataSource, then clears the marker so a
                // pending retry from onPlayerError becomes a no-op.
                if (setDataSourceTime > 0) {
                    val timecost = System.currentTimeMillis() - setDataSourceTime
                    Logger6.d("YouthModePlayDC", "首帧等待时间${timecost}.player=${player}")
                    setDataSourceTime = 0

                }

                Logger6.d("YouthModePlayDC", "MEDIA_INFO_VIDEO_RENDERING_START.player=${player}")

                modelPlayBinding?.loadingBar?.visibility = View.GONE
            }
            PlayerCodes.INFO_ROTATION_CHANGED -> {
                Logger6.d("YouthModePlayDC", "MEDIA_INFO_VIDEO_ROTATION_CHANGED $extra.player=${player}")
            }
            PlayerCodes.STATE_STARTED -> {
                playNextVideo()

                Logger6.d("YouthModePlayDC", "play next video")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AppSingletons.getInstance().notifyResume(manager)

        try {
            // Inside this time range the player is not restarted and needStart stays set; the
            // dialog has no cancel path and its confirm finishes the activity.
            if (TimeUtils2.isNowInTimeRange(22, 0, 6, 0)) {

                // Stops a second dialog from being created when the screen resumes while the first
                // is still showing.
                if (mAlertDialog?.isShowing == true) {
                    return
                }

                val message1 = StringFormatter.format(manager.getString(R.string.youth_mode_intro_content3), manager.getString(R.string.app_name));
                mAlertDialog = manager?.showAlertNoCancel("", message1, "", getString(R.string.confirm), null,
                        { dialog, which ->
                            dialog.dismiss()
                            manager.context.finish()
                        })

            } else {

                if (needStart) {
                    player?.start()
                    needStart = false
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }


    override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {

    }

    override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
        Logger6.d("YouthModePlayDC", "onSurfaceChanged")

        surface = holder.surface

        // Needed when the player existed before the surface did; play passes the current surface
        // too, which may still be null at that point.
        player?.setVideoSurface(surface)
    }

    override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
        Logger6.d("YouthModePlayDC", "onSurfaceDestroyed")
        // Detaches the surface and releases the player, so the next play builds a new one through
        // createPlayer.
        surface?.release()
        player?.setVideoSurface(null)

        stop()
    }


    override fun onVideoSizeChanged(player: Player?, width: Int, height: Int) {
        Logger6.d("YouthModePlayDC", "onVideoSizeChanged.width=${width} height=${height} player=${player}")

        if (autoAspect) {
            if (height.toFloat() / width > 0.75f) {
                modelPlayBinding?.textureView?.setAspectRatio(1)
            } else {
                modelPlayBinding?.textureView?.setAspectRatio(0)
            }
        }

        modelPlayBinding?.textureView?.setVideoSize(width, height)
    }

    fun play(url: String) {

        Logger6.d("YouthModePlayDC", " video start")

        // One player is reused across videos; it is only recreated after stop has nulled it.
        if (player == null) {
            player = createPlayer()
        }

        // Stopped first so the reused player can take a new data source.
        player?.stop()
        player?.setRepeatMode(0)
        player?.setListener(this)

        // Stamped before setDataSource so the logged prepare time includes it.
        setDataSourceTime = System.currentTimeMillis()
        player?.setDataSource(url)
        // If the TextureView surface is not created yet this passes null, and onSurfaceCreated
        // attaches it later.
        player?.setVideoSurface(modelPlayBinding?.textureView?.surfaceHolder?.surface)
        Logger6.d("YouthModePlayDC", "prepareAsync ${modelPlayBinding?.textureView?.surfaceHolder?.surface == null}")

        player?.prepareAsync()

        modelPlayBinding?.videoCover?.visibility = View.GONE
    }

    fun stop() {
        Logger6.d("YouthModePlayDC", " video pause")
        player?.stop()
        player?.release()
        // Nulling lets play create a fresh player and turns later ?. calls on it into no-ops.
        player = null
    }

    private fun createPlayer(): Player? {
        return PlayerFactory.createExoPlayer(manager.context)
    }
}
