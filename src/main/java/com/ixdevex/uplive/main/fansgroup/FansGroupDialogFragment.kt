/*
 * Shows a full-screen dialog anchored to the bottom of the screen and hosts one of two child
 * fragments: MyFansGroupFragment when groupId equals the logged-in user's id, FansGroupNewFragment
 * otherwise. Arguments come in through setArguments, which the router's inject also reaches, and
 * are copied into fields. onCreateView then packs those fields into the child's Bundle. A backdrop
 * tap or back press dismisses the dialog only when the child's canBack() is false. Each show
 * overload and onCreateView start duration tracking through enterFunction, and dismiss,
 * dismissAllowingStateLoss and onDestroy stop it through removeFunction.
 */
package com.ixdevex.uplive.main.fansgroup

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.ixdevex.router.annotation.Route
import com.ixdevex.router.callback.ICreatorInjector
import com.ixdevex.uplive.R
import com.ixdevex.uplive.guardian.fragment.GuardianOpeningContentFragment
import com.ixdevex.uplive.live.fansgroup.FansGroupDialogCloseEvent
import com.ixdevex.uplive.live.model.LiveEndEvent
import com.ixdevex.uplive.live.model.event.LiveHouseRoomChange
import com.ixdevex.uplive.main.fansgroup.mygroup.MyFansGroupFragment
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.UserSession
import unnamed.Subscribe

@Route("router://scheme.ixdevex.module/fans/group/dialog")
class FansGroupDialogFragment : DialogFragment(), ICreatorInjector  ,FansGroupBaseFragment.FansGroupStatusChangeListener {
    companion object {
        /**
         * Only groupId, hostName and roomId are packed here, and the setArguments override copies
         * them into fields at once. The booleans it reads then come back false because
         * Bundle.getBoolean returns false for missing keys, so isGroupClosed ends up false rather
         * than true.
         */
        fun newInstance(groupId: Long, hostName: String?, roomId : Long): FansGroupDialogFragment {
            val fragment = FansGroupDialogFragment()
            val args = Bundle()
            args.putLong("groupId", groupId)
            args.putString("hostName", hostName)
            args.putLong("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }


    private var myFansGroupFragment: MyFansGroupFragment? = null
    private var fansGroupNewFragment: FansGroupNewFragment? = null
    var viewPager: ViewPager? = null

    /**
     * isMyGroup compares this against the current user id to decide which child fragment and
     * layout to show.
     */
    private var groupId: Long = 0
    private var roomId = 0L
    private var hostName = ""
    var isAuthorInSelf = false
    var isRenew = false
    var isGroupClosed = true
    /**
     * Starts at -1, which lies outside the 1/2/4 set, so the first status inside that set triggers
     * a layout switch in onStatusChange.
     */
    private var preGroupStatus: Int = -1
    /**
     * Passed to onStatusChange from initNewView. At -1 it is also outside the 1/2/4 set, so that
     * call changes no layout.
     */
    private var groupStatus = -1


    /**
     * Reports entry for the pager's current page, or page 0 when there is no viewPager. Exceptions
     * are logged so that tracking can never stop the dialog from showing.
     */
    private fun enterFunction() {
        try {
            functionCommon(viewPager?.currentItem ?: 0, true)
        } catch (e: Exception) {
            Logger.log(e.toString())
        }
    }

    /**
     * Does nothing unless the pager's adapter is a FragmentPagerAdapter. The page at pos is
     * counted as GUARD if it is a GuardianOpeningContentFragment and as TRUE_LOVE otherwise, and
     * isEnter picks enter or exit.
     */
    private fun functionCommon(pos: Int, isEnter: Boolean) {
        var followFragment: Fragment? = null
        val adapter = viewPager?.adapter
        if (adapter is FragmentPagerAdapter) {
            followFragment = adapter.getItem(pos)
        }
        followFragment?.apply {
            val function = if (this is GuardianOpeningContentFragment) FunctionType.GUARD else FunctionType.TRUE_LOVE
            if (isEnter) {
                FunctionDuration.enterFunction(function, true)
            } else {
                FunctionDuration.exitFunction(function)
            }
        }
    }

    private fun initMyView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = inflater?.inflate(R.layout.fansgroup_my_layout, container, false)
        root?.setOnClickListener {
            if (!isInterruptCallback()) {
                dismissAllowingStateLoss()
            }
        }
        // Posted so it runs after the first layout pass. It replaces topLayout's params with a
        // fixed height of 33% of the activity height (1800 px gives 594) and drops any weight.
        root?.findViewById<View>(R.id.topLayout)?.post {
            val view = root.findViewById<View>(R.id.topLayout)
            view?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((AppDeviceUtils.getActivityHeight(activity) * 0.33f).toInt()))
        }

        // Both branches build the same Bundle, so a reused instance gets arguments that reflect
        // the current isAuthorInSelf.
        if (myFansGroupFragment == null) {
            myFansGroupFragment = MyFansGroupFragment()
            val args = Bundle()
            args.putBoolean("fromRoom", true)
            args.putBoolean("isAuthorInSelf", isAuthorInSelf)
            myFansGroupFragment?.arguments = args
        } else {
            val args = Bundle()
            args.putBoolean("fromRoom", true)
            args.putBoolean("isAuthorInSelf", isAuthorInSelf)
            myFansGroupFragment?.arguments = args
        }
        // Remove and add run as separate transactions so a reused instance is detached before it
        // is re-added to layoutContainerFansGroup. State-loss commits avoid throwing after state
        // is saved, and any other failure is only logged.
        try {
            myFansGroupFragment?.let { fragment ->
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                childFragmentManager.beginTransaction().add(R.id.layoutContainerFansGroup, fragment).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        return root
    }

    private fun initNewView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = inflater?.inflate(R.layout.fansgroup_new_layout, container, false)
        root?.setOnClickListener {
            if (!isInterruptCallback()) {
                dismissAllowingStateLoss()
            }
        }
        // getView() is still null inside onCreateView, so this call resizes nothing and only
        // records groupStatus in preGroupStatus.
        onStatusChange(groupStatus)

        if (fansGroupNewFragment == null) {
            fansGroupNewFragment = FansGroupNewFragment()
            val args = Bundle()
            args.putLong("groupId", groupId)
            args.putString("hostName", hostName)
            args.putLong("roomId", roomId)
            args.putBoolean("renew", isRenew)
            args.putBoolean("fromRoom", true)
            args.putBoolean("isAuthorInSelf", isAuthorInSelf)
            fansGroupNewFragment?.arguments = args
            // Only a newly created child gets this observer. It registers the dialog as the status
            // listener on the child's first ON_RESUME and then removes itself, so the registration
            // happens once.
            fansGroupNewFragment?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                    if (event == Lifecycle.Event.ON_RESUME) {
                        fansGroupNewFragment?.addListener(this@FansGroupDialogFragment)

                        fansGroupNewFragment?.lifecycle?.removeObserver(this)
                    }
                }
            })
        } else {
            val args = Bundle()
            args.putLong("groupId", groupId)
            args.putString("hostName", hostName)
            args.putLong("roomId", roomId)
            args.putBoolean("renew", isRenew)
            args.putBoolean("fromRoom", true)
            args.putBoolean("isAuthorInSelf", isAuthorInSelf)
            fansGroupNewFragment?.arguments = args
        }
        try {
            fansGroupNewFragment?.let { fragment ->
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                childFragmentManager.beginTransaction().add(R.id.layoutContainerFansGroup, fragment).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        return root
    }


    /**
     * A true result means the child handles the tap or back press itself, and the dialog stays
     * open. The new-group child is checked first, and the result is false when neither child
     * exists or canBack() returns null.
     */
    private fun isInterruptCallback() = if (fansGroupNewFragment != null) {
        fansGroupNewFragment?.canBack() ?: false

    } else if (myFansGroupFragment != null) {
        myFansGroupFragment?.canBack() ?: false
    } else {
        false
    }


    /**
     * Reports exit for every page index of the adapter, not just the current one. Any exception is
     * swallowed, so dismissing and destroying never fail because of tracking.
     */
    private fun removeFunction() {
        try {
            viewPager?.adapter?.count?.apply {
                for (i in 0 until this) {
                    if (DebugConfig.isDebug()) {
                        Logger.log("repeat=$i")
                    }


                    functionCommon(i, false)
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * super runs first, so the dialog closes before tracking stops.
     */
    override fun dismiss() {
        super.dismiss()
        removeFunction()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        removeFunction()
    }

    /**
     * No dimming, full-window layout, bottom gravity and pan mode, so the soft keyboard shifts the
     * content instead of resizing it.
     */
    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.setWindowAnimations(R.style.popup_window_animation)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Runs whenever arguments are set, including through inject, so the fields always match the
     * latest Bundle. The elvis fallbacks apply only when the Bundle itself is null, because
     * missing keys already read as false, 0 or null.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        this.isGroupClosed = arguments?.getBoolean("isGroupClosed") ?: true
        this.isRenew =  arguments?.getBoolean("isRenew") ?: false
        this.groupId = arguments?.getLong("groupId") ?: 0L
        this.roomId = arguments?.getLong("roomId") ?: 0L
        this.hostName = arguments?.getString("hostName") ?: ""
        this.isAuthorInSelf = arguments?.getBoolean("isAuthorInSelf") ?: false
    }

    /**
     * The layout and child fragment are chosen per view creation, and tracking entry is reported
     * again after the view is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = if (isMyGroup()) {
            initMyView(inflater, container)
        } else {
            initNewView(inflater, container)

        }

        enterFunction()
        return view
    }

    /**
     * retain here is paired with recycle in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
        ReferenceUtil.retain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeFunction()
        ReferenceUtil.recycle(this)
    }

    /**
     * The dialog closes when the live session ends, and the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveEndEvent) {
        dismiss()
    }


    /**
     * Statuses 1, 2 and 4 form one group, and the layout changes only when a status moves into or
     * out of that group: 1 to 2 changes nothing, while 2 to 3 switches the layout. Inside the
     * group, topLayout keeps a 33% height with weight 0 and fansLayout takes the remaining space
     * with weight 1. Outside it, the weights are swapped. preGroupStatus is updated in every case.
     */
    override fun onStatusChange(status: Int) {
        val pre = (preGroupStatus == 1 || preGroupStatus == 2 || preGroupStatus == 4)
        val new = (status == 1 || status == 2 || status == 4)
        if (pre != new) {
            if (new) {
                //设置 topLayout和fansLayout的比例
                getView()?.findViewById<View>(R.id.topLayout)?.run {
                    (layoutParams as? LinearLayout.LayoutParams)?.run {
                        height = (AppDeviceUtils.getActivityHeight(activity) * 0.33f).toInt()
                        weight = 0f
                    }

                }
                getView()?.findViewById<View>(R.id.fansLayout)?.run {
                    (layoutParams as? LinearLayout.LayoutParams)?.run {
                        weight = 1f
                    }
                }

            } else {
                //设置 topLayout和fansLayout的比例
                getView()?.findViewById<View>(R.id.topLayout)?.run {
                    (layoutParams as? LinearLayout.LayoutParams)?.run {
                        height = (AppDeviceUtils.getActivityHeight(activity) * 0.33f).toInt()
                        weight = 1f
                    }

                }
                getView()?.findViewById<View>(R.id.fansLayout)?.run {
                    (layoutParams as? LinearLayout.LayoutParams)?.run {
                        weight = 0f
                    }
                }


            }
        }
        preGroupStatus = status
    }


    /**
     * A room change closes the dialog so it is not left showing data for the previous room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveHouseRoomChange) {
        Logger.log("onEvent LiveHouseRoomChange ")
        dismiss()
    }

    /**
     * Lets other components close this dialog through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FansGroupDialogCloseEvent) {
        dismiss()
    }


    /**
     * Compares groupId with the current user's id.
     */
    private fun isMyGroup(): Boolean {
        return groupId == UserSession.getUserId()
    }

    /**
     * enterFunction runs before the guards. The method returns early if the activity is finishing
     * or the dialog is already showing. Otherwise it re-adds the fragment with remove-then-add
     * state-loss commits instead of calling super.show, and any exception is logged.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        enterFunction()
        try {
            if (activity != null && activity?.isFinishing == true) {
                return
            }
            if (dialog != null && dialog?.isShowing == true) {
                return
            }
            fragmentManager.beginTransaction().remove(this@FansGroupDialogFragment).commitAllowingStateLoss()
            fragmentManager.beginTransaction().add(this@FansGroupDialogFragment, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    /**
     * Tracking starts only after the synchronous show has completed.
     */
    override fun showNow(fragmentManager: FragmentManager, tag: String?) {
        super.showNow(fragmentManager, tag)
        enterFunction()
    }

    /**
     * Returns the back-stack id from super.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        val show = super.show(transaction, tag)
        enterFunction()
        return show
    }

    /**
     * The router passes its Bundle here, and setArguments fills the fields from it.
     */
    override fun inject(args: Bundle?) {
        this.arguments = args
    }

    /**
     * Back presses follow the same rule as backdrop taps: the dialog closes only when the child
     * does not intercept them.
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

    /**
     * The dialog closes on any configuration change instead of rebuilding its layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

}
