/*
 * Binds one row of a fans-group ranking list: the rank slot, avatar, name, gender, grade, point
 * text and a follow button. setDatas fills the row from a RankItem and picks the follow state from
 * the item's own followType first, then typeModel.lastUpdate, then hostInfo.followType. Taps on
 * the follow button send message 10019 with the item to manager. Avatar taps open the user page
 * using the uid that setDatas stored in the photo tag. refresh works on a separate item that is
 * given through setRankDetailModel, so that call must come first.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.ImageUrlUtils
import unnamed.RankItem
import unnamed.StringFormatter
import unnamed.UserSession

class RankFansGroupHolder : RankDefaultHolder {
    private var layoutFocus: LinearLayout? = null
    private var ivAdd: ImageView? = null
    private var txtFocus: TextView? = null
    private var layoutNo: View? = null
    private var txtUnRank: View? = null
    /**
     * Item used only by refresh. It is set through setRankDetailModel and is independent of the
     * item that setDatas binds.
     */
    private var model: RankItem? = null

    constructor(manager: BaseView, itemView: View, model: RankTypeModel, above: String?) : super(manager, itemView, model, above)

    /**
     * 设置钻石描述文本
     */
    override fun getDesMessage(model: RankItem, position: Int): String {
        var format = this.manager.getString(R.string.diamond_des_color)
        if (DebugConfig.isDarkMode()) {
            // In dark mode the color code in the format string is swapped for white. This only
            // applies if the resource contains that exact code.
            format = format!!.replace("262b2d", "ffffff")
        }
        // Points get locale number separators, are put into the colored format, and then follow
        // the fansgroup_point label. Throws if hostInfo is null.
        val value = StringFormatter.format(format, PPI18nUtils.getI18nApi().numberSeparatorFormat(model.hostInfo!!.point))
        return StringFormatter.format(this.manager.getString(R.string.profile_Up_no), this.manager.getString(R.string.fansgroup_point), value)
    }

    override fun initViews(view: View) {
        super.initViews(view)

        layoutFocus = view.findViewById(R.id.layoutFocus)
        ivAdd = view.findViewById(R.id.ivAdd)
        txtFocus = view.findViewById(R.id.txtFocus)
        layoutNo = view.findViewById(R.id.layoutNo)
        txtUnRank = view.findViewById(R.id.txtUnRank)
        layoutFocus?.setOnClickListener(this)
        ivPhoto?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutFocus -> {
                // 关注
                if (v.tag != null && v.tag is RankItem) {
                    val pl = v.tag as RankItem
                    // Sends only when the host is not followed (1 or 3) and no local followType is
                    // recorded yet. A row already marked by setDatas or refresh ignores further
                    // taps.
                    if (pl.hostInfo != null && pl.hostInfo!!.followType != 1
                            && pl.hostInfo!!.followType != 3 && pl.followType <= -1) {
                        manager.sendMessage(manager.obtainMessage(10019, v.tag))
                    }
                }
            }
            // The tag is the uid string written in setDatas. The cast fails if no tag was set.
            R.id.ivPhoto -> AppJumper.openUserPage(manager.context, (v.getTag() as String).toLong())
            else -> super.onClick(v)
        }
    }

    /**
     * 刷新是否已经关注
     */
    fun refresh(uid: Long) {
        // Marks the item as followed when the uid just followed is its host.
        if (model != null && model!!.hostInfo != null && uid == model!!.hostInfo!!.uid) {
            this.model?.followType = 1
        }
        // Elvis binds before <=, so this returns when there is no item or its followType is still
        // -1 or less, and the view stays as bound.
        if (model?.followType ?: -1 <= -1) {
            return
        }
        // Hides the button on the signed-in user's own row. Other rows use the same styling rules
        // as setDatas.
        if (model?.hostInfo != null && model?.hostInfo!!.uid == UserSession.userId) {
            layoutFocus?.setVisibility(View.GONE)
        } else {
            layoutFocus?.setVisibility(View.VISIBLE)
            if (model?.followType == 1 || model?.followType == 3) {
                txtFocus?.setText(R.string.live_have_attention)
                ivAdd?.setVisibility(View.GONE)
                layoutFocus?.setBackgroundResource(R.drawable.set_button_rounded_gray_15)
            } else {
                txtFocus?.setText(R.string.live_attention)
                ivAdd?.setVisibility(View.VISIBLE)
                layoutFocus?.setBackgroundResource(R.drawable.set_button_rounded_15)
            }
        }
    }

    fun resetLayoutNoWidth() {
        // Requires layoutNo to sit in a LinearLayout, otherwise the cast throws.
        val layoutNoParams: LinearLayout.LayoutParams = layoutNo?.layoutParams as LinearLayout.LayoutParams
        // RTL layouts get a fixed 70dp width, and other layouts wrap their content.
        if (CommonUtils.isRtlLayout(manager.context)) {
            layoutNoParams?.width = PixelUtils.dip2px(manager.context, 70f)
        } else {
            layoutNoParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layoutNo?.layoutParams = layoutNoParams
    }

    fun showNotInRankView() {
        layoutNo?.visibility = View.VISIBLE
        // A dash in the rank text marks an entry outside the ranking.
        txtNo?.text = "-"
    }

    fun setRankDetailModel(model: RankItem?) {
        this.model = model
    }

    /**
     * 设置item数据
     */
    override fun setDatas(model: RankItem, position: Int) {
        itemView.tag = model.hostInfo
        txtDes.text = Html.fromHtml(getDesMessage(model, position))
        layoutNo?.visibility = View.VISIBLE
        txtUnRank?.visibility = View.GONE
        // Hides the description when the rendered HTML text is empty.
        if (!TextUtils.isEmpty(txtDes.text.toString())) {
            txtDes.visibility = View.VISIBLE
        } else {
            txtDes.visibility = View.GONE
        }

        setNo(position)


        // Example: hostInfo.followType is 0, the item's followType is -1, and typeModel.lastUpdate
        // equals the host uid. The item is set to 1 and the button shows the followed state. A
        // later rebind then takes the first branch.
        var followType = model.hostInfo?.followType ?: 0
        // 优先使用自己点击关注的粉丝服务器状态
        if (model.followType > -1) {
            followType = model.followType
        } else if (typeModel.lastUpdate > -1) {
            if (model.hostInfo != null && typeModel.lastUpdate == model.hostInfo!!.uid) {
                model.followType = 1
                // 按照刚关注处理
                followType = model.followType
            }
        }
        layoutFocus?.tag = model
        model.hostInfo?.apply {
            // 主播认证图标
            setOfficialAuthView(officialAuth)

            // Reloads the avatar only when the tag holds a different uid, so rebinding the same
            // user skips a new image request.
            if (ivPhoto.tag == null || ivPhoto.tag !is String || (ivPhoto.tag.toString() != uid.toString())) {
                // 设置头像
                val uri = ImageUrlUtils.appendSuffix(avatar, "_80_80")
                ivPhoto.setImageURI(uri)
                ivPhoto.tag = uid.toString()
            }
            layoutFocus?.tag = model
            // 用户等级图标
            vipCoverView?.showGrade(vipLevel)
            // 用户名称
            txtName.text = username
            // 性别
            ivGender.setImageResource(AppDeviceUtils.getGenderValue(gender))
            // 用户关注状态
            if (uid != UserSession.userId) {
                layoutFocus?.visibility = View.VISIBLE
                // Both 1 and 3 count as followed.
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
