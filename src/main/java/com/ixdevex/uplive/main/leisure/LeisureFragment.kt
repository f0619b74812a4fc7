/*
 * Hosts the leisure screen: onCreateView builds a LeisureManager and returns the view held by its
 * dc, and each onResume sends message 102 before calling the manager's own onResume.
 */
package com.ixdevex.uplive.main.leisure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class LeisureFragment : BaseUpFragment() {
    private var isFirst = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = LeisureManager(this, inflater, container)
        return manager.dc.view
    }

    private fun refresh() {
        manager?.apply {
            //调用刷新请求
            sendEmptyMessage(102)
            onResume()
        }
    }

    companion object {
        fun getInstance(): LeisureFragment = LeisureFragment()
    }

    /**
     * True only while the fragment is not hidden and is marked visible to the user.
     */
    override fun needCallOnResume(): Boolean {
       return !isHidden && userVisibleHint
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * 回到顶部
     */
    fun backTop(isTop:Boolean){
        // Does nothing when manager or dc is null; the cast requires dc to be a LeisureNewDC.
        if(manager!=null&&manager.dc!=null){
            (manager.dc as LeisureNewDC).backTop(isTop)
        }
    }
}
