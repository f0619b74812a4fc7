/*
 * Decides whether a back press should be held to show a follow-hint dialog before the viewer
 * leaves a live room. It fires only if the viewer has not followed the author, has done at least
 * one of buying a gift, watching for two minutes or sending a message, and has no follow-hint
 * record dated today. The two-minute flag comes from a delayed runnable, the message flag from an
 * event bus subscription, and the record is loaded in the background. The dialog's view is
 * inflated off the main thread and built and shown on it.
 */
package com.ixdevex.uplive.live.dc.holder

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.FollowRequest
import com.ixdevex.uplive.live.model.RoomModel
import com.ixdevex.uplive.live.model.SendText
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.model.db.FollowHintRecord
import com.ixdevex.uplive.model.db.LiveListModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.Subscribe as EventSubscribe
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.TimeUtils2

@SuppressLint("InflateParams")
class FollowHintExit(manager: BaseView?) : LiveBaseHolder(manager) {
    val TAG = "followHintExit"


    private var dialog: Dialog? = null
    private var sdAvater: PPImageView? = null
    private var tvName: TextView? = null

    /**
     * Setting this to true cancels the pending two-minute timer, so following stops the watch
     * condition from turning on later.
     */
    var hasAttention = false
        set(value) {
            field = value
            if (value) {
                manager.removeCallbacks(watchRunable)
            }
        }
    var hasBuyGift = false
    private var hasWatchTwoMin = false
    private var hasSendMsg = false

    /**
     * Read in the background from initViews; while it is null, the same-day check does not block
     * the dialog.
     */
    var record: FollowHintRecord? = null


    /**
     * The dialog is dropped so the next show builds it again for the new orientation.
     */
    override fun onLandscape() {
        super.onLandscape()
        dialog = null
    }

    override fun onPortrait() {
        super.onPortrait()
        dialog = null
    }

    /**
     * Restarts the two-minute timer for the new room; sdAvater stays null until the dialog has
     * been built, so before that the avatar call does nothing.
     */
    override fun onRoomChange(model: LiveListModel?) {
        super.onRoomChange(model)
        startCountDown()
        sdAvater?.setImageURI(ImageUrlUtils.appendSuffix(model?.avatar, "_50_50"))
    }

    /**
     * Returning true consumes the press because the dialog was shown instead.
     */
    override fun shouldTakePress(): Boolean {
        return showAttentionPopIfNeed()
    }



    /**
     * 关注提示的关闭
     */
    private fun showAttentionPopIfNeed(): Boolean {
        // Author-as-audience, profile flag D and live house rooms never show the hint.
        if (RoomInfoManager.isAuthorAsAudience()) {
            return false
        }
        if (LiveConfigs.isProfileFlagD()) {
            return false
        }
        if (RoomInfoManager.isLiveHouse()) {
            return false
        }
        // For example, hasAttention false, hasSendMsg true and a record from yesterday pass this
        // check, so the dialog shows and true is returned; a record from today returns false.
        if (!hasAttention && (hasBuyGift || hasWatchTwoMin || hasSendMsg)
            && (record == null || !TimeUtils2.isSameDay(record?.time ?: 0))) {
            if (manager.context.isFinishing) return false
            initFollowDialogAndShow()
            return true
        }
        return false
    }

    /**
     * Clears the timer and the activity flags; hasAttention and record are kept.
     */
    override fun release() {
        super.release()
        manager.removeCallbacks(watchRunable)
        hasBuyGift = false
        hasWatchTwoMin = false
        hasSendMsg = false
    }

    private var watchRunable = Runnable {
        hasWatchTwoMin = true
    }

    /**
     * Removing first keeps a single timer pending; 1000 * 60 * 2 is 120000 ms.
     */
    private fun startCountDown() {
        manager.removeCallbacks(watchRunable)
        manager.postDelayed(watchRunable, 1000 * 60 * 2)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        startCountDown()

        // Tied to the lifecycle owner, so the record lookup follows the page's lifecycle.
        TaskExecutor.getInstance().executeWithLifecycle(manager?.lifecycleOwner) {
            record = LiveRoomUtils.getFollowHintRecord(authorUid)
        }
    }

    override fun setRoomInfo(model: RoomModel?) {
        super.setRoomInfo(model)
        if (model?.avatar != null) {
            sdAvater?.setImageURI(ImageUrlUtils.appendSuffix(model.avatar, "_50_50"))
        }
        tvName?.text = model?.userName
    }

    private fun initFollowDialogAndShow() {
        initDialogAndShow()
    }

    private fun initDialogAndShow() {
        Logger6.d(TAG, "initDialogAndShow")
        // Views and listeners are wired only when the dialog is first built; a cached dialog is
        // just shown again.
        if (dialog == null) {
            TaskExecutor.getInstance().executeOnBackgroundThread {
                try {
                    // Inflation runs on a background thread; the dialog itself is created inside
                    // manager.post on the main thread.
                    val inflate = LayoutInflater.from(manager.context).inflate(R.layout.attention_hint_dialog, null)
                    if (manager.context.isFinishing) return@executeOnBackgroundThread
                    Logger6.d(TAG, "initDialogAndShow inflate finish")
                    manager.post {
                        // Another pending build may have created the dialog while this one
                        // inflated, so the existing one is shown and this view is dropped.
                        if (dialog != null) {
                            dialog?.show()
                            return@post
                        }
                        dialog = DialogUtils.createDialog(inflate, manager.context)
                        sdAvater = inflate.findViewById(R.id.sdAvater)
                        tvName = inflate.findViewById(R.id.tvName)
                        dialog!!.setCanceledOnTouchOutside(true)
                        // Quit stops playback, saves today's record so the hint is not shown again
                        // today, and sends message 1002 to the manager.
                        inflate.findViewById<View>(R.id.tvQuit).setOnClickListener {
                            LivePlayerDelegate.stop()
                            TaskExecutor.getInstance().executeOnBackgroundThread { LiveRoomUtils.saveFollowHintRecord(authorUid) }
                            manager.sendEmptyMessage(1002)
                            dialog?.dismiss()
                        }
                        // Follow-and-quit also saves the record, then follows with the
                        // follow-and-quit request type.
                        inflate.findViewById<View>(R.id.tvFollowAndQuit).setOnClickListener {
                            TaskExecutor.getInstance().executeOnBackgroundThread { LiveRoomUtils.saveFollowHintRecord(authorUid) }
                            followAuthor(FollowRequest.TYPE_FOLLLOW_AND_QUIT)
                            dialog?.dismiss()
                        }
                        // Room info avatar is preferred; the list model avatar is used only when
                        // it is empty.
                        if (!TextUtils.isEmpty(roomInfo?.avatar)) {
                            sdAvater?.setImageURI(ImageUrlUtils.appendSuffix(roomInfo?.avatar, "_100_100"))
                        } else if (!TextUtils.isEmpty(liveListModel?.avatar)) {
                            sdAvater?.setImageURI(ImageUrlUtils.appendSuffix(liveListModel?.avatar, "_100_100"))
                        }
                        tvName?.text = roomInfo?.userName

                        dialog?.show()
                        Logger6.d(TAG, "initDialogAndShow show dialog")
                    }

                } catch (e: Exception) {
                    Logger6.d(TAG, "initDialogAndShow infalte error " + e)
                }
            }

        } else {
            dialog?.show()
        }
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Any SendText event on the main thread counts as the viewer having sent a message.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sendText: SendText) {
        hasSendMsg = true
    }
}
