package com.ixdevex.uplive.init.login.dc

import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.player.Player
import com.ixdevex.uplive.live.player.PlayerCodes
import com.ixdevex.uplive.live.player.PlayerFactory
import com.ixdevex.uplive.live.player.PlayerListener
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.live.player.TextureRenderView
import java.io.File
import unnamed.BaseView
import unnamed.Logger6
import unnamed.PreloadDbManager

/**
 * Plays the cached welcome video as the login background.
 */
open class LoginFlipperHolder(manager: BaseView) : BaseHolder(manager) {
    private lateinit var ivLoginBg: View
    private var textureView: TextureRenderView? = null
    /**
     * The video is read only from the app cache directory under AppConfig.welcomeVideoName.
     */
    private var path = manager.getContext().cacheDir.absolutePath + File.separator + AppConfig.welcomeVideoName
    /**
     * The player is created, given the source and started while the holder is built, before any
     * view or surface exists.
     */
    private var player: Player? = PlayerFactory.createExoPlayer(manager.getContext()).apply {
        setListener(object : PlayerListener {
            override fun onPlayerStateChanged(player: Player?, code: Int, extra: Int) {
                Logger6.log("LoginFlipperHolder.onPlayerStateChanged player=$player code=$code extra=$extra")
            }

            override fun onVideoSizeChanged(player: Player?, width: Int, height: Int) {
                Logger6.log("LoginFlipperHolder.onVideoSizeChanged width=$width height=$height")
                // textureView stays null when the file was missing, and then size changes are
                // ignored.
                textureView?.setVideoSize(width, height)
            }

            override fun onPlayerError() {
                Logger6.log("LoginFlipperHolder.onPlayerError")
            }
        })

        setDataSource(path)

        prepareAsync()
        start()

        setRenderMode(PlayerCodes.RepeatMode.REPEAT_OFF)
    }

    private var surface: Surface? = null

    /**
     * Once player is null, start and stop do nothing, so a destroyed holder cannot play again.
     */
    open fun destroy() {
        player?.stop()
        player?.release()
        player = null
    }

    override fun initViews(parent: View) {
        initViewDefault(parent)
    }

    open fun initViewDefault(parent: View) {
        try {
            val inflater = LayoutInflater.from(manager.getContext())
            inflater.inflate(R.layout.include_login_video, parent as ViewGroup)
            ivLoginBg = parent.findViewById(R.id.ivLoginBg)
            val dataFile = File(path)
            // A missing or empty file starts a background copy. This holder then never gets a
            // texture view, because the path is checked only here.
            if (!dataFile.exists() || dataFile.length() == 0L) {
                // The background video is not in the cache yet
                PreloadDbManager.startCopyInBackground(manager.getContext())
            } else {
                textureView = parent.findViewById(R.id.textureLoginBg)
                textureView?.setAspectRatio(1)
                textureView?.addSurfaceCallback(object : RenderView.SurfaceCallback {
                    override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {
                    }

                    override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
                        // The surface is kept so it can be released when the view's surface is
                        // destroyed.
                        surface = holder.surface
                        player?.setVideoSurface(surface)
                    }

                    override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
                        surface?.release()
                        surface = null
                    }
                })
            }
        } catch (e: java.lang.Exception) {
            Logger6.logError(e)
        }
    }

    open fun start() {
        player?.start()
    }

    open fun stop() {
        player?.pause()
    }
}
