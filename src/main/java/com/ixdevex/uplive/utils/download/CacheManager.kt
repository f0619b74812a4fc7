/*
 * Keeps a single-file download queue that fetches one URL at a time into a shared cache folder,
 * checks it against an optional MD5 and moves it into the task's target directory. Callers enqueue
 * through downloadUrlToCache, and doDownload polls the next task and starts it with
 * FileDownloader. Every completion, failure, cancel and resume path calls doDownload again, so the
 * queue drains itself in order. The queue, the in-flight map, currentTask and isNowDownloading are
 * shared state guarded mostly by the object lock. Results reach listeners on the main executor,
 * and separate name sets answer fast local-existence checks for gift resources.
 */
package com.ixdevex.uplive.utils.download

import android.text.TextUtils

import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.common.StorageUtils.Configs
import com.ixdevex.uplive.utils.CrashReport

import java.io.File
import java.nio.file.Files
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet

import unnamed.AppContextProvider
import unnamed.CrashReportBuilder
import unnamed.DownloadErrors
import unnamed.DownloadListener
import unnamed.DownloadListener2
import unnamed.FileDownloader
import unnamed.FileUtils
import unnamed.GlobalInstanceHolder
import unnamed.Logger6 as Logger
import unnamed.Md5Utils
import unnamed.NetworkUtils2
import unnamed.TaskExecutor

object CacheManager {

    /**
     * Optional hook that sees tasks before they are queued; it is null unless a caller sets it.
     */
    var onDownloadInterceptor: OnDownloadInterceptor? = null

    interface OnDownloadInterceptor {
        /**
         * Called from downloadUrlToCache after the empty, current and in-flight checks pass but
         * before the duplicate check, so it can also see a task that is then not queued.
         */
        fun onTaskAdd(task: Task)
    }

    internal val TAG = "CacheManager"
    /**
     * Pending tasks: doDownload polls from the head, normal tasks go to the tail and high-priority
     * tasks go to the head.
     */
    private val downloadMap: ArrayDeque<Task> = ArrayDeque()
    /**
     * Maps each URL whose transfer has started to its task; it is a synchronized map because
     * onComplete, onError and the transfer callbacks change it without holding the object lock.
     */
    internal val downingUrl = Collections.synchronizedMap<String, Task>(hashMapOf())

    /**
     * Task whose transfer is running, or null when the queue is empty, cleared or paused; it is
     * volatile because callbacks read it from other threads.
     */
    @Volatile
    private var currentTask: Task? = null

    /**
     * True while a transfer chain is running; downloadUrlToCache only calls doDownload when this
     * is false, so at most one chain is started from there.
     */
    @Volatile
    private var isNowDownloading: Boolean = false
    /**
     * File names found by the first block of initGiftFiles; they are read only by
     * isGiftResourceLocalExist.
     */
    private var giftFileSet: HashSet<String> = hashSetOf()
    /**
     * File names found by the second block of initGiftFiles.
     */
    private var giftNewFileSet: HashSet<String> = hashSetOf()

    @Synchronized
    private fun doDownload() {
        // While paused, this returns without resetting isNowDownloading, so queued tasks wait
        // until resumeAllDownload clears the flag and calls this again.
        if (FileDownloader.cancelled) {
            Logger.debug(TAG, "下载任务已被强制暂停.")
            return
        }
        // An empty queue ends the chain: the flag is cleared so the next downloadUrlToCache starts
        // a new one.
        if (downloadMap.size <= 0) {
            isNowDownloading = false
            Logger.debug(TAG, "没有其它任务，下载结束.")
            currentTask = null
            return
        }
        try {
            isNowDownloading = true
            // The queue was checked as not empty just above and the method holds the lock, so poll
            // cannot return null here.
            val task = downloadMap.poll()!!
            currentTask = task
            val url = task.url
            val listener = task.listener
            val path = task.path
            // Leading zeros are stripped from the expected digest before comparison, e.g. "00ab12"
            // becomes "ab12"; a null md5 stays null and skips the check in onComplete.
            val md5 = task.md5?.replaceFirst(Regex("^0*"), "")
            Logger.debug(TAG, "开始下载 url = $url 当前下载数量 ${downloadMap.size} listener=$listener currentTask = $task")
            // The task is marked in flight before the transfer starts, so a second request for the
            // same URL only swaps its listener.
            downingUrl[url] = task
            // The file is always written to the shared cache folder under url2FileName(url);
            // onComplete moves it to the task's own path afterwards.
            FileDownloader.download(url, StorageUtils.PENGPENG_CACHE, url2FileName(url), object : DownloadListener2 {
                override fun onDownloadFailed(code: Int, e: Throwable?) {
                    try {
                        // -7: the download was interrupted, queue the task again
                        if (code == -7) {
                            // The in-flight entry must go first, because downloadUrlToCache
                            // returns early for any URL still in downingUrl.
                            downingUrl.remove(url)
                            downloadUrlToCache(task)
                            val downloadFile = getDownloadedFileFromUrl(url, StorageUtils.PENGPENG_CACHE)
                            FileUtils.deleteFile(downloadFile)
                            Logger.debug(TAG, "Download interrupted. delete file=" + downloadFile + "  Url=" + url + " thread=" + Thread.currentThread())
                        } else {
                            // When no throwable is given, one is built from the error code so
                            // onError always has a cause to report.
                            val cause = e ?: Throwable(DownloadErrors.describe(code))
                            onError(task, cause, url, listener)
                        }
                    } catch (e: Exception) {
                        Logger.debug(TAG, "onDownloadFailed , ${e.message}")
                    }
                }

                override fun onDownloadSuccess(file: String?) {
                    try {
                        onComplete(task, url, path, md5, listener)
                    } catch (e: Exception) {
                        Logger.debug(TAG, "onDownloadSuccess , ${e.message}")
                    }
                }

                override fun onDownloading(progress: Int, downloadedBytes: Long, totalBytes: Long) {
                    try {
                        onProgress(task, progress.toFloat(), downloadedBytes, totalBytes, listener)
                    } catch (e: Exception) {
                        Logger.debug(TAG, "onDownloading , ${e.message}")
                    }
                }
            })
        } catch (e: Exception) {
            Logger.error(e)
            // If starting the transfer throws, the URL is released and the chain moves to the next
            // task through recursion, one level per failing task.
            currentTask?.let { downingUrl.remove(it.url) }
            doDownload()
            Logger.debug(TAG, "Download failed. Because " + e.message)
        }
    }

    @Synchronized
    fun cancelDownload(url: String) {
        try {
            // Only the running task has a disposable to stop; cancelling it releases the URL and
            // starts the next queued task.
            if (currentTask?.url == url) {
                currentTask?.disposable?.dispose()
                currentTask?.disposable = null
                downingUrl.remove(url)
                doDownload()
            } else {
                // A queued URL is removed everywhere it appears, so duplicates do not survive a
                // cancel.
                val it = downloadMap.iterator()
                while (it.hasNext()) {
                    if (it.next().url == url) {
                        it.remove()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.info("cancelDownloadError: ${e.message}")
        }
    }

    @Synchronized
    fun clearCache() {
        try {
            Logger.debug(TAG, "停止下载")
            // Queued tasks are disposed too, since a task put back at the head may already hold a
            // disposable.
            val it = downloadMap.iterator()
            while (it.hasNext()) {
                it.next().disposable?.dispose()
            }
            downloadMap.clear()
            downingUrl.clear()
            currentTask?.disposable?.dispose()
            // FileDownloader.cancelled is left as it is, so a paused manager stays paused after
            // clearing.
            currentTask = null
            isNowDownloading = false
        } catch (e: Exception) {
            Logger.debug(TAG, "clearCache error ${e.message}")
        }
    }

    fun clearGiftFiles() {
        // With both sets empty, isGiftResourceLocalExist falls back to checking the disk until
        // initGiftFiles runs again.
        giftFileSet.clear()
        giftNewFileSet.clear()
    }

    @JvmOverloads
    @Synchronized
    fun downloadUrlToCache(task: Task, highPriority: Boolean = false) {
        Logger.debug(TAG, "downloadUrlToCache $task highPriority = $highPriority 当前下载数量 ${downloadMap.size} currentTask = ${currentTask} listener=${task.listener}")
        // Empty URLs are dropped without notifying the listener.
        if (TextUtils.isEmpty(task.url)) {
            return
        }
        //如果当前有正在下载的任务，直接返回
        if (task.url == currentTask?.url) {
            return
        }
        // A request for a URL in flight is not queued again; the running task takes the new
        // listener instead, so only the latest caller hears the result.
        if (downingUrl.containsKey(task.url)) {
            Logger.debug(TAG, "downingUrl.contains=true,正在下载，不重复加入,url=" + task.url)
            downingUrl[task.url]?.listener = task.listener
            return
        }
        onDownloadInterceptor?.onTaskAdd(task)
        var addTask = true
        if (downloadMap.isNotEmpty()) {
            for (t in downloadMap) {
                if (task.url == t.url) {
                    addTask = false
                    break
                }
            }
        }
        if (addTask) {
            // A null listener is replaced with a no-op one, so callbacks can be made without null
            // checks.
            if (task.listener == null) {
                task.listener = object : DownloadListener {
                    override fun onSuccess() {

                    }

                    override fun onFailure(throwable: Throwable) {

                    }

                    override fun onProgress(progress: Float, downloadedBytes: Long, totalBytes: Long) {

                    }
                }
            }
            if (!highPriority) {
                downloadMap.addLast(task)

                downloadMap.sortedByDescending {
                    it.priority
                }
            } else {
                downloadMap.addFirst(task)
            }
            Logger.debug(TAG, "downloadMap.put ${task.url}${task.path}")
        } else {//如果加入队列的任务里面已经存在
            if (highPriority) {//如果新加入的任务标志为高优先级的
                if (currentTask?.url != task.url) {//如果，新加入的任务和当前下载的任务不一致
                    // Only the first queued copy with this URL is looked at.
                    val t = downloadMap.firstOrNull {
                        it.url == task.url
                    }
                    t?.let {
                        // A queued copy that is not high priority and has not started is replaced
                        // by the new task at the head; otherwise only its listener is swapped and
                        // its place is kept.
                        if (!it.highPriority && it.disposable == null) {
                            downloadMap.remove(it)
                            downloadMap.addFirst(task)
                            // The flag is cleared only when no task is current, so the check below
                            // never starts a second transfer.
                            if (currentTask == null) isNowDownloading = false
                            Logger.debug(TAG, "downloadMap exits not high priority .put this = $it ,task = $task ,currentTask = $currentTask")
                        } else {
                            it.listener = task.listener
                            Logger.debug(TAG, "downloadMap exits already high priority ${task.url} ,currentTask = $currentTask")
                        }
                    }
                } else {//如果，新加入的任务和当前下载的任务一致，更新下载的listener
                    Logger.debug(TAG, "current downing this $this task = $task ,currentTask = $currentTask")
                    currentTask?.listener = task.listener
                }
            }
        }
        // Starts the chain only when nothing is running; otherwise the running chain reaches this
        // task through later doDownload calls.
        if (!isNowDownloading) {
            doDownload()
        }
    }

    /**
     * 下载完毕
     */
    fun onComplete(currentTask: Task, url: String?, path: String?, md5: String?, listener: DownloadListener?) {
        // Called from the transfer's success callback without the object lock; each exit path
        // calls doDownload so the queue keeps moving even when this task fails.
        Logger.debug(TAG, " downloadUrlToCache onComplete ${currentTask.url}")
        downingUrl.remove(url)
        //下载完毕
        val renameTo = File(path + url2FileName(url))//真正的路径和文件名
        Logger.debug(TAG, "Download complete. file=$renameTo Url = $url thread=${Thread.currentThread()} listener=$listener,currentTask.listener=${currentTask.listener}")
        try {
            val srcFile = File(StorageUtils.PENGPENG_CACHE, url2FileName(url))//默认路径和默认文件名
            if (!File(path).exists()) {
                File(path).mkdirs()
            }
            if (!srcFile.exists()) {
                // Failures are reported on the main executor to both the listener given when the
                // transfer started and the task's current listener, unless they are the same
                // object, because downloadUrlToCache can replace the listener while the transfer
                // runs.
                TaskExecutor.mainExecutor().post {
                    try {
                        Logger.warn(TAG, "onFailure.下载文件不存在！ listener=$listener,currentTask.listener=${currentTask.listener}")
                        listener?.onFailure(Throwable("file not exist"))
                        if (currentTask.listener != listener) {
                            currentTask.listener?.onFailure(Throwable("file not exist"))
                        }
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }
                Logger.warn(TAG, "下载文件不存在！")
                doDownload()
                return
            }
            //进行md5校验
            if (!TextUtils.isEmpty(md5)) {
                // The file passes if either of the two digest functions matches the expected
                // value; on a mismatch the cached copy is deleted so a retry starts clean.
                val srcMd5 = Md5Utils.fileMd5(srcFile.absolutePath)
                val srcMd52 = Md5Utils.fileMd5Alt(srcFile.absolutePath)
                Logger.debug(TAG,"下载md5 = '"+srcMd5+"'预期md5 = '"+md5+"'" + "md5 2:" + srcMd52)
                if (srcMd5 != md5 && srcMd52 != md5) {
                    Logger.warn(TAG, "md5 不一致!")
                    FileUtils.deleteFile(srcFile)
                    TaskExecutor.mainExecutor().post {
                        try {
                            Logger.warn(TAG, "onFailure.md5 check failed！ listener=$listener,currentTask.listener=${currentTask.listener}")
                            listener?.onFailure(Throwable("md5 check failed!"))
                            if (currentTask.listener != listener) {
                                currentTask.listener?.onFailure(Throwable("md5 check failed!"))
                            }
                        } catch (e: Exception) {
                            Logger.error(e)
                        }
                    }
                    doDownload()
                    return
                } else {
                    Logger.debug(TAG, "md5 一致")
                }
            }
            // A rename can fail, for example across file systems, so copy-then-delete is tried
            // before the task is reported as failed.
            if (srcFile.renameTo(renameTo)) {
                Logger.debug(TAG, "下载文件已移动至" + renameTo.path)
            } else {
                Logger.warn(TAG, "文件移动失败！尝试复制后删除" + renameTo.path)
                if (FileUtils.copyFile(srcFile, renameTo)) {
                    Logger.debug(TAG, "文件复制成功 删除文件" + srcFile.path)
                    FileUtils.deleteFile(srcFile)
                } else {
                    Logger.warn(TAG, "文件复制失败,listener=$listener,currentTask.listener=${currentTask.listener}")
                    TaskExecutor.mainExecutor().post {
                        try {
                            Logger.warn(TAG, "onFailure.file move failed！ listener=$listener,currentTask.listener=${currentTask.listener}")
                            listener?.onFailure(Throwable("file move failed!"))
                            if (currentTask.listener != listener) {
                                currentTask.listener?.onFailure(Throwable("file move failed!"))
                            }
                        } catch (e: Exception) {
                            Logger.error(e)
                        }
                    }
                    doDownload()
                    return
                }
            }
            // An empty result is only logged; listeners still receive onSuccess.
            if (renameTo.length() == 0L) {
                Logger.debug(TAG, "警告！下载文件体积为0！Url = $url")
            }
        } catch (e: Exception) {
            Logger.error(e)
            TaskExecutor.mainExecutor().post {
                try {
                    Logger.warn(TAG, "onFailure.$e！ listener=$listener,currentTask.listener=${currentTask.listener}")
                    listener?.onFailure(e)
                    if (currentTask.listener != listener) {
                        currentTask.listener?.onFailure(e)
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            doDownload()
            return
        }
        // Success is posted only after the file is at its final path, so listeners can open it
        // right away.
        TaskExecutor.mainExecutor().post {
            try {
                Logger.debug(TAG, "文件下载完成。listener=$listener,currentTask.listener=${currentTask.listener}, path=${renameTo.absolutePath}")
                listener?.onSuccess()
                if (currentTask.listener != listener) {
                    currentTask.listener?.onSuccess()
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        Logger.debug(TAG, "文件下载完成。size = "+renameTo.length() + "listener=$listener currentTask.listener=${currentTask.listener} path = ${renameTo.absolutePath}")
        try {
            //删除多余的文件
            FileUtils.deleteFile(File(StorageUtils.PENGPENG_CACHE, url2FileName(url)))
        } catch (e: Exception) {
            Logger.error(e)
        }

        // The next task starts only after this one's file handling has finished.
        doDownload()
    }

    /**
     * 下载出错
     */
    fun onError(currentTask: Task, throwable: Throwable, url: String?, listener: DownloadListener?) {
        // Called from the transfer failure callback for every code except -7; the partial cache
        // file is removed so a later attempt does not find a broken file.
        try {
            downingUrl.remove(url)
            Logger.debug(TAG, "Download failed. Because $throwable. Url = $url thread=${Thread.currentThread()}listener=$listener,currentTask.listener=${currentTask.listener}")
            val file = getDownloadedFileFromUrl(url, StorageUtils.PENGPENG_CACHE)
            FileUtils.deleteFile(file)
            Logger.debug(TAG, "Download failed. delete file=" + file + "  Url=" + url + " thread=" + Thread.currentThread())
            // The queue moves on before reporting, so a failing report or hand-off cannot stall
            // it; both run inside the same try block and are only logged if they throw.
            doDownload()
            CrashReport.report(CrashReportBuilder.convertToThrowable(AppContextProvider.getContext(), "CacheManager_Error_" + throwable.javaClass.simpleName, throwable.toString(), "downloadFail"))
            // The failed task is handed to SimpleDownloadFile with both listeners, so it is
            // retried through that path and not through this queue.
            val simpleDownloadTask = SimpleDownloadTask(currentTask.url, currentTask.path, currentTask.md5, listener, currentTask.listener)
            SimpleDownloadFile.addDownloadList(simpleDownloadTask)
        } catch (e: Exception) {
            Logger.debug(TAG, "Download failed error $e")
        }
    }

    fun onProgress(currentTask: Task, progress: Float, downloadedBytes: Long, totalBytes: Long, listener: DownloadListener?) {
        try {
            // Progress goes to the main executor without its own try block, so a listener
            // exception is not caught here; the catch only covers posting.
            TaskExecutor.mainExecutor().post {
                listener?.onProgress(progress, downloadedBytes, totalBytes)
                if (currentTask.listener != listener) {
                    currentTask.listener?.onProgress(progress, downloadedBytes, totalBytes)
                }
            }
        } catch (e: Exception) {

            GlobalInstanceHolder.getInstance().getExceptionReporter().exceptionReport(e)
        }
    }

    /**
     * Sets the shared cancel flag so doDownload stops taking tasks, and clears currentTask so a
     * new request for that URL is no longer rejected by the current-task check; the in-flight
     * entry in downingUrl stays.
     */
    fun pauseAllDownload() {
        Logger.debug(TAG, "pauseAllDownload----> isPauseDownload = " + FileDownloader.cancelled)
        if (!FileDownloader.cancelled) {
            currentTask = null
            FileDownloader.cancelled = true
        }
    }

    fun resumeAllDownload() {
        Logger.debug(TAG, "resumeAllDownload----> isPauseDownload = " + FileDownloader.cancelled)
        if (FileDownloader.cancelled) {
            FileDownloader.cancelled = false
            // Resuming restarts the chain with the next queued task; a transfer that was running
            // when paused is not started again here.
            doDownload()
        }
    }


    @JvmOverloads
    fun getDownloadedGiftFileFromUrl(fileUrl: String?, isO: Boolean = false): File? {
        if (isO) {
            return getDownloadedFileFromUrl(fileUrl, Configs.PENGPENG_GIFTO_GIFT_DIR)
        } else {
            val file = getDownloadedFileFromUrl(fileUrl, Configs.PENGPENG_GIFT_DIR_INTERNAL)
            try {
                // Files.exists is only available from API 26, so older devices use File.exists.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (file != null && Files.exists(file.toPath())) {
                        return file
                    }
                } else {
                    if (file != null && file.exists()) {
                        return file
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
            return getDownloadedFileFromUrl(fileUrl, Configs.PENGPENG_RESOURCE)

        }

    }

    /**
     * Fills the two name sets used by isGiftResourceLocalExist; the blocks use different directory
     * constants and catch errors separately, so one failing block leaves the other's set intact.
     */
    fun initGiftFiles() {
        try {
            // Names from the first block are added only when the first entry in the internal gift
            // directory can be read; an empty or missing directory leaves giftFileSet empty.
            var isO = false
            val file = File(Configs.PENGPENG_GIFT_DIR_INTERNAL).listFiles()
            if (file != null && file.isNotEmpty()) {
                val f = file[0]
                if (f.canRead()) {

                    isO = true
                }

            }
            if (file != null && file.isNotEmpty()) {
                for (f in file) {
                    if (f != null && f.name != null && isO) {
                        giftFileSet.add(f.name)
                    }
                }
            }

            val resource = File(Configs.PENGPENG_RESOURCE).listFiles()
            if (resource != null && resource.isNotEmpty()) {
                for (f in resource) {
                    if (f != null && f.name != null && isO) {
                        giftFileSet.add(f.name)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

        try {
            // This block adds names from both directories unconditionally, with no readability
            // check.
            val file = File(StorageUtils.PENGPENG_GIFT_DIR_INTERNAL).listFiles()
            if (file != null && file.isNotEmpty()) {
                for (f in file) {
                    if (f != null && f.name != null) {
                        giftNewFileSet.add(f.name)
                    }
                }
            }

            val resource = File(StorageUtils.PENGPENG_RESOURCE).listFiles()
            if (resource != null && resource.isNotEmpty()) {
                for (f in resource) {
                    if (f != null && f.name != null) {
                        giftNewFileSet.add(f.name)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    @JvmOverloads
    fun isGiftResourceLocalExist(fileUrl: String?, isO: Boolean = false): Boolean {
        if (TextUtils.isEmpty(fileUrl)) {
            return false
        }
        if (isO) {
            val giftFile = getDownloadedGiftFileFromUrl(fileUrl, isO)
            return giftFile != null && giftFile.length() > 0
        } else {
            // Once either set holds names, the answer comes only from the sets and the disk is not
            // checked, so files added after initGiftFiles are not seen until it runs again.
            if (giftFileSet.isNotEmpty() || giftNewFileSet.isNotEmpty()) {
                return giftFileSet.contains(url2FileName(fileUrl)) || giftNewFileSet.contains(url2FileName(fileUrl))
            } else {
                val giftFile = getDownloadedGiftFileFromUrl(fileUrl, isO)
                return giftFile != null && giftFile.length() > 0
            }
        }

    }

    @JvmOverloads
    fun isUrlResourceLocalExist(fileUrl: String?, resourceDir: String = Configs.PENGPENG_RESOURCE): Boolean {
        if (TextUtils.isEmpty(fileUrl)) {
            return false
        }
        val file = getDownloadedFileFromUrl(fileUrl, resourceDir)
        return file != null && file.length() > 0
    }


    /**
     * @param url 获取文件路径
     * @param resourceDir 文件前缀（路径）
     * @return 返回文件路径
     */
    @JvmOverloads
    fun getDownloadedFileFromUrl(url: String?, resourceDir: String = Configs.PENGPENG_RESOURCE): File? {
        // Every lookup in this class builds its file name with url2FileName, so the names match
        // what onComplete writes.
        return StorageUtils.getDownloadedFileFromUrl(resourceDir, url2FileName(url))
    }

    fun url2FileName(url: String?): String? {
        // The same key names the cached file, the moved file and the entries in both gift name
        // sets, so this mapping must not change while files are stored under it.
        return NetworkUtils2.getPathKey(url)
    }
}
