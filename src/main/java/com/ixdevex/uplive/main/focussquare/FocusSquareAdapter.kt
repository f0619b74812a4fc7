/*
 * Supplies the pages and titles of a pager from a list of integer tags set through updateTabs. Tag
 * 1 gives the square fragment and any other tag gives the focus fragment. Both fragments are
 * cached in fields and reused, and onDestroy clears them after calling destroy.
 */
package com.ixdevex.uplive.main.focussquare

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.focus.FocusLiveListFragment
import com.ixdevex.uplive.main.focussquare.square.UpSquareFragment
import com.ixdevex.uplive.main.home.PlaceFragment
import com.ixdevex.uplive.main.home.destroy
import com.ixdevex.uplive.utils.CommonUtils

class FocusSquareAdapter(val fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    /**
     * Tab tags in display order. The page count and the item ids come from these, so each id
     * follows its tag rather than its position.
     */
    private var tags: MutableList<Int> = ArrayList()
    var focusFragment: FocusLiveListFragment? = null
    var squareFragment: UpSquareFragment? = null

    override fun getCount(): Int {
        return tags.size
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager re-request every page after notifyDataSetChanged, so a new
        // tag order from updateTabs takes effect.
        return POSITION_NONE
    }

    override fun getItemId(position: Int): Long {
        return tags[position].toLong()
    }


    fun getFragment(position: Int): Fragment {
        val tag = tags[position]

        // If either cached fragment is missing, the fragments the manager already holds are
        // adopted first, so restored instances are reused rather than duplicated.
        if (isNull() && CommonUtils.isListNotEmpty(fm.fragments)) {
            fm.fragments.forEach { f ->
                when (f) {
                    is FocusLiveListFragment -> {
                        focusFragment = f
                    }
                    is UpSquareFragment -> {
                        squareFragment = f
                    }
                }
            }
        }

        val fragment: PlaceFragment = when (tag) {
            // square tab
            1 -> {
                if (squareFragment == null){
                    squareFragment = UpSquareFragment.getInstance()
                }
                squareFragment!!
            }
            else -> {
                if (focusFragment == null)
                    focusFragment = FocusLiveListFragment.newInstance()
                focusFragment!!
            }
        }
        return fragment

    }

    override fun getPageTitle(position: Int): CharSequence {
        // Under RTL the index is mirrored. With tags [0, 1], position 0 reads tags[1] and shows
        // the square title.
        val pos = if (context != null && CommonUtils.isRtlLayout(context)) tags.size - position - 1 else position
        return getTitle(tags[pos])
    }

    /**
     * Takes a tag value despite the parameter name. Unknown tags give an empty title.
     */
    fun getTitle(position: Int): String {
        return when (position) {
            // follow tab
            0 -> {
                context.getString(R.string.uplive_my_follow_830);

            }

            // square tab
            1 -> {
                context.getString(R.string.square)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * fragment销毁
     */
    fun onDestroy() {
        destroy()
        focusFragment = null
        squareFragment = null
    }

    /**
     * 更新tab集合
     */
    fun updateTabs(newTabs: List<Int>) {
        // If this check fails, the previous tags are kept unchanged.
        if (CommonUtils.isListNotEmpty(newTabs)) {
            tags.clear()
            tags.addAll(newTabs)
        }
    }

    private fun isNull() = focusFragment == null || squareFragment == null

}
