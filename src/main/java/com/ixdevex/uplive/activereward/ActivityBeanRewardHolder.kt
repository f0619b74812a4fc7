/*
 * Drives the activity-level reward dialogs: a one-time helper dialog, a dialog for receiving a
 * level's goods, a dialog for buying a level's privilege pack, a level-too-low dialog, and dialogs
 * for too few diamonds or coins. Each dialog is built once through a lazily created BuildDialog,
 * cached in a field, and refilled on every show call. A show call stores the TaskLevelConfig and
 * puts it in the action button's tag. The button's click handler reads that tag and checks the
 * user's level and the claimed-level lists. It then dismisses, switches to another dialog, or
 * posts message 7002 or 7004 with the level to the manager. The server reply comes back through
 * onReceiveGoodsResponse or onBuyPrivilegeResponse, which record the level and re-show the stored
 * config in its success state, so a show call must come before its response.
 */
package com.ixdevex.uplive.activereward

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.adapter.BoostGradeAdapter
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse
import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.needAuth
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UserSession

class ActivityBeanRewardHolder(manager: BaseView) : BaseHolder(manager) {
    private var rewardHelperDialog: Dialog? = null
    private var gradeNotEnoughDialog: Dialog? = null
    private var receiveGoodsDialog: Dialog? = null
    /**
     * Run once when the receive dialog is dismissed after reaching its success state, then
     * cleared.
     */
    private var receiveGoodsCallback: (() -> Unit)? = null
    /**
     * Last config passed to either show method. Both response handlers re-show this config, so a
     * response that arrives before any show call displays nothing.
     */
    private var taskLevelConfig: TaskLevelConfig? = null
    private var buyPrivilegeDialog: Dialog? = null
    /**
     * Run once when the buy dialog is dismissed after reaching its success state, then cleared.
     */
    private var alertMaxLevelDialog: (() -> Unit)? = null
    private var buildDialog: BuildDialog? = null
    /**
     * When true, a config whose receiveGoods is 1 counts as already claimed in both dialogs,
     * whatever the lists hold.
     */
    private var isFromH5 = false
    /**
     * Levels whose goods count as received. With the primary constructor this stays null until
     * updateReward, and while it is null no level is recorded or matched.
     */
    private var receiveGoodsList: MutableList<Int>? = null
    /**
     * Levels whose privilege pack counts as bought. A successful buy response creates this list if
     * it is null.
     */
    private var buyPrivilegeList: MutableList<Int>? = null

    /**
     * Creates the builder on first access and reuses it afterwards, so despite the nullable type
     * it always returns an instance.
     */
    private val dialogBuilder: BuildDialog?
        get() {
            if (buildDialog == null) {
                buildDialog = BuildDialog()
            }
            return buildDialog
        }

    /**
     * Starts both lists empty rather than null, so responses can record levels without an
     * updateReward call first.
     */
    constructor(manager: BaseView, isFromH5: Boolean) : this(manager) {
        this.isFromH5 = isFromH5
        receiveGoodsList = ArrayList()
        buyPrivilegeList = ArrayList()
    }

    /**
     * Builds the helper dialog only once. Any exception is logged instead of thrown, so a failed
     * build just leaves nothing on screen.
     */
    fun showRewardHelperDialog() {
        try {
            if (rewardHelperDialog == null) {
                rewardHelperDialog = dialogBuilder?.buildHelperDialog(manager)
            }
            // Reinstalled on every call. Closing the dialog marks the helper as seen in
            // UserConfigs.
            rewardHelperDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                UserConfigs.markShowRewardHelper()
            })
            rewardHelperDialog?.let {
                if (!it.isShowing) {
                    rewardHelperDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger6.info(e.toString())
        }

    }

    /**
     * A positive payBalloonError puts the dialog in its post-claim state. Zero or null shows the
     * normal state for the config. The callback and config are stored first, so the click handler
     * and later responses see this call's values.
     */
    fun showReceiveGoodsDialog(taskLevelConfig: TaskLevelConfig, payBalloonError: Int? = 0, receiveGoodsCallback: (() -> Unit)? = null) {
        try {
            this.receiveGoodsCallback = receiveGoodsCallback
            this.taskLevelConfig = taskLevelConfig
            ClientStatisticsReporter.saveStatistics("action_level_reward_dialog", taskLevelConfig.level.toString())
            // The click listener is attached only when the dialog is first built, so it cannot
            // capture this call's config. Instead it reads the tag that the normal-state fill sets
            // on the button.
            if (receiveGoodsDialog == null) {
                receiveGoodsDialog = dialogBuilder?.buildBeanRewardDialog(manager)
                receiveGoodsDialog?.let {
                    it.findViewById<TextView>(R.id.grade_not_enough_lift)?.let { lift ->
                        lift.setOnClickListener { view ->
                            // the config shown last is kept in the button's tag
                            (view.tag as TaskLevelConfig?)?.let {
                                ClientStatisticsReporter.saveStatistics("action_level_reward_dialog_receive", it.level.toString())
                                // Level too low: swap to the level-too-low dialog. Already
                                // claimed, by the H5 flag or by the list: just close. Otherwise
                                // request the reward and leave the dialog open for the response.
                                if (it.userLevel < it.level) {
                                    receiveGoodsDialog?.dismiss()
                                    showGradeNotEnoughDialog()
                                } else {
                                    if (isFromH5 && it.receiveGoods == 1) {
                                        receiveGoodsDialog?.dismiss()
                                    } else {
                                        if (receiveGoodsList != null && receiveGoodsList!!.contains(it.level)) {
                                            receiveGoodsDialog?.dismiss()
                                        } else {
                                            // request receiving the level reward
                                            manager.sendMessage(manager.obtainMessage(7002, it.level))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Post-claim state, e.g. onReceiveGoodsResponse with level 5 calls this with 5. Only
            // the two texts change and a one-shot dismiss callback is installed. The method
            // returns before the show step, so this state only updates a dialog that is already on
            // screen.
            if ((payBalloonError ?: 0) > 0) {
                receiveGoodsDialog?.let { it ->
                    it.findViewById<TextView>(R.id.grade_not_enough_lift).setText(R.string.live_balloon_accept_prize)
                    it.findViewById<TextView>(R.id.grade_not_enough_no).setText(R.string.bean_reward_received)
                }
                receiveGoodsDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    // The callback is cleared after it runs, so later dismissals of the reused
                    // dialog do not repeat it.
                    this@ActivityBeanRewardHolder.receiveGoodsCallback?.invoke()
                    this@ActivityBeanRewardHolder.receiveGoodsCallback = null

                })
                return
            } else {
                receiveGoodsDialog?.let { dialog ->
                    dialog.findViewById<TextView>(R.id.grade_not_enough_title)?.let {
                        it.setText(StringFormatter.format(manager.getString(R.string.bean_reward_goods_title), taskLevelConfig.level))
                    }
                    dialog.findViewById<PPImageView>(R.id.grade_not_enough_icon)
                            .setAutoPlayUrl(taskLevelConfig.goodsUrl)
                    dialog.findViewById<TextView>(R.id.grade_not_enough_gift_name)?.let {
                        it.text = taskLevelConfig.goodsName
                    }
                    val no = dialog.findViewById<TextView>(R.id.grade_not_enough_no)
                    val lift = dialog.findViewById<TextView>(R.id.grade_not_enough_lift)
                    lift?.tag = taskLevelConfig
                    Logger6.debug("receiveGoodsList " + receiveGoodsList)
                    // Button texts by case: level below the required level gives limit/lift texts,
                    // claimed gives received/OK, and otherwise can-receive/receive.
                    if (taskLevelConfig.userLevel < taskLevelConfig.level) {
                        no.setText(R.string.bean_reward_level_limit)
                        lift.setText(R.string.bean_reward_boost_grade_lift)
                    } else {
                        if (isFromH5 && taskLevelConfig.receiveGoods == 1) {
                            no.setText(R.string.bean_reward_received)
                            lift.setText(R.string.live_redpac_ok)
                        } else {
                            if (receiveGoodsList != null && receiveGoodsList!!.contains(taskLevelConfig.level)) {
                                no.setText(R.string.bean_reward_received)
                                lift.setText(R.string.live_redpac_ok)
                            } else {
                                no.setText(R.string.bean_reward_can_receive)
                                lift.setText(R.string.membership_receive)
                            }
                        }
                    }
                }
            }

            // Shown only when not already visible, so refilling an open dialog does not call show
            // again.
            receiveGoodsDialog?.let {
                if (!it.isShowing) {
                    receiveGoodsDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Passing true, as the coins-not-enough flow does, shows the get-bean title. The default false
     * shows the level-lift text. The title is reset on every call because the dialog is reused.
     */
    fun showGradeNotEnoughDialog(isShowCoins: Boolean? = false) {
        try {
            if (gradeNotEnoughDialog == null) {
                gradeNotEnoughDialog = dialogBuilder?.buildBeanRewardLiftGradeDialog(manager)
            }
            gradeNotEnoughDialog?.let {
                it.findViewById<TextView>(R.id.left_grade_title).setText(if (isShowCoins == true) R.string.bean_reward_get_bean else R.string.bean_reward_lift_centent)
            }
            gradeNotEnoughDialog?.let {
                if (!it.isShowing) {
                    gradeNotEnoughDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    fun dismissGradeUpdateDialog() {
        gradeNotEnoughDialog?.dismiss()
    }

    /**
     * Item 7007 opens the buy dialog and 7006 the receive dialog for the given config. Any other
     * value does nothing.
     */
    fun showRewardDialog(item: Int, privilage: TaskLevelConfig) {
        when (item) {
            7007 -> {
                Logger6.info("购买成功,购买特权礼包=" + buyPrivilegeList)
                showBuyPrivilegeDialog(privilage)
            }

            7006 -> {
                showReceiveGoodsDialog(privilage)
            }
        }
    }

    /**
     * Replaces both lists by reference. Passing null turns off the claimed checks that use that
     * list.
     */
    fun updateReward(receiveGoodsList: MutableList<Int>?, buyPrivilegeList: MutableList<Int>?) {
        this.receiveGoodsList = receiveGoodsList
        this.buyPrivilegeList = buyPrivilegeList
    }

    /**
     * On success the level, converted with toInt, is added to buyPrivilegeList and the stored
     * config is re-shown with the level as payBalloonError. A positive level therefore gives the
     * success layout and makes function its dismiss callback. A null level just refreshes the
     * normal layout. Other codes show a toast, and only the low-level code also closes the dialog.
     */
    fun onBuyPrivilegeResponse(response: ActivityBeanBuyPrivilegeResponse, function: (() -> Unit)? = null) {
        when (response.code) {
            ResultResponse.Code.SC_SUCCESS -> {
                Logger6.info("购买成功,response.level=" + response.level?.toString())
                response.level?.let {
                    // The list is created here when missing, so a successful buy is recorded even
                    // when updateReward set null.
                    var list = buyPrivilegeList
                    if (list == null) {
                        buyPrivilegeList = ArrayList()
                    }
                    buyPrivilegeList?.add(it.toInt())
                }
                Logger6.info("购买成功,buyPrivilegeList=" + buyPrivilegeList?.toString())
                if (taskLevelConfig == null) {
                    Logger6.info("购买成功,taskLevelConfig=null")
                }
                // If no show call has stored a config, only the log above records the success and
                // no dialog is updated.
                taskLevelConfig?.let { showBuyPrivilegeDialog(taskLevelConfig!!, response.level, function) }
            }

            ResultResponse.Code.SC_ACTIVITY_LEVEL_LOW -> {
                Logger6.info("购买成功,活跃等级太低=" + buyPrivilegeList)
                manager.showToastShort(R.string.bean_reward_level_limit)
                buyPrivilegeDialog?.dismiss()
            }

            ResultResponse.Code.SC_ACTIVITY_LEVEL_REWARD_HIS_RECEIVE -> {
                response.level?.let {
                    // Unlike the success branch, this adds nothing when the list is null.
                    buyPrivilegeList?.add(it.toInt())
                }
                Logger6.info("购买成功,活跃等级奖励已领取=" + buyPrivilegeList)
                manager.showToastShort(R.string.get_reward_already)
                // Re-shown without a dismiss callback, so nothing runs when this dialog is later
                // closed.
                taskLevelConfig?.let { showBuyPrivilegeDialog(taskLevelConfig!!, response.level) }
            }

            else -> {
                Logger6.info("购买成功,领取失败=" + buyPrivilegeList)
                manager.showToastShort(R.string.get_reward_failure)
            }
        }
    }

    /**
     * Same flow as the buy response but for goods. The receive list is never created here, so with
     * a null list the level is not recorded.
     */
    fun onReceiveGoodsResponse(response: ActivityBeanReceiveResponse, function: (() -> Unit)? = null) {
        when (response.code) {
            ResultResponse.Code.SC_SUCCESS -> {
                response.level?.let {
                    receiveGoodsList?.add(it.toInt())
                }
                // The level is passed as payBalloonError, so a positive level selects the
                // post-claim texts and installs function as the one-shot dismiss callback.
                taskLevelConfig?.let { showReceiveGoodsDialog(taskLevelConfig!!, response.level, function) }
            }

            ResultResponse.Code.SC_ACTIVITY_LEVEL_LOW -> {
                manager.showToastShort(R.string.bean_reward_level_limit)
                // Only the low-level code closes the dialog. For unknown codes the toast appears
                // and the dialog stays open.
                receiveGoodsDialog?.dismiss()
            }

            ResultResponse.Code.SC_ACTIVITY_LEVEL_REWARD_HIS_RECEIVE -> {
                response.level?.let {
                    receiveGoodsList?.add(it.toInt())
                }
                manager.showToastShort(R.string.get_reward_already)
                taskLevelConfig?.let { showReceiveGoodsDialog(taskLevelConfig!!, response.level) }
            }

            else -> {
                manager.showToastShort(R.string.get_reward_failure)
            }
        }
    }

    /**
     * No views to bind. All UI in this holder lives in the dialogs made by BuildDialog.
     */
    override fun initViews(view: View) {

    }

    /**
     * The dialog is built with the first config it receives and is refilled for later ones. Unlike
     * the receive dialog, its click listener is replaced on every call, though its decisions still
     * come from the button tag set at the end of the normal fill.
     */
    fun showBuyPrivilegeDialog(taskLevelConfig: TaskLevelConfig, payBalloonError: Int? = 0, alertMaxLevelDialog: (() -> Unit)? = null) {
        try {
            this.taskLevelConfig = taskLevelConfig
            this.alertMaxLevelDialog = alertMaxLevelDialog
            ClientStatisticsReporter.saveStatistics("action_level_gift_dialog", taskLevelConfig.level.toString())
            Logger6.info("购买成功,showBuyPrivilegeDialog1=" + buyPrivilegeList)
            if (buyPrivilegeDialog == null) {
                buyPrivilegeDialog = dialogBuilder?.buildBeanRewardBoostGradeDialog(manager, taskLevelConfig)
            }
            buyPrivilegeDialog?.let {
                it.findViewById<TextView>(R.id.boost_grade_top_grade)?.let {
                    // The labelled lambda lets the balance and auth checks return early from the
                    // click without leaving the enclosing method.
                    it.setOnClickListener(View.OnClickListener mBuyPrivilegeClick@{ view ->
                        val taskLevelConfigTag = view.tag as TaskLevelConfig?
                        Logger6.info("购买成功,showBuyPrivilegeDialog2=" + buyPrivilegeList)
                        Logger6.info("购买成功,showBuyPrivilegeDialog3=" + "userLevel=${taskLevelConfig.userLevel}，level=${taskLevelConfigTag?.level}")
                        Logger6.info("购买成功,showBuyPrivilegeDialog4=" + taskLevelConfig.userLevel)
                        taskLevelConfigTag?.let {
                            ClientStatisticsReporter.saveStatistics("action_level_gift_dialog_buy", taskLevelConfigTag.level.toString())
                            // The checks run in order: level, then claimed, then auth, diamonds
                            // and coins. Diamonds are checked first. For example, with 100
                            // diamonds against a price of 120, the diamond dialog opens even when
                            // coins are enough.
                            if (it.userLevel < it.level) {
                                Logger6.info("购买成功,showBuyPrivilegeDialog5")
                                buyPrivilegeDialog?.dismiss()
                                showGradeNotEnoughDialog()
                            } else {
                                if (isFromH5 && it.receiveGoods == 1) {
                                    Logger6.info("购买成功,showBuyPrivilegeDialog6")
                                    buyPrivilegeDialog?.dismiss()
                                    // Closes the dialog, then navigates only if the button was
                                    // marked as a reward button by a claimed or success layout.
                                    jumpPack(it, view)
                                } else {
                                    if (buyPrivilegeList != null && buyPrivilegeList!!.contains(it.level)) {
                                        Logger6.info("购买成功,showBuyPrivilegeDialog7")
                                        buyPrivilegeDialog?.dismiss()
                                        jumpPack(it, view)

                                    } else {
                                        Logger6.info("购买成功,showBuyPrivilegeDialog8")
                                        // When needAuth returns true the click stops here and the
                                        // dialog stays open.
                                        if (needAuth(manager.context)) {
                                            return@mBuyPrivilegeClick
                                        }
                                        if (UserSession.getDiamond() < it.privilegeGoodsDiamond) {
                                            Logger6.info("购买成功,showBuyPrivilegeDialog9")
                                            buyPrivilegeDialog?.dismiss()
                                            showDiamondNotEnoughDialog()
                                            return@mBuyPrivilegeClick
                                        }
                                        if (UserSession.getLuckyCoins() < it.privilegeGoodsBean) {
                                            Logger6.info("购买成功,showBuyPrivilegeDialog10")
                                            buyPrivilegeDialog?.dismiss()
                                            showCoinsNotEnoughDialog()
                                            return@mBuyPrivilegeClick
                                        }

                                        (view as TextView).setText(R.string.bean_reward_buy)
                                        Logger6.info("购买成功,showBuyPrivilegeDialog11")
                                        // request buying the privilege of this level
                                        manager.sendMessage(manager.obtainMessage(7004, taskLevelConfigTag.level))
                                    }
                                }
                            }
                        }
                    })
                }
            }

            // Success state: pay-success texts, the button marked as a reward button so a later
            // click can open the pack via jumpPack, the OK view shown and the price row hidden.
            // The privilege list is not refreshed, and the method returns before the show step.
            if ((payBalloonError ?: 0) > 0) {
                Logger6.info("购买成功,showBuyPrivilegeDialog12,level=" + payBalloonError)
                buyPrivilegeDialog?.let { it ->
                    it.findViewById<TextView>(R.id.boost_grade_top_title).setText(R.string.pay_success)
                    it.findViewById<TextView>(R.id.boost_grade_top_desc).setText(R.string.bean_reward_get_success)
                    it.findViewById<TextView>(R.id.boost_grade_top_grade)?.let { grade ->
                        grade.setText(R.string.luck_user_button)
                        grade.setTag(R.id.tag_reward_btn, true)
                    }
                    it.findViewById<TextView>(R.id.boost_grade_ok).visibility = View.VISIBLE
                    it.findViewById<View>(R.id.layoutPrice).visibility = View.GONE
                }
                buyPrivilegeDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    // One-shot, like the receive callback: it is invoked and then cleared, so
                    // later dismissals do nothing.
                    this@ActivityBeanRewardHolder.alertMaxLevelDialog?.invoke()
                    this@ActivityBeanRewardHolder.alertMaxLevelDialog = null

                })
                return
            } else {
                buyPrivilegeDialog?.let { dialog ->
                    dialog.findViewById<TextView>(R.id.boost_grade_top_title)?.let {
                        it.setText(StringFormatter.format(manager.getString(R.string.bean_reward_privilege_title), taskLevelConfig.level))
                    }
                    dialog.findViewById<TextView>(R.id.boost_grade_top_ud_price)?.let { price ->
                        price.setText(AppDeviceUtils.formatNumber(taskLevelConfig.privilegeGoodsBean, 0, null))
                    }
                    dialog.findViewById<TextView>(R.id.boost_grade_top_uz_price)?.let { price ->
                        price.setText(AppDeviceUtils.formatNumber(taskLevelConfig.privilegeGoodsDiamond, 0, null))
                    }
                    dialog.findViewById<TextView>(R.id.boost_grade_top_former_price)?.let { price ->
                        price.setText(StringFormatter.format(manager.getString(R.string.bean_reward_boost_grade_former), AppDeviceUtils.formatNumber(taskLevelConfig.privilegeGoodsOriDiamond, 0, null)))
                    }
                    dialog.findViewById<TextView>(R.id.boost_grade_ok).visibility = View.GONE
                    dialog.findViewById<View>(R.id.layoutPrice).visibility = View.VISIBLE
                    val top_list = dialog.findViewById<RecyclerView>(R.id.boost_grade_top_list)
                    val privilegeConfigs = ArrayList<PrivilegeConfigModel>()
                    // at most three privileges are shown
                    taskLevelConfig.privilegeConfig?.let {
                        if (it.size > 3) {
                            privilegeConfigs.addAll(it.subList(0, 3))
                        } else {
                            privilegeConfigs.addAll(it)
                        }
                    }
                    (top_list.layoutManager as GridLayoutManager).let {
                        // The grid gets one column per privilege and a width of 112dp per item, so
                        // three items take 336dp worth of pixels.
                        it.spanCount = privilegeConfigs.size
                        top_list.layoutParams = top_list.layoutParams.apply {
                            width = PixelUtils.dip2px(manager.context, 112f) * privilegeConfigs.size
                        }
                    }
                    (top_list.adapter as BoostGradeAdapter?)?.let { adapter ->
                        adapter.privilageConfigs?.clear()
                        adapter.privilageConfigs?.addAll(privilegeConfigs)
                        adapter.notifyDataSetChanged()
                    }
                    val desc = dialog.findViewById<TextView>(R.id.boost_grade_top_desc)
                    val grade = dialog.findViewById<TextView>(R.id.boost_grade_top_grade)
                    // Reset on every normal fill so a true mark from an earlier success state does
                    // not carry over. Only the claimed branches below set it true again.
                    grade?.setTag(R.id.tag_reward_btn, false)
                    if (taskLevelConfig.userLevel < taskLevelConfig.level) {
                        Logger6.info("购买成功,showBuyPrivilegeDialog13,userLevel=${taskLevelConfig.userLevel},level=${taskLevelConfig.level}")
                        // Shows the experience still missing. For example, exp 500 and userExp 320
                        // give 180.
                        desc.text = String.format(manager.getString(R.string.bean_reward_ud_grade_content), taskLevelConfig.exp - taskLevelConfig.userExp)
                        grade.setText(R.string.bean_reward_boost_grade_lift)
                    } else {
                        if (isFromH5 && taskLevelConfig.receiveGoods == 1) {
                            Logger6.info("购买成功,showBuyPrivilegeDialog14,userLevel=${taskLevelConfig.userLevel},level=${taskLevelConfig.level}")
                            dialog.findViewById<TextView>(R.id.boost_grade_top_desc).setText(R.string.bean_reward_get_success)
                            dialog.findViewById<TextView>(R.id.boost_grade_top_grade)?.let {
                                it.setText(R.string.luck_user_button)
                                it.setTag(R.id.tag_reward_btn, true)
                            }
                            dialog.findViewById<TextView>(R.id.boost_grade_ok).visibility = View.VISIBLE
                            dialog.findViewById<View>(R.id.layoutPrice).visibility = View.GONE
                        } else {
                            // Bought levels get the same claimed layout as the H5 case, with OK
                            // shown and the price hidden.
                            if (buyPrivilegeList != null && buyPrivilegeList!!.contains(taskLevelConfig.level)) {
                                Logger6.info("购买成功,showBuyPrivilegeDialog15,userLevel=${taskLevelConfig.userLevel},level=${taskLevelConfig.level}")
                                dialog.findViewById<TextView>(R.id.boost_grade_top_desc).setText(R.string.bean_reward_get_success)
                                dialog.findViewById<TextView>(R.id.boost_grade_top_grade)?.let {
                                    it.setText(R.string.luck_user_button)
                                    it.setTag(R.id.tag_reward_btn, true)
                                }
                                dialog.findViewById<TextView>(R.id.boost_grade_ok).visibility = View.VISIBLE
                                dialog.findViewById<View>(R.id.layoutPrice).visibility = View.GONE
                            } else {
                                Logger6.info("购买成功,showBuyPrivilegeDialog16,userLevel=${taskLevelConfig.userLevel},level=${taskLevelConfig.level}")
                                desc.setText(R.string.bean_reward_privilage_buy)
                                grade.setText(R.string.buy)
                            }
                        }
                    }
                    // The plain tag that the click listener reads. It is separate from the keyed
                    // tag_reward_btn flag.
                    grade?.setTag(taskLevelConfig)
                }
            }

            buyPrivilegeDialog?.let {
                if (!it.isShowing) {
                    buyPrivilegeDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger6.info("购买成功,showBuyPrivilegeDialog17,exception=" + e)
            Logger6.error(e)
        }
    }

    /**
     * Acts only when the keyed flag is true. It picks the destination from the first privilege's
     * type: 2 gives the prop list, 3 the car page, 4 the avatar frame, 5 the background, and 1,
     * any other value or an empty list gives the pack gift page.
     */
    private fun jumpPack(it: TaskLevelConfig, view: View) {
        if (view.getTag(R.id.tag_reward_btn) is Boolean && view.getTag(R.id.tag_reward_btn) as Boolean) {
            var url = APIConfigs.getPackGiftUrl()
            try {
                it.privilegeConfig?.let { configs ->
                    if (configs.size > 0) {
                        when (configs[0].type) {
                            1 -> {
                                url = APIConfigs.getPackGiftUrl()
                            }

                            2 -> {
                                url = APIConfigs.getMyPropListUrl()
                            }

                            3 -> {
                                url = APIConfigs.getMyCarUrl()
                            }

                            4 -> {
                                url = APIConfigs.getPackAvatarFrameUrl()
                            }

                            5 -> {
                                url = APIConfigs.getPackBackgroundUrl()
                            }

                            else -> {
                                url = APIConfigs.getPackGiftUrl()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger6.error(e)
            }
            AppJumper.openUrl(manager.context, url)
        }
    }

    /**
     * Builds a new remind dialog on every call instead of caching it, passing false where the
     * diamond path passes true. Its remind_gain button closes it and opens the level dialog with
     * the get-bean title.
     */
    fun showCoinsNotEnoughDialog() {
        try {
            val showDiamondNotEnoughDialog = dialogBuilder?.buildBeanRewardRemindDialog(manager, false)
            showDiamondNotEnoughDialog?.let {
                showDiamondNotEnoughDialog.findViewById<View>(R.id.remind_gain).setOnClickListener {
                    showDiamondNotEnoughDialog.dismiss()
                    showGradeNotEnoughDialog(true)
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Its remind_gain button opens the diamond list with a pay-from label and a bundle whose
     * activity_bean_reward_path is 3, then closes this dialog.
     */
    fun showDiamondNotEnoughDialog() {
        try {
            val showDiamondNotEnoughDialog = dialogBuilder?.buildBeanRewardRemindDialog(manager, true)
            showDiamondNotEnoughDialog?.let {
                showDiamondNotEnoughDialog.findViewById<View>(R.id.remind_gain).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("activity_bean_reward_path", 3)
                    AppJumper.openDiamondListWithPayFrom(manager.context, "activity_bean_reward_uz_buy_show", 1, bundle)
                    showDiamondNotEnoughDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }
}
