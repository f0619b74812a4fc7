/*
 * Shows a captured clip in a borderless dialog, plays it looped through a Player drawn on a
 * texture view, and offers a row of save and share targets under it. Saving copies the local file,
 * or the cached or freshly downloaded remote file, into the camera folder and asks the media
 * scanner to index it. Sharing needs an uploaded video URL first: when none exists, the cover is
 * uploaded, the video is transcoded if large, then uploaded, and the upload result re-enters
 * share() with the remembered channel. The share link is then built from per-channel URLs or a
 * prefix, shortened when long, and handed to the host's share helper.
 */
package com.ixdevex.uplive.live.capture

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import com.belderia.image.core.view.PPImageView
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.router.Router
import com.ixdevex.uplive.common.SHARE_TYPE
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.feed.model.db.FeedUserModel
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.base.ClientNotInstalledException
import com.ixdevex.uplive.live.model.LiveShareModel
import com.ixdevex.uplive.live.model.LiveShareResponse
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.RoomModel
import com.ixdevex.uplive.live.player.Player
import com.ixdevex.uplive.live.player.PlayerCodes
import com.ixdevex.uplive.live.player.PlayerFactory
import com.ixdevex.uplive.live.player.PlayerListener
import com.ixdevex.uplive.live.player.RenderView
import com.ixdevex.uplive.live.player.TextureRenderView
import com.ixdevex.uplive.live.utils.LiveShareUtils
import com.ixdevex.uplive.proto.UrlShortener
import com.ixdevex.uplive.proto.UserShareReward
import com.ixdevex.uplive.utils.AuditSwitchConstant
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PermissionUtils
import com.ixdevex.uplive.utils.Uploader
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Future

import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener as TranscodeListener
import com.otaliastudios.transcoder.source.DataSource as TrackSource
import com.otaliastudios.transcoder.source.TrimDataSource
import com.otaliastudios.transcoder.source.UriDataSource
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy as AudioStrategy
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import unnamed.AppContextProvider
import unnamed.BaseShareItemHolder
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.DownloadListener
import unnamed.FileUtils
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.LiveRoomRepository
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.PermissionApplyListener
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.ThrowingConsumer
import unnamed.JsonObject2
import unnamed.ShareListener
import unnamed.ToastCompat

/**
 * The host view held in manager supplies loading overlays, toasts, message posting and context to
 * almost every step, so most actions silently do nothing when it is null.
 */
class CapturePlaybackDialog : DialogFragment(), View.OnClickListener {
    /**
     * Set only by newInstance; a copy of this fragment rebuilt from saved state has no manager,
     * which is why onCreateView dismisses in that case.
     */
    private var manager: BaseView? = null
    private var player: Player? = null
    private var surface: Surface? = null
    private var shareUtils: LiveShareUtils? = null
    private var llSharePop: LinearLayout? = null
    private var videoContainer: ViewGroup? = null
    private var videoCoverView: PPImageView? = null
    private var textureRenderView: TextureRenderView? = null
    private var btnClose: View? = null
    private var loading: ProgressBar? = null
    /**
     * For a remote clip this first holds the JSON text of an earlier upload result and is then
     * replaced by the parsed video URL in onCreate.
     */
    var videoPath: String? = null
    /**
     * A local cover file path, or for a remote clip the already uploaded cover URL.
     */
    var coverPath: String? = null
    /**
     * Uid of the room's host, used as the share "aid", the feed author uid and to skip the share
     * reward when the current user is the host.
     */
    private var mAid: Long = 0
    /**
     * The pending remote download, kept so dismiss can detach its listener and dispose it.
     */
    var lastTask: Task? = null
    private var mRoomId: Long = 0
    private var country: String? = null
    private var mHostName: String? = null
    private var mHostAvatar: String? = null
    private var mUserName: String? = null
    /**
     * Created in onCreate before a remote clip rewrites videoPath, so it holds the path values
     * from the arguments.
     */
    private var mUploadProcessor: UploaderResultProcessor? = null
    /**
     * Empty until an upload result is parsed; share() uses emptiness as the signal to start the
     * cover-then-video upload chain.
     */
    private var mVideoUrl: String? = null
    private var mCoverUrl: String? = null
    /**
     * The parsed upload result; its text is forwarded to the feed publish screen and attached to
     * the share reward message.
     */
    private var shareParams: JsonObject2? = null
    /**
     * Remembered across the asynchronous upload so the resumed share() knows which channel was
     * tapped; null means the feed target.
     */
    private var currentShareChannel: PP_SHARE_CHANNEL? = null
    private var videoUploader: Uploader? = null
    private var coverUploader: Uploader? = null
    /**
     * Future of the running transcode, cancelled with interruption by cancelVideoUpload.
     */
    private var transcodeFuture: Future<Void>? = null
    /**
     * Set by cancelVideoUpload so a transcode that finishes afterwards does not start the upload.
     */
    private var videoUploadCancelled = false
    private var isRemoteVideo = false
    /**
     * Per-channel share URLs from the upload result's channel object; a channel without an entry
     * falls back to h5Prefix.
     */
    private val channelUrlMap = HashMap<PP_SHARE_CHANNEL, String>()
    private var h5Prefix: String? = ""
    private var h5FaceBookPrefix: String? = ""
    /**
     * One reusable runnable: each upload progress callback stores the latest percent in it and
     * posts it again.
     */
    private val mProgressUpdate = ProgressUpdate()
    private var shareResponse: LiveShareResponse? = null
    /**
     * Reads every argument inside one try, so a missing argument bundle leaves all fields at their
     * defaults and only logs. Player preparation starts here, before any view exists; the surface
     * is attached later when the texture view reports it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            videoPath = requireArguments().getString(KEY_VIDEO_PATH)
            coverPath = requireArguments().getString(KEY_COVER_PATH)
            mAid = requireArguments().getLong(KEY_ROOM_AID)
            mRoomId = requireArguments().getLong(KEY_ROOM_ROOMID)
            mHostName = requireArguments().getString(KEY_HOST_NAME)
            country = requireArguments().getString(KEY_COUNTY)
            mHostAvatar = requireArguments().getString(KEY_HOST_AVATAR)
            mUserName = requireArguments().getString(KEY_USER_NAME)
            isRemoteVideo = requireArguments().getBoolean(KEY_IS_REMOTE)
        } catch (e: Exception) {
            Logger6.logWithTag(TAG, "init error " + e.message)
        }
        mUploadProcessor = UploaderResultProcessor()
        // A remote clip must carry a parsed video URL; without one the dialog closes at once and
        // the player is never created.
        if (isRemoteVideo) {
            shareParams = JsonObject2(videoPath)
            parseUploadResult(shareParams!!)
            if (mVideoUrl.isNullOrEmpty()) {
                dismiss()
                return
            }
            videoPath = mVideoUrl
            mCoverUrl = coverPath
        }
        Logger6.log(
            "onCreate.videoPath=" + videoPath + ", coverPath=" + coverPath +
                    ", mAid=" + mAid + ", mRoomId=" + mRoomId + ", mHostName=" + mHostName +
                    ", country=" + country + ", mHostAvatar=" + mHostAvatar +
                    ", mUserName=" + mUserName + ", isRemoteVideo=" + isRemoteVideo
        )
        // play() runs for local clips and for remote clips with a URL, using the final videoPath.
        play()
    }

    /**
     * Returns no view and dismisses when there is no host, since share holders and loading
     * overlays all need it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger6.log("onCreateView")
        if (manager == null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_capture_playback, container, false)
        initViews(view!!)
        return view
    }

    /**
     * Releases the player and hides any loading overlay still shown for an upload or download.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        manager?.dismissLoading()
    }

    /**
     * Removes the title bar and the dim behind the dialog; requestFeature must run before the
     * window content is set, which is why it happens here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger6.log("onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0f)
        dialog.window?.setBackgroundDrawableResource(R.drawable.capture_playback_bg)
        return dialog
    }

    /**
     * Sizes the root view to 88% of the screen width with wrapping height, e.g. a 1080 px wide
     * screen gives 950 px; any failure is only logged.
     */
    override fun onActivityCreated(arguments: Bundle?) {
        super.onActivityCreated(arguments)
        try {
            if (view == null) {
                dismiss()
                return
            }
            val dialogWindowParams = view?.layoutParams
            dialogWindowParams?.width = (CommonUtils.getScreenWidth(context) * 0.88f).toInt()
            dialogWindowParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view?.layoutParams = dialogWindowParams
        } catch (e: Exception) {
            Logger6.logWithTag(TAG, "onActivityCreated error " + e.message)
        }
    }

    /**
     * Public so callers can bind an inflated layout; onCreateView calls it once per view.
     */
    fun initViews(view: View) {
        videoCoverView = view.findViewById(R.id.videoCoverView)
        textureRenderView = view.findViewById(R.id.textureRenderView)
        // The player was prepared in onCreate without a surface; this callback hands it the
        // texture's surface when ready and clears it on destroy so the player stops drawing into a
        // released surface.
        textureRenderView?.addSurfaceCallback(object : RenderView.SurfaceCallback {
            override fun onSurfaceCreated(holder: RenderView.RenderHolder, width: Int, height: Int) {
                player?.setVideoSurface(holder.surface)
            }

            override fun onSurfaceChanged(holder: RenderView.RenderHolder, format: Int, width: Int, height: Int) {}

            override fun onSurfaceDestroyed(holder: RenderView.RenderHolder) {
                player?.setVideoSurface(null)
            }
        })
        loading = view.findViewById(R.id.loading)
        videoContainer = view.findViewById(R.id.videoContainer)
        btnClose = view.findViewById(R.id.btnClose)
        btnClose?.setOnClickListener(this)
        videoCoverView?.setImageURI(coverPath)
        initShareView(view)
        // Posted so the container has been measured; height becomes 16:9 of its width, e.g. width
        // 990 gives height 1760, until onVideoSizeChanged applies the real ratio.
        videoContainer?.post {
            val params = videoContainer!!.layoutParams
            params.width = videoContainer!!.width
            params.height = (params.width.toFloat() * 16 / 9).toInt()
            videoContainer!!.layoutParams = params
        }
    }

    /**
     * Builds the player, routes its state and size events to the loading spinner, cover image and
     * container, and starts asynchronous preparation of videoPath.
     */
    private fun play() {
        player = PlayerFactory.createExoPlayer(AppContextProvider.getContext())
        player?.setListener(object : PlayerListener {
            override fun onPlayerStateChanged(player: Player?, playbackState: Int, extra: Int) {
                // Buffering start shows the spinner, buffering end hides it, and prepared also
                // hides the cover image so the first frame shows through.
                if (playbackState == PlayerCodes.INFO_BUFFERING_START) {
                    Logger6.logWithTag("feedvideo", "MEDIA_INFO_BUFFERING_START")
                    loading?.visibility = View.VISIBLE
                } else if (playbackState == PlayerCodes.INFO_BUFFERING_END) {
                    Logger6.logWithTag("feedvideo", "MEDIA_INFO_VIDEO_RENDERING_START")
                    loading?.visibility = View.GONE
                } else if (playbackState == PlayerCodes.STATE_PREPARED) {
                    Logger6.logWithTag("feedvideo", "MEDIA_INFO_VIDEO_RENDERING_START")
                    loading?.visibility = View.GONE
                    videoCoverView?.visibility = View.GONE
                } else if (playbackState == PlayerCodes.INFO_ROTATION_CHANGED) {
                    Logger6.logWithTag("feedvideo", "MEDIA_INFO_VIDEO_ROTATION_CHANGED $extra")
                }
            }

            override fun onPlayerError() {
            }

            // Keeps the current width and scales height by the video's aspect, e.g. a 720×1280
            // video in a 990 px container gives a height of 1760.
            override fun onVideoSizeChanged(player: Player?, width: Int, height: Int) {
                if (videoContainer != null) {
                    val layoutParams = videoContainer!!.layoutParams
                    layoutParams.width = videoContainer!!.width
                    layoutParams.height = (height.toFloat() / width * layoutParams.width).toInt()
                    videoContainer!!.layoutParams = layoutParams
                }
            }
        })
        player?.setRepeatMode(Int.MAX_VALUE)
        player?.setDataSource(videoPath)
        player?.prepareAsync()
        player?.setRenderMode(PlayerCodes.RepeatMode.REPEAT_OFF)
    }

    private fun releasePlayer() {
        player?.release()
    }

    /**
     * Only the close button is handled; dismissAllowingStateLoss lets closing work even after
     * state has been saved.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> {
                manager?.dismissLoading()
                dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    /**
     * Adds holders in a fixed order: save first, then upload-to-feed when the audit switch allows
     * publishing, then one per share model from the share utility. A null model list is treated as
     * empty.
     */
    private fun initShareView(view: View) {
        shareUtils = LiveShareUtils(manager)
        llSharePop = view.findViewById(R.id.llSharePop)
        var list = shareUtils?.getLiveScreenShareModels()
        if (list == null) {
            list = ArrayList()
        }
        var holder = ShareItemHolder(
            manager!!,
            TYPE_DOWNLOAD
        )
        llSharePop!!.addView(holder.initContentView(llSharePop!!))
        holder.setData(null)
        if (AuditSwitchConstant.canPublishVideo()) {
            holder = ShareItemHolder(
                manager!!,
                TYPE_FEED
            )
            llSharePop!!.addView(holder.initContentView(llSharePop!!))
            holder.setData(null)
        }
        // Friend and group-chat share types are skipped, so only external share targets appear.
        for (shareModel in list) {
            if (shareModel?.shareType == SHARE_TYPE.FRIEND || shareModel?.shareType == SHARE_TYPE.IM_GROUP) {
                continue
            }
            holder = ShareItemHolder(manager!!)
            llSharePop!!.addView(holder.initContentView(llSharePop!!))
            holder.setData(shareModel)
        }
    }

    /**
     * Picks a free file name in the camera folder and copies the clip there, downloading a remote
     * clip into the cache first when it is not cached yet.
     */
    private fun saveVideo() {
        val fileDir = File(AppConfig.cameraDir)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        // File name uses the current time; on a clash a counter is appended after the time, e.g.
        // screen_<millis>0.mp4, then re-checked until the name is free.
        var saveMp4 = File(fileDir, "screen_" + System.currentTimeMillis() + ".mp4")
        var n = 0
        while (saveMp4.exists()) {
            saveMp4 = File(fileDir, "screen_" + System.currentTimeMillis() + n + ".mp4")
            ++n
        }
        // Local clip copies straight from videoPath; a cached remote clip copies from the cache
        // file.
        if (!isRemoteVideo) {
            saveToMedia(File(videoPath), saveMp4)
        } else if (CacheManager.isUrlResourceLocalExist(videoPath)) {
            saveToMedia(CacheManager.getDownloadedFileFromUrl(videoPath), saveMp4)
        } else {
            // Downloads the remote clip into the cache, copying it once the download succeeds.
            val task = Task().setUrl(videoPath).setListener(object : DownloadListener {
                override fun onSuccess() {
                    saveToMedia(CacheManager.getDownloadedFileFromUrl(videoPath), saveMp4)
                }

                override fun onProgress(ratio: Float, downloaded: Long, total: Long) {
                    if (dialog != null && dialog!!.isShowing) {
                        if (manager != null) {
                            manager?.showloading(
                                ((downloaded.toFloat() * 100 / total).toInt().toString() + "%\n" + manager?.getString(
                                    R.string.video_download_progress
                                ))
                            ) {
                                CacheManager.cancelDownload(videoPath!!)
                            }
                        }
                    } else {
                        manager?.dismissLoading()
                    }
                }

                // Failure is reported on the host's thread through post.
                override fun onFailure(t: Throwable?) {
                    manager?.post {
                        manager?.dismissLoading()
                        manager?.showToastSys(R.string.save_failed)
                    }
                }
            })
            lastTask = task
            CacheManager.downloadUrlToCache(task, true)
        }
    }

    /**
     * Reads the share prefixes, video URL and, when present, the per-channel URL object from an
     * upload result. Every key in that object is unwrapped with !!, so each one must be present
     * when the object exists.
     */
    private fun parseUploadResult(data: JsonObject2) {
        h5Prefix = data.getString("h5Prefix")
        h5FaceBookPrefix = data.getString("h5FaceBookPrefix")
        mVideoUrl = data.getString("url")
        val urlObj = data.getJsonObject("chanelsUrl")
        if (urlObj != null) {
            channelUrlMap[PP_SHARE_CHANNEL.LINE] = urlObj.getString("line")!!
            channelUrlMap[PP_SHARE_CHANNEL.TWITTER] = urlObj.getString("twitter")!!
            channelUrlMap[PP_SHARE_CHANNEL.WHATSAPP] = urlObj.getString("whatsapp")!!
            channelUrlMap[PP_SHARE_CHANNEL.INS] = urlObj.getString("ins")!!
            channelUrlMap[PP_SHARE_CHANNEL.WEIXIN] = urlObj.getString("wechatfriend")!!
            channelUrlMap[PP_SHARE_CHANNEL.WEIXIN_CIRCLE] = urlObj.getString("wechatcircle")!!
            channelUrlMap[PP_SHARE_CHANNEL.SINA] = urlObj.getString("weibo")!!
            channelUrlMap[PP_SHARE_CHANNEL.QQ] = urlObj.getString("qqfriend")!!
            channelUrlMap[PP_SHARE_CHANNEL.QZONE] = urlObj.getString("qzone")!!
            channelUrlMap[PP_SHARE_CHANNEL.FACEBOOK] = urlObj.getString("fb")!!
            channelUrlMap[PP_SHARE_CHANNEL.MESSENGER] = urlObj.getString("messager")!!
            channelUrlMap[PP_SHARE_CHANNEL.KAKAO] = urlObj.getString("kakao")!!
        }
    }

    /**
     * Stores the response and repeats the share for the remembered channel as a link share.
     */
    fun onLiveShareResponse(shareResponse: LiveShareResponse) {
        this.shareResponse = shareResponse
        share(currentShareChannel, TYPE_SHARE)
    }

    /**
     * Entry point for every holder tap. Save goes through the media permission check. Otherwise,
     * with no video URL yet, the cover upload starts and the upload processor calls back into this
     * method when the video result arrives. With a URL, the feed type opens feed publishing, and
     * other types build and send a share link.
     */
    fun share(channel: PP_SHARE_CHANNEL?, type: Int) {
        if (type == TYPE_DOWNLOAD) {
            StatisticsManager.onEvent("chatroom_record_screen_save")
            PermissionUtils.checkMediaCallPermissions(
                manager?.getContext(),
                object : PermissionApplyListener {
                    override fun onPermissionApplySuccess() {
                        saveVideo()
                    }

                    override fun onPermissionApplyFailure(permissions: List<String>?, deniedInfo: List<Boolean>?) {
                        val baseView = manager
                        if (baseView != null) {
                            ToastCompat.makeToast(
                                baseView.getContext(), StringFormatter.format(
                                    baseView.getString(R.string.permission_write_storage),
                                    baseView.getString(R.string.app_name)
                                ), Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                })
            return
        }
        // Only the feed type reports this event; the title below is formatted with the host name
        // for both feed and link shares.
        if (type == TYPE_FEED) {
            StatisticsManager.reportEventByCountry(
                manager?.context,
                "chatroom_record_screen_share_upfeed"
            )
        }
        val title = StringFormatter.format(
            manager!!.getString(R.string.record_share_title),
            mHostName
        )
        // Stored before the upload branch so the resumed call after uploading targets the same
        // channel; a null channel makes that call a feed share.
        currentShareChannel = channel
        if (TextUtils.isEmpty(mVideoUrl)) {
            uploadCover(coverPath, mUploadProcessor)
            return
        }
        // Feed sharing needs a cover URL; after the upload chain it is the URL returned by the
        // cover upload.
        if (type == TYPE_FEED) {
            shareToFeed(title!!, mCoverUrl!!, mVideoUrl!!)
            return
        }
        if (channel == null) {
            return
        }
        // Records the tapped channel's collection value as a statistic.
        if (currentShareChannel != null) {
            val shareModel = shareUtils!!.getShareModelByChannel(currentShareChannel!!)
            val ucollection = shareModel?.getUcollection()
            StatisticsManager.recordEventWithParam("chatroom_record_screen_share", ucollection)
        }
        // aid, cover URL, title and username become the share query parameters; coverUrl and
        // username are unwrapped with !!, so both must be set.
        val paramMap: MutableMap<String?, String?> = HashMap()
        paramMap["aid"] = "" + mAid
        paramMap["coverUrl"] = mCoverUrl!!
        paramMap["title"] = title!!
        paramMap["username"] = mUserName!!
        // Uses the channel's own URL when not empty, otherwise h5Prefix, otherwise an empty base.
        val channelUrl = channelUrlMap[channel]
        var baseUrl: String = (if (!TextUtils.isEmpty(channelUrl)) {
            channelUrl
        } else {
            h5Prefix
        }) ?: ""
        val shareParamStr = getShareParams(paramMap, mVideoUrl, AppConfig.defaultLanguage)
        // Joins base and parameters: a base with a query gets '&' unless it already ends in '&' or
        // '?', and a base without one gets '?'. For example "page?a=1" becomes "page?a=1&aid=…".
        baseUrl = if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&") && !baseUrl.endsWith("?")) {
                "$baseUrl&$shareParamStr"
            } else {
                baseUrl + shareParamStr
            }
        } else {
            "$baseUrl?$shareParamStr"
        }
        // The language is added only when the built URL has no "lang=" yet.
        if (!baseUrl.contains("lang=")) {
            baseUrl = baseUrl + "&lang=" + AppConfig.defaultLanguage
        }
        try {
            // This is a substring test on the comma-separated list; for the channels named in it
            // the host avatar (cut at its last '#', with the "_600_600" suffix), the encoded host
            // name and the country are appended. Errors here are logged and the URL goes on
            // without them.
            if ("LINE,FACEBOOK,KAKAO,MESSENGER".contains(channel.toString())) {
                baseUrl += ("&avatar=" + encode(ImageUrlUtils.appendSuffix(if (mHostAvatar?.contains("#") == true) mHostAvatar?.substring(0, mHostAvatar!!.lastIndexOf("#")) else mHostAvatar, "_600_600"))
                        + "&userName=" + encode(mHostName) + "&country=" + country)
            }
        } catch (e: Exception) {
            Logger6.logThrowable(e)
        }
        Logger6.log("CaptureShare $baseUrl")
        // This channel is shared without the shortening step, whatever the URL length.
        if (currentShareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            shareShortenUrl(channel, title, baseUrl)
            currentShareChannel = null
            return
        }
        // URLs over 255 characters go through the shortener and share its result; a failure only
        // shows the share error toast.
        if (baseUrl.length > 255) {
            LiveRoomRepository(manager!!.getContext()).shortenUrl(
                UrlShortener.Request.newBuilder().setUrl(baseUrl).build(),
                { data: String? ->
                    shareShortenUrl(channel, title, data!!)
                    currentShareChannel = null
                }
            ) { _ -> manager?.showToastSys(R.string.live_share_error) }
        } else {
            shareShortenUrl(channel, title, baseUrl)
        }
    }

    /**
     * Returns an empty string for a null or empty value; with no encoding name the single-argument
     * encoder is used, otherwise the named charset, which may throw for an unknown name.
     */
    private fun encode(value: String?, encodeStr: String? = ""): String {
        var encodeVal = ""
        if (TextUtils.isEmpty(value)) {
            return encodeVal
        }
        encodeVal = if (TextUtils.isEmpty(encodeStr)) {
            URLEncoder.encode(value)
        } else {
            URLEncoder.encode(value, encodeStr)
        }
        return encodeVal
    }

    /**
     * Builds the query part with each value UTF-8 encoded. Video and cover URLs are cut at their
     * last '#', e.g. "clip.mp4#x" becomes "clip.mp4". A null title becomes empty, and if encoding
     * throws, the part built so far is returned.
     */
    private fun getShareParams(params: Map<String?, String?>, videoUrl: String?, lang: String?): String {
        val sb = StringBuilder()
        val id = params["aid"]
        val coverUrl = params["coverUrl"]
        val title = if (params["title"] == null) "" else params["title"]
        val userName = params["username"]
        try {
            sb.append("aid=").append(encode(id, "UTF-8")).append("&title=").append(encode(title, "UTF-8"))
                .append("&username=").append(encode(userName, "UTF-8")).append("&videoUrl=").append(
                    encode(
                        if (videoUrl != null && videoUrl.contains("#")) videoUrl.substring(
                            0,
                            videoUrl.lastIndexOf("#")
                        ) else videoUrl, "UTF-8"
                    )
                )
                .append("&coverUrl=").append(
                    encode(
                        if (coverUrl != null && coverUrl.contains("#")) coverUrl.substring(
                            0,
                            coverUrl.lastIndexOf("#")
                        ) else coverUrl, "UTF-8"
                    )
                )
        } catch (e: Exception) {
            Logger6.log("URLEncoder error$title,$userName")
        }
        return sb.toString()
    }

    /**
     * Loading text: the percent, a line break, then the "not uploaded" message.
     */
    private fun getProgressString(ratio: Int): String {
        return ratio.toString() + "%\n" + manager?.getString(R.string.video_not_uploaded)
    }

    /**
     * Shows the upload overlay at 0%, transcodes the clip if needed and uploads the resulting
     * file; the uploader reports to processor, which continues the share. Dismissing the overlay
     * cancels the whole chain.
     */
    fun uploadVideo(videoPath: String?, coverUrl: String?, aid: Long, processor: Uploader.ResultListener) {
        videoUploadCancelled = false
        manager?.showloading(
            getProgressString(0)
        ) { cancelVideoUpload() }
        videoTranscode(videoPath, object : ThrowingConsumer<String?> {
            override fun apply(value: String?) {
                // A cancel during transcoding sets this flag, so the finished file is not
                // uploaded.
                if (videoUploadCancelled) {
                    return
                }
                // Upload form fields: the current uid plus fixed module, description and audit
                // values.
                val fields: HashMap<String, Any> = HashMap()
                fields["uid"] = "" + LiveConfigs.getCurrentUid()
                fields["module"] = "video"
                fields["desc"] = "shortvideo"
                fields["audit"] = "false"
                videoUploader = Uploader.uploadFile(
                    context, Uploader.UploadType.VIDEO,
                    value, fields, processor
                )
                videoUploader?.setProgressListener(object : Uploader.ProgressListener {
                    override fun onProgress(uploadedBytes: Long, totalBytes: Long) {
                        // Percent is uploaded*100/total with total at least 1, e.g. 2,500,000 of
                        // 10,000,000 bytes gives 25; the update is posted to the host.
                        val percent = (uploadedBytes * 100 / totalBytes.coerceAtLeast(1)).toInt()
                        mProgressUpdate.setProgress(percent)
                        manager?.post(mProgressUpdate)
                    }
                })
            }
        })
    }

    /**
     * First step of the upload chain: its result, handled by the processor, starts the video
     * upload. Dismissing the overlay cancels only this cover upload.
     */
    fun uploadCover(coverPath: String?, processor: Uploader.ResultListener?) {
        manager?.showloading(
            getProgressString(0)
        ) { coverUploader?.cancel() }
        val params: HashMap<String, Any> = HashMap()
        params["uid"] = "" + LiveConfigs.getCurrentUid()
        params["module"] = "share"
        params["desc"] = "share"
        coverUploader = Uploader.uploadFile(context, Uploader.UploadType.IMAGE, coverPath, params, processor)
    }

    /**
     * Sends the final link through the host's share helper and reacts to cancel, error and
     * success.
     */
    private fun shareShortenUrl(channel: PP_SHARE_CHANNEL?, title: String, url: String) {
        Logger6.log("shareShortenUrl $url")
        var tmpUrl = url
        // Debug settings may swap the share host name for a mirror one before sharing.
        if (DebugConfig2.usesMirrorDomain() && !TextUtils.isEmpty(tmpUrl)) {
            Logger6.log("shareShortenUrl old url = $tmpUrl")
            tmpUrl = tmpUrl.replace("share.primary.example", "share.mirror-one.example")
            Logger6.log("shareShortenUrl new url = $tmpUrl")
        }
        if (DebugConfig2.usesAltDomain() && !TextUtils.isEmpty(tmpUrl)) {
            Logger6.log("shareShortenUrl old url = $tmpUrl")
            tmpUrl = tmpUrl.replace("share.primary.example", "share.mirror-two.example")
            Logger6.log("shareShortenUrl new url = $tmpUrl")
        }
        //LINE分享时title与链接连接
        if (channel == PP_SHARE_CHANNEL.LINE) {
            // For this channel the text is the title, a space, and the encoded URL.
            try {
                tmpUrl = title + " " + encode(tmpUrl, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        // Chat-app channels get the host avatar with a "_50_50" suffix as thumbnail; others get
        // the uploaded cover URL.
        val thumbnail =
            if (channel == PP_SHARE_CHANNEL.WEIXIN || channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) ImageUrlUtils.appendSuffix(
                mHostAvatar,
                "_50_50"
            ) else mCoverUrl
        LiveRoomUtils.shareLink(
            manager, channel,
            title, title, tmpUrl, thumbnail, "", object : ShareListener {
                // Cancel shows a toast and hides the overlay.
                override fun onCancel(shareChannel: PP_SHARE_CHANNEL) {
                    Logger6.logWithTag("liveShare", "onCancel")
                    manager?.showToastSys(R.string.live_share_cancel)
                    manager?.dismissLoading()
                }

                // The error is handled on the host's thread; a missing client gets a
                // channel-specific toast, any other error a generic one.
                override fun onError(shareChannel: PP_SHARE_CHANNEL, throwable: Throwable) {
                    Logger6.logWithTag("liveShare", "onError")
                    this@CapturePlaybackDialog.manager?.post {
                        if (throwable is ClientNotInstalledException) {
                            if (shareChannel == PP_SHARE_CHANNEL.WEIXIN || shareChannel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
                                manager?.showToastSys(R.string.live_weixin_noinstall)
                            } else if (shareChannel == PP_SHARE_CHANNEL.SINA) {
                                manager?.showToastSys(R.string.live_sina_noinstall)
                            } else if (shareChannel == PP_SHARE_CHANNEL.QQ) {
                                manager?.showToastSys(R.string.live_qq_noinstall)
                            } else {
                                manager?.showToastSys(R.string.live_client_noinstall)
                            }
                        } else {
                            manager?.showToastSys(R.string.live_share_error)
                        }
                        manager?.dismissLoading()
                    }
                }

                // On success, a viewer who is not the host sends a share reward request to the
                // host as message 2003, together with the share parameters text and cover URL.
                // Without a host no message is built and nothing is sent.
                override fun onResult(shareChannel: PP_SHARE_CHANNEL) {
                    Logger6.logWithTag("liveShare", "onResult")
                    shareUtils!!.getShareModelByChannel(shareChannel)
                    manager?.dismissLoading()
                    if (LiveConfigs.getCurrentUid() != mAid) {
                        val builder = UserShareReward.Request.newBuilder()
                        builder.setActivity(6)
                        val message = manager?.obtainMessage(
                            2003,
                            CaptureShareModel(builder.build(), shareParams.toString(), mCoverUrl!!)
                        )
                            ?: return
                        manager?.sendMessage(message)
                    }
                }
            }
        )
    }

    /**
     * Opens the feed publish screen with a content model holding the title, type 5, the cover URL
     * and two resources: the uploaded URL and videoPath. The raw share parameters text also goes
     * in under the video path key.
     */
    private fun shareToFeed(postContent: String, coverUrl: String, videoUrl: String) {
        val bundle = Bundle()
        val contentModel = FeedContentModel()
        contentModel.setText(postContent)
        contentModel.setDynamicType(5)
        contentModel.setCoverUrl(coverUrl)
        val resUrl = ArrayList<String>()
        resUrl.add(videoUrl)
        resUrl.add(videoPath!!)
        contentModel.setResourceUrls(resUrl)
        val userModel = FeedUserModel()
        userModel.setUid(mAid)
        userModel.setUserName(mUserName)
        contentModel.setUserModel(userModel)
        bundle.putParcelable("feedPublish", contentModel)
        bundle.putString(KEY_VIDEO_PATH, shareParams.toString())
        if (manager != null) {
            val context = manager?.context
            if (context != null) {
                Router.create("router://scheme.ixdevex.module/feed/publish")
                    .addExtras(bundle)
                    .open(context)
            }
        }
    }

    /**
     * Besides closing, detaches and disposes any pending download so its callbacks stop after the
     * dialog is gone.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            lastTask?.setListener(null)
            lastTask?.disposable?.dispose()
            lastTask = null
        } catch (e: Exception) {
            e.printStackTrace()
            Logger6.log(e.message)
        }
    }

    /**
     * Resumes playback whenever the fragment resumes and the player is not already playing.
     */
    override fun onResume() {
        super.onResume()
        if (player?.isPlaying() != true) {
            player?.start()
        }
    }

    /**
     * Pauses only while playing.
     */
    override fun onPause() {
        super.onPause()
        if (player != null && player!!.isPlaying()) {
            player?.pause()
        }
    }

    /**
     * Marks the saved state with the recycled flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger6.log("CapturePlaybackDialog SaveInstanceState")
        outState.putBoolean(KEY_RECYCLED, true)
    }

    /**
     * Copies file to savedPath on a background task tied to the host's lifecycle, then on the UI
     * thread asks the media scanner to index the new file and shows a success toast. Copy failures
     * are only printed.
     */
    fun saveToMedia(file: File?, savedPath: File) {
        Logger6.logWithTag(TAG, "saveToMedia file = $file ,savedPath = $savedPath")
        TaskExecutor.getInstance().runInBackground(manager?.getLifecycleOwner()) {
            try {
                FileUtils.copyFile(file, savedPath)
                // If the host activity is finishing, the copy is kept but no toast or scan request
                // follows.
                if (manager?.context?.isFinishing == true) {
                    return@runInBackground
                }
                TaskExecutor.getInstance().runOnUiThread {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val uri = Uri.fromFile(savedPath)
                    intent.data = uri
                    manager?.showToastSys(R.string.save_success)
                    context?.sendBroadcast(intent)
                    Logger6.logWithTag(TAG, "saveToMedia finish")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any dismissal cancels pending cover and video uploads so their results do not resume
     * sharing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (coverUploader != null) {
            coverUploader?.cancel()
        }
        if (videoUploader != null) {
            videoUploader?.cancel()
        }
    }

    /**
     * Stops the chain at any stage: removes queued progress updates, hides the overlay, detaches
     * and cancels the uploader, blocks the upload that would follow transcoding and interrupts a
     * running transcode.
     */
    private fun cancelVideoUpload() {
        manager?.removeCallbacks(mProgressUpdate)
        manager?.dismissLoading()
        videoUploader?.setProgressListener(null)
        videoUploader?.cancel()
        videoUploadCancelled = true
        transcodeFuture?.cancel(true)
    }

    /**
     * Passes consumer the file to upload: a transcoded copy in the videos "feed" folder for files
     * of 5 MB or more, otherwise the original path. When the file does not exist, consumer is not
     * called.
     */
    private fun videoTranscode(path: String?, consumer: ThrowingConsumer<String?>?) {
        val videoFile = File(path)
        if (videoFile.exists()) {
            //视频转码文件夹
            val dirPath = AppConfig.videosDir + "feed" + File.separator
            val fileDir = File(dirPath)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            // Output name is the current time plus "_feed.mp4".
            val fileName = dirPath + System.currentTimeMillis() + "_feed.mp4"
            //视频文件大小（MB）
            val fileSizeMb = videoFile.length() / 1000 / 1000
            // Size uses 1,000,000-byte megabytes with integer division, e.g. 5,200,000 bytes gives
            // 5 and is transcoded, 4,999,999 gives 4 and is not.
            if (fileSizeMb >= 5L) {
                val file = File(fileName)
                try {
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                } catch (e: Exception) {
                    Logger6.logError("Transcode,Failed to create video file,error:" + e.message)
                }
                // The source is passed as a content URI, which needs the host context.
                val context: Context? = manager?.getContext()
                var uri: Uri? = null
                if (context != null) {
                    uri = toUri(context, videoFile.absolutePath)
                }
                // Without a context or URI, on transcode cancel or failure, and when transcoding is
                // not needed (nothing is written then), the original file is uploaded instead.
                if (context != null && uri != null) {
                    transcodeFuture = videoTranscode(context, file, uri, 0L, 0L, object : TranscodeListener {
                        override fun onTranscodeProgress(progress: Double) {}

                        // When the library reports that no transcode is needed, the output file is
                        // not written, so the original path is used.
                        override fun onTranscodeCompleted(successCode: Int) {
                            consumer?.apply(if (successCode == Transcoder.SUCCESS_NOT_NEEDED) path else fileName)
                        }

                        override fun onTranscodeCanceled() {
                            consumer?.apply(path)
                        }

                        override fun onTranscodeFailed(exception: Throwable) {
                            consumer?.apply(path)
                        }
                    })
                } else if (consumer != null) {
                    consumer.apply(path)
                }
            } else if (consumer != null) {
                consumer.apply(path)
            }
        }
    }

    /**
     * On API 24 and later builds a content URI through the app's FileProvider, with the package
     * name plus ".fileprovider" as authority; older versions use a plain file URI.
     */
    private fun toUri(context: Context, path: String): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".fileprovider",
                File(path)
            )
        } else {
            Uri.fromFile(File(path))
        }
    }

    /**
     * Starts an asynchronous transcode of videoUri into outPath with the strategies below and
     * returns its future.
     */
    private fun videoTranscode(
        context: Context, outPath: File, videoUri: Uri,
        startTimeUs: Long, endTimeUs: Long, listener: TranscodeListener
    ): Future<Void> {
        Logger6.log("Starting transcoding!")
        val sourcePath = outPath.absolutePath
        val builder = Transcoder.into(sourcePath)
        val sources = ArrayList<TrackSource>()
        val videoSource = UriDataSource(context, videoUri)
        // The source is wrapped in a trim source; with 0 and 0 as passed by the caller, nothing is
        // cut from either end.
        sources.add(TrimDataSource(videoSource, startTimeUs, endTimeUs))
        for (audioSource in sources) {
            builder.addDataSource(audioSource)
        }
        // -1 keeps the input's channel count and sample rate; the video bit rate below works out
        // to 1,548,288 bits per second.
        val audioStrategy = AudioStrategy.builder().channels(-1).sampleRate(-1).build()
        // Output is 720×1280 at 24 fps with a key frame every second, at 0.07 bits per pixel.
        val videoStrategy = DefaultVideoStrategy.exact(720, 1280)
            .bitRate((0.07 * 720 * 1280 * 24).toLong())
            .frameRate(24)
            .keyFrameInterval(1.0f)
            .build()
        // Callbacks go to listener; the caller keeps the returned future so the transcode can be
        // cancelled.
        return builder
            .setAudioTrackStrategy(audioStrategy)
            .setVideoTrackStrategy(videoStrategy)
            .setListener(listener)
            .transcode()
    }

    /**
     * Posted to the host for each upload progress callback. It stops redrawing once the uploader
     * is cancelled, so late posts do not reopen the loading view.
     */
    inner class ProgressUpdate : Runnable {
        /**
         * Latest upload percent, overwritten by each progress callback before the post.
         */
        internal var progress: Int = 0

        /**
         * Redraws the overlay with the stored percent; dismissing it cancels the upload chain.
         */
        override fun run() {
            if (videoUploader != null && videoUploader!!.isCancelled()) {
                return
            }
            manager?.showloading(getProgressString(progress)) {
                Logger6.log("Dismissed upload")
                cancelVideoUpload()
            }
        }

        fun setProgress(progress: Int) {
            this.progress = progress
        }
    }

    /**
     * Drives the upload chain: an image result stores the cover URL and starts the video upload,
     * and a video result stores the share data and resumes share(). A missing response or missing
     * data object only hides the overlay and ends the chain.
     */
    inner class UploaderResultProcessor : Uploader.ResultListener {
        /**
         * Copied from the dialog when the processor is created in onCreate, before a remote clip
         * replaces videoPath.
         */
        var videoPath: String? = this@CapturePlaybackDialog.videoPath
        var coverPath: String? = this@CapturePlaybackDialog.coverPath
        override fun onUploadResult(path: String?, type: Uploader.UploadType, response: JsonObject2?) {
            if (response == null) {
                manager?.dismissLoading()
                return
            }
            if (response.getJsonObject("data") == null) {
                manager?.dismissLoading()
                return
            }
            // The cover result's URL becomes mCoverUrl, and the video upload then reports back to
            // this same processor.
            if (type == Uploader.UploadType.IMAGE) {
                val data = response.getJsonObject("data")
                mCoverUrl = data?.getString("url")
                uploadVideo(videoPath, mCoverUrl, mAid, this)
            } else if (type == Uploader.UploadType.VIDEO) {
                manager?.dismissLoading()
                shareParams = response.getJsonObject("data")
                parseUploadResult(shareParams!!)
                share(
                    currentShareChannel,
                    if (currentShareChannel == null) TYPE_FEED else TYPE_SHARE
                )
            }
        }
    }

    /**
     * One tappable icon in the share row; its type decides whether a tap saves, posts to the feed
     * or shares to the model's channel.
     */
    inner class ShareItemHolder : BaseShareItemHolder {
        internal lateinit var sdShareItem: PPImageView
        /**
         * Defaults to a link share; the two-argument constructor sets save or feed.
         */
        internal var type: Int = TYPE_SHARE

        constructor(manager: BaseView) : super(manager)

        constructor(manager: BaseView, type: Int) : super(manager) {
            this.type = type
        }

        /**
         * Save and feed use fixed icons; a share holder needs a non-null model whose checked
         * resource is shown as its icon.
         */
        override fun setData(data: LiveShareModel?) {
            super.setData(data)
            if (type == TYPE_DOWNLOAD) {
                sdShareItem.setImageResource(R.mipmap.capture_save)
            } else if (type == TYPE_FEED) {
                sdShareItem.setImageResource(R.mipmap.feed_share_up)
            } else {
                sdShareItem.setImageURI(Uri.parse("res:///" + data!!.getResChecked()))
            }
        }

        override fun initContentView(rootView: ViewGroup): View? {
            return inflateView(R.layout.live_capture_share_item, rootView)
        }

        override fun initViews(root: View) {
            super.initViews(root)
            sdShareItem = root.findViewById(R.id.sdShareItem)
        }

        /**
         * Save and feed holders are given no model, so they pass a null channel.
         */
        override fun onShareClick() {
            share(shareModel?.getChannel(), type)
        }
    }

    /**
     * Argument keys, the three share types used by share() and the holders, and the factory.
     */
    companion object {
        val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"
        val KEY_COVER_PATH = "KEY_COVER_PATH"
        val KEY_ROOM_AID = "KEY_ROOM_AID"
        val KEY_ROOM_ROOMID = "KEY_ROOM_ROOMID"
        val KEY_HOST_NAME = "KEY_HOST_NAME"
        val KEY_USER_NAME = "KEY_USER_NAME"
        val KEY_HOST_AVATAR = "KEY_HOST_AVATAR"
        val KEY_IS_REMOTE = "KEY_IS_REMOTE"
        val KEY_COUNTY = "KEY_COUNTY"
        val KEY_ROOM_INFO = "KEY_ROOM_INFO"
        private val TAG = "CapturePlaybackDialog"
        private val KEY_RECYCLED = "KEY_RECYCLED"
        /**
         * Holder and share types: 0 saves, 1 posts to the feed, 2 shares a link.
         */
        val TYPE_DOWNLOAD = 0
        val TYPE_FEED = 1
        val TYPE_SHARE = 2
        /**
         * Packs the clip, cover, room ids, names, avatar, room info, remote flag and country into
         * arguments and sets the host directly on the instance. The room model's uid is stored as
         * the aid. Always returns a new dialog.
         */
        fun newInstance(
            manager: BaseView, videoPath: String?, coverPath: String?,
            roomId: RoomModel, hostName: String?, userName: String?, hostAvatar: String?,
            roomInfo: RoomInfoModel?, boolean: Boolean = false, county: String?
        ): CapturePlaybackDialog? {
            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_PATH, videoPath)
            bundle.putString(KEY_COVER_PATH, coverPath)
            bundle.putLong(KEY_ROOM_AID, roomId.getUid())
            bundle.putLong(KEY_ROOM_ROOMID, roomId.getRoomId())
            bundle.putString(KEY_HOST_NAME, hostName)
            bundle.putString(KEY_HOST_AVATAR, hostAvatar)
            bundle.putString(KEY_USER_NAME, userName)
            bundle.putParcelable(KEY_ROOM_INFO, roomInfo)
            bundle.putBoolean(KEY_IS_REMOTE, boolean)
            bundle.putString(KEY_COUNTY, county)
            val dialog = CapturePlaybackDialog()
            dialog.manager = manager
            dialog.arguments = bundle
            return dialog
        }
    }
}
