/*
 * Adapts a list of FollowInfoModel rows for a RecyclerView, choosing a holder from each row's
 * viewType: empty state, recommend title, people tab, banner, or a followed-user row. The
 * followed-user row shows avatar, name, gender, a live badge and a distance or signature line. The
 * shared showDistance flag is set by notifyList and read in every row bind. Tapping a user row
 * either messages the manager with code 10107 for a live room or opens the user's profile.
 */
package com.ixdevex.uplive.main.focus

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UIStyle
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.banner.BannerMainHolder
import com.ixdevex.uplive.main.hot.HotBannerMainHolder
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.model.FollowInfoModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.Logger6 as Logger

class FollowUserListAdapter(list: List<FollowInfoModel>?, baseView: BaseView?) : RecyclerAdapter<FollowInfoModel>(list, baseView) {
    private var inflate: LayoutInflater = LayoutInflater.from(baseView?.context)
    /**
     * Read once, when the adapter is built; it only selects the banner's UIStyle.
     */
    private var isOccStyle = UserConfigs.isOccidentStyle();


    companion object {
        /**
         * This flag lives in the companion object, so it is shared by every adapter instance and
         * holder. It stays true until notifyList replaces it with the current location-permission
         * result.
         */
        var showDistance = true // 用来判断是否在关注页显示距离
        const val FOLLOW_USER_EMPTY = 20
        const val FOLLOW_USER_RECOMMEND_TITLE = 21
        const val FOLLOW_USER_ITEM = 22
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end, an empty list, or a null viewType yields 0, which falls to the
        // else branch below. For example, with three rows, position 5 gives type 0 and a
        // FollowUserItemHolder.
        val viewType = if(CommonUtils.isListNotEmpty(datas) && datas.size > position) {
            datas?.get(position)?.viewType ?: 0
        } else {
            0
        }

        return viewType
    }


    /**
     * 59 and 5 are matched as raw numbers next to the named constants. Any other type, including 0
     * and FOLLOW_USER_ITEM, builds a followed-user row.
     */
    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        return when (viewType) {
            FOLLOW_USER_EMPTY -> {
                FollowUserEmptyHolder(inflate.inflate(R.layout.common_error_follow_list, parent, false), manager)
            }

            FOLLOW_USER_RECOMMEND_TITLE -> {
                FollowUserRecommendTitleHolder(inflate.inflate(R.layout.item_follow_title, parent, false), manager)
            }
            59 -> {
                FocusLivingHomePeopleTabHolder(manager,
                        inflate.inflate(R.layout.include_focus_home_people_tab, parent, false),
                        FocusLivingHomePeopleTabHolder.SELECTED_TYPE.ON_LINE)
            }
            5 -> {
                return HotBannerMainHolder(manager,
                        inflate.inflate(R.layout.viewpager_scroll, parent, false), false, "e_explore_follow_click", if (isOccStyle) UIStyle.OCCIDENT else UIStyle.DEFAULT)
            }
            else -> {
                FollowUserItemHolder(inflate.inflate(R.layout.item_follow_user_list, parent, false), manager)
            }
        }
    }

    /**
     * The permission is re-read before rebinding so that every visible row uses the current state.
     * Any exception is logged and swallowed, which also skips the redraw.
     */
    fun notifyList() {
        try {
            showDistance = AppDeviceUtils.hasLocationAccess(manager.context)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder<*>, position: Int) {
        // A BannerMainHolder is fed the row's liveItem directly and throws if it is null. Every
        // other holder goes through the base binding.
        if( holder is BannerMainHolder) {
            (holder as BannerMainHolder).setDatas(datas[position].liveItem!!)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    class FollowUserRecommendTitleHolder(itemView: View?, manager: BaseView?) : RecyclerHolder<FollowInfoModel>(manager, itemView) {
        private var title: TextView? = null

        init {
            initView(itemView)
        }

        override fun initView(itemView: View?) {
            title = itemView?.findViewById(R.id.followCommonTitle)
            title?.setText(R.string.uplive_privacyset1_965)
        }
    }

    /**
     * The image and text are chosen once when the holder is built, not on each bind.
     */
    class FollowUserEmptyHolder(itemView: View?, manager: BaseView?) : RecyclerHolder<FollowInfoModel>(manager, itemView) {
        private var text: TextView? = null
        private var ivImage: ImageView? = null

        init {
            initView(itemView)
        }

        override fun initView(itemView: View?) {
            text = itemView?.findViewById(R.id.txtDes)
            ivImage = itemView?.findViewById(R.id.ivImage)
            // The fans-empty style swaps both the image and the label together.
            if(DebugConfig2.isFansEmptyStyle()) {
                ivImage?.setImageResource(R.mipmap.error_empty_fans)
                text?.setText(R.string.uplive_voiceroom_label_3_790)
            } else {

                ivImage?.setImageResource(R.mipmap.empty_anchor)
                text?.setText(R.string.uplive_voiceroom_label_4_790)
            }
        }
    }

    class FollowUserItemHolder(itemView: View?, manager: BaseView?) : RecyclerHolder<FollowInfoModel>(manager, itemView), View.OnClickListener {

        private var ivPhoto: PPImageView? = null
        private var ivLiveFlag: PPImageView? = null
        private var txtUserName: TextView? = null
        private var ivGender: ImageView? = null
        private var txtDistance: TextView? = null
        private var divider: View? = null

        init {
            initView(itemView)
        }

        override fun initView(itemView: View?) {
            // The bottom padding comes from the live-list divider dimension, so the gap between
            // rows follows that style setting.
            val bottomPadding = PixelUtils.getDimensionPixelSize(manager.context, LiveListStyleUtils.getLiveListDivider())
            itemView?.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, bottomPadding)
            ivPhoto = itemView?.findViewById(R.id.ivPhoto)
            ivLiveFlag = itemView?.findViewById(R.id.ivLiveFlag)
            txtUserName = itemView?.findViewById(R.id.txtUserName)
            ivGender = itemView?.findViewById(R.id.ivGender)
            txtDistance = itemView?.findViewById(R.id.txtDistance)
            divider = itemView?.findViewById(R.id.divider)
            ivPhoto?.setOnClickListener(this)
            itemView?.setOnClickListener(this)
        }

        override fun setDatas(data: FollowInfoModel) {
            try {
                // The model is tagged on both the row and the avatar, because onClick reads it
                // from whichever view was tapped.
                itemView.tag = data
                ivPhoto?.tag = data

                ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(data.info?.avatar, "_100_100"))
                txtUserName?.text = data.info?.username
                // This branch puts the user's signature in the distance slot, falling back to a
                // default string when the signature is empty.
                if(DebugConfig2.isHaya()) {
                    var signature: String = data.info?.signature ?: ""
                    if(TextUtils.isEmpty(signature)) {
                        signature = manager.getString(R.string.sign_default_other)
                        txtDistance?.text = signature
                    } else {
                        txtDistance?.text = signature
                    }
                } else {
                    showDistance(data.info?.distance, txtDistance)
                }

                // The colours are reset on every bind because holders are recycled. In dark mode,
                // only rows that are not live turn the name white.
                txtUserName?.setTextColor(manager.getColor(R.color.txt_black_3_white))
                if(DebugConfig2.isDarkMode()) {
                    txtDistance?.setTextColor(Color.WHITE)
                }

                val roomId = data.info?.roomId ?: 0L
                if (roomId > 0) {
                    divider?.visibility = View.VISIBLE
                    // The badge is configured only when it is not already visible. A recycled
                    // holder that is already showing it keeps its running animation instead of
                    // reloading the URL.
                    if(ivLiveFlag == null || ivLiveFlag?.visibility != View.VISIBLE) {
                        ivLiveFlag?.visibility = View.VISIBLE
                        if (DebugConfig2.isHaya()) {
                            if (CommonUtils.isRtlLayout(manager.context)) {
                                ivLiveFlag?.setAutoPlayUrl(RemoteResourceUtils.FOLLOWED_USER_IN_LIVING_AR_BG_HAYA)
                            } else {

                                ivLiveFlag?.setAutoPlayUrl(RemoteResourceUtils.FOLLOWED_USER_IN_LIVING_BG_HAYA)
                            }
                        } else {
                            if (LanguageUtils.isRtlLanguage()) {
                                ivLiveFlag?.rotationY = 180f
                            }
                            ivLiveFlag?.setAutoPlayUrl(RemoteResourceUtils.FOLLOWED_USER_IN_LIVING_BG_UPLIVE)
                        }
                    }
                } else {
                    divider?.visibility = View.GONE
                    ivLiveFlag?.visibility = View.GONE
                    if(DebugConfig2.isDarkMode()) {
                        txtUserName?.setTextColor(Color.WHITE)
                    }
                }

                ivGender?.let {
                    // Gender 2 shows the male icon; any other value, including a missing info,
                    // shows the female icon.
                    if (data.info?.gender == 2) {
                        it.setImageResource(R.mipmap.haya_gender_male)
                    } else {
                        it.setImageResource(R.mipmap.haya_gender_female)
                    }
                }

            } catch (e: Exception) {
                Logger.e(e)
            }
        }

        private fun showDistance(distance: String?, textView: TextView?) {
            // Distances without "km" get it appended, so "3.2" becomes "3.2km" and "1km" is left
            // unchanged. The value "locationShowSwitchOff" shows the unknown-distance text. An
            // empty value or a false flag clears the text and uses INVISIBLE, which keeps the
            // row's layout space.
            if (!TextUtils.isEmpty(distance) && showDistance) {
                if (distance == "locationShowSwitchOff") {
                    textView?.setText(R.string.distance_unknown)
                } else if (distance?.contains("km") != true) {
                    textView?.setText(distance + "km")
                } else {
                    textView?.setText(distance)
                }
                textView?.setVisibility(View.VISIBLE)
            } else {
                textView?.setText("")
                textView?.setVisibility(View.INVISIBLE)
            }
        }

        /**
         * The tag set in setDatas identifies the row. A row with a positive roomId sends 10107
         * with the whole model to the manager; otherwise the user's profile opens by uid. A
         * missing info does nothing.
         */
        override fun onClick(v: View?) {
            var item = v?.tag
            if (item == null) return
            if (item is FollowInfoModel) {
                val model = (item as FollowInfoModel)
                val into = model.info ?: return
                if (into.roomId > 0) {
                    manager.sendMessage(manager.obtainMessage(10107, model))

                } else {
                    AppJumper.jumpUserProfile(manager.context, into.uid)
                }
            }
        }
    }
}
