/*
 * Binds one row of a PK contribution ranking, showing the user's avatar, name, gender, grade, VIP
 * marks, a count and a rank badge, and opens that user's profile when the row is tapped. The
 * constructor looks up the child views once. setDatas fills them for each bound item and stores
 * the uid in the row's tag, which onClick reads back. Views that the layout may lack are nullable
 * and skipped when absent. isLastPkResult switches the count's text format and hides the rank
 * column.
 */
package com.ixdevex.uplive.live.dc.holder.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.ProfileRequest
import com.ixdevex.uplive.live.model.json.PKRankModel
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.widget.VipGradeTagView

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.OfficialAuthView2
import unnamed.PremiumUtils
import unnamed.StringFormatter
import unnamed.VipCoverView

open class PkRankListHolder(baseView: BaseView?, view: View, adapter: PKRankListAdapter) :
    RecyclerHolder<PKRankModel>(baseView, view), View.OnClickListener {
    lateinit var view: View
    lateinit var adapter: PKRankListAdapter
    lateinit var ivPhoto: PPImageView
    lateinit var txtName: TextView
    lateinit var ivGender: ImageView
    lateinit var gradeView: GradeViewHolder
    lateinit var officialAuthView: OfficialAuthView2

    var layoutDeadTime: LinearLayout? = null
    var txtDeadTime: TextView? = null
    private var icInvisible: ImageView? = null
    var vipCoverView: VipCoverView? = null
    var vipGrade: VipGradeTagView? = null
    private var txtDes: TextView? = null
    private lateinit var txtNo: TextView
    private var layoutNo: View? = null

    init {
        this.view = view
        this.adapter = adapter
        ivPhoto = this.view.findViewById(R.id.ivPhoto)
        txtName = this.view.findViewById(R.id.txtName)
        ivGender = this.view.findViewById<ImageView>(R.id.ivGender)
        gradeView = GradeViewHolder(this.view)
        officialAuthView = OfficialAuthView2(this.view)
        // Fills txtDes and icInvisible, which stay null when the layout has no such ids; later
        // code checks for null before using them.
        initDefault(view)
        // The whole row is clickable; onClick relies on setDatas having already stored the uid in
        // the row's tag.
        this.view.setOnClickListener(this)
        initTxtNo()
        vipCoverView = VipCoverView(this.view)
        vipGrade = this.view.findViewById(R.id.vipGrade)
        layoutNo = this.view.findViewById(R.id.layoutNo)
    }

    fun initDefault(view: View) {
        txtDes = view.findViewById(R.id.txtDes)
        icInvisible = view.findViewById(R.id.icInvisible)
        if (txtDes != null) {
            txtDes!!.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        val uid = view?.tag as Long
        // The mystery user's profile is never opened: a toast is shown and no request is sent.
        if (uid == APIConfigs.getMysteryUid()) {
            manager!!.showToastSys(R.string.mytery_jump_banned)
            return
        }
        val request = ProfileRequest(uid)
        // The request is flagged as in a chat room exactly when the adapter's isSelf is true.
        request.isInChatRoom = adapter.isSelf
        // The request travels as a manager message with code 4080 and the ProfileRequest as its
        // payload.
        manager!!.sendMessage(
            manager!!.obtainMessage(
                4080,
                request
            )
        )
    }

    fun initTxtNo() {
        txtNo = itemView.findViewById(R.id.txtNo)
    }

    /**
     * Maps a 0-based position to a rank badge. Positions 0 to 2 get medal images with no text; any
     * other position shows its 1-based number, so position 3 shows "4".
     */
    fun setNo(position: Int) {
        // Text is cleared first so a recycled row does not keep an old number under a medal.
        txtNo.text = ""
        when (position) {
            0 -> txtNo.setBackgroundResource(R.mipmap.contribution_first_logo)
            1 -> txtNo.setBackgroundResource(R.mipmap.contribution_second_logo)
            2 -> txtNo.setBackgroundResource(R.mipmap.contribution_third_logo)
            else -> {
                txtNo.text = "${(position + 1)}"
                // Resource 0 removes any medal background left from a previous binding.
                txtNo.setBackgroundResource(0)
            }
        }
    }

    override fun setDatas(data: PKRankModel, position: Int) {
        super.setDatas(data, position)
        view.tag = data.uid
        // The avatar is reloaded only when ivPhoto's tag is not already this uid as a string, so
        // rebinding the same user skips a new image request.
        if (ivPhoto.getTag() == null || ivPhoto.getTag() !is String || ivPhoto.getTag()
                .toString() != data.uid.toString()
        ) {
            ivPhoto.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.avatar, "_300_300")))
            ivPhoto.setTag(data.uid.toString())
        }
        if (vipGrade != null) {
            vipGrade!!.setGrade(data.vipLevel)
        }
        // The premium member flag is passed to vipGrade only when the user has no VIP level.
        if (data.vipLevel == 0) {
            if (vipGrade != null) {
                vipGrade!!.setShowMember(
                    PremiumUtils.isPremium(
                        data.premiumInfo
                    )
                )
            }
        }
        if (vipCoverView != null) {
            vipCoverView!!.showGradeMember(
                data.vipLevel,
                PremiumUtils.isPremium(
                    data.premiumInfo
                )
            )
        }
        txtName.text = data.username
        ivGender.setImageResource(AppDeviceUtils.getGenderValue(data.gender))
        gradeView.applySmallStyle(data.grade)
        if (!data.isLastPkResult) {
            val drawable =
                manager!!.getContext().getResources().getDrawable(R.mipmap.icon_coins)
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its own
            // minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (txtDes != null) {
                txtDes!!.setCompoundDrawables(drawable, null, null, null)
            }
            if (txtDes != null) {
                txtDes!!.text = "${(data.count)}"
            }
        } else {
            if (txtDes != null) {
                txtDes!!.text = StringFormatter.format(
                    manager!!.getString(R.string.contribution_u_money),
                    "${(data.count)}"
                )
            }
        }
        setNo(position)
        // && binds tighter than ||, so the icon shows for an invisible user who is either the
        // current user, or viewed in LiveShowActivity while the adapter's isSelf is true.
        if (data.isInvisible && (data.uid == LiveConfigs.getCurrentUid() || manager!!
                .getContext() is LiveShowActivity && adapter.isSelf)
        ) {
            if (icInvisible != null) {
                icInvisible!!.visibility = View.VISIBLE
            }
        } else {
            if (icInvisible != null) {
                icInvisible!!.visibility = View.GONE
            }
        }
        // Last-result rows hide both the rank text and its container.
        txtNo.visibility = if (data.isLastPkResult) View.GONE else View.VISIBLE
        if (layoutNo != null) {
            layoutNo!!.visibility = if (data.isLastPkResult) View.GONE else View.VISIBLE
        }
    }
}
