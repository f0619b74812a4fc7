/*
 * Builds the feed's filter header: it labels the radio buttons in layoutFilterSelect with the
 * edition's filter types, writes the edition's default type and isHot into the shared
 * FeedFilterConfig, checks the matching button, and then starts listening for changes. Each later
 * change rewrites type and isHot on the same config object and asks the main FeedListView to
 * refresh. Choosing NEARBY can also prompt for fine-location permission. initViews has to run
 * before any filter change, because the radio group and its listener are only set up there.
 */
package com.ixdevex.uplive.feed.list

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.feed.model.FeedFilterConfig
import com.ixdevex.uplive.feed.model.FeedFilterType
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.FeedListView
import unnamed.Logger6 as LogUtil

/**
 * 列表头部 - 筛选
 */
class FeedTopFilterHolder(
    manager: BaseView, filter: FeedFilterConfig?
) : BaseHolder(manager) {
    private var parent: View? = null
    private var layoutFilterHeader: LinearLayout? = null
    /**
     * Held by reference, so writes to type and isHot here show up wherever the same config object
     * is read. A null config turns every write into a no-op.
     */
    var filter: FeedFilterConfig? = filter

    /**
     * Refresh failures are logged and swallowed, so a filter change never throws. This includes
     * the case where mainDC is not a FeedListView.
     */
    fun filter() {
        try {
            (manager.mainDC as FeedListView).refresh()
        } catch (e: Exception) {
            LogUtil.error(e)
        }

    }

    override fun initViews(view: View) {
        parent = view
        layoutFilterHeader = parent?.findViewById<LinearLayout>(R.id.layoutFilterHeader)
        layoutFilterSelect = parent?.findViewById(R.id.layoutFilterSelect)
        layoutFilterHeader?.visibility = View.VISIBLE

        // Button order follows this list: the nearby edition gives FOCUS, NEARBY, ALL, and other
        // editions give ALL, HOT.
        val types: MutableList<FeedFilterType> = mutableListOf<FeedFilterType>()
        if (DebugConfig.isNearbyEdition()) {
            types.add(FeedFilterType.FOCUS)
            types.add(FeedFilterType.NEARBY)
            types.add(FeedFilterType.ALL)
        } else {
            types.add(FeedFilterType.ALL)
            types.add(FeedFilterType.HOT)
        }
        // Each child index is looked up in types, so the group needs no more children than types
        // has entries (3 or 2).
        val total = layoutFilterSelect?.childCount ?: 0
        var i = 0
        val len = total
        while (i < len) {
            val rb = layoutFilterSelect?.getChildAt(i) as RadioButton?
            val type = types[i]
            rb?.setText(type.valueResId)
            rb?.tag = type

            // isHot is set from the type passed in, and set again below when that type is
            // overwritten with the edition's default.
            if (i == 0) {
                if (filter?.type == FeedFilterType.HOT) {
                    filter?.isHot = 1
                } else {
                    filter?.isHot = 0
                }
            }
            // Default selection is index 1 (NEARBY) for the nearby edition and index 0 (ALL) for
            // the primary and secondary editions. In either case isHot ends up 0. An edition that
            // is none of these keeps the incoming type.
            if (DebugConfig.isNearbyEdition() && i == 1) {
                filter?.type = type
                filter?.isHot = if (type == FeedFilterType.HOT) 1 else 0
            } else if ((DebugConfig.isPrimaryEdition() || DebugConfig.isSecondaryEdition()) && i == 0) {
                filter?.type = type
                filter?.isHot = if (type == FeedFilterType.HOT) 1 else 0
            }

            if (DebugConfig.isNearbyEdition()) {
                LogUtil.info("附近")
                if (i == 1 && rb != null) {
                    layoutFilterSelect?.check(rb.id)
                }
            } else {
                LogUtil.info("关注")
                if (i == 0 && rb != null) {
                    layoutFilterSelect?.check(rb.id)
                }
            }
            ++i
        }

        // Registered after the loop, so the check() calls above select the default without firing
        // a refresh.
        layoutFilterSelect?.setOnCheckedChangeListener { group, checkedId ->
            val v = group.findViewById<RadioButton>(checkedId)
            filter?.type = v.tag as FeedFilterType?
            if (filter?.type == FeedFilterType.HOT) {
                filter?.isHot = 1
            } else {
                filter?.isHot = 0
            }
            filter()
            // The refresh has already run. The permission prompt appears only on API 23+ when fine
            // location is not granted.
            if (filter?.type == FeedFilterType.NEARBY) { // 通知定位
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(
                        manager.context, Manifest.permission.ACCESS_FINE_LOCATION

                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    LiveStartLocalPrepare.showPermissionDialog(
                        manager, Manifest.permission.ACCESS_FINE_LOCATION, null, null, 9009
                    )
                }

            }
        }
    }

    /**
     * Assigned in initViews. If the view is missing, it stays null, total becomes 0 and no button
     * is set up.
     */
    private var layoutFilterSelect: RadioGroup? = null

}
