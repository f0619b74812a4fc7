/*
 * Supplies the family member ViewPager with one page for members and, when the current user is the
 * family's parentId, a second page for applications. Each page gets a FamilyMemberHolder created
 * lazily in instantiateItem and kept in a SparseArray keyed by adapter position; the pageIndex
 * methods forward data and state to that holder and do nothing if it has not been created. With
 * RTL on, titles and holder roles are mirrored, so adapter position 0 maps to the last logical
 * page.
 */
package com.ixdevex.uplive.family.list

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyModel
import unnamed.BaseView
import unnamed.Logger6
import unnamed.UserSession

class FamilyMemberPagerAdapter(val manager: BaseView, val familyModel: FamilyModel, private val isJumpApplyList: Boolean) : PagerAdapter() {
    //是否支持RTL
    private var isSupportRTL = false

    //标题List
    private val titleList = arrayListOf<String>()

    //成员列表
    private val memberHolderMap = SparseArray<BaseHolder?>()

    private var inflater: LayoutInflater = LayoutInflater.from(manager.context)

    init {
        titleList.add(manager.getString(R.string.member))

        //族长才有申请列表
        if (familyModel.parentId == UserSession.getUserId()) {
            titleList.add(manager.getString(R.string.apply))
        }
    }

    fun setSupportRTL(isSupportRTL: Boolean) {
        this.isSupportRTL = isSupportRTL
    }

    /**
     * Looks holders up by key from 0 up to the number of stored holders and stops each one's timer
     * task.
     */
    fun destroyTimerTask() {
        for (i in 0 until memberHolderMap.size()) {
            memberHolderMap[i]?.let {
                (it as FamilyMemberHolder).destroyTimerTask()
            }
        }
    }

    /**
     * Out-of-range positions give an empty title. With titles member and apply and RTL on,
     * position 0 returns apply.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return try {
            if (titleList.size > position) {
                if (isSupportRTL) titleList[titleList.size - position - 1] else titleList[position]
            } else ""
        } catch (e: Exception) {
            Logger6.log(e)
            ""
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var fl: View? = container.findViewWithTag<View>(position)
        if (fl == null) {
            fl = inflater.inflate(R.layout.family_member_list_layout, container, false)
            // Logical page index the holder works with; with two pages and RTL, position 0 becomes
            // page 1.
            val position2 = if (isSupportRTL) count - position - 1 else position

            FamilyMemberHolder(position2, manager, familyModel).apply {
                initViews(fl)
                val firstPage = if (isSupportRTL) count - 1 else 0
                // Only the page shown first is refreshed: with two pages and LTR, position 1 when
                // jumping to the apply list and 0 otherwise, mirrored to 0 and 1 under RTL; with
                // one page, always position 0.
                if (position == if (isJumpApplyList) count - firstPage - 1 else firstPage) {
                    refresh()
                }

                // Keyed by adapter position, not the mirrored index, so callers pass pager
                // positions. After destroyItem removes the view, the next call inflates anew and
                // replaces this entry.
                memberHolderMap.put(position, this)
            }

            fl.run {
                tag = position
                container.addView(fl)
            }
        }

        fl.visibility = View.VISIBLE
        return fl
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return titleList.size
    }

    fun refresh(pageIndex: Int) {
        memberHolderMap[pageIndex]?.run {
            (this as FamilyMemberHolder).refresh()
        }
    }

    fun removeMember(pageIndex: Int, userId: Long) {
        memberHolderMap[pageIndex]?.run {
            (this as FamilyMemberHolder).removeMember(userId)
        }
    }

    fun setApplyList(pageIndex: Int, list: List<FamilyMemberModel>?) {
        memberHolderMap[pageIndex]?.run {
            (this as FamilyMemberHolder).setApplyList(list)
        }
    }

    fun setMemberList(pageIndex: Int, list: List<FamilyMemberModel>?, flag: Int) {
        memberHolderMap[pageIndex]?.run {
            (this as FamilyMemberHolder).setMemberList(list, flag)
        }
    }

    fun setRefresh(pageIndex: Int, refreshable: Boolean) {
        memberHolderMap[pageIndex]?.run {
            (this as FamilyMemberHolder).setRefresh(refreshable)
        }
    }

    fun showNetError(pageIndex: Int) {
        memberHolderMap[pageIndex]?.run {
            (this as FamilyMemberHolder).showNetError()
        }
    }
}
