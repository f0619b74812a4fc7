/*
 * Dialog that lists friends a game invite can go to, in two sections, each headed by a row with
 * viewType 1. onCreate sizes the window to 80% of the screen width and 60% of its height. It
 * rotates the content by ±90° when model.direction is 1 or 2. It then fills the lazily built
 * adapter from the model's shareable and notShareable lists. Adapter messages are shown in the
 * inline tvToast for directions 1 and 2, and as a system toast for any other direction.
 */
package com.ixdevex.uplive.main.invite

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.invite.model.FriendInfoModel
import com.ixdevex.uplive.main.invite.model.InviteFriendsPlayGameModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.Logger6
import unnamed.ToastCompat

class InviteFriendsPlayGameDialog(context: Context, var model: InviteFriendsPlayGameModel)
    : Dialog(context, R.style.dialog_trans) {

    /**
     * Shows adapter messages inside the rotated content, in place of a system toast.
     */
    var tvToast:TextView?=null//横竖显示toast
    var llNoData: View? = null// 邀请好友列表为空

    /**
     * First read at the RecyclerView setup in onCreate, after tvToast has been found.
     */
    private val adapter: InviteFriendsAdapter by lazy {
        //定义回调显示提示信息
        InviteFriendsAdapter(context, model).apply {
            showToast = { msg ->
                try {
                    when (this.model.direction) {
                        // The text is cleared and hidden 2000 ms after it is posted.
                        1,2 -> {
                            tvToast?.visibility = View.VISIBLE
                            tvToast?.text = msg
                            tvToast?.postDelayed({
                                tvToast?.text = ""
                                tvToast?.visibility = View.GONE
                            }, 2000L)
                        }
                        else -> {
                            ToastCompat.makeToast(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Logger6.e(e)
                }
            }
        }
    }

    var contentFriendsView: View? = null//邀请好友弹框内容
    /**
     * Flattens the model into rows: a header, the shareable friends, a header, the not-shareable
     * friends. For example, 2 and 1 friends give 5 rows; a section with no friends gets no header.
     */
    private fun showListData() {
        val inviteFriendsList = ArrayList<FriendInfoModel>()
        if (this.model.shareable != null && this.model.shareable!!.isNotEmpty()) {
            val canInviteModel = FriendInfoModel()
            canInviteModel.titleName = context.getString(R.string.can_invite_friends)
            canInviteModel.viewType = 1
            inviteFriendsList.add(canInviteModel)
            inviteFriendsList.addAll(this.model.shareable!!)
        }
        if (this.model.notShareable != null && this.model.notShareable!!.isNotEmpty()) {
            val cannotInviteModel = FriendInfoModel()
            cannotInviteModel.titleName = context.getString(R.string.cannot_invite_friends)
            cannotInviteModel.viewType = 1
            inviteFriendsList.add(cannotInviteModel)
            inviteFriendsList.addAll(this.model.notShareable!!)
        }
        // Both lists empty shows llNoData, and the adapter receives an empty list.
        llNoData?.visibility = if (inviteFriendsList.size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        adapter.setDatas(inviteFriendsList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite_friends_play_game)

        contentFriendsView = findViewById(R.id.contentFriendsView)
        tvToast = findViewById(R.id.tvToast)
        llNoData = findViewById(R.id.llNoData)

        setCanceledOnTouchOutside(true)
        // Example: a 1080×1920 screen gives an 864×1152 window.
        window?.attributes?.apply {
            width = (CommonUtils.getScreenWidth(context) * 0.8).toInt()
            height = (CommonUtils.getScreenHeight(context) * 0.6).toInt()
            window?.attributes = this
        }
        //竖向，画面顺时针90度旋转
        if (model.direction == 1) {
            val layoutParams = contentFriendsView?.layoutParams
            // The content is made as wide as the window is tall, so it fills the window height
            // once rotated; for 1080×1920 the width is 1152 and the top padding is 1152 − 864 =
            // 288.
            layoutParams?.width = (CommonUtils.getScreenHeight(context) * 0.6).toInt()
            contentFriendsView?.layoutParams = layoutParams
            val diff = (CommonUtils.getScreenHeight(context) * 0.6).toInt() - CommonUtils.getScreenWidth(context) * 0.8
            contentFriendsView?.setPadding(0, diff.toInt(),0,0)
        }

        //竖向，画面逆时针90度旋转
        if (model.direction == 2) {
            val layoutParams = contentFriendsView?.layoutParams
            layoutParams?.width = (CommonUtils.getScreenHeight(context) * 0.6).toInt()
            contentFriendsView?.layoutParams = layoutParams
            val diff = (CommonUtils.getScreenHeight(context) * 0.6).toInt() - CommonUtils.getScreenWidth(context) * 0.8
            // Same sizing as direction 1, but the 288 padding goes at the bottom, because the
            // content rotates the other way.
            contentFriendsView?.setPadding(0, 0,0, diff.toInt())
        }

        // Rotation uses the view's default pivot at its centre; any direction other than 1 or 2
        // leaves it unrotated.
        contentFriendsView?.rotation = when (model.direction) {
            1 -> 90f
            2 -> -90f
            else -> 0f
        }
        findViewById<View>(R.id.inviteFriendsClose)?.setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.inviteFriendsList).adapter = adapter
        try{
            // A failure while building the rows is logged, and the dialog stays open.
            showListData()
        } catch (e: java.lang.Exception) {
            Logger6.e(e)
        }
    }
}
