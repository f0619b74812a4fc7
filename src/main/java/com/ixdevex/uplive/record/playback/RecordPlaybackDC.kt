/*
 * Plays back a just-recorded video on the edit page and lets the user pick a cover, save the clip
 * to the camera folder, or go on to publishing. The init block reads the video path and cover
 * directories from the hosting activity's intent, creates and starts the player, then inflates the
 * layout. initViews collects the .jpg covers and links the texture view's surface to the player.
 * currentCoverPath is shared state: it is set from the first cover found, replaced by cover-select
 * events, and read when "next" builds the publish model. onDestroy stops and releases the player.
 */
package com.ixdevex.uplive.record.playback

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.model.FeedConfig
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.feed.publish.FeedPublishActivity
import com.ixdevex.uplive.live.player.Player
import com.ixdevex.uplive.live.player.PlayerCodes
import com.ixdevex.uplive.live.player.PlayerFactory
import com.ixdevex.uplive.live.player.PlayerListener
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.live.player.TextureRenderView
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.proto.DynamicTopicOuterClass
import com.ixdevex.uplive.proto.DynamicTypeOuterClass
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity
import com.ixdevex.uplive.utils.PixelUtils
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.CoverSelectEvent
import unnamed.FileUtils
import unnamed.Logger6 as Logger
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.StatisticsManager
import unnamed.Subscribe
import unnamed.ToastCompat
import unnamed.UserSession

/**
 * 功能描述： 播放视频
 *
 */
class RecordPlaybackDC(manager: PageManager, inflater: LayoutInflater, container: ViewGroup) : BaseView(manager, inflater, container) {
    /**
     * Created in init. If the factory returns null, every player call below is skipped through the
     * safe calls.
     */
    private var mMediaPlayer: Player? = null
    private val videoPath: String
    /**
     * Directories that hold the generated cover frames. They are scanned in initViews and passed
     * on to the cover-select screen and the publish model.
     */
    private val coverDirs: Array<String>
    private var videoView: TextureRenderView? = null
    /**
     * Absolute path of the cover to publish. It starts as the first .jpg found and is then
     * replaced by each CoverSelectEvent.
     */
    private var currentCoverPath: String? = null
    /**
     * .jpg files from all cover directories, in directory order.
     */
    private val coverFileList: MutableList<File> = ArrayList()
    private var error = false
    private var tvCoverHint: TextView? = null
    /**
     * Delivered on the posting thread. The new path overrides the default and is what "next" sends
     * to publishing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onCoverSelected(event: CoverSelectEvent) {
        currentCoverPath = event.coverPath
    }

    override fun initViews() {
        // listFiles returns null for a path that is missing or not a directory. Either null or no
        // .jpg ends setup early. Example: if dir A has 3 covers and dir B has none, A's 3 files
        // are added, B posts the error dialog, and the surface and buttons below are never wired.
        for (item in coverDirs) {
            val covers = File(item).listFiles { file: File?, s: String? ->
                isJpgFile(file, s)
            }
            if (covers == null || covers.isEmpty()) {
                //意外场景
                manager.post { showMissingCoverError(this@RecordPlaybackDC) }
                return
            }
            coverFileList.addAll(Arrays.asList(*covers))
        }
        if (coverFileList.size > 0) {
            currentCoverPath = coverFileList[0].absolutePath
        }
        videoView = view.findViewById(R.id.videoView)
        videoView?.setAspectRatio(1)
        // Playback starts in init, before any surface exists. Creating the surface hands it to the
        // player, and destroying it detaches the player so it stops drawing to a dead surface.
        videoView?.addSurfaceCallback(object : RenderView.SurfaceCallback {
            override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
                mMediaPlayer?.setVideoSurface(holder.surface)
            }

            override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {}
            override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
                mMediaPlayer?.setVideoSurface(null)
            }
        })

        view.findViewById<View>(R.id.back).setOnClickListener(this)
        view.findViewById<View>(R.id.cover).setOnClickListener(this)
        view.findViewById<View>(R.id.save).setOnClickListener(this)
        view.findViewById<View>(R.id.next).setOnClickListener(this)

        tvCoverHint = view.findViewById(R.id.tvCoverHint)
        // The hint appears only the first time, because the preference is written false before the
        // animation starts.
        if (UserConfigs.getDefaultPrefs().getBoolean("showCoverHint", true)) {
            UserConfigs.getDefaultPrefs().edit().putBoolean("showCoverHint", false).apply()
            val offset = PixelUtils.dip2px(manager.context, 3f)
            // Moves the hint between -3dp and +3dp every 500 ms, reversing without end until the
            // 5-second callback below stops it.
            val translateAnimation = TranslateAnimation(0f, 0f, -offset.toFloat(), offset.toFloat()).apply {
                duration = 500
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
            tvCoverHint?.visibility = View.VISIBLE
            tvCoverHint?.startAnimation(translateAnimation)

            manager.postDelayed({
                tvCoverHint?.clearAnimation()
                tvCoverHint?.visibility = View.GONE
            }, 5000)
        }
        // Pads the toolbar down by the status bar height when ImmersionBar reports dark status-bar
        // font support.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            view.findViewById<View>(R.id.layoutToolBar)
                    .setPadding(0, AppDeviceUtils.getStatusBarHeight(manager.context), 0, 0)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> manager.context.onBackPressed()
            R.id.cover -> {
                StatisticsManager.recordEventWithParam("Video_edit_page_cover_button_click",UserSession.getCountryCode())
                val intent = Intent(manager.context, RecordCoverSelectActivity::class.java)
                // Sends the directories under the same "cover_path" key this screen read them
                // from.
                intent.putExtra("cover_path", coverDirs)
                manager.context.startActivity(intent)
            }
            R.id.next -> {
                // Leaves without logging or publishing when the bind-mobile check returns false.
                if (!BindMobileRightUtils.checkBindMobileRight(manager, BindMobileRightUtils.BindMobileRight.DYNAMIC_PUBLISH, true)) {
                    return
                }
                StatisticsManager.recordEventWithParam("Video_edit_page_next_step_click",UserSession.getCountryCode())
                val content = FeedContentModel()
                // coverUrl is set only when covers were found; otherwise it stays at the model's
                // default.
                if (coverFileList.isNotEmpty()) {
                    content.coverUrl = currentCoverPath
                }
                content.dynamicType = DynamicTypeOuterClass.DynamicType.VIDEO_CAPTURE.number
                content.isNeedClearTop = true
                val urls = ArrayList<String>()
                urls.add(videoPath)
                content.existedCoverDirs = coverDirs
                content.setResourceUrls(urls)
                // The topic and config extras are optional and are copied only when the intent
                // carries them.
                val topic = manager.context.intent.getSerializableExtra("KEY_TOPIC") as DynamicTopicOuterClass.DynamicTopic?
                if (topic != null) {
                    content.topic = topic
                }
                val config = manager.context.intent.getParcelableExtra<FeedConfig>("config")
                if (config != null) {
                    content.from = config.sortOrder
                }
                AppJumper.startActivityWithParcelable(manager.context, FeedPublishActivity::class.java, "feedPublish", content)
            }
            R.id.save -> {
                StatisticsManager.recordEventWithParam("Video_edit_page_save_video_click",UserSession.getCountryCode())
                // Copies the video into AppConfig.cameraDir under its own file name, then
                // broadcasts a media scan for the copy. If the copy throws IOException, the
                // failure toast is shown and no scan is sent.
                val videoFile = File(videoPath)
                val targetFile = File(AppConfig.cameraDir, videoFile.name)
                try {
                    FileUtils.copyFile(videoFile, targetFile)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(targetFile.absoluteFile)
                    manager.context.sendBroadcast(intent)
                    showToastLong(R.string.save_video_success)
                } catch (e: IOException) {
                    e.printStackTrace()
                    showToastLong(R.string.save_video_failed)
                }
            }
        }
    }

    /**
     * The player is stopped before it is released. ReferenceUtil.recycle pairs with the retain
     * call at the end of init.
     */
    public override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        ReferenceUtil.recycle(this)
    }

    /**
     * A failure while showing the toast is logged and not rethrown, so it never escapes the click
     * handler.
     */
    override fun showToastLong(resId: Int) {
        try {
            ToastCompat.makeToastRes(manager.context, resId, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun showToastShort(resId: Int) {
        try {
            ToastCompat.makeToastRes(manager.context, resId, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Kotlin runs this after the property initializers above, so coverFileList already exists, but
     * videoView is still null.
     */
    init {
        // Missing extras fall back to empty values rather than null.
        videoPath = manager.context.intent.getStringExtra("videopath") ?: ""
        coverDirs = manager.context.intent.getStringArrayExtra("cover_path") ?: arrayOf()
        mMediaPlayer = PlayerFactory.createExoPlayer(manager.context)
        mMediaPlayer?.let { player ->
            player.setListener(object : PlayerListener {
                // The size is applied only if videoView is set by then; an earlier report is
                // dropped by the safe call.
                override fun onVideoSizeChanged(player: Player?, width: Int, height: Int) {
                    Logger.log("RecordPlaybackDC.onVideoSizeChanged width=$width height=$height")
                    videoView?.setVideoSize(width, height)
                }

                override fun onPlayerError() {
                    Logger.log("RecordPlaybackDC.onPlayerError")
                }

                override fun onPlayerStateChanged(player: Player?, code: Int, extra: Int) {
                    Logger.log("RecordPlaybackDC.onPlayerStateChanged player=$player code=$code extra=$extra")
                }
            })
            player.setDataSource(videoPath)
            player.prepareAsync()
            player.start()
            player.setRenderMode(PlayerCodes.RepeatMode.REPEAT_OFF)
        }
        setView(R.layout.fragment_record_playback, inflater, container)
        ReferenceUtil.retain(this)
    }

    /**
     * Acts as the filename filter for listFiles. The directory argument is ignored, and the suffix
     * match is case-sensitive, so ".JPG" does not match.
     */
    private fun isJpgFile(dir: File?, name: String?): Boolean {
        return name!!.endsWith(".jpg")
    }

    /**
     * Shows an unknown-error alert whose OK button finishes the hosting activity.
     */
    private fun showMissingCoverError(dc: RecordPlaybackDC) {
        dc.manager.showAlert(0, R.string.unknown_error, 0, R.string.ok, null, DialogInterface.OnClickListener { dialog, which -> finishFromAlert(dc, dialog, which) })
    }

    private fun finishFromAlert(dc: RecordPlaybackDC, dialog: DialogInterface, which: Int) {
        dc.manager.context.finish()
    }
}
