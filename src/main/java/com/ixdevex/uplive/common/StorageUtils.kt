/*
 * Works out the app's storage directory paths and finds downloaded resource files in them. Configs
 * computes one fixed set of paths from the cache dir, package suffix and app name. initCommon then
 * sets the live root paths, from getDiskCacheDir on API 21 and above and from Configs otherwise.
 * initPath derives the per-resource subdirectories from PENGPENG_RESOURCE_ENVIRONMENT, so
 * initCommon must run before initPath, and both must run before any lateinit path is read.
 * getDownloadedFileFromUrl uses convertOldPath2NewPath to look for a file under both the Configs
 * path and the live path.
 */
package com.ixdevex.uplive.common

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.ChecksSdkIntAtLeast
import com.ixdevex.uplive.utils.CommonUtils
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import unnamed.AppContextProvider
import unnamed.FileUtils
import unnamed.GlobalInstanceHolder
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.TimeoutExecutor

object StorageUtils {

    private const val tag = "StorageUtils"
    /**
     * Reading any lateinit path here before initCommon or initPath has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var SDCARD_PATH: String
    lateinit var PENGPENG_DIR: String
    var PENGPENG_VISIBLE_DIR: String? = null
    lateinit var PENGPENG_RESOURCE: String
    lateinit var PENGPENG_CACHE: String

    /**
     * Set by initCommon; the lateinit fields below it are set only by initPath.
     */
    lateinit var PENGPENG_RESOURCE_ENVIRONMENT: String
    lateinit var PENGPENG_GIFT_DIR_EXTERNAL: String
    lateinit var PENGPENG_GIFT_DIR_INTERNAL: String
    lateinit var PENGPENG_GIFTO_GIFT_DIR: String
    lateinit var PENGPENG_DECOR_DIR_INTERNAL: String
    lateinit var PENGPENG_GURDIAN_DIR: String
    lateinit var PENGPENG_AUDIOMIX_DIR: String
    lateinit var PENGPENG_LIVE_STICKER_DIR: String
    lateinit var PENGPENG_VEHICLE_DIR: String
    lateinit var PENGPENG_PK_DIR: String
    lateinit var PENGPENG_BOX_DIR: String
    lateinit var PENGPENG_FAMILY_DIR: String

    /**
     * Deletes AppConfig.rootDirPath and the Configs root, not the live PENGPENG_DIR that
     * initCommon may have pointed elsewhere.
     */
    fun clearCache(context: Context) {
        FileUtils.delete(File(AppConfig.rootDirPath))
        FileUtils.delete(File(Configs.PENGPENG_DIR))
    }


    /**
     * Maps a Configs path to its live counterpart by exact string match; null or any other string
     * comes back unchanged. For example, Configs.PENGPENG_PK_DIR yields PENGPENG_PK_DIR. The
     * subdirectory branches read lateinit fields, so a matching input before initPath throws.
     */
    fun convertOldPath2NewPath(path: String?): String? {
        var newPath: String? = path
        when (path) {
            Configs.PENGPENG_DIR -> newPath = PENGPENG_DIR
            Configs.PENGPENG_RESOURCE -> newPath = PENGPENG_RESOURCE
            Configs.PENGPENG_RESOURCE_ENVIRONMENT -> newPath = PENGPENG_RESOURCE_ENVIRONMENT
            Configs.PENGPENG_GIFT_DIR_EXTERNAL -> newPath = PENGPENG_GIFT_DIR_EXTERNAL
            // Configs holds the same string for the internal and external gift dirs, so the
            // external branch above always matches first; both map to the same live path.
            Configs.PENGPENG_GIFT_DIR_INTERNAL -> newPath = PENGPENG_GIFT_DIR_INTERNAL
            Configs.PENGPENG_GIFTO_GIFT_DIR -> newPath = PENGPENG_GIFTO_GIFT_DIR
            Configs.PENGPENG_DECOR_DIR_INTERNAL -> newPath = PENGPENG_DECOR_DIR_INTERNAL
            Configs.PENGPENG_GURDIAN_DIR -> newPath = PENGPENG_GURDIAN_DIR
            Configs.PENGPENG_AUDIOMIX_DIR -> newPath = PENGPENG_AUDIOMIX_DIR
            Configs.PENGPENG_LIVE_STICKER_DIR -> newPath = PENGPENG_LIVE_STICKER_DIR
            Configs.PENGPENG_VEHICLE_DIR -> newPath = PENGPENG_VEHICLE_DIR
            Configs.PENGPENG_PK_DIR -> newPath = PENGPENG_PK_DIR
            Configs.PENGPENG_BOX_DIR -> newPath = PENGPENG_BOX_DIR
            // The Configs name ends in FAMILY_SOURCE_DIR while the live field is
            // PENGPENG_FAMILY_DIR.
            Configs.PENGPENG_FAMILY_SOURCE_DIR -> newPath = PENGPENG_FAMILY_DIR
            else -> {
            }
        }

        return newPath
    }

    /**
     * True on API level 21 and above; initCommon uses it to choose the getDiskCacheDir layout over
     * the Configs paths.
     */
    @ChecksSdkIntAtLeast(api = 21)
    fun isAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT >= 21
    }

    fun initCommon(context: Context) {
        // On the older branch, the !! throws if Configs.SDCARD_PATH resolved to null.
        SDCARD_PATH = if (isAndroidQ()) getDiskCacheDir(context) else Configs.SDCARD_PATH!!
        // On the newer branch the root is the disk cache dir plus a trailing separator, so
        // "/d/files/App" becomes "/d/files/App/". The visible dir below gets the same value.
        PENGPENG_DIR = if (isAndroidQ()) "${SDCARD_PATH}${File.separator}" else Configs.PENGPENG_DIR
        PENGPENG_VISIBLE_DIR = if (isAndroidQ()) "${SDCARD_PATH}${File.separator}" else Configs.PENGPENG_VISIBLE_DIR
        PENGPENG_RESOURCE = PENGPENG_DIR + "resources" + File.separator
        // The environment name is lowercased and read on every call. If its toString gives
        // "RELEASE", the path becomes ".../resources/release/".
        PENGPENG_RESOURCE_ENVIRONMENT = PENGPENG_RESOURCE + "${APIConfigs.environment.toString().lowercase()}${File.separator}"
        PENGPENG_CACHE = if (isAndroidQ()) "${PENGPENG_DIR}cache${File.separator}" else Configs.PENGPENG_CACHE
        Logger6.d(tag, "SDCARD_PATH=" + SDCARD_PATH + ",PENGPENG_DIR=" + PENGPENG_DIR + ",PENGPENG_VISIBLE_DIR=" + PENGPENG_VISIBLE_DIR)
    }

    /**
     * Every path here builds on PENGPENG_RESOURCE_ENVIRONMENT and ends with a separator, so file
     * names can be appended directly.
     */
    fun initPath() {
        PENGPENG_GIFT_DIR_EXTERNAL = PENGPENG_RESOURCE_ENVIRONMENT + "gift" + File.separator
        PENGPENG_GIFT_DIR_INTERNAL = PENGPENG_GIFT_DIR_EXTERNAL
        PENGPENG_GIFTO_GIFT_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "gifto" + File.separator
        PENGPENG_DECOR_DIR_INTERNAL = PENGPENG_RESOURCE_ENVIRONMENT + "decor" + File.separator
        PENGPENG_GURDIAN_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "gurdian" + File.separator
        PENGPENG_AUDIOMIX_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "audiomix" + File.separator
        PENGPENG_LIVE_STICKER_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "liveSticker" + File.separator
        PENGPENG_VEHICLE_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "vehicle" + File.separator
        PENGPENG_PK_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "pk" + File.separator
        PENGPENG_BOX_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "anniverserybox" + File.separator
        PENGPENG_FAMILY_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "family" + File.separator
    }

    /**
     * These values are computed once, when Configs is first accessed, from the AppContextProvider
     * context. They never follow initCommon or later environment changes.
     */
    object Configs {
        @JvmField
        val SDCARD_PATH: String? = CommonUtils.getCacheDirPath(AppContextProvider.getAppContext())
        @JvmField
        val PENGPENG_DIR = SDCARD_PATH + File.separator + CommonUtils.getPackageSuffix(AppContextProvider.getAppContext()) + File.separator
        @JvmField
        val PENGPENG_VISIBLE_DIR: String = SDCARD_PATH + File.separator + CommonUtils.getAppName(AppContextProvider.getAppContext()) + File.separator
        @JvmField
        val PENGPENG_RESOURCE = PENGPENG_DIR + "resources" + File.separator
        @JvmField
        val PENGPENG_CACHE = PENGPENG_DIR + "cache" + File.separator

        /**
         * The environment is captured when Configs is initialized, unlike the live copy that
         * initCommon recomputes.
         */
        @JvmField
        val PENGPENG_RESOURCE_ENVIRONMENT = PENGPENG_RESOURCE + "${APIConfigs.environment.toString().lowercase()}${File.separator}"
        @JvmField
        val PENGPENG_GIFT_DIR_EXTERNAL = PENGPENG_RESOURCE_ENVIRONMENT + "gift" + File.separator
        @JvmField
        val PENGPENG_GIFT_DIR_INTERNAL = PENGPENG_GIFT_DIR_EXTERNAL
        @JvmField
        val PENGPENG_GIFTO_GIFT_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "gifto" + File.separator

        @JvmField
        val PENGPENG_VEHICLE_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "vehicle" + File.separator
        @JvmField
        val PENGPENG_PK_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "pk" + File.separator

        @JvmField
        val PENGPENG_BOX_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "anniverserybox" + File.separator
        @JvmField
        val PENGPENG_DECOR_DIR_INTERNAL = PENGPENG_RESOURCE_ENVIRONMENT + "decor" + File.separator
        @JvmField
        val PENGPENG_GURDIAN_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "gurdian" + File.separator
        @JvmField
        val PENGPENG_AUDIOMIX_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "audiomix" + File.separator
        @JvmField
        val PENGPENG_LIVE_STICKER_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "liveSticker" + File.separator
        @JvmField
        val PENGPENG_FAMILY_SOURCE_DIR = PENGPENG_RESOURCE_ENVIRONMENT + "family" + File.separator
    }


    /**
     * Starts from the internal filesDir. When external storage is mounted and not removable, it
     * switches to a path under Android/data for this package and tries to create it. If mkdirs
     * fails, it asks the system for the external files dir on another thread.
     */
    fun getDiskCacheDir(context: Context): String {
        var cachePath = context.filesDir.path
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && !isExternalStorageRemovable) {
            try {
                cachePath = CommonUtils.getCacheDirPath(context) + "/Android/data/" + context.packageName + "/files/" + CommonUtils.getAppName(context)
                val dir = File(cachePath)
                Logger6.d("StorageUtils", "getDiskCacheDir.use.string.cachePath=$cachePath,dir.is.exists=${dir.exists()}")
                if (!dir.exists()) {
                    val mkResult = dir.mkdirs()
                    Logger6.d("StorageUtils", "getDiskCacheDir.use.string.cachePath=$cachePath,mkdir.result=$mkResult}")
                    if (!mkResult) {
                        // Fall back to the system external files dir, waiting at most 500 ms
                        var t = FutureTask(Callable<Void?> {
                            val file = context.getExternalFilesDir(CommonUtils.getAppName(context))
                            if (file != null) {
                                val value = file.path
                                if (value != null) {
                                    cachePath = value
                                    Logger6.d("StorageUtils", "getDiskCacheDir.use.system.cachePath=$cachePath")
                                }
                            }
                            null
                        })
                        TaskExecutor.getInstance().getExecutor().submit(t)
                        // Waits at most 500 ms. A timeout throws, which the catch below handles.
                        // In that case the Android/data path is returned even though it could not
                        // be created. The same path is kept when getExternalFilesDir returns null.
                        t.get(500, TimeUnit.MILLISECONDS)
                    }
                }
            } catch (ex: Exception) {
                // Any exception, including the timeout, is only logged, and the method returns
                // whatever cachePath holds at that moment.
                Logger6.d("StorageUtils", "getExternalFilesDir.error.cachePath=" + cachePath)
                Logger6.exception(ex)
            }
        }
        return cachePath
    }

    /**
     * Removable external storage sends getDiskCacheDir to the internal filesDir.
     */
    private val isExternalStorageRemovable: Boolean
        get() = Build.VERSION.SDK_INT >= 9 && Environment.isExternalStorageRemovable()

    /**
     * Returns null when either argument is null or empty, or when the lookup throws; that failure
     * is reported under TYPE_CHECK_ERROR. On the main thread the lookup goes through
     * TimeoutExecutor with a limit of 1, and the second lambda reports and logs the timeout.
     */
    fun getDownloadedFileFromUrl(oldPath: String?, name: String?): File? {
        if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(name)) {
            var file: File? = null
            val startTime = System.currentTimeMillis()
            try {
                // On the main thread the lookup runs with a timeout
                file = if (isMainThread()) {
                    TimeoutExecutor.execute({
                        getDownloadedFileFromUrlInTread(oldPath, name)
                    }, {
                        GlobalInstanceHolder.getInstance().getLogReporter().onGiftAnimLogException(TYPE_CHECK_ERROR, "StorageUtils.getDownloadedFileFromUrl.timeOut oldPath=" + oldPath + ",name=" + name)
                        Logger6.d(tag, "getDownloadedFileFromUrl.isMainThread=" + isMainThread() + ",time=" + (System.currentTimeMillis() - startTime) + ",oldPath=" + oldPath + ",name=" + name)
                    }, 1)
                } else {
                    getDownloadedFileFromUrlInTread(oldPath, name)
                }
            } catch (e: Exception) {
                GlobalInstanceHolder.getInstance().getLogReporter().onGiftAnimLogException(TYPE_CHECK_ERROR, "StorageUtils.getDownloadedFileFromUrl.error oldPath=" + oldPath + ",name=" + name + ",e=" + e)
                Logger6.d(tag, "getDownloadedFileFromUrl.isMainThread=" + isMainThread() + ",time=" + (System.currentTimeMillis() - startTime) + ",oldPath=" + oldPath + ",name=" + name + ",e=" + e)
            }
            return file
        }
        return null
    }

    /**
     * Paths and names are joined with no separator, so oldPath must end with one. For an unmapped
     * path the file is returned without any existence check. Otherwise the Configs file wins if it
     * is non-empty and readable, then the live file if it is non-empty, else null. A missing file
     * has length 0. For example, with oldPath Configs.PENGPENG_PK_DIR and name "a.svga", the
     * Configs pk dir is checked first, then PENGPENG_PK_DIR.
     */
    private fun getDownloadedFileFromUrlInTread(oldPath: String?, name: String?): File? {
        val file: File?
        val newPath = convertOldPath2NewPath(oldPath)
        if (newPath == oldPath) {
            file = File(oldPath + name)
        } else {
            val oldPathFile = File(oldPath + name)
            val newPathFile = File(newPath + name)
            file = if (oldPathFile.length() > 0 && oldPathFile.canRead()) {
                oldPathFile
            } else if (newPathFile.length() > 0) {
                newPathFile
            } else {
                null
            }
        }
        return file
    }

    /**
     * Category passed to the log reporter for lookup errors and timeouts.
     */
    const val TYPE_CHECK_ERROR = "CheckError"

    /**
     * Compares the main looper's thread with the current one.
     */
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }
}
