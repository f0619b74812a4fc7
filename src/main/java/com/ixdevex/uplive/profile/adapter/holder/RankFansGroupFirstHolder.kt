/*
 * Shows one fans-group ranking row on top of RankAnchorHourHolder. It adds a follow button and a
 * description built from the host's points. setDatas fills the avatar, name, gender, VIP grade and
 * rank number, and stores tags that onClick reads back. The follow button's tag holds the RankItem
 * and the avatar's tag holds the uid string. A follow tap posts message 10019 with the item to the
 * manager. An avatar tap opens that uid's profile. The follow state comes first from the item's
 * own followType, then from the type model's lastUpdate uid, then from the host's follow type.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.utils.i18n.PPI18nUtils

import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.ImageUrlUtils
import unnamed.RankItem
import unnamed.StringFormatter
import unnamed.UserSession

class RankFansGroupFirstHolder(manager: BaseView, itemView: View, model: RankTypeModel, uidStr: String?) : RankAnchorHourHolder(manager, itemView, model, uidStr) {

    private var layoutFocus: LinearLayout? = null
    private var ivAdd: ImageView? = null
    private var txtFocus: TextView? = null

    override fun initViews(itemView: View) {
        // Runs first so the inherited views, such as ivPhoto, exist before listeners are attached.
        super.initViews(itemView)
        layoutFocus = itemView.findViewById(R.id.layoutFocus)
        ivAdd = itemView.findViewById(R.id.ivAdd)
        txtFocus = itemView.findViewById(R.id.txtFocus)

        layoutFocus?.let {
            it.visibility = View.VISIBLE
        }

        layoutFocus?.let {
            it.setOnClickListener(this)
        }

        ivPhoto?.let {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        var vId = v?.id
        when (vId) {
            R.id.layoutFocus -> {
                (v?.tag as? RankItem)?.let { model ->
                    model.hostInfo?.let {
                        // Values 1 and 3 are the same ones setDatas draws as followed. For
                        // example, host type 0 and item followType -1 send the request, while an
                        // item followType of 1 does not.
                        if (it.getFollowType() != 1 && it.getFollowType() != 3 && model.followType <= -1) {
                            // not followed yet: let the manager handle the follow request
                            manager.sendMessage(manager.obtainMessage(10019, model))
                        }
                    }
                }
            }
            R.id.ivPhoto -> {
                // The tag is the uid string that setDatas writes onto the avatar.
                AppJumper.openProfile(manager.context, (v?.tag as String).toLong())
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    override fun getDesMessage(model: RankItem, position: Int): String {
        var diamondColorHex = manager.getString(R.string.diamond_des_color)
        if (DebugConfig.isDarkTheme()) {
            // In dark theme, that hex value in the colour template is replaced before formatting.
            diamondColorHex = diamondColorHex.replace("262b2d", "ffffff")
        }

        // The host's points get locale number separators and are wrapped in the colour template.
        // The result is then placed into profile_Up_no beside the fansgroup_point label, giving
        // HTML for Html.fromHtml.
        val desMessage = StringFormatter.format(diamondColorHex, PPI18nUtils.getI18nApi().numberSeparatorFormat(model.hostInfo.getPoint()))
        val text = StringFormatter.format(manager.getString(R.string.profile_Up_no), manager.getString(R.string.fansgroup_point), desMessage)
        return text
    }

    /**
     * Does not call the base bind, so everything shown for this row is bound here.
     */
    override fun setDatas(model: RankItem, position: Int) {
        itemView.tag = model.hostInfo
        txtDes.text = Html.fromHtml(getDesMessage(model, position))
        // An empty description collapses the view instead of leaving a blank line.
        if (!TextUtils.isEmpty(txtDes.text.toString())){
            txtDes.visibility = View.VISIBLE
        }else{
            txtDes.visibility = View.GONE
        }
        setNo(position)

        var followType = model.hostInfo?.getFollowType() ?: 0

        // Example: item followType -1 with lastUpdate equal to the host uid gives 1, which is
        // written back so later binds take the first branch.
        if (model.followType > -1) {
            followType = model.followType
        }else if(typeModel.lastUpdate > -1) {
            if (model.hostInfo?.uid == typeModel.lastUpdate) {
                followType = 1
                model.followType = followType
            }
        }

        model.hostInfo?.let { topHostInfo ->
            setOfficialAuthView(topHostInfo.officialAuth)
            // The image is reloaded only when the tagged uid differs, so rebinding the same host
            // does not fetch the avatar again.
            if (ivPhoto.getTag() == null || ivPhoto.getTag() !is String || ivPhoto.getTag().toString() != topHostInfo.uid.toString()) {
                ivPhoto.setImageURI(ImageUrlUtils.appendSuffix(topHostInfo.avatar, "_80_80"))
                ivPhoto.setTag(topHostInfo.uid.toString())
            }

            layoutFocus?.setTag(model)

            vipCoverView?.showGrade(topHostInfo.vipLevel)

            txtName.text = topHostInfo.username
            ivGender.setImageResource(AppDeviceUtils.getGenderValue(topHostInfo.gender))



            // The signed-in user's own row never shows a follow button.
            if (topHostInfo.uid != UserSession.getUserId()) {
                layoutFocus?.visibility = View.VISIBLE

                if (followType == 1 || followType == 3) {
                    txtFocus?.setText(R.string.live_have_attention)
                    ivAdd?.visibility = View.GONE
                    layoutFocus?.setBackgroundResource(R.drawable.set_button_rounded_gray_15)
                } else {
                    txtFocus?.setText(R.string.live_attention)
                    ivAdd?.visibility = View.VISIBLE
                    layoutFocus?.setBackgroundResource(R.drawable.set_button_rounded_15)
                }
            } else {
                layoutFocus?.visibility = View.GONE
            }
        }
    }
}
