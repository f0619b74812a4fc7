/*
 * Renders one live-room card in a two-column grid, adding a country row, a label row and an
 * optional live count to the base holder. setDatas calls the base, then setLabel, then shows the
 * country row only when getCountryName returns text. It stores the model as that row's tag so the
 * listener from initLocationView can open HotCountryActivity for the country. Card clicks go to
 * the base holder unless isMatching is set; then a network check and a guest-login check run
 * before message 10120 is sent through manager.
 */
package com.ixdevex.uplive.main.livelistnew

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.hot.HotCountryActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.SafeClickListener

/**
 * 欧美用的item
 */
class LocationLiveListOccidentHolder(baseView: BaseView?, view: View?) : LiveListBaseHolder(baseView, view) {


    override var realWidth: Int
        get() {
        // Gives the width of one of two columns: the safe width minus three five_dp gaps, halved.
        // For example, 1080 px with 15 px gaps gives (1080 - 45) / 2 = 517. The setter ignores
        // writes.
        return (AppDeviceUtils.getSafeActivityWidth(manager.context) - PixelUtils.getDimensionPixelSize(manager.context, R.dimen.five_dp) * 3) / 2
    }
        set(width) {
    }


    /**
     * 是否展示直播间数
     */
    var showLiveCount = false


    /**
     * 是否是匹配入口
     */
    var isMatching = false

    /**
     * When true, clicks on the country row do nothing.
     */
    var isNearByPage = false

    private var llLocationLayout: View? = null
    private var tvLocation: TextView? = null

    override fun initView(view: View?) {
        super.initView(view)
        initLiveImageView(view)
        initLabelView(view)
        initLocationView(view)
    }

    private fun initLocationView(view: View?) {
        llLocationLayout = view?.findViewById(R.id.llLocationLayout)
        tvLocation = view?.findViewById(R.id.tvLocation)
        llLocationLayout?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                // The tag is set only in setDatas, when a country name exists, so rows never bound
                // with a name do not react.
                if (v != null && v.tag is LiveListModel && !isNearByPage) {
                    val item = v.tag as LiveListModel
                    // Without a country code no label model can be built, so nothing opens.
                    if (TextUtils.isEmpty(item.countryCode)) {
                        return
                    }
                    val model = LanguageLabelModel()
                    model.key = item.countryCode
                    model.value = item.countryName
                    model.labelType = LanguageLabelModel.LabelType.COUNTRY
                    AppJumper.startActivityWithParcelable(manager.context, HotCountryActivity::class.java, "language", model)
                }
            }

        })
    }


    override fun onClick(v: View?) {

        if (isMatching) {
            if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
                manager.showToastShort(R.string.net_error)
                return
            }

            // If openGuestLogin returns true, the message is not sent.
            if (LoginLaunchHelper.openGuestLogin(manager.context))
                return

            val list = ArrayList<LiveListModel>()
            // The list is always sent empty.
            manager.sendMessage(manager.obtainMessage(10120, list))
        } else {
            super.onClick(v)
        }
    }

    override fun setLabel(model: LiveListModel, position: Int) {
        // Labels containing ",9," show the text "LIVE HOUSE" in place of the first icon from
        // liveLabelList.
        if (!TextUtils.isEmpty(model.labels) && model.labels!!.contains(",9,")) {
            ivImage1?.visibility = View.GONE
            txtLabel?.visibility = View.VISIBLE
            // The "livehouse" tag lets rebinds skip resetting the text. The else branch clears the
            // tag, so a recycled view sets the text again.
            if (!(ivImage1?.tag != null && ivImage1?.tag == "livehouse")) {
                ivImage1?.tag = "livehouse"
                txtLabel?.text = "LIVE HOUSE"
            }
            layoutLabelParent?.visibility = View.VISIBLE
        } else {
            txtLabel?.visibility = View.GONE
            ivImage1?.tag = ""
            if (CommonUtils.isListNotEmpty(model.liveLabelList)) {
                // Uses resource 0 if the first entry is null.
                ivImage1?.setImageResource(model.liveLabelList?.get(0) ?: 0)
                ivImage1?.visibility = View.VISIBLE
                layoutLabelParent?.visibility = View.VISIBLE
            } else {
                layoutLabelParent?.visibility = View.GONE
            }
        }
    }

    override fun setDatas(data: LiveListModel, position: Int) {
        super.setDatas(data, position)
        setLabel(data, position)
        // Hidden first, so a recycled card without a country does not keep the previous one.
        llLocationLayout?.visibility = View.GONE
        // Writes the name back into the model, which the click listener later reads through the
        // tag.
        data.countryName = getCountryName(data)
        if (!TextUtils.isEmpty(data.countryName)) {
            llLocationLayout?.visibility = View.VISIBLE
            tvLocation?.text = data.countryName
            llLocationLayout?.tag = data
        }
        txtLiveCount?.visibility = if (showLiveCount) View.VISIBLE else View.GONE
    }

}
