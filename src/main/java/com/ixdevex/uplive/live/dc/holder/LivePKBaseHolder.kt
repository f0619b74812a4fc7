/*
 * Binds the PK header view: it looks up its child views once, then shows up to three day-rank
 * avatars, a banner strip, and the host's level, points and star row. Rank data passes through
 * onDayRankListResponse into hostInfos and then into the avatar row. Banner data goes to
 * setBannerData, and host data goes to setHostInfo. The holder is also the banner click listener
 * and passes clicks on banners that have a jump target to the profile config's jump callback.
 */
package com.ixdevex.uplive.live.dc.holder

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.profile.ProfileConfigHelper
import com.ixdevex.uplive.proto.RankingPkHostRank
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.StackedLinearLayout
import com.ixdevex.uplive.widget.banner.BannerLayout

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.SafeClickListener
import unnamed.StringFormatter

/**
 * If view is null, every cached child stays null and all later updates are skipped by the safe
 * calls.
 */
open class LivePKBaseHolder(var view: View?, var manager: BaseView) : BannerLayout.OnBannerClickListener {
    private var tvPoints: TextView? = null
    private var llStar: LinearLayout? = null
    var bannerLayout: BannerLayout? = null
    private var slRank: StackedLinearLayout? = null
    private var sdLevel: PPImageView? = null
    private var tvLevel: TextView? = null
    private var llRankList: View? = null
    private var layoutPkRank: View? = null

    // Must be initialized before initViews() runs from the init block
    private val hostInfos = ArrayList<RankingPkHostRank.HostInfo>()

    init {
        initViews()
    }

    /**
     * It always inflates three avatar slots, so the row keeps a fixed size, and slots past
     * hostInfos.size get no image. For example, two hosts give three avatars with the third one
     * empty.
     */
    private fun updateDayRankView() {
        slRank?.removeAllViews()
        hostInfos.run {
            for (i in 0..2) {
                // The avatar is inflated against slRank without being attached, so it gets
                // layoutParams that can be resized below. The cast requires the layout root to be
                // a PPImageView.
                val view = LayoutInflater.from(manager.context).inflate(R.layout.feed_like_avatar, slRank, false)
                val pp = (view as PPImageView)
                val layoutParams = pp.layoutParams.apply {
                    height = manager.getDimenForPixSize(R.dimen.twenty_dp)
                    width = manager.getDimenForPixSize(R.dimen.twenty_dp)
                }
                pp.layoutParams = layoutParams
                if (this.size > i)
                    pp.setImageURI(ImageUrlUtils.appendSuffix(this[i].url, "_50_50"))
                slRank?.addView(pp)
            }
        }
        slRank?.gravity = Gravity.CENTER
    }


    /**
     * Null banners, banners without a model and models with an empty jump are ignored. Exceptions
     * from the jump callback are reported instead of thrown.
     */
    override fun click(banner: BannerLayout.Banner?) {
        if (banner != null && banner.bannerModel != null) {
            val item = banner.bannerModel

            if (!TextUtils.isEmpty(item?.jump)) {
                try {
                    ProfileConfigHelper.getInstance().configBuilder.bannerJumpCallBack.jumpByType(manager, banner.bannerModel, 0L, 0L)
                } catch (e: Exception) {
                    CrashReport.report(e)
                }
            }
        }

    }

    open fun initViews() {
        tvPoints = view?.findViewById(R.id.tvPoints)
        llStar = view?.findViewById(R.id.llStar)
        bannerLayout = view?.findViewById(R.id.bannerLayout)
        slRank = view?.findViewById(R.id.slRank)
        sdLevel = view?.findViewById(R.id.sdLevel)
        tvLevel = view?.findViewById(R.id.tvLevel)
        llRankList = view?.findViewById(R.id.llRankList)
        layoutPkRank = view?.findViewById(R.id.layoutPkRank)
        // Tapping the rank list sends message 4020 to the manager.
        llRankList?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View) {
                super.onClicked(v)
                manager.sendEmptyMessage(4020)
            }
        })

        // The banner height is 40/360 of the width after the eighteen_dp margin, using integer
        // division. For example, a width of 1044 px gives 1044*40/360 = 116 px.
        val width = AppDeviceUtils.getSafeActivityWidth(manager.context) - manager.getDimenForPixSize(R.dimen.eighteen_dp)
        val height = width * 40 / 360
        bannerLayout?.setBannerHeight(height)
        bannerLayout?.setOnBannerClickListener(this)
        // hostInfos is still empty here, so this draws three blank avatar slots.
        updateDayRankView()
        // This is the only place the PK rank layout changes visibility, and the class never hides
        // it again.
        if (LiveConfigs.isPkRank() && !DebugConfig2.isGreenTheme()) {
            layoutPkRank?.visibility = View.VISIBLE
        }

    }


    /**
     * A null or empty list clears every avatar. Longer lists keep only their first three entries,
     * so five hosts show the first three and two hosts show both plus one blank slot.
     */
    fun onDayRankListResponse(list: MutableList<RankingPkHostRank.HostInfo>?) {
        hostInfos.clear()
        if (CommonUtils.isListNotEmpty(list)) {
            if (list!!.size >= 3) {
                hostInfos.addAll(list.subList(0, 3))
            } else {
                hostInfos.addAll(list)
            }
        }
        updateDayRankView()

    }

    /**
     * An empty list leaves the banner as it is, neither hidden nor cleared. If the layout already
     * has children it is updated, otherwise the banners are added and built.
     */
    fun setBannerData(bannerData: List<BannerModel>) {
        if (CommonUtils.isListNotEmpty(bannerData)) {
            bannerLayout?.visibility = View.VISIBLE
            if ((bannerLayout?.childCount ?: 0) > 0) {
                bannerLayout?.update(bannerData)
            } else {
                (bannerLayout?.addBanner(bannerData))?.build()
            }
        }
    }

    /**
     * Every call rebuilds the points text and the star row. The level icon changes only when
     * fightLevelPic is non-empty, so an empty value keeps the previous image.
     */
    open fun setHostInfo(hostBasicInfo: PkHostBasicInfoOuterClass.PkHostBasicInfo) {
        if (!TextUtils.isEmpty(hostBasicInfo.fightLevelPic)) {
            sdLevel?.setImageURI(hostBasicInfo.fightLevelPic)
        }
        tvLevel?.text = hostBasicInfo.fightLevelName
        var points = manager.getString(R.string.pk_header_points)
        // Below 30 points the 62C247 token becomes 333333 whatever the theme. From 30 upward, the
        // green and dark themes get their own replacement, and other themes keep the resource text
        // unchanged.
        if (hostBasicInfo.points < 30) {
            points = points.replace("62C247", "333333")
        } else {
            if (DebugConfig2.isGreenTheme()) {
                points = points.replace("62C247", "00CC36")
            } else if (DebugConfig2.isDarkTheme()) {
                points = points.replace("62C247", "ffffff")
            }
        }
        var pointsArg: Any = hostBasicInfo.points
        var maxPointsArg: Any = hostBasicInfo.maxPoints
        // For Arabic, both numbers are passed to the formatter as strings made by toString instead
        // of as Int values.
        if (LanguageUtils.isArabic()) {
            pointsArg = hostBasicInfo.points.toString()
            maxPointsArg = hostBasicInfo.maxPoints.toString()
        }
        // The formatted resource is parsed as HTML, which is why the color token inside it takes
        // effect.
        tvPoints?.text = Html.fromHtml(StringFormatter.format(points, pointsArg, maxPointsArg))
        llStar?.removeAllViews()
        // A max star count of -1 shows one text with the star count and a star icon on its left,
        // instead of a row of stars. For example, 12 stars shows "12".
        if (hostBasicInfo.fightLevelMaxStarNum == -1) {
            val textView = TextView(manager.context)
            textView.setTextAppearance(manager.context, R.style.pk_count)
            textView.text = hostBasicInfo.fightLevelStarNum.toString()
            val image = BitmapDrawable(manager.context.resources, BitmapFactory.decodeResource(manager.context.resources, R.mipmap.pk_littlestar))
            image.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            textView.setCompoundDrawables(image, null, null, null)
            llStar?.addView(textView)
        } else {
            // Otherwise there are max-count icons, and the first starNum of them are win stars.
            // For example, a max of 5 with 3 stars gives 3 win and 2 lose icons. Setting marginEnd
            // makes the gap follow the layout direction.
            for (i in 0 until hostBasicInfo.fightLevelMaxStarNum) {
                val iv = ImageView(manager.context)
                if (i < hostBasicInfo.fightLevelStarNum) {
                    iv.setBackgroundResource(R.mipmap.pk_win_star)
                } else {
                    iv.setBackgroundResource(R.mipmap.pk_lose_star)
                }
                val layoutParams = ViewGroup.MarginLayoutParams(manager.getDimenForPixSize(R.dimen.fourteen_dp), manager.getDimenForPixSize(R.dimen.fourteen_dp))
                layoutParams.rightMargin = manager.getDimenForPixSize(R.dimen.three_dp)
                layoutParams.marginEnd = manager.getDimenForPixSize(R.dimen.three_dp)
                llStar?.addView(iv, layoutParams)
            }
        }
    }


}
