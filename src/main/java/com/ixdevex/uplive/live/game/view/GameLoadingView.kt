/*
 * Shows a game loading overlay with an icon, a progress bar, a percentage label and a reload
 * button. The bar is drawn by resizing a foreground view inside a background track whose width is
 * measured once after layout and cached. onLoadStart resets the bar and label, shows the overlay
 * and records the start time. onLoadProgress widens the bar, and onLoadFinish shows either a
 * finished message or the reload button, which calls reLoadGame. onDismissLoading hides the
 * overlay and reports the time elapsed since onLoadStart.
 */
package com.ixdevex.uplive.live.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.StringFormatter

class GameLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * A resource id of 0 means there is no icon for this mode, so the previous image stays.
     */
    private fun setGameMode(gameMode: LiveRoomGameMode) {
        Logger6.log("GameLoadingView.setGameMode ${gameMode.gameId}")
        val gameIconRes = UnityGameUtils.getLoadingGameIcon(gameMode)
        if (gameIconRes != 0) {
            gameIcon?.setImageResource(gameIconRes)
        }
    }

    var gameLoadView: View? = null
    var gameIcon: ImageView? = null
    var loadingBackground: View? = null
    var loadingForeground: View? = null
    var tvGameLoading: TextView? = null
    var tvGameReload: TextView? = null

    var startLoadGameTime: Long = 0L
    /**
     * 0 means the track has not been measured yet.
     */
    var loadingBackgroundWidth: Int = 0

    init {
        gameLoadView = View.inflate(context, R.layout.view_game_loading_layout, this)
        gameIcon = gameLoadView?.findViewById(R.id.ivGameLoadingIcon)

        loadingBackground = gameLoadView?.findViewById(R.id.ivGameLoadingBackground)
        loadingForeground = gameLoadView?.findViewById(R.id.ivGameLoadingForeground)
        tvGameLoading = gameLoadView?.findViewById(R.id.tvGameLoading)
        tvGameReload = gameLoadView?.findViewById(R.id.tvGameReload)
        tvGameReload?.setOnClickListener {
            reLoadGame?.invoke()
        }
    }

    /**
     * Passes the cached track width to call. While the width is still 0, the read is posted to
     * loadingBackground so it runs after layout, which makes call asynchronous on first use. If
     * loadingBackground is null, nothing is posted and call never runs.
     */
    private fun initLoadingBackgroundWidth(call: (Int) -> Unit) {
        if (loadingBackgroundWidth == 0) {
            loadingBackground?.post {
                loadingBackgroundWidth = loadingBackground?.width ?: 0
                call(loadingBackgroundWidth)
            }
        } else {
            call(loadingBackgroundWidth)
        }
    }

    //加载进度，范围 0~1
    fun onLoadProgress(progress: Float) {
        initLoadingBackgroundWidth { loadingBackgroundWidth ->
            loadingForeground?.run {
                layoutParams?.run {
                    // Example: a track of 400 and progress 0.3 give 120 px; progress 0.01 gives 4,
                    // which is raised to the 5 px minimum; progress 1.2 gives 480, which is capped
                    // at 400.
                    val progressWidth0 = (loadingBackgroundWidth * progress).toInt()
                    val progressWidth1 = if (progressWidth0 < 5) {
                        5
                    } else {
                        progressWidth0
                    }
                    val progressWidth =
                        if (progressWidth1 > loadingBackgroundWidth) loadingBackgroundWidth else progressWidth1
                    //根据进度调整width
                    width = progressWidth;
                    if (DebugConfig2.isDebug()) {
                        Logger6.log(
                            "GameLoadingView.onLoadProgress progress = $progress , progressWidth = $progressWidth"
                        )
                    }
                    // The label is clamped to 0..100 separately from the bar, so out-of-range
                    // progress never shows, for example, 120%.
                    var progressPercent = (progress * 100).toInt()
                    if (progressPercent < 0) {
                        progressPercent = 0
                    } else if (progressPercent > 100) {
                        progressPercent = 100
                    }
                    tvGameLoading?.text = StringFormatter.format(
                        this@GameLoadingView.context.getString(R.string.uplive_loading_860),
                        progressPercent
                    )
                    // Reassigning layoutParams makes the view lay itself out again with the new
                    // width.
                    loadingForeground?.layoutParams = this
                }
            }
        }
    }

    //开始加载游戏
    fun onLoadStart(gameMode: LiveRoomGameMode) {
        setGameMode(gameMode)
        if (DebugConfig2.isDebug()) {
            Logger6.log("GameLoadingView.onLoadStart")
        }
        // Only fills the width cache early, so the first onLoadProgress can use it directly.
        initLoadingBackgroundWidth {
            Logger6.log("GameLoadingView.init loadingBackgroundWidth = $it")
        }

        gameLoadView?.visibility = View.VISIBLE

        // Starts the bar at the same 5 px minimum that onLoadProgress enforces.
        loadingForeground?.layoutParams?.run {
            width = 5
            loadingForeground?.layoutParams = this
        }
        loadingForeground?.visibility = View.VISIBLE

        tvGameLoading?.text =
            StringFormatter.format(context.getString(R.string.uplive_loading_860), 0)
        // Recorded in every build, as onDismissLoading subtracts it in every build.
        startLoadGameTime = System.currentTimeMillis()
        tvGameReload?.visibility = View.GONE
    }

    //游戏加载结束
    fun onLoadFinish(isSuccess: Boolean, time: (Long) -> Unit) {
        if (isSuccess) {
            if (DebugConfig2.isDebug()) {
                // On success, the load duration is reported only in debug builds; onDismissLoading
                // reports it in all builds.
                time(System.currentTimeMillis() - startLoadGameTime)
            }
            tvGameLoading?.text =
                StringFormatter.format(context.getString(R.string.uuplive_game_loading_860))
            tvGameReload?.visibility = View.GONE
        } else {
            // On failure, the reload button is shown; its click listener, set in init, runs
            // reLoadGame.
            tvGameLoading?.text = context.getText(R.string.reload)
            tvGameReload?.visibility = View.VISIBLE
        }
    }

    fun onDismissLoading(time: (Long) -> Unit) {
        gameLoadView?.visibility = View.GONE
        // Measured from the last onLoadStart; if onLoadStart was never called, startLoadGameTime
        // is 0 and the value equals the current epoch millis.
        time(System.currentTimeMillis() - startLoadGameTime)
    }

    /**
     * Null means a reload click does nothing.
     */
    var reLoadGame: (() -> Unit)? = null
}
