/*
 * Adds a conference link button to the room's floating icon area when the viewer is not already in
 * a conference and isShowOrWatch is false. The icon it shows depends on whether the room is a
 * multi-live room. A tap opens the bottom holder's more popup, and the button is hidden once a PK
 * starts.
 */
package com.ixdevex.uplive.live.conference

import android.view.View
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PkStatus
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveRoomUtils
import unnamed.Logger6

class LiveConferenceWatchArrangementHolder(baseView: BaseView?) :
    LiveBaseHolder(baseView), View.OnClickListener {

    private val TAG = "LiveConferenceAuthorArrangementHolder"
    private var contentView: View? = null
    private var sdConferenceLinkConfig: PPImageView? = null

    override fun initViews(view: View) {
        super.initViews(view)
        // If this branch is skipped, contentView and sdConferenceLinkConfig stay null, and every
        // later visibility or icon call does nothing.
        if (!LiveRoomUtils.isInConference() && !isShowOrWatch) {
            contentView = View.inflate(manager.context, R.layout.live_author_conference_request, null)
            sdConferenceLinkConfig = contentView?.findViewById<PPImageView>(R.id.sdConferenceLinkConfig)
            // The view is placed through the float icon sort manager and is not attached directly,
            // with 120000 passed alongside it.
            RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(contentView,
                120000)
        }
        // The new linking icon is used only when the room is multi-live and the flag is enabled.
        if (isMultiLiveRoom()) {
            if (LiveRoomUtils.isNewLinkIconEnabled)
                sdConferenceLinkConfig?.setAutoPlayUrl(R.mipmap.live_icon_linking_new)
            else
                sdConferenceLinkConfig?.setAutoPlayUrl(R.mipmap.live_icon_linking)
        } else {
            sdConferenceLinkConfig?.setAutoPlayUrl(R.mipmap.miclink_conference)
        }
        sdConferenceLinkConfig?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sdConferenceLinkConfig -> {
                RoomInfoManager.roomConfig?.baseLiveDC?.bottomHolder?.showMorePop()
            }
        }
    }

    override fun onPkStart(status: PkStatus?) {
        super.onPkStart(status)
        hide()
    }

    /**
     * Uses GONE, not INVISIBLE, so a hidden button gives up its space in the layout.
     */
    fun showOrHideConferenceLinkBtn(show: Boolean) {
        Logger6.log(TAG, "showOrHideConferenceLinkBtn = $show")
        if (show) {
            contentView?.visibility = View.VISIBLE
        } else {
            contentView?.visibility = View.GONE
        }
    }

    fun hide(){
        contentView?.visibility = View.GONE
    }
}
