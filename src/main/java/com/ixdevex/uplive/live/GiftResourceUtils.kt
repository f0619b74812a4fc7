/*
 * Downloads, moves and prunes the local files behind live-room gifts, decoration zips and mounts,
 * using CacheManager for lookups and downloads and FileUtils for deletes. checkDelWebpGiftCache is
 * the one-time pass over a gift list: it fills allAnimUrlMap, migrates and prunes cached files,
 * and then sets isCheckedGiftList. Once that flag is set, checkDelWebpGiftCache and
 * checkWebpGiftCache both return at once. dealGiftDownload reads allAnimUrlMap before deleting
 * alternate animation formats, so it only keeps shared files after checkDelWebpGiftCache has run.
 * Download callbacks report through EventBusUtils posts, and some first move back to the
 * "io_thread_pool_name" executor.
 */
package com.ixdevex.uplive.live

import android.text.TextUtils

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.common.StorageUtils.Configs
import com.ixdevex.uplive.live.model.ChestGiftModel
import com.ixdevex.uplive.live.model.DecorGiftModel
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.TreasureDownloadEvent
import com.ixdevex.uplive.live.model.TreasureGiftModel
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.live.model.event.StickerDealDecorDownloadCompleteEvent
import com.ixdevex.uplive.proto.MallMountInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task

import java.io.File

import unnamed.AppContextProvider
import unnamed.DebugConfig2
import unnamed.DownloadListener
import unnamed.EventBusUtils
import unnamed.FileUtils
import unnamed.GiftDownloadFailEvent
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.MountHolder
import unnamed.MountResources
import unnamed.RequestConfig
import unnamed.SettingsState
import unnamed.StatisticsManager
import unnamed.TaskExecutor

/**
 * 描述:礼物资源处理相关
 */
object GiftResourceUtils {

    /**
     * Maps each WebpGiftModel's anim URL to its giftId. It is rebuilt by checkDelWebpGiftCache and
     * read by dealGiftDownload to tell whether a mp4 or webp URL is another gift's main animation
     * and so must not be deleted.
     */
    private val allAnimUrlMap = HashMap<String, Int>()

    /**
     * Set to true the first time checkDelWebpGiftCache reaches its cleanup block and never reset.
     * After that, both cache-check entry points return early for the rest of the process.
     */
    private var isCheckedGiftList = false

    /**
     * 校验坐驾资源文件
     */
    private fun checkMountFileExist(mountUrl: String?): Boolean{
        if(TextUtils.isEmpty(mountUrl)) {
            return false
        }
        // Empty or null URLs count as missing. Otherwise existence is checked only inside the
        // Configs vehicle directory, not the StorageUtils variant.
        return CacheManager.isUrlResourceLocalExist(mountUrl, Configs.PENGPENG_VEHICLE_DIR)
    }

    /**
     * 校验
     */
    private fun checkOldRes(oldDir: String) {
        // The paired StorageUtils location is derived from the old path. When the conversion
        // returns the same string, there is nothing to migrate and the method does nothing.
        val newDir = StorageUtils.convertOldPath2NewPath(oldDir)
        if (oldDir != newDir) {
            val allNew = HashSet<String>()
            // Only plain file names in the new directory are collected. listFiles() returns null
            // for a missing directory, so an absent new directory leaves the set empty and every
            // old file is copied.
            val listFiles = File(newDir).listFiles()
            listFiles?.forEach {
                if (!it.isDirectory) {
                    allNew.add(it.name)
                }
            }

            val listFiles1 = File(oldDir).listFiles()
            if (listFiles1 != null) {
                for (file in listFiles1) {
                    if (!file.isDirectory) {
                        // Worked case: old dir holds a.webp and b.mp4 and new dir holds a.webp.
                        // a.webp is deleted from the old dir, and b.mp4 is copied across.
                        // Subdirectories are never touched.
                        if (allNew.contains(file.name)) {
                            Logger.debug("CacheManager", "旧路径${oldDir} 资源${file.name}已在新路径中 删除")
                            FileUtils.deleteFile(file)
                        } else {
                            Logger.debug("CacheManager", "旧路径${oldDir} 资源 ${file.name}不在新路径中 复制")
                            // The copy goes to a "_tmp" sibling first and is renamed only after
                            // copyFile reports success. A partial copy therefore never appears
                            // under the real name, and the old file is left in place.
                            val toNewFile = File(newDir, file.name)
                            val toNewTempFile = File(newDir, file.name + "_tmp")
                            if (!toNewFile.parentFile.exists()) {
                                toNewFile.parentFile.mkdirs()
                            }
                            if (FileUtils.copyFile(file, toNewTempFile)) {
                                toNewTempFile.renameTo(toNewFile)
                                Logger.debug("CacheManager", "旧路径礼物资源.复制成功.from=" + oldDir + file.name + ",to=" + newDir + file.name)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除文件 通过坐驾资源url
     */
    private fun deleteFileByMountUrl(mountUrl: String?) {
        if(TextUtils.isEmpty(mountUrl)) {
            return
        }
        // The target is resolved with the same Configs vehicle directory that checkMountFileExist
        // checks, so only the copy that check would find is removed.
        FileUtils.deleteFile(CacheManager.getDownloadedFileFromUrl(mountUrl, Configs.PENGPENG_VEHICLE_DIR))
    }

    /**
     * 简单的下载城村文件
     */
    private fun simpleCheckDownload(url: String?, md5: String?, listener: DownloadListener? = null) {
        // Downloads a gift resource into the internal gift directory only if the URL is non-empty
        // and CacheManager does not already have it locally. The optional listener is attached to
        // the task.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!CacheManager.isGiftResourceLocalExist(url)) {
            // false fills the second argument, the slot the other calls here use for highPriority.
            // No md5 check happens before the call; md5 is only attached to the task.
            CacheManager.downloadUrlToCache(
                    Task()
                            .setUrl(url)
                            .setFrom("giftresourceutil_simpleCheckDownload")
                            .setMd5(md5)
                            .setPath(Configs.PENGPENG_GIFT_DIR_INTERNAL)
                            .setListener(listener),
                    false
            )
        }
    }

    /**
     * 首次运行时迁移旧资源，并清理不在礼物列表中的资源
     */
    fun checkDelWebpGiftCache(giftModels: List<GiftModel>?)
    {
        // A null or empty list returns without touching the map or the flag, so a later call with
        // real data still performs the whole pass.
        if (giftModels.isNullOrEmpty()) {
            return
        }
        if (isCheckedGiftList) {
            return
        }

        // The map is rebuilt from this list alone. Only WebpGiftModels with a non-null anim URL
        // are entered, and a later gift with the same URL overwrites the earlier giftId.
        allAnimUrlMap.clear()
        giftModels.forEach {
            if (it is WebpGiftModel) {
                if (it.getAnimUrl() != null) {
                    allAnimUrlMap[it.getAnimUrl()!!] = it.giftId
                }
            }
        }

        // The keep-list covers WebpGiftModel and TreasureGiftModel entries only. Files used only
        // by other gift types are not listed and so are removed by the prune step below.
        val webpGiftList = giftModels.filter {
            it is WebpGiftModel || it is TreasureGiftModel
        }

        val allAnimUrl = webpGiftList.flatMap {
            when (it) {
                is WebpGiftModel -> {
                    // Each webp gift adds eight entries: pag, mp4, webp, sound, preview and the
                    // webp of combo slots 0 to 2. Entries may be null, because the list is typed
                    // to accept it.
                    arrayListOf(
                            it.getPagUrl(),
                            it.getMp4Url(),
                            it.getWebpUrl(),
                            it.getSoundUrl(),
                            it.getPreviewAnimation(),
                            it.giftComboResources[0]?.webp,
                            it.giftComboResources[1]?.webp,
                            it.giftComboResources[2]?.webp
                    )
                }
                is TreasureGiftModel -> {
                    // Each treasure gift adds five entries: start and end animation plus the three
                    // audio URLs. Null entries are kept as they are.
                    arrayListOf(
                            it.treasureStartAnimation,
                            it.treasureEndAnimation,
                            it.treasureStartAudio,
                            it.treasureProgressAudio,
                            it.treasureEndAudio
                    )
                }
                else -> {
                    arrayListOf()
                }
            }
        }

        // Runs once per stored LiveConfigs flag rather than once per process. The three steps sit
        // in separate try blocks, so an exception in one still lets the others run, and the flag
        // is set afterwards either way.
        if (!LiveConfigs.isCheckGiftResources()) {
            Logger.debug("CacheManager", "checkWebpGiftCache 版本升级后首次运行，执行资源检查")
            try {
                allAnimUrl.forEach {
                    // Moves each listed URL that CacheManager finds in its default location into
                    // the external gift directory under url2FileName. Empty or null URLs and files
                    // not found locally are skipped.
                    if (!it.isNullOrEmpty() && CacheManager.isUrlResourceLocalExist(it)) {
                        //礼物资源路径
                        val targetFile = File(StorageUtils.PENGPENG_GIFT_DIR_EXTERNAL + CacheManager.url2FileName(it))
                        //防止文件夹不存在导致 移动文件失败
                        if (!targetFile.parentFile.exists()) {
                            targetFile.parentFile.mkdirs()
                        }
                        // renameTo fails across file systems or when the source is missing. A
                        // failure is only logged, and the file stays where it was.
                        val file = CacheManager.getDownloadedFileFromUrl(it)
                        Logger.debug("CacheManager", "checkWebpGiftCache 发现文件${file?.absolutePath}在原始路径 转移到礼物资源路径${targetFile.absolutePath}")
                        if (file != null && file.renameTo(targetFile)) {
                            Logger.debug("CacheManager", "checkWebpGiftCache 转移成功")
                        } else {
                            Logger.warn("CacheManager", "checkWebpGiftCache 转移失败")
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
            //装扮转移至内部路径
            try {
                // Decoration zips take the same route as gift files but go to the internal decor
                // directory. The rename result is ignored here, unlike in the gift loop above.
                val decorList = giftModels.filter {
                    it is DecorGiftModel
                }
                val allDecorZip = decorList.flatMap { data ->
                    when (data) {
                        is DecorGiftModel -> {
                            arrayListOf(data.decorZip)
                        }
                        else -> {
                            arrayListOf()
                        }
                    }
                }
                allDecorZip.forEach {
                    if (!it.isNullOrEmpty() && CacheManager.isUrlResourceLocalExist(it)) {
                        //礼物资源路径
                        val targetFile = File(StorageUtils.PENGPENG_DECOR_DIR_INTERNAL + CacheManager.url2FileName(it))
                        //防止文件夹不存在导致 移动文件失败
                        if (targetFile.parentFile?.exists() != true) {
                            targetFile.parentFile?.mkdirs()
                        }
                        val file = CacheManager.getDownloadedFileFromUrl(it)
                        file?.renameTo(targetFile)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
            //删除资源目录下不是文件夹的文件
            try {
                // Deletes only loose files directly under the resource root. Subdirectories, which
                // hold the actual per-type caches, are left intact.
                val files = File(StorageUtils.PENGPENG_RESOURCE).listFiles()
                files?.forEach {
                    if (!it.isDirectory) {
                        Logger.debug("CacheManager", "checkWebpGiftCache 礼物资源" + it.absolutePath + "不是文件夹 删除")
                        FileUtils.deleteFile(it)
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
            LiveConfigs.setCheckGiftResources(true)
        }

        //礼物资源路径
        val giftPath = if (giftModels[0].isGifto) StorageUtils.PENGPENG_GIFTO_GIFT_DIR else StorageUtils.PENGPENG_GIFT_DIR_INTERNAL

        // The gift directory is chosen from giftModels[0].isGifto alone, which the non-empty check
        // above keeps in range. The whole list is therefore treated as one kind, gifto or not.
        try {
            //清除无用礼物资源
            if (!isCheckedGiftList) {
                // The flag is set before the deletions start. If an exception aborts the pruning
                // part-way, the pass is not retried in this process.
                isCheckedGiftList = true
                // The allow-list holds url2FileName of every collected URL. A file whose name maps
                // to no current webp or treasure gift URL is deleted from the gift directory.
                val listAllowFiles = ArrayList<String?>(allAnimUrl.size)
                allAnimUrl.forEach { listAllowFiles.add(CacheManager.url2FileName(it)) }

                File(giftPath)?.let {
                    val files = it.listFiles()
                    files?.forEach { file ->
                        if (!listAllowFiles.contains(file.name)) {
                            Logger.debug("CacheManager", "礼物资源" + file.name + "不在礼物列表中 删除")
                            FileUtils.deleteFile(file)
                        }
                    }
                }

                //礼物资源路径 用于清理就路径的数据
                if (!StorageUtils.isAndroidQ()) {
                    // Below Android Q, the same allow-list also prunes the Configs gift directory,
                    // again keyed on the first model's isGifto.
                    val existPath = if (giftModels[0].isGifto) Configs.PENGPENG_GIFTO_GIFT_DIR else Configs.PENGPENG_GIFT_DIR_INTERNAL
                    File(existPath)?.let {
                        val files = it.listFiles()
                        files?.forEach { file ->
                            if (!listAllowFiles.contains(file.name)) {
                                Logger.debug("CacheManager", "旧路径礼物资源" + file.name + "不在礼物列表中 删除")
                                FileUtils.deleteFile(file)
                            }
                        }
                    }
                }

                // Each call reconciles one Configs directory with its StorageUtils counterpart.
                // Files already in the new location are dropped from the old one, and the rest are
                // copied across.
                checkOldRes(Configs.PENGPENG_RESOURCE)
                checkOldRes(Configs.PENGPENG_RESOURCE_ENVIRONMENT)
                checkOldRes(Configs.PENGPENG_GIFT_DIR_EXTERNAL)
                checkOldRes(Configs.PENGPENG_DECOR_DIR_INTERNAL)
                checkOldRes(Configs.PENGPENG_GURDIAN_DIR)
                checkOldRes(Configs.PENGPENG_AUDIOMIX_DIR)
                checkOldRes(Configs.PENGPENG_LIVE_STICKER_DIR)
                checkOldRes(Configs.PENGPENG_VEHICLE_DIR)
                checkOldRes(Configs.PENGPENG_PK_DIR)
                checkOldRes(Configs.PENGPENG_BOX_DIR)
                checkOldRes(Configs.PENGPENG_FAMILY_SOURCE_DIR)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        // Only when the debug repeat check is off, and only below Android Q, the Configs resource
        // subfolder named after the lowercased STAGE environment is deleted.
        if (DebugConfig2.isGiftRepeatCheckEnabled()) {
            GiftResourceCheckRepeatUtils.check(giftModels)
        } else {
            if (!StorageUtils.isAndroidQ()) {
                var deletePath = Configs.PENGPENG_RESOURCE + APIConfigs.Environment.STAGE.toString().lowercase() + File.separator
                Logger.debug("CacheManager", "deleteAllFiles=$deletePath")
                FileUtils.deleteFolder(File(deletePath))
                deletePath = Configs.PENGPENG_RESOURCE + APIConfigs.Environment.STAGE.toString().lowercase() + File.separator
                Logger.debug("CacheManager", "deleteAllFiles=$deletePath")
                FileUtils.deleteFolder(File(deletePath))
            }
        }
        // A separate debug switch that removes ".uparty" and "uparty" folders under the app cache
        // directory, again only below Android Q.
        if (DebugConfig2.isClearUpartyDirEnabled()) {
            Logger.info("Uparty 删除sdcard下的.uparty和uparty目录")
            if (!StorageUtils.isAndroidQ()) {
                val separator = File.separator
                FileUtils.deleteFolder(File(CommonUtils.getCacheDirPath(AppContextProvider.getContext()) + separator + ".uparty"))
                FileUtils.deleteFolder(File(CommonUtils.getCacheDirPath(AppContextProvider.getContext()) + separator + "uparty"))
            }
        }
    }

    /**
     * 检查webp缓存
     */
    fun checkWebpGiftCache(giftModels: List<GiftModel>) {
        // Returns without work if the list is empty or if checkDelWebpGiftCache has already run
        // its cleanup in this process.
        if (giftModels.isEmpty()) {
            return
        }
        if (isCheckedGiftList) {
            return
        }

        val time = System.currentTimeMillis()
        // Only WebpGiftModels are refreshed. Each one checks its own cached resources, and the
        // elapsed milliseconds for the whole loop are logged.
        giftModels.forEach {
            if (it is WebpGiftModel) {
                it.checkGiftResInCache()
            }
        }
        Logger.info("checkWebpGiftCache all download cost " + (System.currentTimeMillis() - time) + " ms")
    }

    @JvmOverloads
    fun dealDecorZipDownload(giftModel: GiftModel, force: Boolean = false, highPriority: Boolean = false) {
        // Refreshes isZipInCache before deciding, so a zip downloaded since the last check is not
        // fetched again.
        if (giftModel is DecorGiftModel) {
            giftModel.checkDecorZipInCache()
            // Example: force=false on a gift that is neither online nor marked to load skips the
            // download even when the zip is missing. Passing force=true overrides both flags.
            if (!TextUtils.isEmpty(giftModel.decorZip) && (force || giftModel.isOnLined || giftModel.isNeedLoad)) {
                if (!giftModel.isZipInCache) {
                    // highPriority goes as the second argument of downloadUrlToCache here, not
                    // through setHighPriority on the task.
                    CacheManager.downloadUrlToCache(
                            Task()
                                    .setUrl(giftModel.decorZip)
                                    .setMd5(giftModel.md5)
                                    .setPath(Configs.PENGPENG_DECOR_DIR_INTERNAL)
                                    .setListener(object : DownloadListener {
                                        override fun onSuccess() {
                                            // On success, the cache state is re-read on the io
                                            // pool before the event is posted. The SettingsState
                                            // event carries giftId as its value and isGifto as its
                                            // enabled flag. Failures post nothing.
                                            TaskExecutor.getInstance("io_thread_pool_name").executeOnBackgroundThread {
                                                giftModel.checkDecorZipInCache()
                                                val event = SettingsState()
                                                event.setValue(giftModel.giftId)
                                                event.setEnabled(giftModel.isGifto)
                                                EventBusUtils.post(event)
                                            }
                                        }

                                        override fun onFailure(throwable: Throwable) {
                                        }

                                        override fun onProgress(progress: Float, downloaded: Long, totalSize: Long) {
                                        }
                                    }), highPriority
                    )
                }
            }
        }
    }

    /**
     * 处理礼物的下载（只判断字段不为空）
     */
    @JvmOverloads
    fun dealGiftDownload(giftModel: GiftModel, force: Boolean = false, highPriority: Boolean = false) {
        // The Configs gift directory is picked per model by isGifto. It is used for the combo
        // resources and the main animation, while simpleCheckDownload always uses the internal
        // gift directory.
        val path = if (giftModel.isGifto) Configs.PENGPENG_GIFTO_GIFT_DIR else Configs.PENGPENG_GIFT_DIR_INTERNAL
        // Null combo slots are skipped. For each slot, webp and audio are fetched independently if
        // non-empty and not already present for this gifto variant.
        giftModel.giftComboResources.forEach {
            if (it == null) {
                return@forEach
            }
            if (!TextUtils.isEmpty(it.webp) && !CacheManager.isGiftResourceLocalExist(it.webp, giftModel.isGifto)) {
                Logger.info("dealGiftDownload.giftComboResourceModel.webpUrl=" + it.webp)
                CacheManager.downloadUrlToCache(Task()
                        .setFrom("giftresourceutil_dealGiftDownload")
                        .setUrl(it.webp)
                        .setMd5(it.webp_md5)
                        .setPath(path)
                )
            }
            // The audio task carries no setFrom tag, unlike the webp task above it.
            if (!TextUtils.isEmpty(it.audio) && !CacheManager.isGiftResourceLocalExist(it.audio, giftModel.isGifto)) {
                Logger.info("dealGiftDownload.giftComboResourceModel.audioUrl=" + it.audio)
                CacheManager.downloadUrlToCache(Task()
                        .setUrl(it.audio)
                        .setMd5(it.audio_md5)
                        .setPath(path)
                )
            }
        }

        // Only WebpGiftModel gifts get main-animation, preview and format-pruning handling.
        // Treasure gifts are handled in the block at the end.
        if (giftModel is WebpGiftModel) {
            giftModel.checkGiftResInCache()
            // && binds tighter than ||, so this is (anim URL non-empty) and ((force or online or
            // needLoad, and not cached) or (chest gift whose anim file is missing)). A chest gift
            // with a missing file downloads even when it is offline and not forced.
            if (!TextUtils.isEmpty(giftModel.getAnimUrl()) &&
                    ((force || giftModel.isOnLined || giftModel.isNeedLoad) && !giftModel.isWebpGiftInCache()
                            ||
                            giftModel is ChestGiftModel && !CacheManager.isGiftResourceLocalExist(giftModel.animUrl))) {
                Logger.debug("CacheManager", "start download giftModel ${giftModel}")
                StatisticsManager.onEvent("webp_dowload")
                CacheManager.downloadUrlToCache(
                        Task()
                                .setUrl(giftModel.getAnimUrl())
                                .setHighPriority(highPriority)
                                .setFrom("giftresourceutil_dealGiftDownload")
                                .setMd5(giftModel.getAnimMD5())
                                .setPath(path)
                                .setListener(object : DownloadListener {
                                    override fun onSuccess() {
                                        // After success, the cache flags are rebuilt before
                                        // posting, so listeners read the updated state. A success
                                        // counter is also recorded.
                                        TaskExecutor.getInstance("io_thread_pool_name").executeOnBackgroundThread {
                                            giftModel.checkGiftResInCache()
                                            val event = SettingsState()
                                            event.setValue(giftModel.giftId)
                                            event.setEnabled(giftModel.isGifto)
                                            EventBusUtils.post(event)

                                            StatisticsManager.onEventHappenCount(RequestConfig(AppContextProvider.getContext(), "webp_dowload_success"))
                                        }
                                    }

                                    // A failure posts a GiftDownloadFailEvent with giftId and
                                    // isGifto straight from the callback, without moving to the io
                                    // pool.
                                    override fun onFailure(throwable: Throwable) {
                                        val event = GiftDownloadFailEvent()
                                        event.setGiftId(giftModel.giftId)
                                        event.setGifto(giftModel.isGifto)
                                        EventBusUtils.post(event)
                                    }

                                    override fun onProgress(progress: Float, downloaded: Long, totalSize: Long) {
                                    }
                                }),
                        highPriority
                )
            }

            // The preview animation is always checked, whatever the force or online flags say.
            simpleCheckDownload(giftModel.getPreviewAnimation(), giftModel.getPreviewMD5())

            //有PAG资源文件
            giftModel.run {
                // When a PAG resource exists and the gift is cached, the mp4, webp and sound files
                // are deleted. A URL is spared only if allAnimUrlMap lists it as some gift's anim
                // URL, which needs checkDelWebpGiftCache to have run first.
                if (hasPAGRes()) {
                    if (isWebpGiftInCache()) {
                        //使用PAG动画
                        if (allAnimUrlMap.containsKey(getMp4Url())) {
                            Logger.debug("CacheManager", "dealGiftDownload.hasPAG.but.other(${allAnimUrlMap[getMp4Url()]}).use.mp4, model=${giftModel.toSimpleString()}, mp4=${getMp4Url()}")
                        } else {
                            Logger.debug("CacheManager", "dealGiftDownload.hasPAG.delete other, model=${giftModel.toSimpleString()}, mp4=${getMp4Url()}")
                            FileUtils.deleteFile(CacheManager.getDownloadedGiftFileFromUrl(getMp4Url(), isGifto))
                        }

                        // Webp and sound are kept or deleted together, keyed only on whether the
                        // webp URL appears in the map.
                        if (allAnimUrlMap.containsKey(getWebpUrl())) {
                            Logger.debug("CacheManager", "dealGiftDownload.hasPAG.but.other(${allAnimUrlMap[getWebpUrl()]}).use.webp, model=${giftModel.toSimpleString()}, webp=${getWebpUrl()},sound=${getSoundUrl()}")
                        } else {
                            Logger.debug("CacheManager", "dealGiftDownload.hasPAG.delete other, model=${giftModel.toSimpleString()}, webp=${getWebpUrl()},sound=${getSoundUrl()}")
                            FileUtils.deleteFile(CacheManager.getDownloadedGiftFileFromUrl(getWebpUrl(), isGifto))
                            FileUtils.deleteFile(CacheManager.getDownloadedGiftFileFromUrl(getSoundUrl(), isGifto))
                        }
                    }
                } else {
                    // With MP4 but no PAG, only webp and sound are pruned, using the same map
                    // rule. With neither, the standalone sound file is downloaded instead.
                    if (hasMp4Res()) {
                        if (isWebpGiftInCache()) {
                            //使用MP4动画
                            if (allAnimUrlMap.containsKey(getWebpUrl())) {
                                Logger.debug("CacheManager", "dealGiftDownload.hasMp4.but.other(${allAnimUrlMap[getWebpUrl()]}).use.webp, model=${giftModel.toSimpleString()}, webp=${getWebpUrl()},sound=${getSoundUrl()}")
                            } else {
                                Logger.debug("CacheManager", "dealGiftDownload.hasMp4.delete other, model=${giftModel.toSimpleString()}, webp=${getWebpUrl()},sound=${getSoundUrl()}")
                                FileUtils.deleteFile(CacheManager.getDownloadedGiftFileFromUrl(getWebpUrl(), isGifto))
                                FileUtils.deleteFile(CacheManager.getDownloadedGiftFileFromUrl(getSoundUrl(), isGifto))
                            }
                        }
                    } else {
                        simpleCheckDownload(getSoundUrl(), getSoundMD5())
                    }
                }
            }
        }

        // Each of the six treasure URLs is fetched through simpleCheckDownload, so empty URLs and
        // files already present are skipped.
        if (giftModel is TreasureGiftModel) {
            val giftId = giftModel.giftId
            simpleCheckDownload(giftModel.treasureStartAnimation, giftModel.treasureStartAnimationMD5)
            // Only the progress animation has a listener. Its success posts TreasureDownloadEvent
            // with the giftId captured before the call.
            simpleCheckDownload(giftModel.treasureProgressAnimation, giftModel.treasureProgressAnimationMD5, object : DownloadListener{
                override fun onSuccess() {
                    EventBusUtils.post(TreasureDownloadEvent(giftId))
                }

                override fun onFailure(throwable: Throwable) {
                }

                override fun onProgress(progress: Float, downloaded: Long, totalSize: Long) {
                }
            })
            simpleCheckDownload(giftModel.treasureEndAnimation, giftModel.treasureEndAnimationMD5)
            simpleCheckDownload(giftModel.treasureStartAudio, giftModel.treasureStartAudioMD5)
            simpleCheckDownload(giftModel.treasureProgressAudio, giftModel.treasureProgressAudioMD5)
            simpleCheckDownload(giftModel.treasureEndAudio, giftModel.treasureEndAudioMD5)
        }
    }

    /**
     * 下载坐驾资源 （仅判断字段非空）
     */
    @JvmOverloads
    fun dealMountDownload(mountInfo: MallMountInfo.MountInfo, tag: String = ""): Boolean {
        // Becomes true if any download was queued in this call, either the default resource or the
        // type7 fallback. The result does not say whether the download succeeded.
        var downloaded = false
        // The resolver returns a pair of URL and md5 for the mount's default resource.
        val mountResource = MountResources.resolveDefaultResources(mountInfo)
        val mountUrl = mountResource.first
        val mountUrlMd5 = mountResource.second

        if (!TextUtils.isEmpty(mountUrl) && !checkMountFileExist(mountUrl)) {
            downloaded = true
            // On success, a MountHolder event is posted with the mountInfo, and the caller's tag
            // is passed through setMountUrl. Failures are silent.
            CacheManager.downloadUrlToCache(
                    Task()
                            .setUrl(mountUrl)
                            .setMd5(mountUrlMd5)
                            .setPath(Configs.PENGPENG_VEHICLE_DIR)
                            .setListener(object : DownloadListener {
                                override fun onSuccess() {
                                    val event = MountHolder()
                                    event.setMountInfo(mountInfo)
                                    event.setMountUrl(tag)
                                    EventBusUtils.post(event)
                                }

                                override fun onFailure(throwable: Throwable) {
                                }

                                override fun onProgress(progress: Float, downloaded: Long, totalSize: Long) {
                                }
                            })
            )
        }

        // PAG/MP4/Webp 三选一
        if (MountResources.hasPagResource(mountInfo)) {
            // Alternates are deleted only once the default file already exists locally. When it is
            // missing, nothing is deleted, even though its download was just queued.
            if (checkMountFileExist(mountUrl)) {
                deleteFileByMountUrl(MountResources.getMp4Url(mountInfo))
                deleteFileByMountUrl(MountResources.getWebpUrl(mountInfo))
                deleteFileByMountUrl(MountResources.getType7Url(mountInfo))
            }
        } else if (MountResources.hasMp4Resource(mountInfo)) {
            // With MP4 but no PAG, the webp and type7 files are removed once the default file is
            // present.
            if (checkMountFileExist(mountUrl)) {
                deleteFileByMountUrl(MountResources.getWebpUrl(mountInfo))
                deleteFileByMountUrl(MountResources.getType7Url(mountInfo))
            }
        } else {
            // With neither PAG nor MP4, the type7 resource is fetched if present and missing
            // locally. This can queue a second download alongside the default one above.
            MountResources.getType7Resource(mountInfo)?.let {
                val type7Url = it.first
                val type7UrlMd5 = it.second
                if (!TextUtils.isEmpty(type7Url)) {
                    if (!CacheManager.isUrlResourceLocalExist(type7Url, Configs.PENGPENG_VEHICLE_DIR)) {
                        downloaded = true
                        CacheManager.downloadUrlToCache(
                                Task()
                                        .setUrl(type7Url)
                                        .setMd5(type7UrlMd5)
                                        .setPath(Configs.PENGPENG_VEHICLE_DIR)
                        )
                    }
                }
            }
        }

        return downloaded
    }

    /**
     * 删除不在座驾列表中的坐驾资源
     */
    fun deleteUnUsedMountFile(urls: List<String>) {
        Logger.debug("CacheManager", "deleteUnUsedMountFile.urls.size=${urls.size}")
        try {
            // The allow-list holds url2FileName of each given URL. An empty list therefore deletes
            // every entry in the vehicle directory.
            val listAllowFiles = ArrayList<String?>(urls.size)
            urls.forEach { listAllowFiles.add(CacheManager.url2FileName(it)) }
            // Android Q and later prune the StorageUtils vehicle directory. Older versions prune
            // the Configs one, which is also where dealMountDownload downloads.
            val path = if (StorageUtils.isAndroidQ()) StorageUtils.PENGPENG_VEHICLE_DIR else Configs.PENGPENG_VEHICLE_DIR
            File(path)?.let {
                val files = it.listFiles()
                files?.forEach { file ->
                    if (!listAllowFiles.contains(file.name)) {
                        Logger.debug("CacheManager", "座驾资源" + file.name + "不在座驾列表中 删除")
                        FileUtils.deleteFile(file)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * 通用的处理下载
     */
    @JvmOverloads
    fun dealDecorZipDownload(group: String, decorZip: String?, highPriority: Boolean = false) {
        // No local-existence check and no md5 are applied, so every call with a non-empty URL
        // queues a download.
        if (!TextUtils.isEmpty(decorZip)) {
            CacheManager.downloadUrlToCache(Task()
                    .setUrl(decorZip)
                    .setPath(Configs.PENGPENG_DECOR_DIR_INTERNAL)
                    .setListener(object : DownloadListener {
                        // On success, the group and decorZip values captured at call time are
                        // posted as a StickerDealDecorDownloadCompleteEvent. Failures post
                        // nothing.
                        override fun onSuccess() {
                            val event = StickerDealDecorDownloadCompleteEvent()
                            event.group = group
                            event.decorZip = decorZip
                            EventBusUtils.post(event)
                        }

                        override fun onFailure(throwable: Throwable) {
                        }

                        override fun onProgress(progress: Float, downloaded: Long, totalSize: Long) {
                        }
                    })
                    , highPriority
            )
        }
    }
}
