/*
 * Binds a LiveListModel to one live-room tile in a list: the cover, title, viewer count and border
 * are set on every bind, while the guardian avatar, country chip, labels, official badge and
 * multi-user avatars only show once their init method has found the views. Views are looked up
 * once and held in nullable fields, so a setter does nothing for views the layout lacks. Guardian,
 * country and avatar sections sit in ViewStubs that are inflated at most once per holder. The
 * model is kept as the item view's tag, and onClick reads it back to check network, VIP grade,
 * country and payment before handing the jump to an external listener or the manager.
 */
package com.ixdevex.uplive.main.livelistnew

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.live.model.LiveListRefreshModel
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity
import com.ixdevex.uplive.main.hot.HotCountryActivity
import unnamed.BaseListDelegate
import com.ixdevex.uplive.main.livelist.LiveListDecorationHolder
import com.ixdevex.uplive.main.social.SocialAvatarHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LabelSelectEvent
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.OfficialAuthView2
import unnamed.StatisticsManager
import unnamed.UserSession

/**
 * Acts as its own click listener: the item view, the label text and the country chip all route to
 * onClick, which tells them apart by view id.
 */
open class LiveListBaseHolder(manager: BaseView?, view: View?, var liveType: String? = "") : LiveListDecorationHolder<LiveListModel>(manager, view), View.OnClickListener {
    open fun initUpOfficialAuthView(view: View?) {

    }

    /**
     * Hook called by setLabel only when a text label is shown, with the bind position.
     */
    open fun setLabelBg(position: Int) {}

    /**
     * Has no effect until officialAuthView is assigned, which the base initUpOfficialAuthView hook
     * does not do.
     */
    fun setUpOfficialAuth(model: LiveListModel?) {
        model ?: return
        val mp = model.getOfficialAuth()
        officialAuthView?.setOfficialAuth(mp)
    }

    open var canShowCountry: Boolean = false
    /**
     * Resolves a display name from the model's country code using the manager's context;
     * setCountry caches the result back into the model.
     */
    fun getCountryName(model: LiveListModel?): String {
        val countryName = AppDeviceUtils.getCountryName(model?.getCountryCode(), manager.getContext())
        return countryName
    }

    /**
     * Inflates the stub at once. A ViewStub removes itself from the tree on inflate, so a second
     * call finds no stub and only repeats the lookups.
     */
    fun initCountry(view: View?) {
        viewStubCountry = view?.findViewById(R.id.viewStubCountry)
        viewStubCountry?.inflate()

        layoutCountry = view?.findViewById(R.id.layoutCountry)
        txtLocation = view?.findViewById(R.id.txtLocation)
        layoutCountry?.setOnClickListener(this)
    }

    /**
     * Called again by setGuardian after inflating, so the fields point at the inflated views; the
     * stub lookup then yields null because the stub has left the tree.
     */
    fun initGuardian(view: View?) {
        flGuardian = view?.findViewById(R.id.flGuardian)
        guardianAvatar = view?.findViewById(R.id.guardianAvatar)
        viewStubGuard = view?.findViewById(R.id.viewStubGuard)
    }

    fun initLabelView(view: View?) {
        layoutLabelParent = view?.findViewById(R.id.layoutLabelParent)
        layoutVoicePay = view?.findViewById(R.id.layoutVoicePay)
        layoutAllLabel = view?.findViewById(R.id.layoutAllLabel)
        ivImage1 = view?.findViewById(R.id.ivImage1)
        ivImage2 = view?.findViewById(R.id.ivImage2)
        ivImage3 = view?.findViewById(R.id.ivImage3)
        dividerLabelImage = view?.findViewById(R.id.dividerLabelImage)
        txtLabel = view?.findViewById(R.id.txtLabel)
        // Makes label taps reach onClick, which only acts when the tag is a LiveLabel.
        txtLabel?.setOnClickListener(this)
    }

    open fun initLiveImageView(view: View?) {
        layoutLiveItem = view?.findViewById(R.id.layoutLiveItem)
        ivLiveImageBorder = view?.findViewById(R.id.ivLiveImageBorder)
        layoutBottomView = view?.findViewById(R.id.layoutBottomView)
        ivLiveImage = view?.findViewById(R.id.ivLiveImage)
    }

    /**
     * The null check on socialHotHolder keeps inflation to once. initSocialAvatarView must run
     * first, or the stub is null, inflation is skipped, and the holder still initialises against
     * itemView.
     */
    fun initSocialAvatarHolder() {
        if (socialHotHolder == null) {
            viewStubAvatar?.inflate()
            socialHotHolder = SocialAvatarHolder()
            socialHotHolder?.init(itemView)
        }

    }

    fun initSocialAvatarView(view: View?) {
        viewStubAvatar = view?.findViewById(R.id.viewStubAvatar)
    }

    /**
     * Runs from the init block while the base constructor runs, before any subclass property
     * initialisers, so an override must not rely on its own class's fields being set yet.
     */
    override fun initView(view: View?) {
        txtLiveUserName = view?.findViewById(R.id.txtLiveUserName)
        txtLiveCount = view?.findViewById(R.id.txtLiveCount)
        itemView.setOnClickListener(this)
    }

    /**
     * Fallback jump used when no jumpRoom listener is set: posts message 10107 with the model as
     * payload for the manager to handle.
     */
    fun jumpRoom(model: LiveListModel?) {
        manager.sendMessage(manager.obtainMessage(10107, model))
    }

    /**
     * The cover is reloaded only when the recycled view showed a different room. Example: the tag
     * holds uid 5 and the new model has uid 5, so loading is skipped; with uid 7, or no model tag,
     * setLiveImage runs. Name, count and border are always refreshed.
     */
    override fun setDatas(model: LiveListModel, position: Int) {
        super.setDatas(model, position)
        itemView.setTag(model)
        val exM = ivLiveImage?.getTag()
        if (exM != null) {
            if (exM is LiveListModel) {
                if (model.getUid() != (exM as LiveListModel).getUid()) {
                    setLiveImage(model)
                }
            } else {
                setLiveImage(model)
            }
        } else {
            setLiveImage(model)
        }


        setLiveName(model)
        setLiveBorder(model)
    }


    open fun setLiveName(model: LiveListModel) {
        // An empty or null room title falls back to the username.
        txtLiveUserName?.text = if (TextUtils.isEmpty(model.getRoomTitle())) model.getUsername() else model.getRoomTitle()
        txtLiveCount?.text = model.getOnlineTotalStr()
    }

    open fun setLiveImage(model: LiveListModel) {
        // Source priority: avatar cover for avatar rooms, then the user avatar when there is no
        // live cover, else the live cover. The live cover path skips setImageURI, so it clears the
        // URL tag kept under R.id.ivLiveImage itself.
        if (model.isAvatarLiveRoom() && model.getAvatarCoverUrl() != null && model.getAvatarCoverUrl()!!.isNotEmpty()) {
            setImageURI(ivLiveImage, model.getAvatarCoverUrl(), model.getUid())
        } else if (model.getLiveCoverUrl().isNullOrEmpty()) {
            setImageURI(ivLiveImage, model.getAvatar(), model.getUid())
        } else {
            ivLiveImage?.setAutoPlayUrl(model.getLiveCoverUrl())
            ivLiveImage?.setTag(R.id.ivLiveImage, null)
        }

        // Kept in the default tag slot so the next setDatas can compare uids; the URL sits in a
        // separate keyed slot and does not clash.
        ivLiveImage?.tag = model
    }

    /**
     * Loads the 300-pixel variant of url. It skips the request when the view already shows that
     * exact URL, and returns early when the suffixed URL is empty.
     */
    fun setImageURI(view: PPImageView?, url: String?, id: Long) {
        val finalURL = ImageUrlUtils.appendSuffix(url, "_300_300")
        if (TextUtils.isEmpty(finalURL)) {
            return
        }

        // Example: a view bound earlier to a.jpg stores the suffixed URL here, and rebinding a.jpg
        // finds it equal, so no new load starts. A missing or non-String tag counts as "" and
        // always loads.
        val exURL = view?.getTag(R.id.ivLiveImage) as? String ?: ""
        if (exURL != finalURL && view != null) {
            view.setImageURI(finalURL, object : OnImageLoadListener {
                override fun onFailed(imageView: PPImageView, uri: Uri, throwable: Throwable) {
                    Logger6.d("onFailure.Intermediate:" + this.javaClass.simpleName, "url:" + url + "  id:" + id)
                }

                override fun onCompleted(imageView: PPImageView, uri: Uri) {
                }
            })
        }
        // Stored even when unchanged, so the keyed tag always matches what the view was last asked
        // to show.
        view?.setTag(R.id.ivLiveImage, finalURL)
    }


    /**
     * On first use, a null flGuardian means the stub has not been inflated, so it is inflated and
     * the fields are re-read from itemView.
     */
    fun setGuardian(model: LiveListModel?) {
        if (flGuardian == null) {
            viewStubGuard?.apply {
                inflate()
                initGuardian(itemView)
            }
        }
        model ?: run {
            flGuardian?.visibility = View.GONE
            return
        }
        // Shown only when there is a guardian avatar URL, loaded at the 50-pixel suffix; otherwise
        // the frame is hidden.
        if (TextUtils.isEmpty(model.getGuardStarAvatar())) {
            flGuardian?.visibility = View.GONE
        } else {
            guardianAvatar?.setImageURI(ImageUrlUtils.appendSuffix(model.getGuardStarAvatar(), "_50_50"))
            flGuardian?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing until initSocialAvatarHolder has created the holder.
     */
    fun setSocialAvatar(model: LiveListModel?) {
        socialHotHolder?.setData(model?.getLiveListMultiUserInfo())
    }

    fun setCountry(model: LiveListModel?) {
        model ?: run {
            layoutCountry?.visibility = View.GONE
            return
        }
        // The model is tagged on the chip so onClick can build the country page from it.
        layoutCountry?.tag = model
        // Visibility is only changed when txtLocation was found, so a layout without the country
        // stub keeps layoutCountry untouched.
        txtLocation?.let {
            if (TextUtils.isEmpty(model.getCountryName())) {
                model.setCountryName(getCountryName(model))
            }
            it.text = model.getCountryName()
            layoutCountry?.visibility = View.VISIBLE
        }
    }

    @LintSuppress("SetTextI18n")
    open fun setLabel(model: LiveListModel, position: Int) {

        // Matching needs commas on both sides: ",3,9,12," matches, while "9" or "9,3" does not. A
        // match shows only the LIVE HOUSE text and returns before the normal label logic.
        if (!TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",9,")) {
            layoutVoicePay?.visibility = View.GONE
            ivImage1?.visibility = View.GONE
            ivImage2?.visibility = View.GONE
            ivImage3?.visibility = View.GONE
            txtLabel?.visibility = View.VISIBLE
            // A null tag makes taps on the label do nothing in onClick.
            txtLabel?.tag = null

            // The "livehouse" tag on ivImage3 marks that the text was already set, so repeat binds
            // skip setText.
            if (ivImage3?.getTag() != null && ivImage3?.getTag() == "livehouse") {
                return
            } else {
                ivImage3?.setTag("livehouse")
                txtLabel?.text = "LIVE HOUSE"
                return
            }

        }

        // Clearing the marker makes the next live-house bind set its text again.
        ivImage3?.visibility = View.GONE
        ivImage3?.tag = ""
        // The text label is hidden when the page's label filter is TALENT or the model has no
        // label models; otherwise the first label model is shown and tagged for the click handler.
        if (labelModel?.labelType == LanguageLabelModel.LabelType.TALENT || !CommonUtils.isListNotEmpty(model.getLabelModels())) {
            txtLabel?.visibility = View.GONE
            layoutVoicePay?.visibility = View.GONE
            dividerLabelImage?.visibility = View.GONE
            ivImage1?.visibility = View.GONE
            ivImage2?.visibility = View.GONE
        } else {
            txtLabel?.tag = model.getLabelModels()[0]
            txtLabel?.text = model.getLabelModels()[0].labelName
            txtLabel?.visibility = View.VISIBLE
            setLabelBg(position)
            layoutLabelParent?.setBackgroundResource(R.drawable.main_label_bg)
        }

        // getLiveLabelList holds drawable resource ids. Two or more show the first two icons with
        // a divider, one shows a single icon, and entries past the second are ignored.
        val showTalks = CommonUtils.isListNotEmpty(model.getLiveLabelList())
        if (showTalks) {
            if ((model.getLiveLabelList()?.size ?: 0) > 1) {
                layoutVoicePay?.visibility = View.VISIBLE
                ivImage1?.setImageResource(model.getLiveLabelList()?.get(0) ?: 0)
                ivImage1?.visibility = View.VISIBLE
                ivImage2?.setImageResource(model.getLiveLabelList()?.get(1) ?: 0)
                ivImage2?.visibility = View.VISIBLE
                dividerLabelImage?.visibility = View.VISIBLE
            } else {
                layoutVoicePay?.visibility = View.VISIBLE
                dividerLabelImage?.visibility = View.GONE
                ivImage1?.setImageResource(model.getLiveLabelList()?.get(0) ?: 0)
                ivImage1?.visibility = View.VISIBLE
                ivImage2?.visibility = View.GONE
            }
            // Without the text label there is nothing to frame, so the main_label_bg set earlier
            // is cleared to transparent.
            if (txtLabel?.visibility != View.VISIBLE) {
                layoutLabelParent?.setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            layoutVoicePay?.visibility = View.GONE
            dividerLabelImage?.visibility = View.GONE
            ivImage1?.visibility = View.GONE
            ivImage2?.visibility = View.GONE
            if (txtLabel?.visibility != View.VISIBLE) {
                layoutLabelParent?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun setLiveBorder(model: LiveListModel) {
        if (model.getBorderPicUrl().isNullOrEmpty()) {
            ivLiveImageBorder?.visibility = View.GONE
        } else {
            ivLiveImageBorder?.visibility = View.VISIBLE
            val uri = ivLiveImageBorder?.getOptions()?.uri
            // Avoids restarting the border image when the view already holds the same URI.
            if (uri != Uri.parse(model.getBorderPicUrl())) {
                ivLiveImageBorder?.setAutoPlayUrl(model.getBorderPicUrl())
            }
        }


    }

    override fun onClick(v: View?) {
        try {
            // The label and country branches always return, so only other clicks, such as on the
            // item view, reach the room-entry checks below.
            when (v?.id) {
                R.id.txtLabel -> {
                    val temp = v.tag
                    if (temp != null && temp is LiveDetailInfoOuterClass.LiveLabel) {
                        StatisticsManager.reportEventByCountry(manager.getContext(), "host_tag_clicked_1")
                        val liveLable: LiveDetailInfoOuterClass.LiveLabel = temp
                        val label = LanguageLabelModel()
                        label.key = liveLable.labelValue
                        label.value = liveLable.labelName
                        label.labelType = LanguageLabelModel.LabelType.TALENT
                        AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity::class.java, "language", label)
                    }
                    return
                }
                R.id.layoutCountry -> {
                    val temp1 = v.tag
                    if (temp1 != null && temp1 is LiveListModel) {
                        val model: LiveListModel = temp1

                        // With no country code there is no page to open.
                        if (TextUtils.isEmpty(model.getCountryCode())) {
                            return
                        }

                        val language = LanguageLabelModel()
                        language.key = model.getCountryCode()
                        language.value = model.getCountryName()
                        language.labelType = LanguageLabelModel.LabelType.COUNTRY
                        AppJumper.startActivityWithParcelable(manager.getContext(), HotCountryActivity::class.java, "language", language)
                    }
                    return
                }
            }
            if (!AppDeviceUtils.isAnyNetworkConnected(manager.getContext())) {
                manager.showToastShort(R.string.net_error)
                return
            }
            // The item view's tag is the bound model; a tag of another type throws here and lands
            // in the catch below.
            val model = v?.tag as LiveListModel?
            if (model?.canJumpRoom() != true) {
                return
            }
            val vipLimit = model.getVipLimit()
            val userVipGrade = UserSession.getUserVipGrade()
            // The VIP, country and recharge checks apply only when the manager is a
            // BaseListDelegate; otherwise the jump goes ahead directly. Example: limit "3" and
            // user grade 2 shows the VIP dialog, and a non-numeric limit throws and is logged.
            if (!TextUtils.isEmpty(vipLimit) && manager is BaseListDelegate && userVipGrade < vipLimit.toInt()) {
                (manager as BaseListDelegate).showVipLimitDialog(vipLimit)
            } else {
                // A substring check: the user's country code must occur somewhere in the model's
                // country limit string.
                if (!TextUtils.isEmpty(model.getCountryLimit()) && manager is BaseListDelegate && !model.getCountryLimit().contains(UserSession.getCountry()!!)) {
                    (manager as BaseListDelegate).showCountryLimitDialog()
                } else {
                    // Paid rooms enter only from the dialog's confirm callback, which first
                    // records the agreement on the model.
                    if (model.isRechargeLive() && manager is BaseListDelegate) {
                        (manager as BaseListDelegate).showRechargeDialog(model) { dialog, which ->
                            dialog.dismiss()
                            StatisticsManager.reportEventByCountry(manager.getContext(), "private_live_pay_ok")
                            model.setHasAgreePay(true)
                            // An external jumpRoom listener takes priority; list refreshing is
                            // turned off before it runs.
                            if (jumpRoom != null) {
                                refreshModel?.setCanRefresh(false)
                                jumpRoom?.onClick(v)
                            } else {
                                jumpRoom(model)
                            }
                        }
                    } else {
                        if (jumpRoom != null) {
                            refreshModel?.setCanRefresh(false)
                            jumpRoom?.onClick(v)
                        } else {
                            jumpRoom(model)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the click path is logged and the click is dropped.
            Logger6.error(e.message)
        }
    }

    /**
     * Forces the tile square using realWidth: with realWidth 360, both realHeight and the layout
     * become 360 by 360.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        realHeight = realWidth
        heightReal = realHeight
        val layoutParams = layoutLiveItem?.layoutParams
        layoutParams?.width = realHeight
        layoutParams?.height = heightReal
        layoutLiveItem?.setLayoutParams(layoutParams)
    }


    /**
     * Declared open so subclasses can supply their own sizes for onConfigurationChanged.
     */
    open var realHeight: Int = 0
    open var realWidth: Int = 0
    var heightReal = 0

    var layoutLiveItem: View? = null

    var txtLiveUserName: TextView? = null
    var txtLiveCount: TextView? = null

    private var flGuardian: View? = null
    private var guardianAvatar: PPImageView? = null
    private var viewStubGuard: ViewStub? = null

    private var viewStubAvatar: ViewStub? = null
    private var viewStubCountry: ViewStub? = null

    var layoutBottomView: View? = null

    var dividerLabelImage: View? = null
    var ivImage1: ImageView? = null
    var ivImage2: ImageView? = null
    private var ivImage3: PPImageView? = null

    var ivLiveImageBorder: PPImageView? = null
    var ivLiveImage: PPImageView? = null
    var layoutLabelParent: View? = null
    var layoutVoicePay: View? = null
    private var layoutAllLabel: View? = null

    var layoutCountry: View? = null
    var txtLocation: TextView? = null

    var txtLabel: TextView? = null

    /**
     * Its refreshing is switched off just before an external jumpRoom listener runs.
     */
    var refreshModel: LiveListRefreshModel? = null

    var officialAuthView: OfficialAuthView2? = null

    /**
     * Properties declared above this block are already initialised when initView runs; those
     * declared below are assigned null afterwards, overwriting anything initView stored in them.
     */
    init {
        initView(view)
    }

    var socialHotHolder: SocialAvatarHolder? = null
    var jumpRoom: View.OnClickListener? = null
    var labelSelect: LabelSelectEvent? = null
    /**
     * When its type is TALENT, setLabel hides the text label.
     */
    var labelModel: LanguageLabelModel? = null
}
