/*
 * Decides whether to show the first-recharge gift offer. When it does, it can play an MP4
 * animation in a given container before handing over to a shared FirstRechargeDialogManager that
 * loads the gifts. The seven-argument initAndShowFirstRechargePop is the guarded entry: it checks
 * LiveConfigs and skips while another run is in flight. Past its guards, it calls the
 * five-argument overload either at once or from the animation's failure or completion callback.
 * That overload records statistics, loads the gifts and clears
 * LiveGiftHolder.firstRechargePending, after which the shared in-flight flag is reset.
 */
package com.ixdevex.uplive.live.utils

import android.view.ViewGroup

import com.ixdevex.uplive.live.animation.animation.webpgift.LRMp4Util
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import kotlin.jvm.JvmOverloads

import unnamed.BaseView
import unnamed.FirstRechargeDialogManager
import unnamed.LiveConfigs
import unnamed.LintSuppress
import unnamed.Logger6 as Logger

object FirstRechargeUtils {

    /**
     * This is true from the moment a guarded run starts until its dialog call returns. Volatile
     * makes a reset made from an animation callback visible to the next call.
     */
    @Volatile
    private var firstRechargeShow = false


    @LintSuppress("StaticFieldLeak")
    var buildDialog: FirstRechargeDialogManager = FirstRechargeDialogManager()

    @Synchronized
    @JvmOverloads
    fun initAndShowFirstRechargePop(
        manager: BaseView,
        group: ViewGroup?,
        animate: Boolean,
        showDialog: Boolean,
        showGifts: Boolean,
        source: Int = 0,
        click: ItemClick? = null
    ) {
        if (!LiveConfigs.shouldShowFirstRecharge()) {
            return
        }

        if (group == null) {
            return
        }

        if (firstRechargeShow) {
            return
        }

        firstRechargeShow = true

        // This reduces to animate && isFirstRechargeTypeTwo(). For example, animate true with type
        // two off gives false, so no animation plays.
        val show = if (animate) {
            if (LiveConfigs.isFirstRechargeTypeTwo()) {
                animate
            } else {
                false
            }
        } else {
            animate
        }
        // The animation plays only when all three conditions hold, and otherwise the dialog opens
        // immediately. shouldShowFirstRechargeAnimation gets true here but false in
        // isShowHighLevelMallFirstRechargeType.
        if (LiveConfigs.isFirstRechargeTypeTwo() && show && LiveConfigs.shouldShowFirstRechargeAnimation(true)) { //新充值弹窗
            val path = LiveConfigs.getAdvancedAnimation2()
            // The first callback receives the player, or null. On null the dialog opens in place
            // of the animation, and the completion callback opens it after playback.
            LRMp4Util.playMp4Gift(path, group, 1, {
                if (it != null) {
                    it.playWhenReady = true
                } else {
                    //播放失败
                    initAndShowFirstRechargePop(manager, showDialog, showGifts, source, click)
                    // The flag is reset only after the dialog call, so the next guarded call can
                    // start a new run.
                    firstRechargeShow = false
                }
            }, {
                //播放完成
                initAndShowFirstRechargePop(manager, showDialog, showGifts, source, click)
                firstRechargeShow = false
            }, false, 1.0f)
        } else {
            initAndShowFirstRechargePop(manager, showDialog, showGifts, source, click)
            firstRechargeShow = false
        }
    }

    /**
     * Returns true only when first recharge is enabled, the type-two variant is active and the
     * animation config allows it for a false argument.
     */
    fun isShowHighLevelMallFirstRechargeType(): Boolean {
        return LiveConfigs.shouldShowFirstRecharge() &&
                LiveConfigs.isFirstRechargeTypeTwo() &&
                LiveConfigs.shouldShowFirstRechargeAnimation(false)
    }


    /**
     * Unlike the guarded overload, this shows nothing unless isShowHighLevelMallFirstRechargeType
     * is true.
     */
    fun showFirstRechargePop(
        manager: BaseView,
        group: ViewGroup?,
        animate: Boolean,
        showDialog: Boolean,
        showGifts: Boolean,
        source: Int = 0,
        click: ItemClick? = null
    ) {
        if (isShowHighLevelMallFirstRechargeType()) {
            initAndShowFirstRechargePop(manager, group, animate, showDialog, showGifts, source, click)
        }
    }

    /**
     * This skips the shouldShowFirstRecharge and firstRechargeShow checks, so a direct call always
     * loads gifts. It passes true for all three loadFirstRechargeGifts flags, whatever showDialog
     * and showGifts are.
     */
    fun initAndShowFirstRechargePop(
        manager: BaseView,
        showDialog: Boolean,
        showGifts: Boolean,
        source: Int = 0,
        click: ItemClick?
    ) {
        if (LiveConfigs.isFirstRechargeTypeTwo()) { //新首冲 才需要点
            ClientStatisticsReporter.saveStatistics("firstcharge_premium_show", source)
        }
        Logger.d("LiveGiftHolder", "LiveGiftHolder initAndShowFirstRechargePop is run")
        // This event is recorded on every call, unlike the premium-show event above.
        ClientStatisticsReporter.saveFirstRechargeGiftBackpackClick()
        if (buildDialog == null) {
            buildDialog = FirstRechargeDialogManager()
        }
        buildDialog.loadFirstRechargeGifts(
            manager,
            manager.context,
            true,
            true,
            true,
            source,
            click
        )
        // Reset after every load request, whichever path led here.
        LiveGiftHolder.firstRechargePending = false
    }

    /**
     * Passed unchanged to loadFirstRechargeGifts, and this object never calls onClick itself.
     */
    interface ItemClick {
        fun onClick()
    }
}
