/*
 * Gathers one kind of on-device log for a requested date into a per-kind cache directory under the
 * pplog root, zips that directory, and exposes the zip path so a caller can upload it. prepareFile
 * drives the work: it flushes pending log buffers, clears every cache and zip this class can name,
 * picks cachePath and zipPath from type and logType, runs the matching copy helpers, and zips the
 * cache, recording failure in prepareError. The path and file-name getters are recomputed on every
 * read from AppConfig, the user id, date and today's date, so they share state only through those
 * inputs. After an upload, onUploadFinish removes the caches and zips again.
 */
package com.ixdevex.uplive.model.user

import android.content.Context
import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.model.user.UploadLogParams.Type
import com.ixdevex.uplive.utils.CommonUtils
import com.tencent.mars.xlog.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import unnamed.DebugConfig
import unnamed.FileUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.TimeUtils2
import unnamed.UserSession

/**
 * type decides what is gathered: SHARE takes several kinds, SHARE_OOM only heap dumps, and IM_PULL
 * and REPORT take logType plus the crash file. logType 0 means app logs and 1 to 4 the other kinds
 * handled below. date is compared against file names with underscores removed, and showToast only
 * changes the manual or auto marker in zip names.
 */
class UploadLogTask(
    var requestType: Int,
    var logType: Int,    //1zego
    var date: String,//要上传的日志日期
    var showToast: Boolean,
    var context: Context,
    var type: Type,
) {

    /**
     * Pseudo log type passed only to copyByLogType to pull in the crash file; it lies outside the
     * 0 to 4 range that prepareFile and the path getters accept.
     */
    val LOG_TYPE_CRASH = 100    //crash日志
    val TAG = "log_upload"

    companion object {
        /**
         * Cap in bytes on the running total in copyAppLogToCachePath that decides whether
         * extra-day files are copied: 100 * 1024 * 1024 = 104,857,600. Only the last factor is
         * converted, but the product is already a Double.
         */
        private val MAX_EXTRA_COPY_FILE_SIZE = 100 * 1024 * 1024.toDouble()
    }

    /**
     * Set by prepareFile and not reset between calls; cachePath ends with a separator, so
     * appending a file name yields a path inside that directory.
     */
    var cachePath: String? = null
    var zipPath: String? = null
    /**
     * True when copying leaves the cache empty, zipping reports failure, or an exception escapes
     * prepareFile's steps; false only after a successful zip. Otherwise it keeps its previous
     * value, e.g. when logType is outside 0 to 4.
     */
    var prepareError = false
    /**
     * 上传失败重试次数
     */
    var retryCount = 0

    /**
     * Checks the zip location that prepareFile would produce for this type by recomputing the
     * path, so a check made after midnight looks for a differently named file because todayDate
     * changed.
     */
    val isLogFileExist: Boolean
        get() {
            when (type) {
                Type.SHARE -> {
                    val file = File(shareZipPath)
                    return file.exists()
                }
                Type.SHARE_OOM -> {
                    val file = File(oomZipPath)
                    return file.exists()
                }
                Type.IM_PULL, Type.REPORT -> {
                    val logPath = logFilePath
                    val logFile = File(logPath)
                    return logFile.exists()
                }
            }
        }

    /**
     * logType 1, 2, 3 and 4 pick their own zip path; 0 or any other value falls through to the app
     * zip path.
     */
    val logFilePath: String
        get() {
            when (logType) {
                1 -> {
                    return zegoZipPath
                }
                2 -> {
                    return agoraZipPath
                }
                3 -> {
                    return trtcZipPath
                }
                4 -> {
                    return oomZipPath
                }

            }
            return appZipPath
        }


    override fun toString(): String {
        return "logType=$logType ,date=$date,showtoast= $showToast,zipPath = $zipPath ,cachePath = $cachePath"
    }

    /**
     * Mirrors logFilePath for names only; for logType 4 this is the OOM share name, matching
     * oomZipPath.
     */
    val fileName: String
        get() {
            when (logType) {
                1 -> {
                    return zegoZipFileName
                }
                2 -> {
                    return agoraZipFileName
                }
                3 -> {
                    return trtcZipFileName
                }
                4 -> {
                    return shareOOMZipFileName
                }
            }
            return appZipFileName
        }

    /**
     * Errors are caught and logged, so finishing an upload never throws; old zego files outside
     * the caches are removed only when logType is 1.
     */
    fun onUploadFinish() {
        Logger6.d(TAG, "上传完成,删除cache")
        try {
            deleteCacheFiles()
            if (logType == 1) {
                deleteOldZegoLogFiles()
                Logger6.d(TAG, "deleteOldZegoLogFiles")
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    /**
     * 上传日志前准备
     */
    fun prepareFile() {
        // Flushing the xlog appender synchronously and the IM log first pushes buffered entries to
        // disk before they are copied; without it the newest lines would be missing from the zip.
        try {
            Log.appenderFlushSync(true)
            IMCommonManager.flushLog()
            // Clears every cache and zip of every kind, so leftovers from an earlier task cannot
            // end up in this zip or stay on disk.
            deleteCacheFiles()
            when (logType) {
                // Any logType outside 0 to 4 skips all work, leaving cachePath, zipPath and
                // prepareError as they were.
                0, 1, 2, 3, 4 -> {
                    when (type) {
                        Type.SHARE -> {
                            cachePath = shareLogCachePath
                            zipPath = shareZipPath
                        }
                        Type.SHARE_OOM -> {
                            cachePath = shareOOMCachePath
                            zipPath = oomZipPath
                        }
                        // For IM_PULL and REPORT the kind comes from logType; value 4 has no
                        // branch here, so both paths keep any value from an earlier call.
                        Type.IM_PULL, Type.REPORT -> {
                            when (logType) {
                                0 -> {
                                    cachePath = appLogCachePath
                                    zipPath = appZipPath
                                }
                                1 -> {
                                    cachePath = zegoLogCachePath
                                    zipPath = zegoZipPath
                                }
                                2 -> {
                                    cachePath = agoraLogCachePath
                                    zipPath = agoraZipPath
                                }
                                3 -> {
                                    cachePath = trtcLogCachePath
                                    zipPath = trtcZipPath
                                }
                            }
                        }
                    }
                    Logger6.d(TAG, "cache path $cachePath,zip path $zipPath")

                    // Deleting the chosen zip and cache once more before mkdirs makes the cache
                    // start empty, so the emptiness check below reflects only what this call
                    // copied.
                    val deleteZip = FileUtils.deleteFileByPath(zipPath)
                    val deleteCache = FileUtils.deleteFileByPath(cachePath)
                    // If cachePath is still null here, File(null) throws NullPointerException,
                    // which the catch below turns into prepareError = true.
                    val cacheDirFile = File(cachePath)
                    cachePath?.let { File(it).mkdirs() }
                    Logger6.d(TAG, "开始拷贝日志文件 cachePath create result = ${cacheDirFile.exists()}")

                    // SHARE copies kinds 0 to 3 plus the crash file into one shared cache;
                    // SHARE_OOM copies only heap dumps.
                    when (type) {
                        Type.SHARE -> {
                            copyByLogType(0)
                            copyByLogType(1)
                            copyByLogType(2)
                            copyByLogType(3)
                            copyByLogType(LOG_TYPE_CRASH)
                        }
                        Type.SHARE_OOM -> {
                            copyAppOOMToCachePath()
                        }
                        Type.IM_PULL, Type.REPORT -> {
                            copyByLogType(logType)
                            copyByLogType(LOG_TYPE_CRASH)
                        }
                    }

                    Logger6.d(TAG, "拷贝完成,开始压缩")
                    // listFiles returns null when the directory is missing, which is treated like
                    // an empty one: nothing is zipped and prepareError becomes true.
                    val cacheFiles = cacheDirFile.listFiles()
                    if (cacheFiles?.isNotEmpty() == true) {
                        val zip = FileUtils.zipFiles(cachePath, zipPath)
                        Logger6.d(TAG, "压缩完成 结果 = $zip")
                        prepareError = !zip
                    } else {
                        prepareError = true
                        Logger6.d(TAG, "cachePath 子目录为空 拷贝异常")
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and prepareError is set to true, so callers do not use the
            // zip.
            prepareError = true
            Logger6.d(TAG, "日志处理失败 msg = ${e.message}")
        }
    }

    /**
     * The parameter shadows the logType field. Unknown values, including 4, fall back to copying
     * app logs.
     */
    private fun copyByLogType(logType: Int) {
        when (logType) {
            0 -> {
                copyAppLogToCachePath()
            }
            1 -> {
                copyZegoLogToCachePath()
            }
            2 -> {
                copyAgoraLogToCachePath()
            }
            3 -> {
                copyTrtcLogToCachePath()
            }
            LOG_TYPE_CRASH -> {
                copyCrashToCachePath()
            }
            else -> {
                copyAppLogToCachePath()
            }
        }
    }

    /**
     * Deletes by the current getter values, whose zip names include today's date and the current
     * user id, so zips named under another day or user are not matched.
     */
    private fun deleteCacheFiles() {
        FileUtils.deleteFileByPath(trtcLogCachePath)
        FileUtils.deleteFileByPath(trtcZipPath)
        FileUtils.deleteFileByPath(zegoLogCachePath)
        FileUtils.deleteFileByPath(zegoZipPath)
        FileUtils.deleteFileByPath(agoraZipPath)
        FileUtils.deleteFileByPath(agoraLogCachePath)
        FileUtils.deleteFileByPath(appLogCachePath)
        FileUtils.deleteFileByPath(appZipPath)
        FileUtils.deleteFileByPath(shareLogCachePath)
        FileUtils.deleteFileByPath(shareZipPath)

        FileUtils.deleteFileByPath(shareOOMCachePath)
        FileUtils.deleteFileByPath(oomZipPath)
    }

    /**
     * 删除zego老路径下的日志
     */
    private fun deleteOldZegoLogFiles() {
        // These files sit in shared storage and are only touched while storage permission is held;
        // without it they stay in place.
        if (isStoragePermissionGranted) {
            FileUtils.deleteFile(File(zegoLogOldPath + "zegoavlog1.txt"))
            FileUtils.deleteFile(File(zegoLogOldPath + "zegoavlog2.txt"))
            FileUtils.deleteFile(File(zegoLogOldPath + "zegoavlog3.txt"))
        }
    }

    /**
     * Copies app log files whose names match date; for REPORT and SHARE it also copies files from
     * the two days before now, up to the size cap. It falls back to the day before date when
     * nothing matched, then adds old-path xlogs and the crash text file.
     */
    private fun copyAppLogToCachePath() {
        try {
            val appLogPath: String = appLogPath
            val appLogDirFile = File(appLogPath)
            val oneDay: Long = 24 * 60 * 60 * 1000L
            var extraDateStrs: List<String> = ArrayList()
            if (type == Type.REPORT || type == Type.SHARE) {  //要复制多天日志
                // getLogDateStrs counts back from the current clock, not from date, so the extra
                // days are the two days before today.
                extraDateStrs = getLogDateStrs(2)
                Logger6.d(TAG, "copyAppLogToCachePath dateStrs = $extraDateStrs maxSize = $MAX_EXTRA_COPY_FILE_SIZE")
            }
            var allFileSize: Double = 0.0
            var havePrepareToday = false
            // The source directory is logRootPath, where the zips are also written; because
            // prepareFile deletes the zips first, zip names containing date are not picked up
            // here.
            if (appLogDirFile.exists() && appLogDirFile.isDirectory) {
                if (appLogDirFile.list()?.isNotEmpty() == true) {
                    val files = appLogDirFile.listFiles()
                    files?.let {
                        for (dir in it) {
                            // Files for the requested date are copied without checking the cap,
                            // but their size still counts toward it.
                            if (dir.name.replace("_", "").contains(date)) {
                                FileUtils.copyFile(dir, File("$cachePath${dir.name}"))
                                allFileSize += dir.length()
                                Logger6.d(TAG, "app prepare  ${dir.path} is avaliable,allFileSize = ${FileUtils.formatFileSize(allFileSize)}")
                                havePrepareToday = true
                            }
                            var dateContainsStr: String? = null
                            for (dateStr in extraDateStrs) {
                                if (dir.name.replace("_", "").contains(dateStr)) {
                                    dateContainsStr = dateStr
                                    break
                                }
                            }
                            if (dateContainsStr != null) {
                                Logger6.d(TAG, "app prepare plus  ${dir.path} is avaliable,it length = ${FileUtils.formatFileSize(dir.length().toDouble())}")
                                // Example: with 60 MiB already counted, a 50 MiB extra-day file
                                // gives 110 MiB, which is not below the 100 MiB cap, so it is
                                // skipped; a later smaller file may still fit. Which files fit
                                // depends on listFiles order, which java.io.File does not
                                // guarantee.
                                if (dir.length() + allFileSize < MAX_EXTRA_COPY_FILE_SIZE) {
                                    val success = FileUtils.copyFile(dir, File("$cachePath${dir.name}"))
                                    allFileSize += dir.length()
                                    Logger6.d(TAG, "app prepare plus success ${dir.path}")
                                } else {
                                    Logger6.d(TAG, "app prepare plus fail ${dir.path}")
                                }
                            }

                        }

                        if (!havePrepareToday) {    //未找到目标日期的日志，尝试拷贝前一天
                            // The previous day is computed from date minus 24 * 60 * 60 * 1000 =
                            // 86,400,000 ms; only the first listed file matching it is copied.
                            val yesterday = TimeUtils2.formatDateCompact(TimeUtils2.parseDateYyyyMmDd(date) - oneDay)
                            Logger6.d(TAG, "copyAppLogToCachePath 未找到目标日志日志,尝试上传前一天日志 date = $date ,yesterday = $yesterday")
                            // If the previous day is already among the extra dates, it was handled
                            // above under the size cap, so it is not copied again.
                            if (!extraDateStrs.contains(yesterday)) { //判断是否会冲突
                                var yesterdayFile: File? = null
                                for (dir in it) {
                                    if (dir.name.replace("_", "").contains(yesterday)) {
                                        yesterdayFile = dir
                                        break
                                    }
                                }
                                yesterdayFile?.let {
                                    FileUtils.copyFile(it, File("$cachePath${it.name}"))
                                    Logger6.d(TAG, "copyAppLogToCachePath 找到前一题天日志拷贝上报,yesterday = $yesterday")
                                }

                            } else {
                                Logger6.d(TAG, "copyAppLogToCachePath extraDateStrs 已包含前一天,无需重复拷贝")
                            }
                        }
                    }

                } else {
                    Logger6.d(TAG, "copyAppLogToCachePath 未找到APP日志")
                }
            } else {
                Logger6.d(TAG, "copyAppLogToCachePath 未找到APP日志")
            }

            if (isStoragePermissionGranted) {
                val appLogOldPath: String = appLogOldPath
                val oldLogDirFile = File(appLogOldPath)
                Logger6.d(TAG, "upload log from old file $appLogOldPath")
                if (oldLogDirFile != null && oldLogDirFile.exists() && oldLogDirFile.isDirectory) {
                    // Old-path files are looked up by date directly and copied with an _sd suffix,
                    // so they cannot overwrite a same-named file taken from the current directory.
                    val oldFileName = "uplog_$date.xlog"
                    var oldFilePath = File(oldLogDirFile, oldFileName)
                    val oldIMFileName = "uplog_im_$date.xlog"
                    var oldImFlePath = File(oldLogDirFile, oldIMFileName)
                    if (oldFilePath.exists()) {
                        Logger6.d(TAG, "app prepare old sd ${oldFilePath.name} is avaliable")
                        val success = FileUtils.copyFile(oldFilePath, File(cachePath + oldFilePath.name.replace(".xlog", "_sd.xlog")))
                    }

                    if (oldImFlePath.exists()) {
                        Logger6.d(TAG, "app prepare old sd ${oldImFlePath.name} is avaliable")
                        val success = FileUtils.copyFile(oldImFlePath, File(cachePath + oldImFlePath.name.replace(".xlog", "_sd.xlog")))
                    }
                } else {
                    Logger6.d(TAG, "upload log from old file is not avaliable ")
                }
            }
        } catch (e: Exception) {
            // Failures above are logged and swallowed, so the crash text copy below still runs.
            Logger6.d(TAG, "get old file error = $e")
            Logger6.b(e)
        }

        // Runs outside the try, so an exception from this copy reaches prepareFile's catch and
        // marks prepareError.
        val crashFile = File(logRootPath + "log" + File.separator + "uplive.txt")
        if (crashFile.exists()) {
            FileUtils.copyFile(crashFile, File("$cachePath${crashFile.name}"))
        }
    }

    private fun copyCrashToCachePath() {
        // pplogDir is joined directly with the file name, so it is expected to end with a
        // separator, as every getter built on logRootPath also assumes.
        val crashFile: String = AppConfig.pplogDir + "uplive.txt"
        val logFiles = File(crashFile)
        if (logFiles.exists()) {
            Logger6.d(TAG, "copyCrashToCachePath prepare  ${logFiles.path} is avaliable")
            val success = FileUtils.copyFile(logFiles, File("${cachePath}uplive.txt"))
            Logger6.d(TAG, "copyCrashToCachePath prepare  ${logFiles.path} copy result = $success")
        } else {
            Logger6.d(TAG, "copyCrashToCachePath prepare  ${logFiles.path} is not avaliable,不存在崩溃信息")
        }
    }


    private val logRootPath: String
        get() = AppConfig.pplogDir


    private val zegoLogPath: String
        get() {
            return AppConfig.visibleDir + "zego" + File.separator
        }

    private fun copyZegoLogToCachePath() {
        // The three rotating files in the visible zego directory are copied under names with an
        // underscore before the index; missing files are skipped.
        val file1 = File(zegoLogPath + "zegoavlog1.txt")
        if (file1.exists()) {
            FileUtils.copyFile(file1, File("${cachePath}zegoavlog_1.txt"))
        }
        val file2 = File(zegoLogPath + "zegoavlog2.txt")
        if (file2.exists()) {
            FileUtils.copyFile(file2, File("${cachePath}zegoavlog_2.txt"))
        }
        val file3 = File(zegoLogPath + "zegoavlog3.txt")
        if (file3.exists()) {
            FileUtils.copyFile(file3, File("${cachePath}zegoavlog_3.txt"))
        }

        try {
            //检查老路径
            if (isStoragePermissionGranted) {
                val zegoLogOldPath: String = zegoLogOldPath
                Logger6.d(TAG, "upload zego log from old file $zegoLogOldPath")
                val oldFile1 = File(zegoLogOldPath + "zegoavlog1.txt")
                // Compared in seconds: a file counts if it was modified no earlier than 2 * 24 *
                // 3600 = 172,800 seconds before the instant parseDateYyyyMmDd returns for date.
                if (oldFile1 != null && oldFile1.exists() && oldFile1.lastModified() / 1000 >= TimeUtils2.parseDateYyyyMmDd(date) / 1000 - 2 * 24 * 3600) {
                    FileUtils.copyFile(oldFile1, File("${cachePath}zegoavlog_sd_1.txt"))
                }
                val oldFile2 = File(zegoLogOldPath + "zegoavlog2.txt")
                if (oldFile2 != null && oldFile2.exists() && oldFile2.lastModified() / 1000 >= TimeUtils2.parseDateYyyyMmDd(date) / 1000 - 2 * 24 * 3600) {
                    FileUtils.copyFile(oldFile2, File("${cachePath}zegoavlog_sd_2.txt"))
                }
                val oldFile3 = File(zegoLogOldPath + "zegoavlog3.txt")
                if (oldFile3 != null && oldFile3.exists() && oldFile3.lastModified() / 1000 >= TimeUtils2.parseDateYyyyMmDd(date) / 1000 - 2 * 24 * 3600) {
                    FileUtils.copyFile(oldFile3, File("${cachePath}zegoavlog_sd_3.txt"))
                }
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "get old file error")
            Logger6.b(e)
        }

    }

    private fun copyAgoraLogToCachePath() {
        val agoraLogPath = agoraLogPath

        val file = File(agoraLogPath)
        // Every entry in the directory is copied, whatever its date.
        if (file.exists() && file.isDirectory) {
            val childFile = file.list()
            if (childFile != null && childFile?.isNotEmpty() == true) {
                val files = file.listFiles()
                for (dir in files) {
                    Logger6.d(TAG, "agora prepare  ${dir.name} is avaliable")
                    val success = FileUtils.copyFile(dir, File("$cachePath${dir.name}"))
                    Logger6.d(TAG, "agora prepare  ${dir.name}  copy result = $success")
                }
            }
        }
    }

    private fun copyTrtcLogToCachePath() {
        val trtcPath: String = trtcLogPath

        val file = File(trtcPath)
        if (file.exists() && file.isDirectory) {
            val childFile = file.list()
            if (childFile?.isNotEmpty() == true) {
                val files = file.listFiles()
                for (dir in files) {
                    // Only files whose underscore-free name contains date are copied.
                    if (dir.name.replace("_", "").contains(date)) {
                        Logger6.d(TAG, "trtc prepare  ${dir.path} is avaliable")
                        val success = FileUtils.copyFile(dir, File("$cachePath${dir.name}"))
                        Logger6.d(TAG, "trtc prepare  ${dir.path} copy result = $success")
                    }
                }
            }
        }
    }

    private fun copyAppOOMToCachePath() {
        val oomPath: String = oomLogPath

        val file = File(oomPath)
        if (file.exists() && file.isDirectory) {
            val childFile = file.list()
            if (childFile.isNotEmpty()) {
                val files = file.listFiles()
                for (dir in files) {
                    // Matches .hprof files against today's date in yyyy-MM-dd form, not against
                    // date; only underscores are stripped from the name, so the dashes in the
                    // pattern must appear in the name.
                    val dateStr = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                    if (dir.name.endsWith("hprof") && dir.name.replace("_", "").contains(dateStr)) {
                        Logger6.d(TAG, "oom prepare " + dir.path + " is avaliable")
                        FileUtils.copyFile(dir, File("$cachePath${dir.name}"))
                    }
                }
            }
        }
    }

    /**
     * Returns count compact date strings for the days before now, newest first; e.g. count 2 gives
     * one day ago and two days ago, and a count below 1 gives an empty list.
     */
    private fun getLogDateStrs(count: Int): List<String> {
        val result: MutableList<String> = ArrayList()
        if (count < 1) {
            return result
        } else {
            val oneDay: Long = 24 * 60 * 60 * 1000L
            for (i in 0 until count) {
                val dateStr = TimeUtils2.formatDateCompact(System.currentTimeMillis() - oneDay * (i + 1))
                result.add(dateStr)
            }
        }
        return result;
    }

    val trtcLogPath: String
        get() = AppConfig.trtcDir

    val appLogPath: String
        get() = AppConfig.pplogDir


    val oomLogPath: String
        get() = AppConfig.rootDir + File.separator + "performance" + File.separator + "oom" + File.separator + "memory" + File.separator + "hprof-aly" + File.separator


    /**
     * Read on each use, so a grant or revoke takes effect within the same task.
     */
    private val isStoragePermissionGranted: Boolean
        get() = LiveRoomUtils.hasStoragePermission(context)

    /**
     * Recomputed from the device clock on each read, so every name built on it changes at
     * midnight.
     */
    private val todayDate: String
        get() = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)

    private val zegoLogOldPath: String
        get() = CommonUtils.getCacheDirPath(AppConfig.appContext) + "${File.separator}${CommonUtils.getAppName(context)}${File.separator}zego${File.separator}"

    val appLogOldPath: String
        get() = CommonUtils.getCacheDirPath(AppConfig.appContext) + "${File.separator}${CommonUtils.getAppName(context)}${File.separator}pplog${File.separator}"

    /**
     * Names combine user id, requested date, today's date and, for most kinds, a manual or auto
     * marker chosen by showToast; share names use a fixed share marker instead.
     */
    val zegoZipFileName: String
        get() = "${UserSession.getUserId()}_log_date_${date}_${todayDate}_${if (showToast) "manual" else "auto"}_android_zego.zip"

    val agoraZipFileName: String
        get() = "${UserSession.getUserId()}_log_date_${date}_${todayDate}android_agora.zip"

    val trtcZipFileName: String
        get() = "${UserSession.getUserId()}_log_date_${date}_${todayDate}_${if (showToast) "manual" else "auto"}_android_trtc.zip"

    val shareZipFileName: String
        get() = "${UserSession.getUserId()}_log_date_${date}_${todayDate}_share_android_${appName}_log.zip"

    val appZipFileName: String
        get() = "${UserSession.getUserId()}_log_date_${date}_${todayDate}_${if (showToast) "manual" else "auto"}_android_${appName}_log.zip"

    val shareOOMZipFileName: String
        get() {
            return "${UserSession.getUserId()}_oom_date_${date}_${todayDate}_share_android_${appName}_hprof.zip"
        }

    /**
     * The default prefix is replaced when DebugConfig.isUparty() is true, or else when isSpark()
     * is true; if both are true, the first check wins.
     */
    val appName: String
        get() {
            var prefix = "uplive"
            if (DebugConfig.isUparty()) {
                prefix = "uparty"
            } else if (DebugConfig.isSpark()) {
                prefix = "spark"
            }
            return prefix;
        }

    /**
     * Every cache directory and zip lives directly under logRootPath, which is also the source
     * directory for app logs.
     */
    val zegoLogCachePath: String
        get() = logRootPath + "zegoCache" + File.separator


    val zegoZipPath: String
        get() = logRootPath + zegoZipFileName

    val agoraLogPath: String
        get() = AppConfig.agoraDir


    val agoraLogCachePath: String
        get() = logRootPath + "agoraCache" + File.separator


    val agoraZipPath: String
        get() = logRootPath + agoraZipFileName

    val appLogCachePath: String
        get() = logRootPath + "appLogCache" + File.separator

    val appZipPath: String
        get() = logRootPath + appZipFileName

    val shareLogCachePath: String
        get() = logRootPath + "shareLogCache" + File.separator


    val shareZipPath: String
        get() = logRootPath + shareZipFileName

    val trtcZipPath: String
        get() = logRootPath + trtcZipFileName

    val trtcLogCachePath: String
        get() = logRootPath + "trtcCache" + File.separator


    val shareOOMCachePath: String
        get() {
            return logRootPath + "oomLogCache" + File.separator
        }

    val oomZipPath: String
        get() {
            return logRootPath + shareOOMZipFileName
        }
}
