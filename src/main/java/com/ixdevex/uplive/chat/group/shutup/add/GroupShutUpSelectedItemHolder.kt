/*
 * Shows one selected user's avatar. initView finds the image view, and setDatas stores the
 * UserInfo and loads its avatar URL with a size suffix added.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.view.View
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.UserInfo
import unnamed.BaseView
import unnamed.ImageUrlUtils

class GroupShutUpSelectedItemHolder : RecyclerHolder<UserInfo> {
    var sdAvatar: PPImageView? = null
    var userinfo: UserInfo? = null

    constructor(manager: BaseView?, view: View?) : super(manager, view) {
        // Calling initView from the constructor sets sdAvatar before any setDatas call.
        initView(view)
    }

    override fun initView(view: View?) {
        super.initView(view)
        sdAvatar = view?.findViewById(R.id.sdAvatar)
    }

    override fun setDatas(data: UserInfo, position: Int) {
        super.setDatas(data, position)
        userinfo = data
        // If avatar is null, no image is set, so the view keeps whatever it showed before.
        data.avatar?.let {
            sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(it, "_300_300"))
        }

    }
}
