/*
 * Binds one two-host PK live item into a recycler row. It sizes both host panels from the screen
 * width, fills in the avatars, names and country labels for the host and the other host, and turns
 * taps into a room-jump message. Views are looked up once by initViews in the constructor.
 * setDatas tags both panels with the item and a boolean side flag that onClick reads back. In
 * right-to-left layouts, the values for the two panels and the side flags are swapped, so a tap
 * still reports the host shown on screen. onConfigurationChanged recomputes the panel sizes, and
 * subclasses can change avatar alpha, margins and the image size suffix.
 */
package com.ixdevex.uplive.main.discover

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.BaseListDelegate
import unnamed.Logger6 as Logger
import unnamed.StatisticsManager
import unnamed.UserSession

open class LiveListPkHolder(manager: BaseView, view: View?, private val liveType: String) : RecyclerHolder<LiveListModel>(manager, view), View.OnClickListener {

    private var txtUserName: TextView? = null
    private var txtZUserName: TextView? = null
    private var ivUserAvatar: PPImageView? = null
    private var ivZUserAvatar: PPImageView? = null
    private var layoutUserInfo: FrameLayout? = null
    private var layoutZUserInfo: FrameLayout? = null
    private var layoutPkInfo: ConstraintLayout? = null
    private var txtZLocation: TextView? = null
    private var txtLocation: TextView? = null
    private var layoutUserName: View? = null
    private var layoutZUserName: View? = null
    private var layoutBorderUser: View? = null
    private var layoutBorderZUser: View? = null

    /**
     * Read once at construction, so it does not follow later configuration changes.
     */
    private var isRTL = CommonUtils.isRtlLayout(manager.context)

    private var fiveDP = manager.getDimenForPixSize(R.dimen.five_dp)
    /**
     * Half of the activity width after four five-dp gaps, for example (1080 - 4 * 15) / 2 = 510
     * pixels.
     */
    private var mWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context) - fiveDP * 4) / 2

    /**
     * Forces video mode, then posts message 10107 to the manager with arg1 set to 1 for the other
     * host and 0 for the main host, and the item as obj.
     */
    private fun jumpRoom(mItem: LiveListModel?, zUser: Boolean) {
        mItem?.isAudioMode = false//直播间默认视频模式
        manager.sendMessage(manager.obtainMessage(10107, if (zUser) 1 else 0, 0, mItem))
    }

    init {
        initViews(view)
    }

    fun initViews(view: View?) {
        layoutUserName = view?.findViewById(R.id.layoutUserName)
        layoutZUserName = view?.findViewById(R.id.layoutZUserName)
        layoutUserInfo = view?.findViewById(R.id.layoutUserInfo)
        layoutZUserInfo = view?.findViewById(R.id.layoutZUserInfo)
        layoutPkInfo = view?.findViewById(R.id.layoutPkInfo)
        ivUserAvatar = view?.findViewById(R.id.ivUserAvatar)
        txtUserName = view?.findViewById(R.id.txtUserName)
        ivZUserAvatar = view?.findViewById(R.id.ivZUserAvatar)
        txtZUserName = view?.findViewById(R.id.txtZUserName)
        txtZLocation = view?.findViewById(R.id.txtZLocation)
        txtLocation = view?.findViewById(R.id.txtLocation)
        layoutBorderUser = view?.findViewById(R.id.layoutBorderUser)
        layoutBorderZUser = view?.findViewById(R.id.layoutBorderZUser)

        layoutUserInfo?.setOnClickListener(this)
        layoutZUserInfo?.setOnClickListener(this)

        layoutUserInfo?.let {
            // The cast assumes the panel sits in a RelativeLayout. The panel is mWidth plus three
            // five-dp units wide and mWidth tall, for example 510 + 45 = 555 by 510.
            var params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = mWidth + (fiveDP * 3)
            params.height = mWidth
            it.layoutParams = params
        }

        layoutZUserInfo?.let {
            var params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = mWidth + (fiveDP * 3)
            params.height = mWidth
            it.layoutParams = params
        }

        layoutUserName?.let {
            // The existing params are changed in place and then assigned back so the view requests
            // a new layout.
            it.layoutParams?.let {
                it.width = mWidth
            }
            it.layoutParams = it.layoutParams
        }

        layoutZUserName?.let {
            it.layoutParams?.let {
                it.width = mWidth
            }
            it.layoutParams = it.layoutParams
        }

        setAvatarAlpha()

        // The border drawables are swapped in RTL so each one matches the side where its host is
        // drawn.
        layoutBorderUser?.setBackgroundResource(if (isRTL) R.drawable.main_pk_zuser_bg else R.drawable.main_pk_user_bg)
        layoutBorderZUser?.setBackgroundResource(if (isRTL) R.drawable.main_pk_user_bg else R.drawable.main_pk_zuser_bg)
    }

    override fun onClick(v: View?) {
        // With no network, only a toast is shown and no checks or jump happen.
        if (!AppDeviceUtils.isAnyNetworkConnected(this.manager.context)) {
            manager.showToastShort(R.string.net_error)
            return
        }

        // The tag stays null until setDatas has bound an item to this panel.
        if (v?.tag == null)
            return

        val item = v.tag as LiveListModel

        if (!item.canJumpRoom()) {
            return
        }

        // This flag is set next to the item tag in setDatas and is true when the tapped panel
        // shows the other host.
        val isZUser: Boolean = v.getTag(R.id.tag_pk_zuser) as Boolean

        val vip = item.vipLimit
        val gradeVip = UserSession.getUserVipGrade()
        // The checks run in order: VIP limit, then country limit, then paid live, and otherwise a
        // direct jump. The VIP dialog needs a non-empty limit and a known grade (not -1) that is
        // below it, for example limit "3" with grade 2. The country check uses a substring match
        // on the user's country. If the manager is not a BaseListDelegate, every limit is skipped
        // and the room is entered.
        if (!TextUtils.isEmpty(vip) && this.manager is BaseListDelegate && gradeVip != -1 && gradeVip < vip.toInt()) {
            (this.manager as BaseListDelegate).showVipLimitDialog(vip)
        } else if (!TextUtils.isEmpty(item.countryLimit) && manager is BaseListDelegate && !item.countryLimit.contains(UserSession.getCountry())) {
            (manager as BaseListDelegate).showCountryLimitDialog()
        } else if (item.isRechargeLive && manager is BaseListDelegate) {//付费直播
            (manager as BaseListDelegate).showRechargeDialog(item) { dialogInterface, _ ->
                item.isHasAgreePay = true
                //付费直播_确认支付
                StatisticsManager.reportEventByCountry(this.manager.context, "private_live_pay_ok")
                // On confirm, the item has already been marked as agreed to pay and the event
                // reported; the dialog closes before the jump.
                dialogInterface.dismiss()
                jumpRoom(item, isZUser)
            }
        } else {
            jumpRoom(item, isZUser)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Only the two info panels are resized here; the name rows keep the width set in
        // initViews.
        fiveDP = manager!!.getDimenForPixSize(R.dimen.five_dp)
        mWidth = (AppDeviceUtils.getSafeActivityWidth(this.manager.context) - fiveDP * 4) / 2

        layoutUserInfo?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = mWidth + (fiveDP * 3)
            params.height = mWidth
            it.layoutParams = params
        }

        layoutZUserInfo?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = mWidth + (fiveDP * 3)
            params.height = mWidth
            it.layoutParams = params
        }
    }

    /**
     * Dims both avatars to 15% opacity; subclasses override this to change it.
     */
    open fun setAvatarAlpha() {
        ivUserAvatar?.alpha = 0.15f
        ivZUserAvatar?.alpha = 0.15f
    }

    /**
     * The view tag caches the last URL, so binding the same URL again skips the reload.
     */
    fun setImageURI(view: PPImageView?, url: String) {
        if (view?.tag == url)
            return

        view?.setImageURI(url)
        view?.tag = url
    }

    /**
     * The start margin is always five dp and the end margin is added only on the last item, so
     * neighbouring rows are five dp apart. Both relative and absolute margins are set.
     */
    open fun setViewParams(isLastItem: Boolean) {
        layoutPkInfo?.let {
            val marginLayoutParams: ViewGroup.MarginLayoutParams = it.layoutParams as RecyclerView.LayoutParams
            marginLayoutParams.marginStart = fiveDP
            marginLayoutParams.marginEnd = if (isLastItem) fiveDP else 0
            marginLayoutParams.leftMargin = fiveDP
            marginLayoutParams.rightMargin = if (isLastItem) fiveDP else 0
            it.layoutParams = marginLayoutParams
        }
    }

    override fun setDatas(item: LiveListModel, position: Int) {
        try {
            // The position is stored before the early return, so it stays current even when the
            // same item is bound again.
            item.position = position

            // The same item already bound to this panel means the views are up to date.
            if (layoutUserInfo?.tag == item)
                return

            layoutUserInfo?.tag = item
            layoutZUserInfo?.tag = item
            // In LTR the left panel shows the main host (false) and the right panel the other host
            // (true); RTL reverses this.
            layoutUserInfo?.setTag(R.id.tag_pk_zuser, isRTL)
            layoutZUserInfo?.setTag(R.id.tag_pk_zuser, !isRTL)

            //主播头像
            var url = if (isRTL) {
                item.pkInfo.zavatar
            } else {
                item.avatar
            }
            // Adds the size suffix from getImageSize, "_100_100" by default, to request a sized
            // image.
            url = ImageUrlUtils.appendSuffix(url, getImageSize())
            setImageURI(ivUserAvatar, url)

            //副播头像
            url = if (isRTL) {
                item.avatar
            } else {
                item.pkInfo.zavatar
            }
            url = ImageUrlUtils.appendSuffix(url, getImageSize())
            setImageURI(ivZUserAvatar, url)

            txtUserName?.text = if (isRTL) {
                item.pkInfo.zuserName
            } else {
                item.username
            }

            txtZUserName?.text = if (isRTL) {
                item.username
            } else {
                item.pkInfo.zuserName
            }

            //主播地址
            if (!TextUtils.isEmpty(item.pkInfo.country)) {
                if (TextUtils.isEmpty(item.countryName)) {
                    // The country name is resolved once and cached on the item for later binds.
                    item.countryName = AppDeviceUtils.getCountryName(item.pkInfo.country, manager.context)
                }
                if (isRTL) {
                    // In RTL the main host's country goes to the right-hand label.
                    txtZLocation?.text = item.countryName//本地就换副播地址位置
                    txtZLocation?.visibility = View.VISIBLE
                } else {
                    txtLocation?.text = item.countryName
                    txtLocation?.visibility = View.VISIBLE
                }
            } else {
                if (isRTL) {
                    txtZLocation?.visibility = View.GONE
                } else {
                    txtLocation?.visibility = View.GONE
                }
            }
            //副播地址
            if (!TextUtils.isEmpty(item.pkInfo.zcountry)) {
                if (TextUtils.isEmpty(item.zCountryName)) {
                    item.zCountryName = AppDeviceUtils.getCountryName(item.pkInfo.zcountry, manager.context)
                }
                if (isRTL) {
                    txtLocation?.text = item.zCountryName//本地就换副播地址位置
                    txtLocation?.visibility = View.VISIBLE
                } else {
                    txtZLocation?.text = item.zCountryName
                    txtZLocation?.visibility = View.VISIBLE
                }
            } else {
                if (isRTL) {
                    txtLocation?.visibility = View.GONE
                } else {
                    txtZLocation?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is only logged, so the row can be left partly filled.
            Logger.logException(e)
        }
    }

    /**
     * The suffix used for both avatar URLs; subclasses override it for other sizes.
     */
    open fun getImageSize(): String {
        return "_100_100"
    }
}
