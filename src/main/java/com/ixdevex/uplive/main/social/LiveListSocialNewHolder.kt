/*
 * Binds one live-room item in the social home list, adding a country badge and up to two room
 * labels on top of the base live list holder. initView finds the country views and makes the
 * holder their click listener. setDatas fills the model's label list before handing the model to
 * the superclass. setDataOthers tags the country area with the model, shows or hides it by the
 * region flag, and loads a flag image built from the country code.
 */
package com.ixdevex.uplive.main.social

import android.text.TextUtils
import android.view.View

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.hot.LiveListHolder
import com.ixdevex.uplive.main.livelistnew.getRoomTypeNew
import com.ixdevex.uplive.model.db.LiveListModel

import java.util.Locale

import unnamed.Logger6
import unnamed.OfficialAuthView2
import unnamed.BaseView
import unnamed.RegionUtils2

/**
 * 功能描述：Social 首页直播间列表item
 */
class LiveListSocialNewHolder(manager: BaseView, view: View?) : LiveListHolder(manager, view, "", null) {

    var showDistance = true
    private var ivCountryFlag: PPImageView? = null

    override fun initView(view: View?) {
        super.initView(view)
        layoutCountry = view?.findViewById(R.id.layoutCountry)
        ivCountryFlag = view?.findViewById(R.id.ivCountry)
        txtLocation = view?.findViewById(R.id.txtLocation)

        layoutCountry?.setOnClickListener(this)
    }

    override fun setDataOthers(model: LiveListModel, position: Int) {
        // Ties the clicked country view to this row's model.
        layoutCountry?.tag = model

        if (RegionUtils2.isCountryHidden()) {
            layoutCountry?.visibility = View.GONE
        } else {
            layoutCountry?.visibility = View.VISIBLE
        }
        txtLocation?.text = RegionUtils2.getCountryName(model.countryCode, manager.context)
        // The location text stays visible even when the country code is empty; only the flag
        // hides.
        txtLocation?.visibility = View.VISIBLE
        if (TextUtils.isEmpty(model.countryCode)) {
            // 国家为空
            ivCountryFlag?.visibility = View.GONE
        } else {
            ivCountryFlag?.visibility = View.VISIBLE
            ivCountryFlag?.setImageURI(getCountryFlag(model.countryCode))
        }
    }

    private fun getCountryFlag(countryCode: String): String{
        // Locale.ENGLISH keeps lowercasing the same on every device locale, so "IT" becomes "it"
        // and never a dotless i.
        val code = countryCode.lowercase(Locale.ENGLISH)
        return "https://g-cdn.app.example/background/common/flag/country_${code}.png"
    }


    /**
     * Ignores its argument and always returns the same rounded drawable.
     */
    override fun getLabelBgResId(video: Int): Int {
        return R.drawable.btn_label_round_corner_1
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        model.parseChatAndLiveRoomJsonInfo()
        // Labels are built only once per model; a list that already exists, even an empty one, is
        // reused as is.
        if (model.liveLabelList == null) {
            model.liveLabelList = arrayListOf()

            // The list order sets the priority, because only the first two that survive are kept.
            var liveLabelIds = mutableListOf<String>("home_label_pk", "home_icon_money", "home_icon_turnt", "home_icon_turntable")

            // 有 pk 标签的时候显示 pk
            if (getRoomTypeNew(model) != 1) {
                liveLabelIds.remove("home_label_pk")
            }
            // 供应直播显示金币标签
            if (!model.isRechargeLive || labelModel?.labelType == LanguageLabelModel.LabelType.BROADCAST) {
                liveLabelIds.remove("home_icon_money")
            }
            // Type 2 keeps "home_icon_turnt" and type 1 keeps "home_icon_turntable", so at most
            // one of the two survives. Example: a recharge pk room of type 1 keeps pk, money and
            // turntable, and shows pk and money.
            if (model.roomExtGameType != 2) {
                liveLabelIds.remove("home_icon_turnt")
            }
            if (model.roomExtGameType != 1) {//转盘
                liveLabelIds.remove("home_icon_turntable")
            }

            if (liveLabelIds.size == 1) {
                model.liveLabelList.add(getLabelBgResId(liveLabelIds[0]))
            } else if (liveLabelIds.size > 1) {
                model.liveLabelList.add(getLabelBgResId(liveLabelIds[0]))
                model.liveLabelList.add(getLabelBgResId(liveLabelIds[1]))
            }
        }

        // The labels must exist before the superclass binds the model.
        super.setDatas(model, position)

    }

    override fun initUpOfficialAuthView(view: View?) {
        officialAuthView = OfficialAuthView2(itemView)
    }

    /**
     * Returns 0 if the mipmap is not found or the lookup throws.
     */
    private fun getLabelBgResId(name: String): Int {
        return try {
            manager.context.resources.getIdentifier(name, "mipmap", manager.context.packageName)
        } catch (e: Exception) {
            Logger6.logException(e)
            0
        }
    }

}
