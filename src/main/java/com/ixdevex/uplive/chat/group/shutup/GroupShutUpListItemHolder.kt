/*
 * Binds a UserInfo to one mute-list row. A uid of 0 marks the "add" row, which opens the add
 * screen through message 10009. Member rows show an avatar, a name and a cancel button that posts
 * message 100010 with the user. The click listeners are set once in initView and read the userinfo
 * field, which setDatas replaces on every bind. Because of this, a recycled holder always acts on
 * the item it currently shows.
 */
package com.ixdevex.uplive.chat.group.shutup

import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView
import unnamed.ImageUrlUtils

class GroupShutUpListItemHolder(manager: BaseView?, view: View?) : RecyclerHolder<UserInfo>(manager, view) {
    var sdAvatar: PPImageView? = null
    var tvName: TextView? = null
    var btnCancelShutup: View? = null
    var userinfo: UserInfo? = null

    init {
        initView(view)
    }

    override fun initView(view: View?) {
        super.initView(view)
        sdAvatar = view?.findViewById(R.id.sdAvatar)
        tvName = view?.findViewById(R.id.tvName)
        btnCancelShutup = view?.findViewById(R.id.btnCancelShutup)
        // Tapping the whole row only does something for the uid-0 placeholder; member rows react
        // through the cancel button alone.
        view?.onBlockClick {
            if (userinfo?.uid == 0L) {
                //点击添加
                manager.sendEmptyMessage(10009)
            }
        }
        btnCancelShutup?.onBlockClick {
            manager.sendMessage(manager.obtainMessage(100010, userinfo))
        }
    }

    override fun setDatas(data: UserInfo, position: Int) {
        super.setDatas(data, position)
        userinfo = data
        // The placeholder cannot be unmuted, so its cancel button is removed from layout.
        btnCancelShutup?.visibility = if(data.uid != 0L) View.VISIBLE else View.GONE
        if (data.uid == 0L) {
            sdAvatar?.setImageURI("res:///2131624535")
            tvName?.setText(R.string.uplive_inmute_890_9)
        } else {
            data.avatar?.let {
                // The avatar is requested with the "_300_300" size suffix; when avatar is null the
                // image is left untouched.
                sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(it, "_300_300"))
            }
            tvName?.text = userinfo?.userName
        }
    }
}
