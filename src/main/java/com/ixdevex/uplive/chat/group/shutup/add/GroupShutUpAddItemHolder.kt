/*
 * Shows one member row with an avatar, a name and a check icon, and reports taps to the manager.
 * setDatas stores the bound UserInfo in userinfo. The click listener is set once in initView and
 * reads that field at tap time, so a recycled holder sends the user it currently shows.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView
import unnamed.ImageUrlUtils

class GroupShutUpAddItemHolder(manager: BaseView?, view: View?) : RecyclerHolder<UserInfo>(manager, view) {

    var ivStatus: ImageView? = null
    var sdAvatar: PPImageView? = null
    var tvName: TextView? = null
    /**
     * Updated on every bind; it stays null until the first setDatas call.
     */
    var userinfo: UserInfo? = null

    init {
        initView(view)
    }

    override fun initView(view: View?) {
        super.initView(view)
        sdAvatar = view?.findViewById(R.id.sdAvatar)
        tvName = view?.findViewById(R.id.tvName)
        ivStatus = view?.findViewById(R.id.ivStatus)

        view?.onBlockClick {
            // 100013: item clicked, toggles the user's selection
            manager.sendMessage(manager.obtainMessage(100013, userinfo))
        }
    }

    override fun setDatas(data: UserInfo, position: Int) {
        super.setDatas(data, position)
        userinfo = data

        // The non-null assertion makes binding fail if selectedStatus is null; the purple check
        // icon means the user is selected.
        ivStatus?.setBackgroundResource(if (userinfo?.selectedStatus!!) R.mipmap.ic_checked_purple_24dp else R.mipmap.profile_icon_check)

        // A null avatar skips setImageURI, so a recycled view keeps the previous image; otherwise
        // the "_300_300" suffix is appended to the URL.
        userinfo?.avatar?.let {
            sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(it, "_300_300"))
        }
        tvName?.text = userinfo?.userName
    }
}
