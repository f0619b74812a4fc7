/*
 * Binds live-list models into social grid items, building on LiveListHolder. Callers set the
 * leisure and party flags, which choose the divider dimension, the item aspect ratio, Ludo label
 * visibility and the country display. Each setDatas overload first parses the model's chat and
 * room info and applies its label list, then hands off to the parent binding. setDataOthers and
 * setLabel then adjust the label, location and voice pay views.
 */
package com.ixdevex.uplive.main.social

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.hot.LiveListHolder
import com.ixdevex.uplive.main.livelist.novel.adapter.NovelListHolder
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.OfficialAuthView2

/**
 * 直播社交item类
 */
open class LiveListSocialHolder(manager: BaseView, view: View?) : LiveListHolder(manager, view, "", null) {
    /**
     * Leisure mode selects the leisure divider in width math and forces the Ludo label on.
     */
    private var isLeisure: Boolean = false
    /**
     * Party mode makes items shorter than they are wide, shows the country and hides voice pay.
     */
    private var isParty: Boolean = false
    private var llLudoLabel: LinearLayout? = null

    /**
     * Called before the parent binding in both setDatas overloads, so parsing and label setup
     * happen first.
     */
    private fun setData(model: LiveListModel) {
        model.parseChatAndLiveRoomJsonInfo()
        LiveRoomSignUtils.setLiveLableList(model)
        txtLiveUserName?.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
    }

    open fun setLayoutParams(isLeisure: Boolean) {

    }

    //获取一个Item的占用的宽度
    open fun getWidthReal() = (AppDeviceUtils.getSafeActivityWidth(manager.context) - manager.getDimenForPixSize(if (isLeisure) R.dimen.live_list_leisure_divider else LiveListStyleUtils.getLiveListDivider()) * 3) / 2

    override fun initView(view: View?) {
        super.initView(view)
        socialHotHolder = SocialAvatarHolder()
        socialHotHolder?.init(itemView)
        llLudoLabel = itemView.findViewById(R.id.llLudoLabel)
    }

    fun setLeisure(isLeisure: Boolean) {
        this.isLeisure = isLeisure
    }

    fun setParty(isParty: Boolean) {
        this.isParty = isParty
    }

    /**
     * Sizes the item for spanCount columns, which must be at least 1. spanCount + 1 dividers come
     * off the safe activity width and the rest is split evenly: width 1080, divider 12 and 2
     * columns give (1080 - 36) / 2 = 522.
     */
    fun onConfigurationChanged(root: View, spanCount: Int) {
        layoutLiveItem?.let { view ->
            view.layoutParams?.let { layoutParams ->
                val width = AppDeviceUtils.getSafeActivityWidth(manager.context) - manager.getDimenForPixSize(if (isLeisure) R.dimen.live_list_leisure_divider else LiveListStyleUtils.getLiveListDivider()) * (spanCount + 1)
                layoutParams.width = width / spanCount
                // Party items use a 173:134 width-to-height ratio with integer division, so width
                // 346 gives height 268. Other items are square.
                if (isParty) {
                    layoutParams.height = layoutParams.width * 134 / 173
                } else {
                    layoutParams.height = layoutParams.width
                }
            }
        }
    }

    override fun setDataOthers(model: LiveListModel, position: Int) {
        // Novel items keep the parent behaviour and skip every social adjustment below.
        if (this is NovelListHolder) {
            super.setDataOthers(model, position)
            return
        }
        if (isLeisure || model.roomType == LiveRoomGameMode.LudoGameMode.type()) {
            llLudoLabel?.visibility = View.VISIBLE
        } else {
            llLudoLabel?.visibility = View.GONE
        }
        // A visible label takes this slot, so the location text is cleared and hidden. Country and
        // voice pay changes apply only when no label shows.
        if (txtLabel?.visibility == View.VISIBLE) {
            txtLocation?.text = ""
            txtLocation?.visibility = View.GONE
        } else {
            if (isParty && !TextUtils.isEmpty(model.countryName)) {
                txtLocation?.visibility = View.VISIBLE
                txtLocation?.text = model.countryName
                layoutCountry?.visibility = View.VISIBLE
                layoutCountry?.tag = model
            }
            // 派对模式不显示语音支付图标
            if (isParty) {
                layoutVoicePay?.visibility = View.GONE
            }
        }
    }

    override fun setLabel(model: LiveListModel, position: Int) {
        super.setLabel(model, position)
        // Right-to-left layouts get the mirrored background on both the voice pay and label views.
        if (CommonUtils.isRtlLayout(manager.context)) {
            layoutVoicePay?.setBackgroundResource(R.drawable.main_label_bg_ar_l)
            layoutLabelParent?.setBackgroundResource(R.drawable.main_label_bg_ar_l)
        } else {
            layoutVoicePay?.setBackgroundResource(R.drawable.main_label_bg)
            layoutLabelParent?.setBackgroundResource(R.drawable.main_label_bg)
        }
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        setData(model)
        super.setDatas(model, position)
    }

    override fun setDatas(model: LiveListModel) {
        setData(model)
        super.setDatas(model)
    }

    override fun initUpOfficialAuthView(view: View?) {
        // Ignores the passed view and builds OfficialAuthView2 from itemView.
        this.officialAuthView = OfficialAuthView2(itemView)
    }
}
