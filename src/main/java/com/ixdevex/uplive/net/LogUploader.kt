/*
 * Queues log upload tasks and runs them one at a time. upload(params) turns a request into
 * UploadLogTask entries on a synchronized list, and startUpload takes the head of that list
 * whenever isUploading is false. upload(task) prepares the file on a background scheduler. Report
 * and IM pull tasks then go through doUploadNew and doUpload, which get a presigned URL from
 * uploadDao and PUT the file with the shared OkHttp client; share tasks open a chooser with the
 * zip instead. The completion paths call onUploadFinish, which clears isUploading, sends any
 * pending upload-type check and starts the next queued task.
 */
package com.ixdevex.uplive.net

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.user.UploadLogParams
import com.ixdevex.uplive.model.user.UploadLogResult
import com.ixdevex.uplive.model.user.UploadLogTask
import com.ixdevex.uplive.model.user.UploadParamResponse
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UploadAddFinish
import com.ixdevex.uplive.proto.UploadPresigeUrl
import com.ixdevex.uplive.proto.upload.NewUploadCheck
import com.ixdevex.uplive.settings.dao.UploadDao
import com.ixdevex.uplive.settings.dao.UploadDaoImpl
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.ToastCompat
import io.reactivex.Observable as ConfigObservable
import unnamed.CrashReportBuilder
import unnamed.DebugConfig2
import unnamed.LoadingDismissEvent
import unnamed.Logger6 as Logger
import unnamed.PbUploadDaoImpl
import unnamed.ReferenceUtil
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.Observer as RxObserver
import io.reactivex.ObservableOnSubscribe as RxOnSubscribe
import unnamed.RxSchedulers
import unnamed.RxUploadDao
import unnamed.UserSession

object LogUploader {
    val TAG: String = "log_upload"

    /**
     * Set to true in upload(task) before preparation and cleared only in onUploadFinish, so
     * startUpload never starts a second task while one is still preparing or uploading.
     */
    private var isUploading: Boolean = false

    /**
     * Built once by initClient and then shared by every upload; it stays null until
     * upload(context, params) has queued at least one task.
     */
    private var client: OkHttpClient? = null

    /**
     * Created from the first context that reaches upload(context, params) and reused afterwards;
     * while it is null, the ?. calls in doUpload do nothing and the task never finishes.
     */
    private var uploadDao: UploadDao? = null

    /**
     * Tracks a switch of cloud type within one task. uploadTime 0 means no switch yet, 1 means
     * switched and not yet timed, and a larger value is the measured duration in milliseconds. It
     * is reset to null before each task and after each finish.
     */
    private var uploadCheck: NewUploadCheck.Request.Builder? = null

    /**
     * Synchronized because tasks are added by callers and by the retry inside the Observable's
     * subscribe block, and removed in startUpload.
     */
    private val uploadTaskList = Collections.synchronizedList(mutableListOf<UploadLogTask>())

    private const val LOG_PREPARE_RETRY_COUNT: Int = 1

    /**
     * Used only when LogSwitcher.useLocalSwitch is false, to ask for the upload type before each
     * task.
     */
    private val pbUploadDao: RxUploadDao by lazy {
        PbUploadDaoImpl(AppConfig.appContext)
    }

    /**
     * Each pass asks for a presigned URL for the current LogSwitcher type and uploads the file to
     * it. When LogSwitcher.changeUploadType allows a fallback, a failure calls doUpload again with
     * the next type instead of finishing the task, so the queue stays blocked until a type
     * succeeds or none is left.
     */
    fun doUpload(task: UploadLogTask) {

        // Filled from the presigned response so that the success branch can pass it to
        // getUploadUrl.
        var url = ""
        val logType = LogSwitcher.getLogUrl()
        // Only the first pass of a task creates the builder, so cloudTypeOld keeps the type that
        // was tried first; recursive passes reuse it.
        if (uploadCheck == null) {
            uploadCheck = NewUploadCheck.Request.newBuilder()
            uploadCheck?.setCloudTypeOld(logType.type)
            uploadCheck?.setCloudTypeNew(logType.type)
        }
        val uploadOldType = uploadCheck?.cloudTypeOld
        // A differing type means LogSwitcher has switched. Only the first switch, while uploadTime
        // is still 0, records the new type and sets the pending-timing marker 1.
        if (uploadOldType != logType.type) {
            val uploadTime = uploadCheck?.uploadTime
            if (uploadTime == 0) {
                uploadCheck?.setUploadTime(1)
                uploadCheck?.setCloudTypeNew(logType.type)
            }
        }

        val request = UploadPresigeUrl.Request.newBuilder().setIsIM(task.requestType).build()
        uploadDao?.getUploadParam(logType, request, object : ResponseCallbacks.SuccessListener<UploadParamResponse> {
            override fun onResponse(response: UploadParamResponse?) {
                if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
                    //请求URL成功，开始上传
                    val type = logType
                    // Start of the timed PUT, read in onResponse only when a switch is pending.
                    val startTime = System.currentTimeMillis()
                    url = response.url
                    Logger.d(TAG, "getUploadParam 请求接口成功,开始上传 ${type} contentType ${type.contentType}")
                    // The body is the whole file with the content type of the current cloud type.
                    // The dispatcher allows at most 2 requests at once.
                    val newCall = client?.newCall(Request.Builder().url(response.url).put(RequestBody.create(type.contentType.toMediaType(), File(task.logFilePath))).build())
                    newCall!!.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Logger.d(TAG, "fail ${task.logFilePath} url $type")

                            // Reported under a name built from the exception class, for example a
                            // SocketTimeoutException gives "LogUploaderSocketTimeoutException".
                            val simpleName = e::class.java.simpleName
                            val name = "LogUploader${simpleName}"
                            val report = CrashReportBuilder.create(AppConfig.appContext, name, "message[url " + response.url + " country ${UserSession.getUserId()}] " + e.toString(), "onFailure")
                            CrashReport.report(report!!)
                            // Falls back to another cloud type and returns at once, so the task is
                            // not finished and no toast is shown yet.
                            if (LogSwitcher.changeUploadType(task)) {
                                doUpload(task)
                                return
                            }
                            task.onUploadFinish()
                            onUploadFinish()
                            if (task.showToast) {
                                onLogUpload(UploadLogResult(false))
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // isSuccessful reads only the status code, so checking it after close
                            // still works.
                            response.close()
                            if (response.isSuccessful) {
                                // Replaces the marker 1 with the elapsed milliseconds, clamped to
                                // Int.MAX_VALUE, so that uploadCheck() sees the switched upload as
                                // timed.
                                if (uploadCheck?.uploadTime == 1) {
                                    uploadCheck?.setUploadTime(Math.min(Int.MAX_VALUE.toLong(), (System.currentTimeMillis() - startTime)).toInt())
                                }
                            }
                            // Finishing happens before the backend is notified, so the next queued
                            // task can start while getUploadOnSuccess is still running.
                            task.onUploadFinish()
                            onUploadFinish()
                            if (response.isSuccessful) {
                                Logger.d(TAG, "onResponse success ${task.logFilePath} ")
                                if (task.showToast) {
                                    onLogUpload(UploadLogResult(true))
                                }

                                val uploadUrl = getUploadUrl(url)
                                Logger.d(TAG, "upload finish ${uploadUrl}")
                                //告诉后台上传成功
                                uploadDao?.getUploadOnSuccess(UploadAddFinish.Request.newBuilder().setFileName(task.fileName)
                                    .setFileType(1)
                                    .setIsIM(task.requestType)
                                    .setUploadUrl(uploadUrl).build()

                                )

                                // Only REPORT uploads add to the daily count that canUploadLog
                                // checks, and only on an HTTP success.
                                if (task.type == UploadLogParams.Type.REPORT) {
                                    UserConfigs.setUploadCount(getTodayDate(), UserConfigs.getUploadCount(getTodayDate()) + 1)
                                }

                            } else {
                                // 上传失败
                                Logger.d(TAG, "onResponse fail ${task.logFilePath}")
                                if (task.showToast) {
                                    onLogUpload(UploadLogResult(false))
                                }
                            }
                        }

                    })
                } else {
                    Logger.d(TAG, "getUploadParam 请求接口失败")
                    // A failed or non-success answer for the presigned URL uses the same fallback
                    // as a failed PUT.
                    if (LogSwitcher.changeUploadType(task)) {
                        doUpload(task)
                        return
                    }
                    task.onUploadFinish()
                    onUploadFinish()
                    if (task.showToast) {
                        onLogUpload(UploadLogResult(false))
                    }
                }
            }
        }, { e ->
            try {
                Logger.d(TAG, "getUploadParam 请求接口出错 $e")
                task.onUploadFinish()
                onUploadFinish()
                if (task.showToast) {
                    onLogUpload(UploadLogResult(false))
                }
            } catch (e: Exception) {
                CrashReport.report(e)
            }
        })
    }

    private fun initClient() {
        if (client == null) {
            // BODY level sends request and response headers and bodies to Logger.d.
            val logging = HttpLoggingInterceptor { message ->
                Logger.d(TAG, message)
            }
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            val dispatcher = Dispatcher()
            // Capping both limits at 2 bounds parallel PUTs, including those started by fallback
            // passes.
            dispatcher.maxRequests = 2
            dispatcher.maxRequestsPerHost = 2
            client = OkHttpClient().newBuilder()
                .dispatcher(dispatcher)
                .addInterceptor(logging)
                .connectTimeout(600, TimeUnit.SECONDS).build()
        }
    }

    /**
     * Greedy, so a match runs up to the last '?' in the URL.
     */
    private val patternStr = ".*\\?"

    /**
     * Drops everything from the last '?' onward; for example "a/b.zip?sig=1" gives "a/b.zip". An
     * empty URL or one without '?' is returned unchanged.
     */
    fun getUploadUrl(url: String): String {
        return if (url.isNotEmpty()) {
            val pattern = Pattern.compile(patternStr)
            val matcher = pattern.matcher(url)
            if (matcher.find()) {
                val str = matcher.group()
                str.substring(0, str.length - 1)
            } else {
                url
            }
        } else {
            url
        }
    }

    /**
     * The order matters: isUploading must be false before startUpload runs, and uploadCheck() must
     * report and clear the builder before the next task's doUpload rebuilds it.
     */
    fun onUploadFinish() {
        isUploading = false
        uploadCheck()
        startUpload()
    }

    private fun startUpload() {
        Logger.d(TAG, "startUpload isUploading = $isUploading ,size = ${uploadTaskList.size}")
        // upload(task) sets isUploading synchronously, so removing the head afterwards still takes
        // exactly that task off the list.
        if (!isUploading && uploadTaskList.isNotEmpty()) {
            upload(uploadTaskList[0])
            uploadTaskList.removeAt(0)
        }
    }

    /**
     * Maps a request to queued tasks. REPORT is refused once canUploadLog is false, IM_PULL adds
     * one task per entry in dateList and returns early when the list is null or empty, and other
     * types add nothing.
     */
    private fun upload(context: Context, params: UploadLogParams) {
        try {
            Logger.d(TAG, "upload parms = $params")
            when (params.type) {
                UploadLogParams.Type.REPORT -> {
                    if (!canUploadLog()) {
                        return
                    }
                    uploadTaskList.add(UploadLogTask(0, 0, getTodayDate(), true, context, params.type))
                }
                UploadLogParams.Type.IM_PULL -> {
                    val dateList = params.dateList
                    if (dateList == null || dateList.isEmpty()) {
                        return
                    }
                    for (model in dateList) {
                        uploadTaskList.add(UploadLogTask(1, model.pullType, model.pullDate.toString(), false, context, params.type))
                    }
                }
                UploadLogParams.Type.SHARE -> {
                    val date = getTodayDate()
                    uploadTaskList.add(UploadLogTask(0, 0, date, true, context, params.type))
                }
                UploadLogParams.Type.SHARE_OOM -> {
                    val date = getTodayDate()
                    // SHARE_OOM differs from SHARE only in the second argument, 4 instead of 0.
                    uploadTaskList.add(UploadLogTask(0, 4, date, true, context, params.type))
                }
                else -> {
                }
            }

            // Without any queued tasks the method returns before creating the dao or the client.
            if (uploadTaskList.isEmpty()) {
                return
            }
            if (uploadDao == null) {
                uploadDao = UploadDaoImpl(context)
            }
            Logger.info(TAG, "start upload")
            initClient()
            // When a task is already running, the new tasks simply wait in the list.
            startUpload()
        } catch (e: Exception) {
            // Any exception is only logged; the queued tasks stay in the list.
            Logger.d(TAG, "upload error $e")
        }
    }

    /**
     * A marker still at 1 means the upload on the switched type never recorded a time, so the
     * result is set to 1 and the time to 0. The request is sent only when the old and new types
     * differ, and with a null builder both reads are null, so nothing is sent.
     */
    private fun uploadCheck() {

        if (uploadCheck?.uploadTime == 1) {
            uploadCheck?.setUploadRes(1)
            uploadCheck?.setUploadTime(0)
        }
        val cloudTypeOld = uploadCheck?.cloudTypeOld
        if (cloudTypeOld != uploadCheck?.cloudTypeNew) {
            val request = uploadCheck?.build()
            if (request != null) {
                uploadDao?.uploadCheck(request)
            }
        }
        uploadCheck = null
    }

    /**
     * Clears the builder so doUpload records the type in effect after any update from the server.
     * On a server error the upload still runs with the current type.
     */
    fun doUploadNew(uploadLogTask: UploadLogTask) {
        uploadCheck = null
        if (LogSwitcher.useLocalSwitch) {
            doUpload(uploadLogTask)
        } else {
            pbUploadDao.requestUploadType({
                if (it != null) {
                    LogSwitcher.updateDefaultUploadType(it.cloudType, it.isChose)
                }
                doUpload(uploadLogTask)
            }, {
                doUpload(uploadLogTask)
            })
        }
    }

    /**
     * Called from OkHttp callback threads, so the toast is posted to the UI thread of the first
     * activity in the stack; when the stack is empty, nothing is shown.
     */
    fun onLogUpload(result: UploadLogResult) {
        if (!AppConfig.activityStack.isEmpty()) {
            val activity = AppConfig.activityStack[0]
            activity.runOnUiThread {
                if (result.success) {
                    ToastCompat.makeToastRes(activity, R.string.upload_hint_success, Toast.LENGTH_SHORT).show()
                } else {
                    ToastCompat.makeToastRes(activity, R.string.upload_hint_fail, Toast.LENGTH_SHORT).show()

                }
            }
        }
    }

    /**
     * Log buffers are flushed synchronously before the file is prepared, so the uploaded file
     * holds the latest lines. isUploading is set before the Observable starts, which keeps
     * startUpload from running another task during preparation.
     */
    private fun upload(task: UploadLogTask) {
        Logger.info(TAG, "upload task $task")
        Log.appenderFlushSync(true)
        IMCommonManager.flushLog()
        isUploading = true
        ConfigObservable.create(RxOnSubscribe<UploadLogTask> { emitter ->
            task.prepareFile()
            // No onComplete follows onNext, so in this case the task is finished by the onNext
            // handlers or later network callbacks, not by onComplete.
            if (task.isLogFileExist) {
                emitter.onNext(task)
            } else {
                // 日志文件不存在，在提取过程中出现异常，重新提取
                try {
                    // A missing file without prepareError only completes, and onComplete then
                    // moves on to the next task.
                    if (task.prepareError) {
                        // With LOG_PREPARE_RETRY_COUNT 1, a failed preparation is re-queued at the
                        // tail once. A second failure shows the failure toast if the task allows one.
                        if (task.retryCount < LOG_PREPARE_RETRY_COUNT) {
                            // The task goes to the tail of the list, so any tasks already waiting
                            // run before its retry.
                            uploadTaskList.add(task)
                            task.retryCount++
                            Logger.d(TAG, "upload prepare 异常 任务重试 $task")
                        } else {
                            if (task.showToast) {
                                onLogUpload(UploadLogResult(false))
                            }
                            ReferenceUtil.release(LoadingDismissEvent())
                        }
                    }
                } catch (e: Exception) {
                    Logger.d(TAG, "upload retry error = $e")
                }
                emitter.onComplete()
            }
        })
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribe(object : RxObserver<UploadLogTask> {
                    // Report and IM pull tasks keep isUploading true until doUpload's callbacks
                    // call onUploadFinish.
                    override fun onNext(t: UploadLogTask) {
                        Logger.d(TAG, "本地压缩完成 task = $t")
                        when (task.type) {
                            UploadLogParams.Type.REPORT, UploadLogParams.Type.IM_PULL -> {
                                Logger.d(TAG, "请求接口")
                                doUploadNew(task)
                            }
                            UploadLogParams.Type.SHARE, UploadLogParams.Type.SHARE_OOM -> {
                                // If no activity exists, the chooser is skipped, but the task is
                                // still finished below.
                                val activity = AppConfig.activityStack.firstOrNull()
                                activity?.runOnUiThread {
                                    if (!TextUtils.isEmpty(task.zipPath)) {
                                        val shareIntent = Intent()
                                        shareIntent.action = Intent.ACTION_SEND
                                        if (Build.VERSION.SDK_INT < 24) {
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(task.zipPath)))
                                            shareIntent.type = "application/zip"
                                        } else {// 对于版本>=24 用fileprovider获取文件uri uriForFile
                                            val uriForFile = FileProvider.getUriForFile(task.context, task.context.applicationContext.packageName + ".fileprovider", File(task.zipPath))
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                                            shareIntent.type = "application/zip"
                                            CommonUtils.grantUriPermissionToApps(task.context, shareIntent, uriForFile, true)
                                        }
                                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_log)))
                                        Logger.d(TAG, "share log ${task.zipPath}")
                                    }
                                }
                                // This runs right after the chooser is posted to the UI thread,
                                // not after the user picks a target.
                                onUploadFinish()
                            }
                            else -> {
                            }
                        }
                    }

                    // A failure while preparing ends the task and moves on to the next one.
                    override fun onError(e: Throwable) {
                        Logger.error(e.message)
                        onUploadFinish()
                    }

                    override fun onComplete() {
                        onUploadFinish()
                    }

                    override fun onSubscribe(d: RxDisposable) {
                    }
                })
    }


    /**
     * Public entry point; tasks are built with the application context.
     */
    fun upload(params: UploadLogParams) {
        upload(AppConfig.appContext, params)
    }


    private fun getCurrentLogFilePath(): String = AppConfig.pplogDir + "uplog_" + getTodayDate() + ".xlog"

    /**
     * Eight digits for year, month and day in the device's time zone, used both as the task date
     * and as the key for the daily upload count.
     */
    fun getTodayDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val calendar = Calendar.getInstance()
        return simpleDateFormat.format(calendar.time)
    }


    private fun isLogFileExist(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }

    /**
     * The daily limit is 3 REPORT uploads, or 30 in debug builds. For example, after 3 successful
     * reports today the count is 3, 3 < 3 is false, and further REPORT requests are dropped.
     */
    fun canUploadLog(): Boolean {
        return UserConfigs.getUploadCount(getTodayDate()) < if (DebugConfig2.isDebug()) 30 else 3
    }


}
