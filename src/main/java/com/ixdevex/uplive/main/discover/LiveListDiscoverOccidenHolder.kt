/*
 * Binds a LiveListModel to a square cell of the discover live grid and handles taps on its cover
 * image. setDatas loads the cover and sets the title and label badge. It also stores the bound
 * model in the cover's tag, which clickLiveImage reads back to run network, VIP, country and
 * recharge checks before jumpRoom. jumpRoom copies the list given through setLiveListCacheData
 * into LiveConfigs.liveListB and sends message 10107 with the model to the manager.
 */
package com.ixdevex.uplive.main.discover

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.BaseListDelegate
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.StatisticsManager
import unnamed.UserSession

class LiveListDiscoverOccidenHolder(manager: BaseView, itemView: View) :
    RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {
    private var ivLiveImage: PPImageView? = null
    private var layoutLiveItem: View? = null
    /**
     * Cell side length: half of the safe activity width left after three divider widths. For
     * example, a 1080 px width with a 10 px divider gives (1080 - 30) / 2 = 525.
     */
    private var realWidth = 0

    private var layoutLabelParent: View? = null
    private var ivImage1: ImageView? = null
    private var txtLiveUserName: TextView? = null
    private var txtLabel: TextView? = null
    private var liveListCacheData: List<LiveListModel?>? = null

    init {
        initView(itemView)
    }

    override fun initView(view: View?) {
        super.initView(view)
        realWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context) - 3 * PixelUtils.getDimensionPixelSize(
            manager.context, R.dimen.live_list_divider
        )) / 2
        layoutLiveItem = view?.findViewById(R.id.layoutLiveItem)
        ivLiveImage = view?.findViewById(R.id.ivLiveImage)
        txtLiveUserName = view?.findViewById(R.id.txtLiveUserName)

        layoutLabelParent = view?.findViewById(R.id.layoutLabelParent)
        ivImage1 = view?.findViewById(R.id.ivImage1)
        txtLabel = view?.findViewById(R.id.txtLabel)
        ivLiveImage?.setOnClickListener(this)
        // The item layout must carry MarginLayoutParams. Width and height both become realWidth,
        // which keeps the cell square.
        val params = layoutLiveItem?.layoutParams as ViewGroup.MarginLayoutParams
        params.height = realWidth
        params.width = realWidth
        params.marginStart = PixelUtils.dip2px(manager.context, 5f)
        layoutLiveItem?.layoutParams = params
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLiveImage -> clickLiveImage(v)
            else -> {}
        }
    }

    private fun clickLiveImage(v: View?) {
        try {
            if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
                manager.showToastShort(R.string.net_error)
                return
            }
            // The tag set by loadPic holds the bound model; a tap on an untagged image is ignored.
            val tag = v?.tag ?: return
            val liveModel = tag as LiveListModel
            if (liveModel.canJumpRoom()) {
                //vip 等级限制判断
                val vipLevel = liveModel.vipLimit
                val `val` = UserSession.getUserVipGrade()
                // The VIP gate applies only when vipLimit is non-empty, the manager is a
                // BaseListDelegate, and the grade is not -1. For example, grade 2 against limit
                // "3" shows the dialog. A non-numeric vipLimit throws, and the catch below logs
                // it.
                if (!TextUtils.isEmpty(vipLevel) && manager is BaseListDelegate && `val` != -1 && `val` < vipLevel.toInt()) {
                    (manager as BaseListDelegate).showVipLimitDialog(vipLevel)
                    return
                } else if (!TextUtils.isEmpty(liveModel.countryLimit) && manager is BaseListDelegate) {
                    //国家限制
                    val countryCode = liveModel.countryLimit
                    val code = UserSession.getCountryCode()
                    // The country limit is a substring match of the user's country code against
                    // the countryLimit text.
                    if (!countryCode.contains(code)) {
                        (manager as BaseListDelegate).showCountryLimitDialog()
                        return
                    }
                }
                // A recharge room is entered only after the user confirms the dialog, which first
                // sets isHasAgreePay and reports the event.
                if (liveModel.isRechargeLive && manager is BaseListDelegate) {
                    (manager as BaseListDelegate).showRechargeDialog(liveModel) { dialog, _ ->
                        liveModel.isHasAgreePay = true
                        StatisticsManager.reportEventByCountry(
                            manager.context, "private_live_pay_ok"
                        )
                        dialog.dismiss()
                        jumpRoom(liveModel)
                    }
                } else {
                    jumpRoom(liveModel)
                }
            }
        } catch (e: Exception) {
            Logger.log("LiveListDiscoverOccidenHolder clickLiveImage Exception---> $e")
        }
    }

    private fun jumpRoom(liveModel: LiveListModel?) {
        liveModel?.setAudioMode(false)
        val bundle = Bundle()

        bundle.putParcelable("roominfo", liveModel)
        try {
            // liveListB is rebuilt from this holder's cached list on every jump; with no cached
            // data it stays empty.
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = ArrayList()
            }
            LiveConfigs.liveListB.clear()
            if (!liveListCacheData.isNullOrEmpty()) {
                liveListCacheData?.let { LiveConfigs.liveListB.addAll(it) }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        // The manager receives message 10107 carrying the model, or null if none was given.
        manager.sendMessage(manager.obtainMessage(10107, liveModel))
    }

    override fun setDatas(data: LiveListModel, position: Int) {
        super.setDatas(data, position)
        loadPic(ivLiveImage, data)

        txtLiveUserName?.text =
            if (TextUtils.isEmpty(data.roomTitle)) data.username else data.roomTitle
        // The match needs commas on both sides of 9, so a 9 at either end of labels without a
        // surrounding comma does not count. The "livehouse" tag stops the text from being set
        // again on rebinding. The else branch clears the tag so the text is set again the next
        // time a live house is bound.
        if (!TextUtils.isEmpty(data.labels) && data.labels.contains(",9,")) {
            ivImage1?.visibility = View.GONE
            txtLabel?.visibility = View.VISIBLE
            if (ivImage1?.tag != "livehouse") {
                ivImage1?.tag = "livehouse"
                txtLabel?.text = "LIVE HOUSE"
            }
            layoutLabelParent?.visibility = View.VISIBLE
        } else {
            txtLabel?.visibility = View.GONE
            ivImage1?.tag = ""
            if (CommonUtils.isListNotEmpty(data.liveLabelList)) {
                // Only the first liveLabelList entry is shown, used as a drawable resource id.
                ivImage1?.setImageResource(data.liveLabelList?.get(0) ?: 0)
                ivImage1?.visibility = View.VISIBLE
                layoutLabelParent?.visibility = View.VISIBLE
            } else {
                layoutLabelParent?.visibility = View.GONE
            }
        }
    }

    private fun loadPic(imageView: PPImageView?, data: LiveListModel) {
        try {
            // The reload is skipped when the previously bound model has the same avatar, even if
            // its cover URLs differ.
            if (imageView?.tag != null && imageView?.tag is LiveListModel) {
                val `object` = imageView?.tag as LiveListModel?
                if (`object`?.avatar == data.avatar) return
            }
            imageView?.tag = data
            // Cover priority: the avatar cover for avatar rooms, then the live cover through
            // setAutoPlayUrl, and otherwise the avatar with the "_300_300" suffix.
            if (data.isAvatarLiveRoom && !TextUtils.isEmpty(data.avatarCoverUrl)) {
                imageView?.setImageURI(
                    ImageUrlUtils.appendSuffix(
                        data.avatarCoverUrl,
                        "_" + 300 + "_" + 300
                    )
                )
            } else {
                if (TextUtils.isEmpty(data.liveCoverUrl)) {
                    imageView?.setImageURI(
                        ImageUrlUtils.appendSuffix(
                            data.avatar,
                            "_" + 300 + "_" + 300
                        )
                    )
                } else {
                    imageView?.setAutoPlayUrl(data.liveCoverUrl)
                }
            }
        } catch (e: Exception) {
            Logger.log("LiveListDiscoverOccidenHolder loadPic Exception---> $e")
        }
    }

    /**
     * Must be called before a tap for jumpRoom to pass this list on to LiveConfigs.liveListB.
     */
    fun setLiveListCacheData(liveListCacheData: List<LiveListModel?>?) {
        this.liveListCacheData = liveListCacheData
    }
}
