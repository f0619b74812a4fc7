/*
 * Builds the fans-group list screen from a toolbar, a tab strip and a ViewPager. The pager holds
 * the join page and, when UserConfigs reports fans groups available, a "my group" page. The
 * starting page depends on the host intent's isMyGroup extra and the layout direction. The edit
 * icon shows on the join page and the guide link on the other page. Toggling edit, or leaving the
 * join page, posts a FansGroupJoinEditEvent that FansGroupJoinFragment relays to its DC, while
 * isEdit tracks the current mode.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.fansgroup.mygroup.MyFansGroupFragment
import com.ixdevex.uplive.profile.event.FansGroupJoinEditEvent
import com.ixdevex.uplive.video.dynamic.LivePageAdapter
import com.google.android.material.tabs.TabLayout
import unnamed.AppJumper
import unnamed.EventBus
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger4

class FansGroupListDC(holderManager: HolderManager, inflater: LayoutInflater, container: ViewGroup?)
  : BaseView(holderManager, inflater, container) {

  private var upToolbar: UpToolBar? = null
  private var layout: TabLayout? = null
  private var viewPager: ViewPager? = null
  private var adapter: LivePageAdapter? = null
  /**
   * Cached layout direction, used to map pager positions to pages.
   */
  private var isSupportRTL: Boolean = false

  /**
   * Current edit mode. changeEdit keeps it and the edit icon in step.
   */
  var isEdit = false
  private var edit: ImageView? = null

  private var guide: View? = null

  init {
    setView(R.layout.fragment_fans_group_list, inflater, container)
  }

  /**
   * Sets the mode and swaps the icon, but posts no event, so callers post one when the join page
   * must react.
   */
  fun changeEdit(isEdit: Boolean) {
    this.isEdit = isEdit
    edit?.setImageResource(if (isEdit) R.mipmap.icon_edit_primary_default else R.mipmap.icon_edit_black_default)
  }

  override fun initViews() {
    upToolbar = UpToolBar(view, manager.context)
    upToolbar?.let {
      it.setTitleText("")
    }
    isSupportRTL = isSupportRTL()
    viewPager = view.findViewById(R.id.viewPager)
    layout = view.findViewById(R.id.tabLayout)
    layout?.let {
      it.setupWithViewPager(viewPager)
    }
    isSupportRTL = isSupportRTL()

    guide = view.findViewById(R.id.guide)
    edit = view.findViewById(R.id.edit)

    // The join page is always first in the list. The second page is added only when fans groups
    // are available.
    val fragments = ArrayList<BaseUpFragment>()
    fragments.add(FansGroupJoinFragment())
    val titles: Array<String> = if (!UserConfigs.isFansGroupAvailable()) {
      arrayOf(getString(R.string.fansgroup_join_list))
    } else {
      fragments.add(MyFansGroupFragment())
      arrayOf(getString(R.string.fansgroup_join_list), getString(R.string.fansgroup_my))
    }

    adapter = LivePageAdapter(manager.fragment.childFragmentManager, fragments, titles)
    adapter?.let {
      it.setSupportRTL(isSupportRTL)
    }

    viewPager?.let {
      it.adapter = adapter
      // Keeps every page (one or two) alive, so switching tabs does not rebuild them.
      it.offscreenPageLimit = fragments.size
      try {
        // A missing intent or extra counts as false, and any exception falls back to page 0 in the
        // catch block.
        val isMyGroup = manager?.context?.intent?.getBooleanExtra("isMyGroup", false)
            ?: false
        if (isMyGroup) {
          // With two pages, LTR opens at item 1 and RTL at item 0.
          it.currentItem = if (fragments.size == 1 || isSupportRTL) 0 else 1
        } else {
          // With two pages, LTR opens at item 0 and RTL at item 1, the position the code treats as
          // the join page under RTL.
          it.currentItem = if (fragments.size == 1 || !isSupportRTL) 0 else 1
        }
      } catch (e: Exception) {
        Logger4.logError(e)
        it.currentItem = 0

      }
    }
    layout?.setupWithViewPager(viewPager)

    edit?.setOnClickListener(this)
    guide?.setOnClickListener(this)
    // Sets the initial icon visibility, because onPageSelected fires only on later page changes.
    val startOnJoin = fragments.size == 1 || viewPager?.currentItem == (if (isSupportRTL) 1 else 0)
    edit?.visibility = if (startOnJoin) View.VISIBLE else View.GONE
    guide?.visibility = if (startOnJoin) View.GONE else View.VISIBLE
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {

      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      override fun onPageSelected(position: Int) {
        // Page order is mirrored in RTL layouts
        val pos = if (isSupportRTL) {
          // For example, in RTL with two pages, position 1 maps to pos 0, the join page.
          1 - position
        } else {
          position
        }
        if (pos == 0) {
          edit?.visibility = View.VISIBLE
          guide?.visibility = View.GONE
        } else {
          edit?.visibility = View.GONE
          guide?.visibility = View.VISIBLE
          // Leaving the join page ends edit mode and posts an event with isClearEdit set, so the
          // join list drops its selection.
          changeEdit(false)
          val editCancel = FansGroupJoinEditEvent()
          editCancel.isClearEdit = true
          EventBus.post(editCancel)
        }
      }

    })
    // Every screen starts outside edit mode, with the matching icon.
    changeEdit(false)
  }

  override fun onClicked(view: View?) {
    when (view?.id) {
      R.id.edit -> {
        changeEdit(!isEdit)
        // Posted without setting isClearEdit, unlike the event sent when leaving the join page.
        EventBus.post(FansGroupJoinEditEvent())
      }
      R.id.guide -> {
        AppJumper.openUrl(context, APIConfigs.getFansGroupGuideUrl())
      }
    }
  }

  private fun isSupportRTL() = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
