/*
 * Shows the fan-group ranking as a full-screen, bottom-aligned dialog that hosts a
 * RankDetailFragment built from the group id, room id and host name. Arguments arrive through
 * newInstance or the router's inject, and both paths end in setArguments, which copies them into
 * fields. onCreateView fills a RankTypeModel and re-adds the child fragment. Root clicks and back
 * press dismiss the dialog unless the child's canBack is true. The show variants start
 * FunctionDuration tracking for TRUE_LOVE, the dismiss paths and onDestroy end it, and the
 * live-end, room-change and close events dismiss the dialog.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.ixdevex.router.annotation.Route
import com.ixdevex.router.callback.ICreatorInjector
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.fansgroup.FansGroupDialogCloseEvent
import com.ixdevex.uplive.live.model.LiveEndEvent
import com.ixdevex.uplive.live.model.event.LiveHouseRoomChange
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppDeviceUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

/**
 * Arguments the router passes to inject go through setArguments like those from newInstance.
 */
@Route("router://scheme.ixdevex.module/fans/group/rank")
class FansGroupRankDialogFragment : DialogFragment(), ICreatorInjector {
    /** 粉丝团ID **/
    private var groupId: Long = 0

    /** 房间ID **/
    private var roomId: Long = 0

    /** 房主名称 **/
    private var hostName: String = ""

    /** 排行类型 **/
    private var rankTypeModel: RankTypeModel? = null

    /**
     * Kept across onCreateView calls, so a rebuilt view reuses the same child and only updates its
     * user id.
     */
    private var fansGroupRankFragment: RankDetailFragment? = null


    companion object {

        /**
         * hostName may be null; setArguments turns a missing string into an empty one.
         */
        fun newInstance(groupId: Long, hostName: String?, roomId: Long): FansGroupRankDialogFragment {
            val fragment = FansGroupRankDialogFragment()
            val args = Bundle()
            args.putLong("groupId", groupId)
            args.putString("hostName", hostName)
            args.putLong("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Overridden so the fields follow every argument change; a null bundle resets them to 0, 0 and
     * an empty string.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        groupId = arguments?.getLong("groupId") ?: 0
        roomId = arguments?.getLong("roomId") ?: 0
        hostName = arguments?.getString("hostName") ?: ""
    }

    override fun inject(args: Bundle?) {
        this.setArguments(args)
    }

    /**
     * Any configuration change, such as a rotation, closes the dialog instead of laying it out
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    /**
     * The exit call can run more than once for one showing, for example from dismiss and then from
     * onDestroy.
     */
    private fun functionCommon(show: Boolean) {
        if (show) {
            FunctionDuration.enterFunction(FunctionType.TRUE_LOVE, true)
        } else {
            FunctionDuration.exitFunction(FunctionType.TRUE_LOVE)
        }
    }

    override fun dismiss() {
        super.dismiss()
        functionCommon(false)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        functionCommon(false)
    }

    /**
     * Returns quietly when the activity is finishing or the dialog is already showing, and
     * tracking is not started in those cases or when an exception is logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (activity != null && activity?.isFinishing == true) {
                return
            }
            if (dialog != null && dialog?.isShowing == true) {
                return
            }
            // The instance is removed before it is added again, and both commits allow state loss
            // so they do not throw after state is saved.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            functionCommon(true)
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }


    /**
     * Unlike show(manager, tag), these two variants use the base logic and start tracking after it
     * returns.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        functionCommon(true)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        val fShow = super.show(transaction, tag)
        functionCommon(true)
        return fShow
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window settings need the dialog from onCreateDialog, so they are applied here rather
        // than in onCreate.
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setWindowAnimations(R.style.popup_window_animation)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the Dialog with theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fansGroupLayout = inflater.inflate(R.layout.fansgroup_my_layout, container, false)
        fansGroupLayout.layoutParams = FrameLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(activity), ViewGroup.LayoutParams.MATCH_PARENT)
        val topLayout = fansGroupLayout.findViewById<View>(R.id.topLayout)
        // Posted so the height is applied after layout; the top area gets 0.33 of the activity
        // height, so 2400 px gives 792.
        topLayout?.post { topLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (0.33f * AppDeviceUtils.getActivityHeight(activity)).toInt()) }
        // Clicking the root closes the dialog unless isInterruptCallback returns true.
        fansGroupLayout.setOnClickListener { if (!isInterruptCallback()) dismissAllowingStateLoss() }
        // Defaults are set only on the first view, while id, startTime and title are refreshed on
        // every view.
        if (rankTypeModel == null) {
            rankTypeModel = RankTypeModel()
            rankTypeModel!!.name = RankListManager.RankType.FAN_POPULAR.toString()
            rankTypeModel!!.isEnabled = false
            rankTypeModel!!.isHot = true
        }
        rankTypeModel!!.id = groupId
        // startTime carries the room id and title carries the host name into the child fragment.
        rankTypeModel!!.startTime = roomId
        rankTypeModel!!.title = hostName
        if (fansGroupRankFragment == null) {
            fansGroupRankFragment = RankDetailFragment.newInstance(rankTypeModel, "")
        } else {
            fansGroupRankFragment!!.setUserId(groupId)
        }
        try {
            if (fansGroupRankFragment != null) {
                // Remove and add are separate commits, so the child is attached to
                // layoutContainerFansGroup in the view that was just inflated.
                childFragmentManager.beginTransaction().remove(fansGroupRankFragment!!).commitAllowingStateLoss()
                childFragmentManager.beginTransaction().add(R.id.layoutContainerFansGroup, fansGroupRankFragment!!).commitAllowingStateLoss()
            }


        } catch (e: Exception) {
            Logger6.error(e)
        }
        return fansGroupLayout
    }


    /**
     * Ends tracking for a destroy that came without a dismiss, and releases the retain made in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        functionCommon(false)
        ReferenceUtil.recycle(this)
    }


    /**
     * These three subscribers run on the main thread, and each one only closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveEndEvent) {
        dismiss()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveHouseRoomChange) {
        Logger6.debug("onEvent LiveHouseRoomChange ")
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FansGroupDialogCloseEvent) {
        dismiss()
    }

    /**
     * Returns the child's canBack, or false when there is no child; true keeps the dialog open.
     */
    private fun isInterruptCallback(): Boolean {
        return fansGroupRankFragment?.canBack() ?: false
    }

    /**
     * A custom Dialog, so back press follows the same rule as root clicks.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (!isInterruptCallback()) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
