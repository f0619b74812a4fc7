/*
 * Shows the rewards granted after an invite code is entered as a three-column grid of icons, names
 * and counts in a dialog, and gates that dialog with process-wide state in the companion object. A
 * caller fills dataCache and calls resetInviteFlag(true) to mark the current user as allowed.
 * resetInviteReward then shows the dialog only when that mark matches the signed-in user and the
 * cache is non-empty. Showing the dialog clears both the mark and the cache, so a later
 * resetInviteReward call does nothing until both are set again.
 */
package com.ixdevex.uplive.profile.invitecode

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.json.InviteRewardModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager

import unnamed.DebugConfig2
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * 填写邀请码后返回的奖励
 */
class InviteCodeDialog(context: Context, var data: List<InviteRewardModel>?): Dialog(context, R.style.dialog_trans){

    companion object {
        /**
         * Rewards waiting to be shown; shared by all instances and emptied by show() and
         * cleanCache().
         */
        @JvmStatic
        var dataCache: MutableList<InviteRewardModel>? = null
        /**
         * Holds the user id allowed to see the dialog, or 0 when none is; comparing it with
         * UserSession.getUserId() keeps a mark set for one account from showing the dialog under
         * another.
         */
        var canShowInviteDialog :Long = 0

        @JvmStatic
        fun cleanCache(){
            dataCache?.clear()
            Logger6.d("InviteCodeDialog","cleanCache")
        }

        @JvmStatic
        fun resetInviteReward(context: Context) {
            if (isShowInviteDialog() && CommonUtils.isListNotEmpty(dataCache)) {
                InviteCodeDialog(context, dataCache).show()
            }
        }

        @JvmStatic
        fun isShowInviteDialog(): Boolean {
            return canShowInviteDialog == UserSession.getUserId()
        }

        //是否允许显示弹窗
        @JvmStatic
        fun resetInviteFlag(flag: Boolean) {
            // true stores the current user id; false resets the mark to 0.
            canShowInviteDialog = if (flag) UserSession.getUserId() else 0
        }
    }

    private var listPackage: RecyclerView? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_register_gift)
        listPackage = findViewById<RecyclerView>(R.id.listPackage)
        val btnConfirm = findViewById<View>(R.id.btnConfirm)
        btnConfirm?.onBlockClick {
            dismiss()
        }
        val txtDesc = findViewById<TextView>(R.id.txtDesc)
        if (DebugConfig2.isHayaApp()) {
            txtDesc?.text = context.resources.getString(R.string.haya_invite_15)

        } else {
            txtDesc?.text = StringFormatter.format(context.resources.getString(R.string.uplive_invitation_2package_880), context.resources.getString(R.string.app_name))
        }
        listPackage?.layoutManager = WrapContentGridLayoutManager(context, 3)
        val inviteRewardList = mutableListOf<InviteRewardModel?>()
        // resetInviteReward passes dataCache itself as data and show() clears it afterwards, so
        // copying into a new list keeps the adapter's items intact.
        data?.let { inviteRewardList.addAll(it) }
        listPackage?.adapter = InviteRewardAdapter(inviteRewardList, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Posted so it runs after layout, when children have heights. With more than three
        // children, which is more than one row of the three-column grid, the list is capped at two
        // rows, e.g. a 120 px first item gives a 240 px list.
        listPackage?.post {
            if ((listPackage?.childCount ?: 0) <= 3) return@post
            (listPackage?.getChildAt(0))?.let {
                listPackage?.layoutParams?.height = it.height * 2
            }
        }
    }

    override fun show() {
        super.show()
        Logger6.d("InviteCodeDialog","show")
        // Clearing here makes isShowInviteDialog false and empties the cache, so resetInviteReward
        // won't reopen the same rewards.
        canShowInviteDialog = 0
        dataCache?.clear()
    }

    /**
     * Inflates one dialog_register_gift_item view per holder, without a parent.
     */
    class InviteRewardAdapter(inviteRewardList: MutableList<InviteRewardModel?>?, var context: Context?) : RecyclerAdapter<InviteRewardModel>(inviteRewardList) {
        override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
            return InviteRewardHolder(context, View.inflate(context, R.layout.dialog_register_gift_item, null))
        }
    }

    class InviteRewardHolder(var context: Context?, convertView: View?) : RecyclerHolder<InviteRewardModel>(convertView) {

        private var ivIcon: PPImageView? = null
        private var txtName: TextView? = null
        private var txtCount: TextView? = null

        init {
            initView(convertView)
        }

        override fun initView(v: View?) {
            ivIcon = v?.findViewById(R.id.ivIcon)
            txtName = v?.findViewById(R.id.txtName)
            txtCount = v?.findViewById(R.id.txtCount)
        }

        @LintSuppress("SetTextI18n")
        override fun setDatas(inviteRewardModel: InviteRewardModel) {
            ivIcon?.setImageURI(inviteRewardModel.url)
            // goodsType 1, 2 and 10 use fixed localized names; a null type counts as 0 and, like
            // any other value, shows the model's goodsName.
            when (inviteRewardModel.goodsType ?: 0) {
                1 -> {
                    txtName?.text = context?.resources?.getString(R.string.share_pack_ucoin)
                }
                2 -> {
                    txtName?.text = context?.resources?.getString(R.string.exp)
                }
                10 -> {
                    txtName?.text = context?.resources?.getString(R.string.uplive_entertainment_silvercoin_870)
                }
                else -> {
                    txtName?.text = inviteRewardModel.goodsName
                }
            }
            // The count is prefixed with X, e.g. an amount of 5 shows X5.
            txtCount?.text = "X${inviteRewardModel.amount}"
        }

    }

}
