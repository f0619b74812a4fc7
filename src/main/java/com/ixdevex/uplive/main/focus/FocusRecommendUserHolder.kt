/*
 * Binds one feed row that shows a grid of recommended users and a refresh control. setDatas copies
 * the row model's recommended users and followed ids into lists the holder owns; the inner grid
 * adapter reads that same user list, and every cell holder reads focusIdList to style and gate its
 * follow button. Clicks change nothing locally: refresh, open-live-room and follow requests go to
 * the manager as message codes, so the row only changes when it is rebound with new model data.
 * Cells record exposure events as they are drawn, but only while the visible-item model says the
 * row is visible.
 */
package com.ixdevex.uplive.main.focus

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.model.LiveListVisibleItemModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.durationheart.FunctionType
import unnamed.BaseGridAdapter
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.AppJumper
import unnamed.Logger6
import unnamed.UserSession

class FocusRecommendUserHolder(manager: BaseView, view: View?) : RecyclerHolder<LiveListModel>(manager, view), android.view.View.OnClickListener {
    private var viewStart: View? = null
    private var viewEnd: View? = null
    private var txtRefresh: TextView? = null
    private var gridRecommendUser: GridView? = null

    private var adapter: FocusRecommendUserGridAdapter? = null
    /**
     * This exact list instance is handed to the adapter in initViews, so it must be cleared and
     * refilled in place; assigning a new list here would leave the adapter drawing the old one.
     */
    private var showRecommendList: MutableList<BaseUserInfo> = ArrayList()

    /**
     * Public and read by every grid cell on bind and on click; setDatas rebuilds its contents from
     * the model each time.
     */
    var focusIdList: MutableList<Long> = mutableListOf()

    /**
     * Set from outside the holder; while it is null or not visible, getView records no exposure
     * events.
     */
    private var visibleItem: LiveListVisibleItemModel? = null

    init {
        initViews(view)
    }

    private fun initViews(view: View?) {
        viewEnd = view?.findViewById(R.id.viewEnd)
        viewStart = view?.findViewById(R.id.viewStart)
        txtRefresh = view?.findViewById(R.id.txtRefresh)
        gridRecommendUser = view?.findViewById(R.id.gridRecommendUser)
        txtRefresh?.setOnClickListener(this)

        // Built once per holder; later binds only refill showRecommendList and notify.
        adapter = FocusRecommendUserGridAdapter(manager, showRecommendList)
        gridRecommendUser?.adapter = adapter
        txtRefresh?.setOnClickListener(this)
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        // The first row hides the top spacer; all other rows show it.
        if (position == 0) {
            viewStart?.visibility = android.view.View.GONE
        } else {
            viewStart?.visibility = android.view.View.VISIBLE
        }

        // Clearing happens before the emptiness check, so a model with no recommendations leaves
        // both the row hidden and the grid empty.
        showRecommendList!!.clear()
        focusIdList.clear()
        model.focusIdList?.let { focusIdList.addAll(it) }
        // The whole row collapses when recommendUserModels is null or empty.
        if (CommonUtils.isListNotEmpty(model.recommendUserModels)) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }
        model.recommendUserModels?.let { showRecommendList!!.addAll(it) }

        // Redraws every cell, which re-runs the exposure check in getView for each one.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only txtRefresh registers this listener, so the clicked view is not checked.
     */
    override fun onClick(v: View?) {
        // refresh button: ask the manager for another set of recommended users
        manager.sendEmptyMessage(10112)

    }

    fun getVisibleItem(): LiveListVisibleItemModel? {
        return visibleItem
    }

    fun setVisibleItem(visibleItem: LiveListVisibleItemModel?) {
        this.visibleItem = visibleItem
    }

    inner class FocusRecommendUserGridAdapter(manager: BaseView, datas: List<BaseUserInfo>) : BaseGridAdapter<BaseUserInfo>(manager, datas) {

        /**
         * Standard recycling: a new cell inflates its layout and stores its holder in the view
         * tag, and a recycled convertView reuses that holder, so the tag must always be a
         * FocusRecommendUserGridHolder.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var holder: FocusRecommendUserGridHolder?
            var mView: View
            if (convertView == null) {
                holder = FocusRecommendUserGridHolder(manager);
                mView = holder.initContentView(parent)!!;
                mView.tag = holder;
            } else {
                holder = convertView.tag as FocusRecommendUserGridHolder;
                mView = convertView
            }
            val model = datas!![position]
            holder.setDatas(model)
            if (DebugConfig2.isDebugMode()) {
                Logger6.d("BaseLiveListAdapter", manager!!.javaClass.simpleName + " " + FocusRecommendUserGridAdapter::class.java.simpleName + " visible " + getVisibleItem()?.isVisible)
            }
            // This runs on every bind of a visible cell, not once per user, so each
            // notifyDataSetChanged makes a fresh call for every shown uid.
            if (getVisibleItem()?.isVisible == true) {
                AnchorExposeUtils.saveEventForLiveList(datas!![position].uid, 10, true)
            }
            return mView;
        }
    }

    /**
     * Inner class, so it reads the outer holder's focusIdList directly rather than keeping its own
     * copy.
     */
    inner class FocusRecommendUserGridHolder(manager: BaseView) : BaseHolder(manager), android.view.View.OnClickListener {
        private var ivPhoto: PPImageView? = null
        private var ivLiveFlag: PPImageView? = null
        private var txtUserName: TextView? = null
        private var btnAttention: View? = null
        private var txtFocus: TextView? = null

        override fun initContentView(parent: ViewGroup): View? {
            val view = LayoutInflater.from(manager!!.context).inflate(R.layout.item_focus_recommend_user, parent, false);
            initViews(view);
            return view;
        }

        override fun initViews(view: View) {
            ivPhoto = view.findViewById(R.id.ivPhoto)
            ivLiveFlag = view.findViewById(R.id.ivPhotoLiveFlag)
            txtUserName = view.findViewById(R.id.txtUserName)
            btnAttention = view.findViewById(R.id.btnAttention)
            txtFocus = view.findViewById(R.id.txtFocus)
            // Both clickable views need a BaseUserInfo tag from setDatas before their clicks do
            // anything.
            btnAttention?.setOnClickListener(this)
            ivPhoto?.setOnClickListener(this)


        }

        override fun onClick(v: View?) {
            // A view clicked before its first bind has no tag and is ignored.
            if (v?.tag == null || v.tag !is BaseUserInfo) {
                return
            }
            when (v.id) {
                R.id.ivPhoto -> {
                    val userInfo = v.tag as BaseUserInfo
                    if (DebugConfig2.isDebugMode()) {
                        Logger6.d("FocusRecommendUserHolder", "LIVE----------userInfo.roomId:" + userInfo.roomId)
                    }
                    // A positive roomId sends the whole user to the manager as message 10129;
                    // otherwise the profile opens directly with the focus-page function type.
                    if (userInfo.roomId > 0) {
                        manager!!.sendMessage(manager!!.obtainMessage(10129, userInfo));
                    } else {
                        AppJumper.openProfileByType(manager!!.context, userInfo.uid, FunctionType.FOCUS_MAIN.typeValue)
                    }
                }
                R.id.btnAttention -> {
                    // When openGuestLogin returns true the follow request is dropped.
                    if (LoginLaunchHelper.openGuestLogin(manager!!.context)) return
                    val userInfo = v.tag as BaseUserInfo
                    // An already-followed uid sends nothing; the button only switches to the
                    // followed style after the manager rebinds with an updated focusIdList.
                    if (!focusIdList.contains(userInfo.uid)) {
                        manager!!.sendMessage(manager!!.obtainMessage(10113, (v.tag as BaseUserInfo).uid))
                    }
                }
            }
        }

        fun setDatas(model: BaseUserInfo) {
            // The avatar is reloaded only when a recycled cell now shows a different uid, so a
            // notifyDataSetChanged with the same users does not request the same images again. The
            // tag feeds the click handler, so it takes the current user on every bind.
            if (ivPhoto?.tag == null || (ivPhoto?.tag as BaseUserInfo).uid != model.uid) {
                ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(model.avatar, "_100_100"))
            }
            ivPhoto?.tag = model
            btnAttention?.tag = model
            txtUserName?.text = model.username
            // Reset on every bind because the not-followed branch below can leave the button
            // INVISIBLE, and a recycled cell would otherwise keep that state.
            btnAttention?.visibility = android.view.View.VISIBLE
            if (focusIdList.contains(model.uid)) {
                btnAttention?.setBackgroundResource(R.drawable.focus_recommend_btn_focused_bg)
                txtFocus?.setText(R.string.live_have_attention)
                txtFocus?.setTextColor(Color.parseColor("#B1B5CA"))
            } else {
                btnAttention?.setBackgroundResource(R.drawable.focus_recommend_btn_bg)
                txtFocus?.setText(R.string.live_room_attention)
                txtFocus?.setTextColor(Color.parseColor("#7E43FF"))
                // Passes this user's countryCode and INVISIBLE to the UserSession helper, which
                // decides whether to change the button's visibility.
                UserSession.setViewVisibilityIfNeeded(btnAttention, model.countryCode, View.INVISIBLE)
            }

            if (DebugConfig2.isDebugMode()) {
                Logger6.d("FocusRecommendUserHolder", "LIVE----------model.roomId:" + model.roomId)
            }

            // The live flag appears only for other users with a positive roomId; the signed-in
            // user's own cell never shows it.
            if (model.roomId > 0 && model.uid != UserSession.getUserId()) {
                // setAutoPlayUrl is called only when the flag goes from hidden to visible, so
                // rebinding a cell that is already live does not load it again.
                if (ivLiveFlag?.visibility != View.VISIBLE) {
                    ivLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag)
                    ivLiveFlag?.visibility = View.VISIBLE
                }
            } else {
                ivLiveFlag?.visibility = View.GONE
            }

        }

    }
}
