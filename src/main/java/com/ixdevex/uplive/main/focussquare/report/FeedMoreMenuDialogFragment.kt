/*
 * Shows a bottom-sheet menu for one feed item with shield, delete and report rows, and passes the
 * tapped row's view id to a listener. newInstance stores the FeedInfoModel in the arguments
 * bundle. onViewCreated reads the model back, compares its uid with the current user and sets
 * which rows are visible. Each row's click notifies onMoreMenuItemClickListener and then dismisses
 * the dialog. If no listener has been set, a tap only closes the menu.
 */
package com.ixdevex.uplive.main.focussquare.report

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import unnamed.BaseView
import unnamed.DialogViewHolder
import unnamed.Logger6
import unnamed.UserSession
import unnamed.VideoSettings

class FeedMoreMenuDialogFragment : BaseDialogFragment() {

    /**
     * Receives R.id.llShield, R.id.llDelete or R.id.llReport, so callers branch on the view id
     * instead of a separate action code.
     */
    interface OnMoreMenuItemClickListener {
        fun onMenuItemClick(viewId: Int)
    }

    companion object {
        private const val KEY_FEED_DETAIL_MODEL = "KEY_FEED_DETAIL_MODEL"
        fun newInstance(feedInfoModel: FeedInfoModel):FeedMoreMenuDialogFragment{
            val feedReportDialogFragment =  FeedMoreMenuDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_FEED_DETAIL_MODEL,feedInfoModel)
            feedReportDialogFragment.arguments = bundle
            return feedReportDialogFragment
        }
    }

    private var manager: BaseView? = null
    var onMoreMenuItemClickListener :OnMoreMenuItemClickListener? = null
    private var llShield: LinearLayout? = null
    private var llDelete: LinearLayout? = null
    private var llReport: LinearLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowBottom(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_feed_more_dialog

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    fun setManager(baseView: BaseView) {
        this.manager = baseView
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, self: BaseDialogFragment?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception while finding views or reading arguments is logged, and the rows keep the
        // visibility set in the layout.
        try {
            llShield = view.findViewById(R.id.llShield)
            llDelete = view.findViewById(R.id.llDelete)
            llReport = view.findViewById(R.id.llReport)
            // A missing bundle or model makes the uid side null, so the item counts as the user's
            // own only if getUserId() also returns null.
            val feedInfoModel = arguments?.getParcelable<FeedInfoModel>(KEY_FEED_DETAIL_MODEL)
            val isSelf = feedInfoModel?.uid == UserSession.getUserId()
            // Delete appears for the author or when isAdmin() is true. Report and shield appear
            // only on other users' posts, so an author sees delete alone.
            llDelete?.visibility = if (isSelf || isAdmin()) View.VISIBLE else View.GONE
            llReport?.visibility = if (isSelf) View.GONE else View.VISIBLE
            llShield?.visibility = if (isSelf) View.GONE else View.VISIBLE
            llShield?.setOnClickListener {
                onMoreMenuItemClickListener?.onMenuItemClick(it.id)
                // dismissAllowingStateLoss lets the dialog close even if the click lands after the
                // host's state has been saved.
                dismissAllowingStateLoss()
            }
            llDelete?.setOnClickListener {
                onMoreMenuItemClickListener?.onMenuItemClick(it.id)
                dismissAllowingStateLoss()
            }
            llReport?.setOnClickListener {
                onMoreMenuItemClickListener?.onMenuItemClick(it.id)
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }
    /**
     * True when the "delDynamic" setting is enabled, which lets the delete row show on posts the
     * current user did not write.
     */
    private fun isAdmin(): Boolean {
        return VideoSettings.isEnabled("delDynamic")
    }
}
