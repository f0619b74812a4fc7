/*
 * Turns the LiveTopLabelTypeInfo from the arguments into a tab bar over a ViewPager2, with one
 * child LiveTopLabelDetailFragment per label type. setArguments stores the parcelable so that
 * onCreateView can build the pager from it. onCreateView fills the adapter, attaches a
 * TabLayoutMediator and listeners, then jumps to the page whose type equals curLabelType. Title
 * colors depend on currentLabelIndex and haveStarChallengeLabel, which the tab listener updates
 * before it recolors. Page changes switch the header widgets and background for each label type,
 * and the header buttons post a web view fragment on EventBus3.
 */
package com.ixdevex.uplive.live.dialog.topdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ixdevex.base.BaseFragment
import com.ixdevex.router.Router
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LiveTopLabelDetailListFragmentBinding
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.webview.AbstractComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import unnamed.EventBus3
import unnamed.LiveConfigs
import unnamed.SafeClickListener

class LiveTopLabelDetailListFragment : BaseFragment() {

    companion object {
        /**
         * Stores the info under the same key that setArguments reads back.
         */
        fun newInstance(labelTypeInfo: LiveTopLabelTypeInfo): LiveTopLabelDetailListFragment {
            val fragment = LiveTopLabelDetailListFragment()
            val bundle = Bundle()
            bundle.putParcelable("liveTopLabelTypeInfo", labelTypeInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Because of this override, labelTypeInfo is set every time arguments are assigned. Null args
     * leave it null, and onCreateView then builds no pages.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        labelTypeInfo = args?.getParcelable("liveTopLabelTypeInfo")
    }

    /**
     * Holds prebuilt child fragments, so each pager position maps to the order in which its label
     * type was added.
     */
    inner class LabelDetailFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        private val mFragments = mutableListOf<Fragment>()

        override fun getItemCount(): Int {
            return mFragments.size
        }

        fun addFragment(fragment: Fragment) {
            mFragments.add(fragment)
        }

        /**
         * Returns the stored instance. A position past the list gets a blank Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            if (position < mFragments.size) {
                return mFragments[position]
            }
            return Fragment()
        }

    }

    private var binding: LiveTopLabelDetailListFragmentBinding? = null
    private var labelTypeInfo: LiveTopLabelTypeInfo? = null
    private var contentView: View? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Position of the selected tab. It is -1 between an unselect and the next select, and stays 0
     * if no label type matches curLabelType.
     */
    private var currentLabelIndex = 0
    /**
     * Set during page building when any label is the star challenge type, and never reset.
     */
    private var haveStarChallengeLabel = false
    /**
     * Picks the title color from selection state. The white pair is used only while a star
     * challenge label exists and index 0 is current. Example: with a star challenge label and
     * currentLabelIndex 0, the selected title is white and the others are white_50. With index 2,
     * the titleTxt1 and titleTxt2 pair is used instead.
     */
    private fun onTabViewChanged(tabCustomView: View?, isSelected: Boolean, context: Context) {
        tabCustomView?.apply {
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            if (isSelected) {
                val color = if (haveStarChallengeLabel && currentLabelIndex == 0) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ContextCompat.getColor(context, R.color.liveTopLabelDialogTitleTxt1)
                }
                tvTitle?.setTextColor(color)
            } else {
                val color = if (haveStarChallengeLabel && currentLabelIndex == 0) {
                    ContextCompat.getColor(context, R.color.white_50)
                } else {
                    ContextCompat.getColor(context, R.color.liveTopLabelDialogTitleTxt2)
                }
                tvTitle?.setTextColor(color)
            }
        }
    }

    /**
     * Read from LiveConfigs on the first call only, then reused for the fragment's lifetime.
     */
    private var isShowRankHintBadge: Boolean? = null
    private fun isShowRankTop1HintBadge(): Boolean {
        if (isShowRankHintBadge == null) {
            isShowRankHintBadge = LiveConfigs.isTrueByDefault("rank_hint_badge")
        }
        return isShowRankHintBadge!!
    }

    /**
     * Creates the web view fragment through the router and casts it, which throws if the router
     * returns another type. It loads the url with no toolbar and not as a dialog.
     */
    fun buildWebViewFragment(url: String): Fragment {
        val fragment = Router.createInstanceRouter("router://scheme.ixdevex.module/webView/fragment/com_webview_fragment").createInstance() as AbstractComWebViewFragment
        val webViewModel = WebViewModel().apply {
            setUrl(url)
            setSourceType(3)
        }
        fragment.setWebViewParams(WebViewParams(webViewModel).apply {
            setDialog(false)
            setNeedToolBar(false)
        })
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates on the first call only. Later calls reuse the same root, but the block below
        // still runs again and builds a new adapter and mediator.
        if (contentView == null) {
            binding = LiveTopLabelDetailListFragmentBinding.inflate(inflater, container, false)
            contentView = binding!!.root
        }
        binding?.apply {
            val context = activity
            // With no host activity or label info, the inflated view is returned empty.
            if (context == null || labelTypeInfo == null) {
                return@apply
            }

            val labelDetailFragmentAdapter = LabelDetailFragmentAdapter(childFragmentManager, context.lifecycle)
            val labelTypeInfo = labelTypeInfo!!
            // Each child gets its own info holding only its label type. The star param model is
            // copied only for the star challenge type. Example: labelTypes [2, 1] with
            // curLabelType 1 gives currentLabelIndex 1.
            labelTypeInfo.labelTypes.forEachIndexed { index, labelType ->
                if (labelType == labelTypeInfo.curLabelType) {
                    currentLabelIndex = index
                }
                val tempTypeData = LiveTopLabelTypeInfo().apply {
                    curLabelType = labelType
                    if (labelType == LiveTopLabelTypeInfo.LABEL_TYPE_STAR_CHALLENGE) {
                        haveStarChallengeLabel = true
                        starParamModel = labelTypeInfo.starParamModel
                    }
                }

                labelDetailFragmentAdapter.addFragment(LiveTopLabelDetailFragment.newInstance(tempTypeData))
            }
            viewPager.adapter = labelDetailFragmentAdapter
            tabLayoutMediator =
                TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val labelType = labelTypeInfo.labelTypes[position]
                    tab.tag = labelType
                    tab.customView = LayoutInflater.from(context).inflate(R.layout.tab_top_label_detail_item, null)
                    val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    tvTitle?.text = labelTypeInfo.getLabelName(labelType)

                    if (position == currentLabelIndex) {
                        onTabViewChanged(tab.customView, true, context)
                    } else {
                        onTabViewChanged(tab.customView, false, context)
                    }
                })
            tabLayoutMediator?.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Updated before recoloring so that onTabViewChanged reads the new index.
                        currentLabelIndex = it.position
                        onTabViewChanged(it.customView, true, context)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (currentLabelIndex == it.position) {
                            currentLabelIndex = -1
                        }
                        // With a star challenge label, the color pair depends on which index is
                        // current, so every tab is redrawn as unselected, not just this one.
                        if (haveStarChallengeLabel) {
                            for (index in 0 until tabLayout.tabCount) {
                                val tempTab = tabLayout.getTabAt(index)
                                onTabViewChanged(tempTab?.customView, false, context)
                            }
                        } else {
                            onTabViewChanged(it.customView, false, context)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions beyond labelTypes are ignored. A type not listed below leaves the
                    // header as it was.
                    if (position < labelTypeInfo.labelTypes.size) {
                        val labelType = labelTypeInfo.labelTypes[position]
                        when (labelType) {
                            LiveTopLabelTypeInfo.LABEL_TYPE_STAR_CHALLENGE -> {
                                moreIcon.visibility = View.GONE
                                rankTop1Layout.visibility = View.GONE

                                topLayout.setBackgroundResource(R.drawable.shape_star_contribution_lsit_dialog_bg)
                            }
                            LiveTopLabelTypeInfo.LABEL_TYPE_FANS_GROUP -> {
                                moreIcon.visibility = View.VISIBLE
                                rankTop1Layout.visibility = View.GONE

                                topLayout.setBackgroundResource(R.drawable.white_top_two_corners_15)
                            }
                            LiveTopLabelTypeInfo.LABEL_TYPE_COINS_RANK -> {
                                moreIcon.visibility = View.GONE
                                rankTop1Layout.visibility = View.VISIBLE
                                // Whether the badge shows comes from the cached flag.
                                if (isShowRankTop1HintBadge()) {
                                    rankBadgeIcon.visibility = View.VISIBLE
                                } else {
                                    rankBadgeIcon.visibility = View.GONE
                                }
                                topLayout.setBackgroundResource(R.drawable.white_top_two_corners_15)
                            }
                            LiveTopLabelTypeInfo.LABEL_TYPE_MY_LIVE -> {
                                moreIcon.visibility = View.GONE
                                rankTop1Layout.visibility = View.GONE
                                topLayout.setBackgroundResource(R.drawable.white_top_two_corners_15)
                            }
                        }
                    }
                }
            })
            // Index 0 is the pager's starting page, so the jump, without animation, is needed only
            // for a later page.
            if (currentLabelIndex > 0) {
                viewPager.setCurrentItem(currentLabelIndex, false)
            }

            moreIcon.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    super.onClicked(view)
                    // Posts the fans group guide page on the event bus, and the receiver of that
                    // event shows it.
                    EventBus3.getDefault().post(buildWebViewFragment(APIConfigs.getFansGroupGuideUrl()))
                }
            })

            rankTop1Layout.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    super.onClicked(view)
                    // The badge is hidden at once, and the config key is cleared only while the
                    // cached flag is true.
                    rankBadgeIcon.visibility = View.GONE
                    if (isShowRankTop1HintBadge()) {
                        LiveConfigs.disableFlagKey("rank_hint_badge")
                    }
                    EventBus3.getDefault().post(buildWebViewFragment(APIConfigs.getH5RankTopThreeHintUrl()))
                }
            })
        }
        // The same root view is returned on every call.
        return contentView
    }

}
