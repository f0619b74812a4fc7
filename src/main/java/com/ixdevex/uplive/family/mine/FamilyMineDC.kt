/*
 * Builds the family page from the family_mine layout and swaps the family_container among apply,
 * detail, empty and error fragments, depending on which show* method the manager calls. initViews
 * finds the views, adjusts them for the status bar, wires the menu and rules icons, and sends
 * message 100 to the manager. The toolbar, apply button, rank icon and FamilyMenuHolder are shared
 * by the show* methods, and each one sets their visibility for its own state. Every fragment swap
 * uses commitAllowingStateLoss. Each public method catches its own exceptions, logs them and
 * reports them.
 */
package com.ixdevex.uplive.family.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixdevex.uplive.R
import com.ixdevex.uplive.TempConfigHelper
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import unnamed.AppDeviceUtils
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.family.apply.FamilyApplyFragment
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyMenuBtnUpdateEvent
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.utils.BackIconBlackUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.AppJumper
import unnamed.DebugConfig
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.UserSession

class FamilyMineDC(manager: HolderManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(manager, inflater, container) {
    private var menuHolder: FamilyMenuHolder? = null
    private var applyFragment: FamilyApplyFragment? = null
    private val netErrorFragment: FamilyMineErrorFragment = FamilyMineErrorFragment.instance
    /**
     * This single instance is kept for the DC's lifetime, so a second showFamilyJoined call finds
     * it already added and passes the new model through setData instead of adding it again.
     */
    private val detailFragment: FamilyMineDetailFragment = FamilyMineDetailFragment()
    private var llToolBar: View? = null
    private var rlMenuRight: View? = null
    private var applyBtn: Button? = null
    private var ivMineBg: View? = null
    private var emptyFragment: FamilyMineEmptyFragment? = null
    private var ivRank:View? = null

    init {
        setView(R.layout.family_mine, inflater, container)
    }

    /**
     * Inflates a new view on every read and hides the menu first; the error block shows only the
     * net_error text, with txtTry hidden.
     */
    val netErrorView: View
        get() {
            menuHolder?.hide()
            val view = inflater.inflate(R.layout.common_error, container, false)
            view.findViewById<View>(R.id.layoutError).visibility = View.VISIBLE
            view.findViewById<View>(R.id.txtTry).visibility = View.GONE
            (view.findViewById<View>(R.id.txtDes) as TextView).setText(R.string.net_error)
            // tapping the error view reloads the data
            view.setOnClickListener { manager.sendMessage(manager.obtainMessage(100)) }
            return view
        }

    /**
     * Shows the apply page unless familyStatus is 2, in which case it goes to the joined view
     * instead.
     */
    fun showFamilyApply(familyApplyModel: FamilyDetailModel) {
        try {
            applyBtn?.visibility = View.VISIBLE
            // A guest tap goes to guest login and stops; otherwise message 101 carries familyInfo
            // to the manager.
            applyBtn?.setOnClickListener(View.OnClickListener {
                if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                    return@OnClickListener
                }
                manager.sendMessage(manager.obtainMessage(101, familyApplyModel.familyInfo))
            })
            // The model is passed under the key "key", the same key showFamilyJoined uses for the
            // detail fragment.
            val b = Bundle()
            b.putParcelable("key", familyApplyModel)
            // 已加入家族,则不显示申请页面
            if (familyApplyModel.familyStatus == 2) {
                showFamilyJoined(familyApplyModel)
                return
            }

            llToolBar?.visibility = View.VISIBLE

            // A new apply fragment is created on each call and replaces whatever is in
            // family_container.
            applyFragment = FamilyApplyFragment()
            applyFragment?.setArguments(b)
            applyFragment?.let {
                manager.context.supportFragmentManager.beginTransaction().replace(R.id.family_container, it).commitAllowingStateLoss()
                // Status 3 keeps the button visible but relabels it as auditing, matching what
                // showApplied sets after a new application.
                if (familyApplyModel.familyStatus == 3) {
                    applyBtn?.setText(R.string.auditing)
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * The toolbar is shown only when showToolbar is exactly true; null and the default false leave
     * the toolbar, rank icon and menu icon untouched.
     */
    fun showFamilyEmpty(showToolbar:Boolean? = false) {
        try {
            // Passes FamilyMenuBtnUpdateEvent(false) to ReferenceUtil.release; showFamilyJoined
            // passes true.
            ReferenceUtil.release(FamilyMenuBtnUpdateEvent(false))
            applyBtn?.visibility = View.GONE
            if (showToolbar == true) {
                llToolBar?.visibility = View.VISIBLE
                ivRank?.visibility = View.GONE
                view.findViewById<View>(R.id.ivMenu).visibility = View.GONE
            }
            // Kept in a field so that isShowEmpty can later check whether it is visible.
            emptyFragment = FamilyMineEmptyFragment.instance
            emptyFragment?.let { manager.context.supportFragmentManager.beginTransaction().replace(R.id.family_container, it).commitAllowingStateLoss() }
            menuHolder?.hide()
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    fun showFamilyCreated(familyModel: FamilyDetailModel) {
        try {
            showFamilyJoined(familyModel)
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    fun showFamilyJoined(familyModel: FamilyDetailModel) {
        try {
            ivMineBg?.visibility = View.VISIBLE
            // Missing family info falls back to defaults: with familyInfo null, brand is "", id is
            // 0L and country code is "".
            UserSession.familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder()
                    .setFamilyBrand(if (familyModel.familyInfo?.pai == null) "" else familyModel.familyInfo?.pai ?: "")
                    .setFamilyId(familyModel.familyInfo?.familyId ?: 0L)
                    .setFamilyCountryCode(familyModel.familyInfo?.countryCode ?: "")
                    .build()
            applyBtn?.visibility = View.GONE

            // Not added: the model goes in as arguments through a fragment transaction, unless the
            // fragment's manager has saved state. Already added: the data is pushed directly with
            // setData.
            if (!detailFragment.isAdded) {
                val fm: FragmentManager? = detailFragment.fragmentManager
                // With state already saved, no transaction is started and the model is handed over
                // through setData only.
                if (fm?.isStateSaved == true) {
                    // 处于需要恢复保存数据的状态
                    detailFragment.setData(familyModel)
                } else {
                    // The toolbar is hidden only on the path that commits the detail fragment.
                    llToolBar?.visibility = View.GONE
                    val b2 = Bundle()
                    b2.putParcelable("key", familyModel)
                    detailFragment.setArguments(b2)
                    detailFragment.let { manager.context.supportFragmentManager.beginTransaction().replace(R.id.family_container, it).commitAllowingStateLoss() }
                }
            } else {
                detailFragment.setData(familyModel)
            }
            // The menu is closed before it gets the new model, so it reopens only through
            // showMenu.
            menuHolder?.hide()
            menuHolder?.setData(familyModel)
            ReferenceUtil.release(FamilyMenuBtnUpdateEvent(true))
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Changes only the toast and the button label; the fragment in family_container stays as it
     * is.
     */
    fun showApplied() {
        try {
            showToastLong(R.string.family_apply)
            applyBtn?.visibility = View.VISIBLE
            applyBtn?.setText(R.string.auditing)
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    fun showNetError() {
        try {
            applyBtn?.visibility = View.GONE
            llToolBar?.visibility = View.VISIBLE
            val ft: FragmentTransaction = manager.context.supportFragmentManager.beginTransaction()
            val errorFragment = FamilyMineErrorFragment.instance
            // Gives the shared error fragment a reference to this DC before it is placed in the
            // container.
            errorFragment.setMineDC(this)
            ft.replace(R.id.family_container, errorFragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    fun showMenu() {
        try {
            // The menu opens only while the detail fragment is visible; a tap on ivMenu on the
            // apply, empty or error page does nothing.
            if (detailFragment.isVisible) menuHolder?.show()
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }

    /**
     * Returns false until showFamilyEmpty has set emptyFragment, and false again once that
     * fragment is no longer visible.
     */
    fun isShowEmpty(): Boolean {
        return emptyFragment?.isVisible == true
    }

    override fun initViews() {
        try {
            llToolBar = view.findViewById(R.id.lcToolbar)

            rlMenuRight = view.findViewById(R.id.rlMenuRight)
            // The right-side menu is pushed below the status bar by a top margin, and only when
            // its params are ConstraintLayout params.
            if(rlMenuRight?.getLayoutParams() != null) {
                if (rlMenuRight?.getLayoutParams() is ConstraintLayout.LayoutParams) {
                    val layoutParams = rlMenuRight?.getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = AppDeviceUtils.getStatusBarHeight(manager.context)
                    rlMenuRight?.setLayoutParams(layoutParams)
                }
            }
            // The status_bar_height spacer inside the toolbar gets the status bar height as its
            // height, under the same ConstraintLayout check.
            if(llToolBar?.findViewById<View>(R.id.status_bar_height)?.getLayoutParams() != null) {
                if (llToolBar?.findViewById<View>(R.id.status_bar_height)?.getLayoutParams() is ConstraintLayout.LayoutParams) {
                    val layoutParams1 = llToolBar?.findViewById<View>(R.id.status_bar_height)?.getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams1.height = AppDeviceUtils.getStatusBarHeight(manager.context)
                    llToolBar?.findViewById<View>(R.id.status_bar_height)?.setLayoutParams(layoutParams1)
                }
            }
            // Toolbar styling has its own try, so an exception here is dropped and the rest of
            // initViews still runs.
            try {
                val toolBar = UpToolBar(view, manager.context)
                toolBar.setTitleTextRes(R.string.family_mine)
                toolBar.getToolbar()?.setBackgroundResource(R.drawable.transparent_drawable)
                view.findViewById<View>(R.id.toolbar_title).setBackgroundResource(R.drawable.transparent_drawable)
                if (DebugConfig.isDebugEnabled()) {
                    toolBar.getTitleView()?.setTextColor(manager.getColor(R.color.black))
                    toolBar.getToolbar()?.setNavigationIcon(BackIconBlackUtils.INSTANCE.resource)
                }
                toolBar.getRightView()?.setBackgroundResource(R.drawable.transparent_drawable)
            }catch (e:Exception){

            }
            // When hosted in FamilyRankAndMineActivity, both the right menu and topToolbar are
            // hidden.
            if (manager.context is FamilyRankAndMineActivity) {
                rlMenuRight?.visibility = View.GONE
            }
            applyBtn = view.findViewById(R.id.button_apply)
            ivRank = view?.findViewById(R.id.ivRank)

            // menuHolder is assigned only after this message is sent; every use goes through ?.,
            // so a show* call made while it is still null just skips the menu.
            manager.sendMessage(manager.obtainMessage(100))
            menuHolder = FamilyMenuHolder(manager!!, view!!)

            view.findViewById<View>(R.id.ivRules)?.setOnClickListener{
                AppJumper.openH5Page(manager.context, APIConfigs.getH5FamilyDescriptionUrl())
            }

            view.findViewById<View>(R.id.ivMenu).setOnClickListener { showMenu() }
            try {
                val toolbar = view?.findViewById<View>(R.id.topToolbar)
                if (manager.context is FamilyRankAndMineActivity) {
                    toolbar?.visibility = View.GONE
                } else {
                    // -0x1 is 0xFFFFFFFF, opaque white. The back icon goes on the view whose id
                    // comes from the temp config, or on id 0 when there is none.
                    toolbar?.visibility = View.VISIBLE
                    (toolbar?.findViewById<View>(R.id.toolbar_title) as TextView?)?.setTextColor(-0x1)
                    (toolbar?.findViewById<View>(TempConfigHelper.INSTANCE.tempConfig?.toolbarBridge?.toolbarViewId ?: 0) as Toolbar?)?.setNavigationIcon(R.mipmap.title_back_light)
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
            ivMineBg = view?.findViewById(R.id.ivMineBg)

        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e)
        }
    }
}
