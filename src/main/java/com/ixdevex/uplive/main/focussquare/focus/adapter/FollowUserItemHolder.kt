/*
 * Row holder for a followed user. setDatas fills avatar, name, distance, gender icon and a live
 * badge from followUser, and stores the model as the tag of both the row and the avatar. onClick
 * reads that tag back, so clicks act only after setDatas has run. A click then either forwards the
 * model to manager or opens a chat, depending on the user's roomId.
 */
package com.ixdevex.uplive.main.focussquare.focus.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.focus.FollowUserListAdapter
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils

/**
 * 关注的用户列表
 *
 */
class FollowUserItemHolder(view: View?, manager: BaseView?) : RecyclerHolder<FocusUserModel>(manager, view), View.OnClickListener {

    private var ivPhoto: PPImageView? = null
    private var ivLiveFlag: PPImageView? = null
    private var txtUserName: TextView? = null
    private var ivGender: ImageView? = null
    private var divider: View? = null
    private var txtDistance: TextView? = null

    /**
     * The view fields are declared above this block, so their null initializers run first and
     * cannot overwrite the lookups done by initView.
     */
    init {
        initView(view)
    }

    /**
     * Empty text, or the global FollowUserListAdapter.showDistance switch off, hides the field
     * while keeping its space. Otherwise the value locationShowSwitchOff shows the
     * unknown-distance string, text already containing km is kept as it is, and a bare number gets
     * the unit: 3.2 becomes 3.2km.
     */
    private fun showDistance(distanceStr: String?, txtDistance: TextView?) {
        if (TextUtils.isEmpty(distanceStr) || !FollowUserListAdapter.showDistance) {
            txtDistance?.text = ""
            txtDistance?.visibility = View.INVISIBLE
        } else {
            if (distanceStr == "locationShowSwitchOff") {
                txtDistance?.setText(R.string.distance_unknown)
            } else if (distanceStr?.contains("km") == true) {
                txtDistance?.text = distanceStr
            } else {
                txtDistance?.text = distanceStr + "km"
            }
            txtDistance?.visibility = View.VISIBLE
        }
    }

    override fun initView(view: View?) {
        ivPhoto = view?.findViewById(R.id.ivPhoto)
        ivLiveFlag = view?.findViewById(R.id.ivLiveFlag)
        txtUserName = view?.findViewById(R.id.txtUserName)
        ivGender = view?.findViewById(R.id.ivGender)
        txtDistance = view?.findViewById(R.id.txtDistance)
        divider = view?.findViewById(R.id.divider)
        ivPhoto?.setOnClickListener(this)
        view?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The row and the avatar share this listener and carry the same model tag, so both behave
        // alike.
        val userModel = view?.tag as? FocusUserModel ?: return
        val user = userModel.followUser ?: return
        // A positive roomId sends the model to manager with code 1012; zero or a negative value
        // opens a chat with the user's uid.
        if (user.roomId > 0) {
            manager.sendMessage(manager.obtainMessage(1012, userModel))
        } else {
            AppJumper.openChatWithUser(manager.context, user.uid)
        }
    }

    override fun setDatas(data: FocusUserModel) {
        itemView.tag = data
        ivPhoto?.tag = data
        ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(data.followUser?.avatar, "_100_100"))
        txtUserName?.text = data.followUser?.username
        showDistance(data.followUser?.distanceStr, txtDistance)

        if ((data.followUser?.roomId ?: 0L) > 0L) {
            ivLiveFlag?.run {
                // The badge is set up only when not already visible, so rebinding a user with a
                // room does not reload its animation. The else branch hides it, so the next such
                // bind sets it up again.
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    if (DebugConfig2.isHayaEnabled()) {
                        if (CommonUtils.isRtlLayout(manager.context)) {
                            setAutoPlayUrl(RemoteResourceUtils.FOLLOWED_USER_IN_LIVING_AR_BG_HAYA)
                        } else {
                            setAutoPlayUrl(RemoteResourceUtils.FOLLOWED_USER_IN_LIVING_BG_HAYA)
                        }
                    } else {
                        if (LanguageUtils.isRtlLanguage()) {
                            rotationY = 180f
                        }
                        setAutoPlayUrl(RemoteResourceUtils.FOLLOWED_USER_IN_LIVING_BG_UPLIVE);
                    }
                }
            }
            divider?.visibility = View.VISIBLE
        } else {
            divider?.visibility = View.GONE
            ivLiveFlag?.visibility = View.GONE
        }
        // Gender 2 picks the male icon; every other value, including a missing user, picks the
        // female icon.
        if (data.followUser?.gender == 2) {
            ivGender?.setImageResource(R.mipmap.haya_gender_male)
        } else {
            ivGender?.setImageResource(R.mipmap.haya_gender_female)
        }
    }
}
