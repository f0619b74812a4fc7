/*
 * Binds one multi-live room tile and opens the room on click. setDatas stores the model in the
 * item view's tag, and onClick reads it back from there, so binding must happen before a click. On
 * click the code checks the network, canJumpRoom, the VIP grade, the country limit and paid entry,
 * in that order. The first failing check shows its dialog or toast and stops. jumpRoom then copies
 * this holder's list into the global LiveConfigs.liveListCache and sends message 10107 with the
 * model.
 */
package com.ixdevex.uplive.main.discover

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.AppDeviceUtils
import unnamed.BaseListDelegate
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.BaseView

/**
 * discover multilive
 */

class LiveListMultiLiveHolder(manager: BaseView, itemView: View, private val liveType: String) : RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {


    /**
     * Stays null until setLiveListCacheData is called; while null, jumpRoom leaves the global
     * cache unchanged.
     */
    private var liveListCacheData: List<LiveListModel>? = null

    private var ivUserAvatar: PPImageView? = null

    private var txtUserName: TextView? = null

    private var ivGender: ImageView? = null

    private var txtRoomTitle: TextView? = null

    private var txtCount: TextView? = null

    init {
        initViews(itemView)
    }

    private fun getLabelBgResId(pos: Int): Int {
        return try {
            // Suffixes cycle from 2 to 6: position 1 gives 2, 5 gives 6, and 6 gives 2 again.
            // Position 0 gives (-1 % 5) + 2 = 1, because Kotlin's remainder keeps the sign.
            val id = manager.context.resources.getIdentifier("main_live_list_multilive_${(pos - 1) % 5 + 2}", "drawable", manager.context.packageName)
            id
        } catch (e: Exception) {
            Logger6.logException(e)
            R.drawable.main_live_list_multilive_1
        }
    }

    private fun jumpRoom(model: LiveListModel?) {
        model?.setAudioMode(false)
        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        if (!TextUtils.isEmpty(liveType)) {
            StatisticsManager.reportEventByCountry(manager.context, liveType)
            bundle.putString("livetype", liveType)
        }
        liveListCacheData?.run {
            if (LiveConfigs.liveListCache == null) {
                LiveConfigs.liveListCache = ArrayList()
            }
            // The global cache is emptied and refilled, so afterwards it holds exactly this
            // holder's list.
            LiveConfigs.liveListCache.clear()
            LiveConfigs.liveListCache.addAll(this)

        }
        manager.sendMessage(manager.obtainMessage(10107, model))
    }

    private fun setIvLiveImage(model: LiveListModel) {
        ivUserAvatar?.resize(200, 200)?.apply {
            setImageURI(ImageUrlUtils.appendSuffix(model.avatar, "_300_300"))
        }
    }

    fun initViews(view: View) {
        ivUserAvatar = view.findViewById(R.id.ivUserAvatar)
        txtUserName = view.findViewById(R.id.txtUserName)
        txtRoomTitle = view.findViewById(R.id.txtRoomTitle)
        ivGender = view.findViewById(R.id.ivGender)
        txtCount = view.findViewById(R.id.txtCount)
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
            manager.showToastShort(R.string.net_error)
            return
        }

        // The tag is the model that setDatas bound to this item.
        val model: LiveListModel = v.tag as LiveListModel
        if (!model.canJumpRoom()) {
            return
        }

        val vipLimit = model.vipLimit
        val myVip = UserSession.getUserVipGrade()
        // A grade of -1 skips the VIP check. The dialog only shows when the manager is a
        // BaseListDelegate.
        if (!TextUtils.isEmpty(vipLimit) && manager is BaseListDelegate && myVip != -1 && myVip < vipLimit.toInt()) {
            (manager as BaseListDelegate).showVipLimitDialog(vipLimit)// 显示开通vip dialog
            return
        }
        //国家
        if (!TextUtils.isEmpty(model.countryLimit) && manager is BaseListDelegate) {
            val countryLimit = model.countryLimit
            val myCountry = UserSession.getCountry()
            // The user may enter only when their country is contained in countryLimit.
            if (!countryLimit.contains(myCountry)) {
                (manager as BaseListDelegate).showCountryLimitDialog()
                return
            }
        }

        // The room opens only after the user confirms payment. If the manager is not a
        // BaseListDelegate, it opens directly.
        if (model.isRechargeLive()) {
            if (manager is BaseListDelegate) {
                (manager as BaseListDelegate).showRechargeDialog(model) { dialog, which ->
                    model.setHasAgreePay(true)
                    StatisticsManager.reportEventByCountry(manager.context, "private_live_pay_ok")
                    dialog.dismiss()
                    jumpRoom(model)
                }
                return
            }
        }
        jumpRoom(model)

    }

    override fun setDatas(model: LiveListModel, position: Int) {
        try {
            // Position and tag are set first, so onClick works even if a later step throws. Any
            // exception is logged and the rest of the binding is skipped.
            model.setPosition(position)
            itemView.tag = model
            setIvLiveImage(model)
            itemView.setBackgroundResource(getLabelBgResId(position))
            txtRoomTitle?.text = model.roomTitle
            txtUserName?.text = model.username
            ivGender?.setImageResource(AppDeviceUtils.getGenderValue(model.gender))
            // The multilive_count string is filled in with the model's multiNum.
            txtCount?.text = StringFormatter.format(manager.getString(R.string.multilive_count), model.multiNum)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun setLiveListCacheData(liveListCacheData: List<LiveListModel>) {
        this.liveListCacheData = liveListCacheData
    }

}
