/*
 * Drives two floating entry icons, a reward entry (silverFl1 and silerIcon1, with the silver_red
 * dot) and an activity entry (silverFl2 and silerIcon2), from the popup models kept in
 * UserConfigs. dealSilverActiveData shows or hides each entry and may open its popup at once.
 * showActiveDialog loads the dialog image before showDialog builds a dialog and queues it in the
 * "main" dialog group. Taps on an icon or on the dialog body go to dealActiveOrReward, which opens
 * the activity jump URL or sends message 8256 to the manager for the reward.
 * showSilverReceiveDialog turns a result code into a message dialog; initViews must run first,
 * since every view field starts null.
 */
package com.ixdevex.uplive.main.livelist.entertainment.holder

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.home.IWindowDialogUtil
import com.ixdevex.uplive.main.livelist.entertainment.EntPopupModel
import com.ixdevex.uplive.main.livelist.entertainment.EntPopupType
import com.ixdevex.uplive.main.livelist.entertainment.SilverReceiveDialog
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.DialogQueueManager
import unnamed.LintSuppress
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.TaskExecutor

class SilverFloatHolder(manager: BaseView) : BaseHolder(manager) {
    /**
     * Reward entry views; they stay null until initViews, so every use goes through a safe call.
     */
    private var silverFl1: FrameLayout? = null
    private var silerIcon1: PPImageView? = null

    /**
     * Activity entry views, plus the red dot that marks a reward that can still be received.
     */
    private var silverFl2: FrameLayout? = null
    private var silerIcon2: PPImageView? = null
    private var silver_red: ImageView? = null
    override fun initViews(view: View) {
        silverFl1 = view.findViewById(R.id.silver_fl_1)
        silerIcon1 = view.findViewById(R.id.siler_icon_1)

        silverFl2 = view.findViewById(R.id.silver_fl_2)
        silerIcon2 = view.findViewById(R.id.siler_icon_2)
        silver_red = view.findViewById(R.id.silver_red)

        // The reward tap has no fallback: if the reward model is null or has no dialogImage,
        // showActiveDialog returns and only the event is recorded.
        silverFl1?.onBlockClick {
            showActiveDialog(EntPopupType.ENT_POPUP_REWARD, UserConfigs.entRewardPopupModel)
            ClientStatisticsReporter.saveEvent("silver_receive_icon")
        }
        silverFl2?.onBlockClick {
            // When the activity popup is due, the tap shows it; otherwise it acts at once and
            // opens the jump URL if there is one.
            if (UserConfigs.shouldShowEntActivityPopup()) {
                showActiveDialog(EntPopupType.ENT_POPUP_ACTIVITY, UserConfigs.entActivityPopupModel)
            } else {
                dealActiveOrReward(
                    EntPopupType.ENT_POPUP_ACTIVITY,
                    UserConfigs.entActivityPopupModel
                )
            }
            ClientStatisticsReporter.saveEvent("silver_receive_icon_h5")
        }
    }

    /**
     * Called once per type with the model already in UserConfigs. Types other than activity and
     * reward give a null model and fall through both branches doing nothing.
     */
    fun dealSilverActiveData(type: EntPopupType) {
        try {
            val model = when (type) {
                EntPopupType.ENT_POPUP_ACTIVITY -> UserConfigs.entActivityPopupModel
                EntPopupType.ENT_POPUP_REWARD -> UserConfigs.entRewardPopupModel
                else -> null
            }
            // An entry is hidden only when both images are empty. A model with a dialogImage but
            // an empty floatImage still shows its entry, with no icon URL.
            if (model == null || (TextUtils.isEmpty(model.dialogImage) && TextUtils.isEmpty(model.floatImage))) {
                when (type) {
                    EntPopupType.ENT_POPUP_ACTIVITY -> {
                        setActiveShow(false)
                    }
                    EntPopupType.ENT_POPUP_REWARD -> {
                        setRewardShow(false)
                    }
                    else -> {}
                }
                return
            }

            when (type) {
                EntPopupType.ENT_POPUP_ACTIVITY -> {
                    setActiveShow(true)
                    silerIcon2?.setAutoPlayUrl(model.floatImage)

                    // The activity popup opens automatically whenever UserConfigs says it is due.
                    // The reward popup below also needs the red dot to be showing.
                    if (UserConfigs.shouldShowEntActivityPopup()) {
                        showActiveDialog(type, model)
                    }
                }
                EntPopupType.ENT_POPUP_REWARD -> {
                    setRewardShow(true)
                    silerIcon1?.setAutoPlayUrl(model.floatImage)
                    // canReceive 0 shows the red dot. With canReceive 1 the dot is GONE, so the
                    // check on the next lines skips the automatic popup even when
                    // shouldShowEntRewardPopup is true.
                    silver_red?.visibility = if (model.canReceive == 0) View.VISIBLE else View.GONE
                    if (UserConfigs.shouldShowEntRewardPopup()) {
                        if (silver_red?.visibility == View.VISIBLE) {
                            showActiveDialog(type, model)
                        }
                    }
                }
                else -> {}
            }

        } catch (e: Exception) {
            Logger6.log("dealSilverActiveData $e")
        }
    }

    private fun setActiveShow(show: Boolean) {
        silverFl2?.visibility = if (show) View.VISIBLE else View.GONE
        silerIcon2?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setRewardShow(show: Boolean) {
        silverFl1?.visibility = if (show) View.VISIBLE else View.GONE
        silerIcon1?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Builds the popup with no title, set to 80% of the screen width. On a 1080 px wide screen
     * that is 864 px, and the height wraps the content.
     */
    private fun showDialog(type: EntPopupType, model: EntPopupModel) {
        try {
            val content = LayoutInflater.from(manager.context)
                .inflate(R.layout.dialog_silver_award_active, null, false)
            val dialog = Dialog(manager.context, R.style.dialog_trans)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(
                content,
                ViewGroup.LayoutParams((CommonUtils.getScreenWidth(manager.context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // Closing only dismisses the dialog and records the popup event with value 0. Neither
            // action path runs.
            content.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
                if (type == EntPopupType.ENT_POPUP_ACTIVITY) {
                    ClientStatisticsReporter.saveEvent("silver_receive_popup_h5", 0)
                } else if (type == EntPopupType.ENT_POPUP_REWARD) {
                    ClientStatisticsReporter.saveEvent("silver_receive_popup", 0)
                }
            }
            // Tapping the image dismisses the dialog and passes isDialog true, so
            // dealActiveOrReward records the popup event with value 1.
            content.findViewById<View>(R.id.iv_bg_content).setOnClickListener {
                dialog.dismiss()
                dealActiveOrReward(type, model, true)
            }
            content.findViewById<PPImageView>(R.id.iv_bg_content)
                .setImageURI(model.dialogImage)
            // The dialog is queued rather than shown directly. The lambda passed to the queue
            // records the popup for its type through UserConfigs.
            if (!manager.context.isFinishing && !dialog.isShowing) {
                IWindowDialogUtil.pushToDialogQueue(dialog, 1009, 100, "main", {
                    if (type == EntPopupType.ENT_POPUP_ACTIVITY) {
                        UserConfigs.saveEntActivityPopupDay()
                    } else if (type == EntPopupType.ENT_POPUP_REWARD) {
                        UserConfigs.saveEntRewardPopup()
                    }
                }, null)
                DialogQueueManager.getInstance().requestDismissGroup("main")
            }
        } catch (e: Exception) {
            Logger6.log("showDialog $e")
        }
    }
    /**
     * isDialog only decides whether a popup event is recorded; the tap on the icon itself uses the
     * default false.
     */
    private fun dealActiveOrReward(
        type: EntPopupType,
        model: EntPopupModel?,
        isDialog: Boolean = false
    ) {
        try {
            // An activity model with an empty jumpUrl opens nothing and does not save the popup
            // day, though a dialog tap still records the event.
            if (type == EntPopupType.ENT_POPUP_ACTIVITY) {
                if (!TextUtils.isEmpty(model?.jumpUrl)) {
                    LiveJumpHelper.openH5Url(manager.context, model?.jumpUrl)
                    UserConfigs.saveEntActivityPopupDay()
                }
                if (isDialog)
                    ClientStatisticsReporter.saveEvent("silver_receive_popup_h5", 1)
            } else if (type == EntPopupType.ENT_POPUP_REWARD) {
                // ask the manager to receive the reward
                manager.sendEmptyMessage(8256)
                UserConfigs.saveEntRewardPopup()
                if (isDialog)
                    ClientStatisticsReporter.saveEvent("silver_receive_popup", 1)
            }
        } catch (e: Exception) {
            Logger6.log("dealActiveOrReward $e")
        }
    }

    /**
     * Returns quietly when the model has no dialogImage or the activity is finishing. The image is
     * loaded first and the dialog is built only for a non-null result, so a failed load shows no
     * popup.
     */
    @LintSuppress("InflateParams")
    fun showActiveDialog(type: EntPopupType, model: EntPopupModel?) {
        try {
            Logger6.log("type $type ------ showActiveDialog ${model}")
            if (model == null || TextUtils.isEmpty(model.dialogImage)) {
                return
            }
            if (   manager.context == null    ||   manager.context.isFinishing ) return
            ImageLoader.with(manager.context).url(model.dialogImage).load {
                if (null != it) {
                    // showDialog is posted through TaskExecutor rather than run inside the image
                    // loader's callback.
                    TaskExecutor.getInstance().post {
                        showDialog(type, model)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * The red dot is cleared for every code, even when no dialog follows.
     */
    fun showSilverReceiveDialog(code: ResultResponse.Code?) {
        try {
            silverRedHide()
            // Both the received-coins code and the expired code give the "none" text. SC_SUCCESS
            // formats the coin count, using 0 when the reward model is null. Any other code, or
            // null, gives a null message, and the method returns before building a dialog.
            val msg = when (code) {
                ResultResponse.Code.SC_CHECKIN_SILVER_COINS_RECEIVED ,ResultResponse.Code.SC_CHECKIN_ACTIVITY_TIME_HAS_EXPIRED-> {
                    manager.getString(R.string.silver_reward_none_910)
                }
                ResultResponse.Code.SC_CHECKIN_ALREADY -> {
                    manager.getString(R.string.silver_reward_got_910)
                }
                ResultResponse.Code.SC_SUCCESS -> {
                    StringFormatter.format(
                        manager.getString(R.string.silver_reward_success_910),
                        (UserConfigs.entRewardPopupModel?.silverCoins ?: 0).toString()
                    )
                }
                else -> null

            }

            if (manager.context == null || manager.context.isFinishing || TextUtils.isEmpty(msg)) return

            val dialog = SilverReceiveDialog(manager.context)
            // Only a confirm after SC_SUCCESS sends message 8259; every other result just closes
            // the dialog.
            dialog.setOnConfirmListeners {
                dialog.dismiss()
                // notify the manager after a successful receive
                if (code == ResultResponse.Code.SC_SUCCESS)
                    manager.sendEmptyMessage(8259)
            }.show()
            // The text is set after show() is called.
            msg?.run {
                dialog.setContent(this)
            }
        } catch (e: Exception) {
            Logger6.log("showSilverReceiveDialog $e")
        }
    }

    /**
     * Marks the cached reward model as received (canReceive = 1), so a later dealSilverActiveData
     * call on that same model keeps the dot hidden and skips the automatic reward popup. With no
     * model, neither the flag nor the dot changes.
     */
    fun silverRedHide() {
        try {
            UserConfigs.entRewardPopupModel?.apply {
                canReceive = 1
                silver_red?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger6.log("silverRedHide $e")
        }
    }


}
