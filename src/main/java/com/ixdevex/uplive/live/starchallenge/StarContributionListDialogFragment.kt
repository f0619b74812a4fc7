/*
 * Shows a full-width dialog at the bottom of the screen with a tab strip and a ViewPager that
 * holds a star list page and, when the arguments ask for it, a star contribution page. onCreate
 * reads the arguments written by newInstance and registers for EventBus events. onCreateView then
 * builds the tab titles, the pager, the TabLayoutMediator and the content and title heights, and
 * onActivityCreated styles the window. Tab colours are kept by first resetting every tab to
 * translucent white and then whitening the selected one. A rule-description event becomes a
 * web-dialog event, and the close button, back and configuration changes all close the dialog.
 */
package com.ixdevex.uplive.live.starchallenge

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.DialogStarContributionListLayoutBinding
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.live.starchallenge.adapter.StarContributionFragmentPagerAdapter
import com.ixdevex.uplive.live.starchallenge.event.OnShowWebDialogEvent
import com.ixdevex.uplive.live.starchallenge.event.ShowStarRuleDrciptionEvent
import com.ixdevex.uplive.webview.WebViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.ThreadMode

import unnamed.BackPressHandler
import unnamed.DensityUtil as DensityUtils
import unnamed.EventBus3
import unnamed.EventBusUtils
import unnamed.BaseManager as HolderManager
import unnamed.Subscribe

class StarContributionListDialogFragment : DialogFragment(), BackPressHandler {
    private var binding: DialogStarContributionListLayoutBinding? = null
    var manager: HolderManager? = null
    /**
     * Titles in pager order: index 0 is the star list and index 1 exists only when
     * isOpenStarContributionTab is true, so it must match the pages added to the adapter.
     */
    var tabs: MutableList<String>? = null

    private var isShowOrWatch: Boolean = false
    private var isOpenStarContributionTab: Boolean = false
    private var anchorUid: Long = 0
    private var fromType: Int = 0

    companion object {
        fun newInstance(): StarContributionListDialogFragment {
            return StarContributionListDialogFragment()
        }

        /**
         * Stores each value under the key that onCreate reads back; the no-argument newInstance
         * leaves arguments null, so every field keeps false or 0.
         */
        fun newInstance(isShowOrWatch: Boolean, isOpenStarContributionTab: Boolean, anchorUid: Long, fromType: Int): StarContributionListDialogFragment {
            val fragment = StarContributionListDialogFragment()
            val args = Bundle()
            args.putBoolean("isShowOrWatch", isShowOrWatch)
            args.putBoolean("isOpenStarContributionTab", isOpenStarContributionTab)
            args.putLong("anchorUid", anchorUid)
            args.putInt("fromType", fromType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The dialog is closed rather than re-laid out, because the heights set in onCreateView come
     * from the screen height at that moment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)

        isShowOrWatch = arguments?.getBoolean("isShowOrWatch", false) ?: false
        isOpenStarContributionTab = arguments?.getBoolean("isOpenStarContributionTab", false) ?: false

        // getLong without a default already yields 0 for a missing key, and the elvis covers null
        // arguments.
        anchorUid = arguments?.getLong("anchorUid") ?: 0

        fromType = arguments?.getInt("fromType") ?: 0

        // Paired with unregister in onDestroy, so events are received for the fragment's whole
        // life, not just while its view exists.
        EventBusUtils.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rebuilt on every view creation so that titles are not appended twice when the view is
        // recreated.
        tabs = mutableListOf()
        context?.getString(R.string.star_list)?.let {
            tabs?.add(it)
        }

        if (isOpenStarContributionTab) {
            context?.getString(R.string.star_contribution_list)?.let {
                tabs?.add(it)
            }
        }


        binding = DialogStarContributionListLayoutBinding.inflate(inflater, container, false)

        //点击关闭
        binding!!.close.setOnClickListener {
            // Closes the same way as onBackPressed, through EventBus3 rather than a direct
            // dismiss().
            EventBus3.getInstance().dismiss(this)
        }

        binding?.viewPager?.adapter = StarContributionFragmentPagerAdapter(childFragmentManager, lifecycle).apply {
            // A page is added only when its newInstance returns non-null, in the same order as the
            // titles in tabs.
            StatListFragment.newInstance(anchorUid)?.let { add(it) }
            if (isOpenStarContributionTab) {
                StarContributionListFragment.newInstance(isShowOrWatch, anchorUid)?.let { add(it) }
            }
        }

        val tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                run {
                    // Position 0 gets tab view 0 in white as the initially selected tab, and every
                    // other position gets tab view 1 in translucent white (#80FFFFFF) with tabs[1]
                    // as its title.
                    if (position == 0) {
                        tab.customView = context?.let { DataGenerator.getTabView(it, position) }

                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(Color.WHITE)
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.text = tabs?.get(0)
                    } else {
                        tab.customView = context?.let { DataGenerator.getTabView(it, 1) }
                        //未选中状态
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(Color.parseColor("#80FFFFFF"))
                        tab.customView?.findViewById<TextView>(R.id.tvTitle)?.text = tabs?.get(1)
                    }
                }
            }
        )

        // Before attach the TabLayout has no tabs, so getTabAt returns null and this pass changes
        // nothing.
        recoverItem()
        tabLayoutMediator.attach()
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Resetting every tab first is what un-highlights the previous tab, which is why
                // onTabUnselected can stay empty.
                recoverItem()
                chooseTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        context?.let {
            // fromType 1 uses fixed heights of 495 dp and 65 dp; otherwise, on a 2000 px screen,
            // the content is (2000*0.645).toInt() = 1290 px and the title is 1290*70/525 = 172 px
            // after integer division.
            val llContentHeight = if (fromType == 1) {
                DensityUtils.dip2px(it, 495f)
            } else {
                //弹窗高度
                (getScreenHeight(it) * 0.645).toInt()
            }
            val llTitleHeight = if (fromType == 1) {
                DensityUtils.dip2px(it, 65f)
            } else {
                //tab高度
                llContentHeight * 70 / 525
            }
            //修改标题头 以及内容区
            binding!!.llContentLayout.let { llContent ->
                val layoutParams = llContent.layoutParams as FrameLayout.LayoutParams
                // The cast above requires llContentLayout's parent to be a FrameLayout, and the
                // title cast below requires a LinearLayout parent; any other parent throws
                // ClassCastException.
                layoutParams.height = llContentHeight
                binding!!.llContentLayout.layoutParams = layoutParams
            }
            binding!!.llTitlelayout.let { llTitle ->
                val layoutParams = llTitle.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = llTitleHeight
                binding!!.llTitlelayout.layoutParams = layoutParams
            }
        }

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists: no dimming, a transparent background, full width with
        // wrapped height and bottom gravity, so only the sized content area shows.
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setWindowAnimations(R.style.popup_window_animation)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Only recolours the title; its text was already set by the mediator or by recoverItem.
     */
    private fun chooseTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
        tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(Color.WHITE)
    }

    private fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private fun recoverItem() {
        // orEmpty lets a null tabs list loop zero times, and indexes with no tab give null from
        // getTabAt, so they are skipped.
        for ((i, item) in tabs.orEmpty().withIndex()) {
            binding?.tabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                Color.parseColor("#80FFFFFF"))
            binding?.tabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTitle)?.text = item
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Back is always consumed, and the dialog is closed through EventBus3.
     */
    override fun onBackPressed(): Boolean {
        EventBus3.getInstance().dismiss(this)
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowStarRuleDrciptionEvent) {
        val model = WebViewModel()
        model.url = APIConfigs.getH5StarListUrl()
        model.title = getString(R.string.star_rule_drciption)

        val params = WebViewParams(model)
        // The same H5 URL is set on both the model and the params.
        params.url = APIConfigs.getH5StarListUrl()
        params.isDialog = true

        EventBusUtils.post(OnShowWebDialogEvent(params))
    }
}
