/*
 * Downloads files one at a time on background threads. Each file goes to a cache folder and is
 * checked against an optional MD5. It is then moved to its target folder, and the outcome is
 * reported to the task's listeners and the crash reporter. addDownloadList puts a task into a
 * shared waiting set and starts a run. The downloading flag, guarded by the set's lock, lets only
 * one run proceed. When a run ends, it removes its task and starts whichever task is left in the
 * set.
 */
package com.ixdevex.uplive.utils.download

import android.text.TextUtils
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.utils.CrashReport
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.HashSet
import unnamed.AppContextProvider
import unnamed.CrashReportBuilder
import unnamed.Md5Utils
import unnamed.FileUtils
import unnamed.Logger6
import unnamed.NetworkUtils2
import unnamed.TaskExecutor

object SimpleDownloadFile {
    private val TAG = "SimpleDownloadFile"

    /**
     * Set and cleared under the waitDownloadFile lock, but also read outside it in the log line.
     */
    @Volatile
    private var downloading = false

    /**
     * Holds queued tasks and the running one. It doubles as the lock for the downloading flag.
     * Because HashSet has no order, tasks are not run first-in first-out.
     */
    private val waitDownloadFile = HashSet<SimpleDownloadTask>()


    /**
     * 在后台线程下载文件，结束后继续下载等待队列中的下一个任务
     */
    private fun downloadFile(task: SimpleDownloadTask) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            Logger6.d(TAG, "downloadFile , params = downloading:$downloading, task:$task")
            // If another download is running, this job just returns and the task stays in the set.
            // For example, add A, then add B while A runs: B's job exits here, and B is picked up
            // after A finishes.
            synchronized(waitDownloadFile) {
                if (downloading) {
                    return@executeOnBackgroundThread
                }
                downloading = true
            }
            var success = false
            var errorCode = ""
            var exception: Exception? = null
            var throwable: Throwable? = null
            try {
                downloading = true
                // A null url skips the whole block, so the task is reported as a failure with an
                // empty message.
                task.url?.run {
                    val targetFile = File(task.targetFilePath + NetworkUtils2.getNetFileName(this))
                    // An existing non-empty target is not downloaded again. The return leaves
                    // success false, so listeners get onFailure with this message.
                    if (targetFile.exists() && targetFile.length() > 0) {
                        errorCode = "文件下载前已存在"
                        return@run
                    }
                    val targetFilePath = task.targetFilePath
                    val cacheSubPath = "${StorageUtils.PENGPENG_CACHE}/simple"
                    if (!File(cacheSubPath).exists()) {
                        File(cacheSubPath).mkdirs()
                    }
                    // The data is first written to the cache folder under the URL's file name and
                    // only moved into place after the checks below.
                    val downloadFile = File(cacheSubPath, NetworkUtils2.getNetFileName(task.url))
                    val downloadFilePath = downloadFile.path
                    var copyFile = false
                    if (!File(targetFilePath).exists()) {
                        File(targetFilePath).mkdirs()
                    }
                    val url = URL(this)
                    val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    urlConnection.connect()
                    val urlResponseCode = (urlConnection as HttpURLConnection).responseCode
                    Logger6.d(TAG, "urlResponseCode:$urlResponseCode ,downloadFile:$downloadFile")
                    // Only status 200 is accepted. Any other code, redirects included, ends in the
                    // failure branch below.
                    if (urlResponseCode == 200) {
                        val inputStream = urlConnection.inputStream

                        val contentLenght = urlConnection.contentLength

                        // Responses that don't report a length, such as chunked ones, are
                        // rejected. The outer catch turns the exception message into the error
                        // code.
                        if (contentLenght <= 0) {
                            inputStream.close()
                            (urlConnection as HttpURLConnection).disconnect()
                            throw RuntimeException("无法获知文件大小 ")
                        }

                        try {
                            FileOutputStream(downloadFilePath).use { fileOutputStream ->
                                val buffer = ByteArray(1024)
                                var n = inputStream.read(buffer)
                                while (n != -1) {
                                    fileOutputStream.write(buffer, 0, n)
                                    n = inputStream.read(buffer)
                                }
                                fileOutputStream.flush()
                            }
                        } catch (e: Exception) {
                            // A partially written cache file is removed before the error reaches
                            // the outer catch.
                            FileUtils.deleteFile(downloadFile)
                            throw e
                        } finally {
                            inputStream.close()
                            (urlConnection as HttpURLConnection).disconnect()
                        }
                        val downloadMD5 = Md5Utils.fileMd5(downloadFile.absolutePath)
                        val downloadMD52 = Md5Utils.fileMd5Alt(downloadFile.absolutePath)

                        // The target is checked again after the transfer. If it appeared
                        // meanwhile, the download counts as a failure and the new copy is
                        // discarded.
                        if (targetFile.exists() && targetFile.length() > 0) {
                            success = false
                            Logger6.d(TAG, "文件已存在")
                            errorCode = "文件已存在"
                        } else {
                            Logger6.d(TAG, "task.md5:${task.md5},downloadMD5:$downloadMD5,downloadMD52:${downloadMD52}")
                            // An empty expected MD5 accepts any file. Otherwise either of the two
                            // computed digests may match.
                            success = TextUtils.isEmpty(task.md5) || downloadMD5 == task.md5 || downloadMD52 == task.md5
                        }

                        if (success) {
                            // renameTo can fail, for example across file systems, so a byte copy
                            // is tried next. Success stays true only if one of them works.
                            copyFile = downloadFile.renameTo(targetFile)
                            if (!copyFile) {
                                copyFile = FileUtils.copyFile(downloadFile, targetFile)
                            }

                            Logger6.d(TAG, "下载文件已移动至${targetFile.path},copyFile:$copyFile")
                        }

                        if (success) {
                            errorCode = if (copyFile) {
                                "下载成功并移动文件成功"
                            } else {
                                success = false
                                "下载成功移动文件失败"
                            }
                        }
                        // Runs after every 200 response that got this far. After a rename there is
                        // nothing left to delete.
                        FileUtils.deleteFile(downloadFile)
                    } else {
                        errorCode = "url 链接失败code = $urlResponseCode"
                    }
                }

            } catch (e: Exception) {
                exception = e
            } catch (e: Throwable) {
                throwable = e
            }
            // An Exception's message replaces any earlier code. A non-Exception Throwable keeps
            // the earlier code, and is rethrown only after the queue has moved on.
            if (exception != null) {
                errorCode = "exception = ${exception.message}"
            }
            if (success) {
                TaskExecutor.getInstance().post {
                    task.listener?.onSuccess()
                    // currentTaskListener is skipped when it is the same object as listener, so
                    // one listener is not called twice.
                    if (task.currentTaskListener != task.listener) {
                        task.currentTaskListener?.onSuccess()
                    }
                }
            } else {
                TaskExecutor.getInstance().post {
                    val exception = Throwable(errorCode)
                    task.listener?.onFailure(exception)
                    if (task.currentTaskListener != task.listener) {
                        task.currentTaskListener?.onFailure(exception)
                    }
                }
            }
            val crashReportErrorMsg = "download url = ${task.url} message = $errorCode"
            // Every outcome, success or failure, is sent to the crash reporter with the url and
            // error code.
            CrashReport.report(CrashReportBuilder.convertToThrowable(AppContextProvider.getContext(), "SimpleDownloadFile_download_${if (success) "success" else "fail"}", crashReportErrorMsg, "downloadFile"))

            // Removing the task, clearing the flag and choosing the next task happen under one
            // lock. This way a job started at the same moment either sees the flag set or finds
            // its task still in the set.
            val nextTask = synchronized(waitDownloadFile) {
                waitDownloadFile.remove(task)
                downloading = false
                waitDownloadFile.firstOrNull()
            }
            if (nextTask != null) {
                // Starts a new background job rather than looping on this thread.
                downloadFile(nextTask)
            }
            throwable?.run {
                throw this
            }
        }
    }

    /**
     * 加入下载队列并开始下载
     */
    fun addDownloadList(task: SimpleDownloadTask) {
        Logger6.d(TAG, "addDownloadList , params = task:$task")
        // Tasks with no url or target path are dropped without any listener callback.
        if (task.url.isNullOrEmpty() || task.targetFilePath.isNullOrEmpty()) {
            return
        }
        synchronized(waitDownloadFile) {
            // An equal task (same url, path and md5) already in the set is not replaced. So if
            // this call's job returns early, the earlier instance's listeners are the ones later
            // notified.
            waitDownloadFile.add(task)
        }
        downloadFile(task)
    }

}
