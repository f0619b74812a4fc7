/*
 * Shows a centred dialog with the top three turntable prize winners. The dialog shell is built
 * once in the constructor, 80% as wide as the activity's safe width. Each showDialog call empties
 * the three rank slots and inflates one row per model, and the model's prize rank picks both the
 * slot and the avatar frame.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.TurnTablePrizeModel
import unnamed.AppDeviceUtils
import unnamed.DialogUtils
import unnamed.ImageUrlUtils
import unnamed.MultiLiveHelper

class MultiAllPrizePop(private val liveHolder: MultiLiveHelper) {
    lateinit var dialog: Dialog
    lateinit var activity: BaseActivity
    lateinit var dialogView: View

    init {
        initDialog()
    }

    private fun initDialog() {
        activity = liveHolder.manager.context
        // Holds the safe activity width, which sets the dialog width below.
        val with = AppDeviceUtils.getSafeActivityWidth(activity)
        dialogView = View.inflate(activity, R.layout.dialog_turn_table_prize, null)
        dialogView.apply {
            val moreRankingsTv = findViewById<TextView>(R.id.moreRankingsTv)
            val moreRankingsId: Int = liveHolder.holderConfig.getPrizePopMoreRankingsId()
            // A resource id of 0 means the config supplies no label, so the text is hidden instead
            // of set.
            if (moreRankingsId != 0) {
                moreRankingsTv.visibility = View.VISIBLE
                moreRankingsTv.setText(moreRankingsId)
            } else {
                moreRankingsTv.visibility = View.GONE
            }
        }
        dialog = DialogUtils.createDialog(
            dialogView,
            activity,
            (with * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }

    /**
     * Appends the "_300_300" suffix only to a non-empty avatar URL; otherwise the avatar is left
     * unset. The prize value 1, 2 or 3 picks the frame and the container. For any other value the
     * row is inflated but never added, so it does not appear.
     */
    private fun initView(model: TurnTablePrizeModel) {
        val itemView = View.inflate(activity, R.layout.dialog_turn_table_prize_item, null)
        val userAvatar = itemView.findViewById<PPImageView>(R.id.userAvatar)
        if (!TextUtils.isEmpty(model.avatar)) {
            val coverUrlSuffix = ImageUrlUtils.appendSuffix(model.avatar, "_300_300")
            userAvatar.setImageURI(coverUrlSuffix)
        }
        val userAvatarBg = itemView.findViewById<ImageView>(R.id.userAvatarBg)
        val userNameTv = itemView.findViewById<TextView>(R.id.userNameTv)
        val diamondNumTv = itemView.findViewById<TextView>(R.id.diamondNumTv)
        userNameTv.text = model.userName
        diamondNumTv.text = model.diamond.toString()
        when (model.prize) {
            1 -> {
                userAvatarBg.setImageResource(R.mipmap.rank_anchor_first_photo)
                dialogView.findViewById<LinearLayout>(R.id.firstUserRl).addView(itemView)
            }
            2 -> {
                userAvatarBg.setImageResource(R.mipmap.rank_anchor_second_photo)
                dialogView.findViewById<LinearLayout>(R.id.secondUserRl).addView(itemView)
            }
            3 -> {
                userAvatarBg.setImageResource(R.mipmap.rank_anchor_third_photo)
                dialogView.findViewById<LinearLayout>(R.id.thirdUserRl).addView(itemView)
            }
        }
    }

    /**
     * Skips the dismiss while the activity is finishing or the dialog is not showing.
     */
    fun closeDialog() {
        if (!activity.isFinishing && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun showDialog(list: MutableList<TurnTablePrizeModel>) {
        // Acts only on exactly three entries; any other size leaves the dialog's content and
        // visibility unchanged. The slots are emptied first so repeated calls do not stack rows,
        // but two entries with the same prize both land in one slot.
        if (list.size == 3){
            dialogView.findViewById<LinearLayout>(R.id.firstUserRl).removeAllViews()
            dialogView.findViewById<LinearLayout>(R.id.secondUserRl).removeAllViews()
            dialogView.findViewById<LinearLayout>(R.id.thirdUserRl).removeAllViews()
            list.forEach{
                initView(it)
            }
            if (!activity.isFinishing && !dialog.isShowing){
                dialog.show()
            }
        }
    }
}
