/*
 * Inflates and drives one icon button of the live room bottom bar for a PopItemModel, and
 * registers itself on that model. The layout is picked from model.type at construction. initViews
 * must run before the icon, click handling and badge work: it looks up the child views once, then
 * refreshes them through resetView. reset swaps in another model, and clicks go to
 * LiveBottomHolder and can clear an auto-clearing badge.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PopItemModel
import unnamed.SafeClickListener
import unnamed.BaseView as HolderManager
import unnamed.LiveConfigs

class BottomIconHolder(var manager: HolderManager, var model: PopItemModel, var parent: ViewGroup,
                       var bottomHolder: LiveBottomHolder) {

    var group: ViewGroup? = null
        private set
    var view: View? = null
        private set
    var btnBottomItem: PPImageView? = null
        private set
    private var ivBadge: View? = null

    private var needInit = true


    init {
        inflateView(parent)
        model.bottomIconHolder = this
    }

    private fun inflateView(parent: ViewGroup) {
        // Types 0 and 26 get their own layouts, and type 22 does only inside a ChatGpt live room;
        // every other type uses the generic item. The view is inflated without being attached to
        // parent.
        view = if (model.type == 0) {
            LayoutInflater.from(manager.context).inflate(R.layout.live_bottom_btn_item_gift, parent, false)
        } else if (model.type == 26) {
            LayoutInflater.from(manager.context).inflate(R.layout.live_bottom_btn_item_chat, parent, false)
        } else if (RoomInfoManager.isChatGptLiveRoom() && model.type == 22) {
            LayoutInflater.from(manager.context).inflate(R.layout.live_bottom_btn_item_live_ai_chat, parent, false)
        }
        else {
            LayoutInflater.from(manager.context).inflate(R.layout.live_bottom_btn_item, parent, false)
        }


    }

    private fun resetView() {
        val iconRes = "res:///${model.getIconResId()}"
        val iconTag = btnBottomItem?.tag
        // The tag remembers the last loaded URI, so setAutoPlayUrl runs only when the icon
        // resource changed or nothing was loaded yet.
        val isChanged = !(btnBottomItem != null && iconTag != null && iconTag == iconRes)
        if(isChanged){
            btnBottomItem?.let {
                it.setAutoPlayUrl(iconRes)
                it.tag = iconRes
            }
        }

        // The listener is installed again on each refresh, and it reads the model property at
        // click time, so it follows reset.
        view!!.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View) {
                super.onClicked(v)
                bottomHolder.handleBottomIconClick(model)

                val key = model.badgeKeyStr
                // The badge is hidden and its flag key disabled only for a non-empty key on a
                // badge that is shown and set to clear itself.
                if (key != null && key.isNotEmpty() &&
                        model.isShowBadge && model.isAutoClearBadge) {
                    setBadgeVisibility(View.GONE)
                    model.isShowBadge = false

                    LiveConfigs.disableFlagKey(model.badgeKeyStr)
                }
            }
        })
        setBadgeVisibility(if (!model.isShowBadge) View.GONE else View.VISIBLE)
    }

    fun initViews() {
        // Later calls skip the view lookups and only refresh the icon, listener and badge.
        if (!needInit) {
            resetView()
            return
        }
        needInit = false
        group = view!!.findViewById(R.id.bottomItemContainer)
        btnBottomItem = view!!.findViewById(R.id.btnBottomItem)
        ivBadge = view!!.findViewById(R.id.ivBadge)
        resetView()
    }

    fun reset(model: PopItemModel) {
        // The views keep showing the old model until initViews runs again.
        this.model = model
        model.bottomIconHolder = this
    }

    fun setBadgeVisibility(visibility: Int) {
        ivBadge?.let {
            it.visibility = visibility
        }
    }

    fun setVisibility(visibility: Int) {
        view?.let {
            if (it.visibility != visibility) {
                it.visibility = visibility
            }
        }
    }

    fun notifyDataSetChanged() {
        // Throws if initViews has not run yet, because btnBottomItem is still null then.
        btnBottomItem!!.setBackgroundResource(model.getIconResId())
    }
}
