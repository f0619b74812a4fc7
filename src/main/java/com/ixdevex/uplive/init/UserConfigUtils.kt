/*
 * Applies a user config response to the static UserConfigs, UserSession and LiveConfigs stores and
 * starts related fetches and downloads. onUserConfigInfoResponse is the entry point and runs on a
 * background thread. It saves the PK result media URLs and queues downloads for any that are not
 * cached yet. It then preloads the default result images, sets the fan group and leisure flags,
 * and calls dealNovelEntSwitch. That function stores the novel and ent switches and then either
 * fetches the silver transfer config and balance or stores a disabled transfer config.
 */
package com.ixdevex.uplive.init

import android.content.Context
import android.text.TextUtils

import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.utils.FamilyAvatarResourceUtil
import com.ixdevex.uplive.main.sliver.SliverDao
import com.ixdevex.uplive.main.sliver.SliverDaoImpl
import com.ixdevex.uplive.main.sliver.model.SilverTransferConfig
import com.ixdevex.uplive.model.event.NovelEntTabSwitch
import com.ixdevex.uplive.model.event.ShowLeisureTagEvent
import com.ixdevex.uplive.proto.EchatRoute
import com.ixdevex.uplive.proto.UserConfigInfo
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinBalance
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinConfig
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task

import unnamed.TaskExecutor
import unnamed.UserSession
import unnamed.UserConfigPresenter
import unnamed.Logger6 as Logger4
import unnamed.UpUnityManager
import unnamed.LiveConfigs
import unnamed.DebugConfig
import unnamed.EventBusUtils

/**
 * setShowEntertainment stores the raw entSwitch, while the event at the end carries the
 * debug-gated value.
 */
fun dealNovelEntSwitch(unpack: UserConfigInfo.Response) {
    UserConfigs.setNovelLiveSwitch(unpack.novelLiveSwitch)
    UserSession.setShowEntertainment(unpack.entSwitch)
    UserSession.setEntSwitchFlag(unpack.entSwitchFlag)

    Logger4.d("GameSwitchSetting", "entSwitch = ${unpack.entSwitch} ,entSwitchFlag = ${unpack.entSwitchFlag}")
    LiveConfigs.setSilverDiamondGiftSwitch(unpack.silverDiamondGiftSwitch)
    // An empty title keeps the previously stored one.
    if (!TextUtils.isEmpty(unpack.novelTitleName)) {
        UserConfigs.setNovelTitleName(unpack.novelTitleName)
    }
    val isFirstVisitEntRecreation = unpack.firstIntoEnt
    UserSession.setFirstIntoEnt(isFirstVisitEntRecreation)
    // For example, entSwitch true with isEntEnabled false gives false, so the disabled config
    // below is saved even though entertainment was stored as shown.
    val entIconSwitch = if (DebugConfig.isEntEnabled()) unpack.entSwitch else false
    if (entIconSwitch) {
        getSilverTransferConfig()
        getSilverBalance()
        // Records 0 on the first visit and 1 afterwards.
        ClientStatisticsReporter.saveEvent("silver_ent_status", if (isFirstVisitEntRecreation) 0 else 1)
    } else {
        // Sending off and a zero limit replace any stored transfer config.
        UserSession.saveSilverTransferConfig(SilverTransferConfig(sendSwitch = false, balanceLimit = 0L))
    }
    // Posted in both branches once the fetches have been started, without depending on their
    // outcome.
    EventBusUtils.post(NovelEntTabSwitch(unpack.novelLiveSwitch, entIconSwitch))
}

/**
 * The success callback is empty and no error listener is passed, so this function does nothing
 * with the route it requests.
 */
fun getEchatUrl() {
    UserConfigPresenter(AppConfig.appContext).getEchatRoute(EchatRoute.Request.newBuilder().setLan(AppConfig.defaultLanguage).setEchatTag(UserSession.getCountryCode()).setUpliveCode(UserSession.getUpLiveCode()).build(), {

    }, null)
}

/**
 * Both callbacks are empty, so nothing here uses the balance.
 */
fun getSilverBalance() {
    val sliverDao: SliverDao = SliverDaoImpl()
    val request = AssetsSilverCoinBalance.Request.newBuilder().build()
    sliverDao.getSilverBalance(request, {
    }, {
    }
    )
}

/**
 * A null config and an error both store the disabled fallback, so every completion overwrites the
 * stored config.
 */
fun getSilverTransferConfig() {
    val userConfigPresenter = UserConfigPresenter(AppConfig.appContext)
    val request = AssetsSilverCoinConfig.Request.newBuilder().build()
    userConfigPresenter.getSilverCoinConfig(request, {
        if (it != null) {
            UserSession.saveSilverTransferConfig(it)
        } else {
            UserSession.saveSilverTransferConfig(SilverTransferConfig(sendSwitch = false, balanceLimit = 0L))
        }
    }, {
        UserSession.saveSilverTransferConfig(SilverTransferConfig(sendSwitch = false, balanceLimit = 0L))
    })
}

fun onUserConfigInfoResponse(response: UserConfigInfo.Response, context: Context) {
    // 在后台线程处理配置
    TaskExecutor.getInstance().executeOnBackgroundThread {
        // Any exception stops all later steps and is only logged. For example, a null default
        // image URL makes url!! throw, which skips the fan group, leisure and ent switch settings.
        try {
            UserConfigs.setPkResultVictory(response.pkResultPlayUrl.victoryUrl)
            UserConfigs.setPkResultDraw(response.pkResultPlayUrl.drawUrl)
            UserConfigs.setPkResultLose(response.pkResultPlayUrl.failedUrl)
            UserConfigs.setPkResultVictorySound(response.pkResultPlayUrl.victoryVoice)
            UserConfigs.setPkResultDrawSound(response.pkResultPlayUrl.drawVoice)
            UserConfigs.setPkResultLoseSound(response.pkResultPlayUrl.failedVoice)
            UserConfigs.setPkRevengeSuccessWebp(response.pkResultPlayUrl.successRevenge)
            UserConfigs.setPkRevengeFailWebp(response.pkResultPlayUrl.failedRevenge)
            UserConfigs.setPkCountDown(response.pkResultPlayUrl.countdownVoice)
            UserConfigs.setRewardTake(response.taskcenterRewardAudio)

            // 下载家族图标
            FamilyAvatarResourceUtil.downloadAllFamilyAvatarResource()

            Logger4.d("UserConfigInfo.pk", "response.pkResultPlayUrl ${response.pkResultPlayUrl}")
            // Ten URLs are collected here, and null or empty entries are skipped below.
            val clarityUrlList: Array<String?> = arrayOf(
                response.pkResultPlayUrl.victoryUrl,
                response.pkResultPlayUrl.drawUrl,
                response.pkResultPlayUrl.failedUrl,
                response.pkResultPlayUrl.victoryVoice,
                response.pkResultPlayUrl.drawVoice,
                response.pkResultPlayUrl.successRevenge,
                response.pkResultPlayUrl.failedRevenge,
                response.pkResultPlayUrl.failedVoice,
                response.pkResultPlayUrl.countdownVoice,
                response.taskcenterRewardAudio
            )
            clarityUrlList.forEach { url ->
                if (!url.isNullOrEmpty()) {
                    val path: String = StorageUtils.Configs.PENGPENG_PK_DIR;
                    // A URL is downloaded only if it is not already cached in the PK directory.
                    if (!CacheManager.isUrlResourceLocalExist(url, path)) {
                        val task = Task().setUrl(url).setPath(path)
                        CacheManager.downloadUrlToCache(task)
                    }
                }
            }
            // PK升级图标下载
            response.pkLevelInfoList.forEach { pkLevelInfo ->
                if (!pkLevelInfo.upgradeIcon.isNullOrEmpty()) {
                    val path: String = StorageUtils.Configs.PENGPENG_PK_DIR;
                    // Upgrade icons share the PK directory and the same cache check.
                    if (!CacheManager.isUrlResourceLocalExist(pkLevelInfo.upgradeIcon, path)) {
                        val task = Task().setUrl(pkLevelInfo.upgradeIcon).setPath(path)
                        CacheManager.downloadUrlToCache(task)
                    }
                }
            }
            // PK默认结果图片预加载
            val defaultClarityUrlList: Array<String?> = arrayOf(
                APIConfigs.getPkResultDefaultImageVictory(),
                APIConfigs.getPkResultDefaultImageLose(),
                APIConfigs.getPkResultDefaultImageDraw(),
            )
            // These URLs are only loaded for caching, with no target, and url!! throws on null.
            defaultClarityUrlList.forEach { url ->
                ImageLoader.with(context)
                    .url(url!!)
                    .load()
            }

            // Only the value 1 turns the fan group on; any other value turns it off.
            Logger4.d("UserConfigInfo.fansGroup", if (response.fansGroupCreateSwitch == 1) "真爱团可用" else "真爱团关闭")
            UserConfigs.setFansGroupAvailable(response.fansGroupCreateSwitch == 1)
            // With ent enabled, the leisure flag comes from the response and the echat route is
            // requested. Otherwise, forced leisure turns both leisure and the Unity entrance on
            // regardless of the response.
            if (DebugConfig.isEntEnabled()) {
                UserSession.setShowLeisure(response.canShowRelaxationLabel)
                if (response.canShowRelaxationLabel) {
                    EventBusUtils.post(ShowLeisureTagEvent())
                }
                getEchatUrl()
            } else if (DebugConfig.isLeisureForced()) {
                UserSession.setShowLeisure(true)
                UpUnityManager.getInstance().unityGameData.setEntranceEnabled(true)
            }
            // Runs for every response that reaches this point, after the leisure handling.
            dealNovelEntSwitch(response)
            // The entrance is only ever enabled here and never disabled, so an earlier enable
            // survives a response where both flags are false.
            if (response.canShowRelaxationLabel || response.entSwitch) {
                UpUnityManager.getInstance().unityGameData.setEntranceEnabled(true)
            }
        } catch (e: Exception) {
            Logger4.error("UserConfigInfo.fansGroup.Exception $e")
        }
    }
}
