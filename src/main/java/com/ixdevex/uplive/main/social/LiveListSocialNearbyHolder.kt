/*
 * Binds one LiveListModel into a nearby-room card that shows the room title, online count and up
 * to three avatars, and opens that room when the card is tapped. setDatas stores the model as the
 * item view's tag, and onClick reads it back. onClick then runs a network check and the VIP,
 * country and paid-room checks before it calls jumpRoom. jumpRoom copies cacheLiveList into the
 * shared LiveConfigs.liveListB, so the owner must set cacheLiveList before binding. cacheLiveList
 * also decides which position gets the end margin.
 */
package com.ixdevex.uplive.main.social

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.livelistnew.getLiveListMultiUserInfo
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.BaseListDelegate
import unnamed.Logger6 as Logger
import unnamed.UserSession

class LiveListSocialNearbyHolder(manager: BaseView, itemView: View) :
        RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {
    /**
     * Created in initView and filled in setDatas with the multi-user info, a count of 3 and the
     * room avatar.
     */
    private var socialHotHolder: SocialAvatarHolder? = null

    private var layoutNearBy: ConstraintLayout? = null
    private var ivFlag: ImageView? = null
    private var txtRoomTitle: TextView? = null
    private var txtCount: TextView? = null

    /**
     * Set from outside the holder. When it is null, the last index works out to 0 - 1 = -1, so no
     * position gets an end margin and jumpRoom leaves LiveConfigs.liveListB unchanged.
     */
    var cacheLiveList: List<LiveListModel>? = null
    /**
     * The pixel size of live_list_divider, read once when the holder is built and used for both
     * start and end margins.
     */
    private var fiveDP: Int = manager.getDimenForPixSize(R.dimen.live_list_divider)

    init {
        initView(itemView)
    }

    /**
     * 跳直播间
     */
    private fun jumpRoom(model: LiveListModel) {
        // These fields are set before the model is put into the bundle, so the watch screen
        // receives audio mode off and page source 2.
        model.isAudioMode = false
        model.setPageFromSource(2)
        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        //添加直播间列表
        cacheLiveList?.let {
            // The shared list is created only once and is then cleared and refilled, so after each
            // jump it holds only this holder's cached list.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = ArrayList()
            }
            LiveConfigs.liveListB?.apply {
                clear()
                addAll(it)
            }
        }
        LiveJumpHelper.startLiveWatchWithBundle(manager.context, bundle)
    }

    /**
     * The start margin is always fiveDP, and the end margin is fiveDP only on the last item.
     * Example: with 4 cached rooms, position 3 gets both margins and position 2 gets an end margin
     * of 0. If the layout params are not RecyclerView.LayoutParams, the cast throws, and the try
     * in setDatas logs it.
     */
    private fun setViewParams(hasLastIndex: Boolean) {
        layoutNearBy?.let { v ->
            val params = v.layoutParams as RecyclerView.LayoutParams
            params.marginStart = fiveDP
            params.marginEnd = if (hasLastIndex) fiveDP else 0
            params.leftMargin = fiveDP
            params.rightMargin = if (hasLastIndex) fiveDP else 0
            // Assigning the params back is what makes the view apply the new margins.
            v.layoutParams = params
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        socialHotHolder = SocialAvatarHolder()
        socialHotHolder?.init(view)
        layoutNearBy = view?.findViewById<ConstraintLayout>(R.id.layoutNearBy)
        txtRoomTitle = view?.findViewById<TextView>(R.id.txtRoomTitle)
        ivFlag = view?.findViewById<ImageView>(R.id.ivFlag)
        txtCount = view?.findViewById<TextView>(R.id.txtCount)
        // The whole card is clickable; onClick works from the model stored in the view's tag.
        itemView.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // With no network, only a toast is shown and none of the room checks run.
        if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
            manager.showToastShort(R.string.net_error)
            return
        }
        v?.let { view ->
            val tag = view.tag
            // An item with no model tag is ignored, and a model whose canJumpRoom is false does
            // nothing.
            if (tag != null && tag is LiveListModel) {
                val model = tag as LiveListModel?
                if (model!!.canJumpRoom()) {
                    //判断用户vip等级是否符合
                    val vipGrade = UserSession.getUserVipGrade()
                    // The checks run in order: VIP, country, then paid room. A vipGrade of -1
                    // skips the VIP check. Example: grade 3 with vipLimit "5" shows the VIP
                    // dialog. Each limit applies only when manager is a BaseListDelegate.
                    if (!TextUtils.isEmpty(model.vipLimit) && manager is BaseListDelegate && vipGrade != -1 && vipGrade < Integer.parseInt(model.vipLimit)) {
                        (manager as BaseListDelegate).showVipLimitDialog(model.vipLimit)
                    } else {
                        //判断是否国别限制
                        if (!TextUtils.isEmpty(model.countryLimit) && manager is BaseListDelegate && !model.countryLimit!!.contains(UserSession.getCountry())) {
                            (manager as BaseListDelegate).showCountryLimitDialog()
                        } else {
                            //该房间是否收费
                            if (model.isRechargeLive && manager is BaseListDelegate) {
                                //提示收费
                                (manager as BaseListDelegate).showRechargeDialog(model, DialogInterface.OnClickListener { dialogInterface, _ ->
                                    model.isHasAgreePay = true
                                    // isHasAgreePay is set before jumpRoom, so the model that gets
                                    // parceled carries the agreement.
                                    dialogInterface.dismiss()
                                    jumpRoom(model)
                                })
                            } else {
                                jumpRoom(model)
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun setDatas(data: LiveListModel, position: Int) {
        super.setDatas(data)
        try {
            // This runs before the tag and fields are set. Any exception here or in the later
            // steps skips the rest of the binding and is only logged.
            data.parseChatAndLiveRoomJsonInfo()
            itemView.tag = data
            // Example: with cacheLiveList of size 5, only position 4 passes true.
            setViewParams(position == (cacheLiveList?.size ?: 0) - 1)
            txtRoomTitle?.text = data.roomTitle ?: ""
            txtCount?.text = "${data.onlineTotal}"
            socialHotHolder?.setData(getLiveListMultiUserInfo(data), 3, data.avatar)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
