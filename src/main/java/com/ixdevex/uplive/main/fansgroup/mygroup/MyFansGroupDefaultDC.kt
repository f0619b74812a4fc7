/*
 * Drives the user's own fans group page on top of MyFansGroupNewDC, adding a fixed layout, two
 * empty or error overlays and a member count header. initViews puts a member-empty view into the
 * inherited memberErrorView and builds a page-wide network error view whose retry click messages
 * the page manager. Clicks are routed through invoke. updateData works before handing off to the
 * parent: it passes the hourly rank to the adapter, refreshes the count on the first page, toggles
 * the member empty state from fansNumber and hides the page error.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.webview.ComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppJumper
import unnamed.DebugConfig
import unnamed.EmptyStateView
import unnamed.PageManager
import unnamed.StringFormatter

class MyFansGroupDefaultDC(pageManager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : MyFansGroupNewDC(pageManager, inflater, group) {

    override fun getItemLayoutId() = R.layout.item_fansgroup_member

    private var layoutEmptyErrorParent: ViewGroup? = null
    private var layoutEmptyErrorMember: ViewGroup? = null
    private var netErrorView: EmptyStateView? = null
    private var txtFansGroupMember: TextView? = null

    init {
        // This runs in init, after the parent constructor has finished.
        setView(R.layout.fansgroup_my_activity, inflater, group)
    }

    override val errorViewText = R.string.uplive_true_loveg_roup_890_3

    override fun initViews() {
        super.initViews()

        if (DebugConfig.isCyanTheme()) {
            view.findViewById<View>(R.id.layoutBg)?.visibility = View.GONE
        }

        layoutEmptyErrorParent = view.findViewById(R.id.layoutEmptyErrorParent)

        layoutEmptyErrorMember = view.findViewById(R.id.layoutEmptyErrorMember)
        val errorView = EmptyStateView(layoutEmptyErrorMember)
        errorView.setTextRes(errorViewText)
        errorView.setImageRes(R.mipmap.error_empty_fansgroup)
        memberErrorView = errorView

        // Retry goes through the page manager with the message values shown, not through a direct
        // reload.
        layoutEmptyErrorParent?.findViewById<View>(R.id.layoutError)?.onBlockClick {
            sendMsgToManager(10000000, 1)
        }
        netErrorView = EmptyStateView(layoutEmptyErrorParent)

        txtFansGroupMember = view.findViewById(R.id.txtFansGroupMember)
        // Passing this makes the click arrive in invoke below.
        view.findViewById<View>(R.id.fansGroupMemberFl)?.onBlockClick(this)
        initMemberView(view)
    }

    override fun showNetError(errorCode: Int) {
        // A null groupMembers means nothing has loaded yet, so the full-page error covers the
        // screen. Once a list exists it is kept and only a toast is shown.
        if (groupMembers == null) {
            netErrorView?.showError()
            layoutEmptyErrorParent?.visibility = View.VISIBLE
        } else {
            showToastShort(R.string.net_error)
        }
    }

    override fun updateData(response: FansApiGroupMemberPage.Response?, page: Int) {
        // The rank is stored before super.updateData so that rows bound there read the new value.
        // A null response or rank gives 0.
        adapter?.preRankNumber = response?.popRankNumPreHour?.toInt() ?: 0
        // Any page of 1 or less, including 0, counts as the first page.
        if (page <= 1) {
            txtFansGroupMember?.text = StringFormatter.format(getString(R.string.member_count), response?.groupInfo?.fansNumber)
        }

        // The empty state appears only when a response with groupInfo reports exactly 0 fans. A
        // null response or null groupInfo hides it.
        if (response != null && response.groupInfo != null && response.groupInfo!!.fansNumber == 0) {
            memberErrorView?.showEmpty()
            layoutEmptyErrorMember?.visibility = View.VISIBLE
        } else {
            memberErrorView?.hide()
            layoutEmptyErrorMember?.visibility = View.GONE
        }

        // Every update, successful or empty, clears the page-wide network error.
        layoutEmptyErrorParent?.visibility = View.GONE
        super.updateData(response, page)
    }

    override fun invoke(view: View) {
        when (view.id) {
            R.id.fansGroupMemberFl -> {
                val number = groupMembers?.groupInfo?.fansNumber ?: 0

                // The group chat opens only when the count is positive. gid and name are passed
                // even when they are null.
                if (number > 0) {
                    AppJumper.startActivityWithParcelable(manager.context, ChatActivity::class.java, "KEY_GROUP_INFO", GroupInfo().apply {
                        gid = groupMembers?.imGroupInfo?.gid
                        name = groupMembers?.imGroupInfo?.name
                    })
                }
            }
            // Shows the guide page as an embedded fragment with no toolbar and not as a dialog.
            R.id.ivGuid -> {
                val fragment = ComWebViewFragment()
                val model = WebViewModel().setUrl(APIConfigs.getFansGroupGuideUrl())
                model.setSourceType(2)
                val params = WebViewParams(model)
                params.setDialog(false)
                params.setNeedToolBar(false)
                fragment.setWebViewParams(params)
                addFragmentForLivingRoom(fragment, "FansGroupGuidWebFragment")
            }
            else -> super.invoke(view)
        }
    }

}
