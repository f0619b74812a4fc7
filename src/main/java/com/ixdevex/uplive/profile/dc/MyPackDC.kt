/*
 * Shows the user's pack as a two-page ViewPager with tabs: page 0 lists props through a
 * ListHolder, and page 1 is set up by the inherited gift list initializer. Pack list responses
 * refresh both tab counts and hand the prop models to the holder, while prop-use responses update
 * or drop the used entry and show a result dialog. The props' ShowParams keeps a server time that
 * updateTime advances by the local time elapsed since lastProUpdateTime, so both are reset
 * together when a list arrives. The prop holder and its params exist only after the pager builds
 * page 0, so calls on them before that are skipped.
 */
package com.ixdevex.uplive.profile.dc

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.dc.holder.PackUseResponseDialog
import com.ixdevex.uplive.live.model.PackListResponse
import com.ixdevex.uplive.live.model.PackProGridModel
import com.ixdevex.uplive.live.model.PropUseResponse
import com.ixdevex.uplive.live.utils.TabLayoutHelper
import com.ixdevex.uplive.profile.model.ShowParams
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.google.android.material.tabs.TabLayout
import unnamed.BaseView

class MyPackDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean)
    : BasePackDC(manager, inflater, group!!, attachToRoot) {

    private lateinit var vpPack: ViewPager
    private lateinit var tlPack: TabLayout
    private var tabLayoutHelper: TabLayoutHelper? = null

    /**
     * Item counts shown in brackets in the tab titles by getPageTitle.
     */
    private var proCount = 0
    private var giftCount = 0

    private lateinit var pagerAdapter: MyPackPagerAdpater
    // p 道具
    private var proHolder: ListHolder? = null
    private var propParams: ShowParams? = null
    private var proUseDialog : PackUseResponseDialog? = null
    /**
     * Local clock reading paired with propParams' server time; the difference from the current
     * clock is what updateTime adds.
     */
    var lastProUpdateTime = System.currentTimeMillis()

    override fun initViews() {
        super.initViews()
        vpPack = view.findViewById(R.id.vpPack)
        tlPack = view.findViewById(R.id.tlPack)
        // With autoRefresh false, the tabs are not rebuilt on adapter changes, so titles are
        // refreshed through tabLayoutHelper.
        tlPack.setupWithViewPager(vpPack, false)
        pagerAdapter = MyPackPagerAdpater()
        vpPack.adapter = pagerAdapter
        tabLayoutHelper = TabLayoutHelper(tlPack, pagerAdapter, manager)
    }

    override fun onPackListResponse(response: PackListResponse?) {
        super.onPackListResponse(response)
        lastProUpdateTime = System.currentTimeMillis()
        propParams?.currentServerTime = response?.currentTime
        // A null or empty list gives a count of 0 rather than a size.
        proCount = if(CommonUtils.isListNotEmpty(response?.proGridModels)) response?.proGridModels!!.size else 0
        giftCount = if(CommonUtils.isListNotEmpty(response?.packGiftModels)) response?.packGiftModels!!.size else 0
        tabLayoutHelper?.update()
        response?.proGridModels?.let { proHolder?.setMyPackList(it) }
    }

    fun onProUseResponse(proUseResponse: PropUseResponse) {
        if (proUseResponse.code == ResultResponse.Code.SC_SUCCESS) {
            if (CommonUtils.isListNotEmpty(proHolder?.models)) {
                // Only the first model whose gridId matches the used grid is changed, and the loop
                // stops there.
                var iterator = proHolder?.models!!.listIterator()
                while (iterator.hasNext()) {
                    val model = iterator.next() as PackProGridModel
                    if (TextUtils.equals(proUseResponse.gridModel?.gridId, model.gridId)) {
                        // A left amount of 0 removes the entry through the iterator; otherwise the
                        // entry keeps its place with the new amount.
                        if (proUseResponse.response.result.leftAmount == 0) {
                            iterator.remove()
                        } else
                            model.amount = proUseResponse.response.result.leftAmount
                        break
                    }
                }
                // Recounted after a possible removal, e.g. 3 props where the last unit of one is
                // used gives a title of (2).
                proCount = if (CommonUtils.isListNotEmpty(proHolder?.models)) proHolder?.models!!.size else 0
                proHolder?.notifyDataSetChanged()
            }
            tabLayoutHelper?.updateTitle()
            // The dialog is created once and reused for later successful uses.
            if (proUseDialog == null) {
                proUseDialog = PackUseResponseDialog(manager)
            }
            proUseDialog?.showDialogPackList(proUseResponse)
        } else if(proUseResponse.code == ResultResponse.Code.SC_MALL_PROP_SAME_EXIST){
            manager.showToastSys(R.string.pack_prop_same_exist)
        }
    }

    override fun updateTime() {
        super.updateTime()
        propParams?.let {
            // Example: a server time of 1,000,000 and 5,000 ms since the last update gives
            // 1,005,000.
            it.currentServerTime = it.currentServerTime!! + (System.currentTimeMillis() - lastProUpdateTime)
        }
        lastProUpdateTime = System.currentTimeMillis()
        proHolder?.notifyDataSetChanged()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_pack
    }

    inner class MyPackPagerAdpater : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Pages are found by their position tag and hidden rather than dropped, so
            // instantiateItem can show the same view again.
            if (container.findViewWithTag<View>(position) != null) {
                container.findViewWithTag<View>(position).visibility = View.GONE
            }
            super.destroyItem(container, position, `object`)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A view already in the container with this position tag is reused without inflating
            // again.
            var view = container.findViewWithTag<View>(position)
            if (view == null) {
                view = LayoutInflater.from(manager.context!!).inflate(R.layout.my_pack_pager_item, container, false)
                view!!.tag = position
                if (position == 1) {
                    initGiftListView(view)
                } else {
                    // Each fresh inflation of the prop page replaces propParams and proHolder, and
                    // later updates go to the new ones.
                    propParams = ShowParams(0, false)
                    proHolder = ListHolder(view, manager, propParams!!)
                    proHolder?.setEmptyText(R.string.pack_empty_prop)
                }
            }
            view!!.visibility = View.VISIBLE
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> manager.getString(R.string.pack_pro) + if (proCount > 0) "($proCount)" else ""
                // The gift title shows one less than giftCount, e.g. 4 gift models give "(3)".
                1 -> manager.getString(R.string.gift_type_store) + if (giftCount > 0) "(" + (giftCount - 1) + ")" else ""
                else -> super.getPageTitle(position)
            }
        }
    }

}
