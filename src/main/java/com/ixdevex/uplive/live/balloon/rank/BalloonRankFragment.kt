/*
 * Hosts one balloon ranking page, chosen by rankType, in a fragment whose view comes from a
 * BalloonRankManager.
 */
package com.ixdevex.uplive.live.balloon.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class BalloonRankFragment : BaseUpFragment() {

    companion object {
        /**
         * Values for rankType passed to getInstance.
         */
        const val RANK_TYPE_BALL = 0
        const val RANK_TYPE_SKY = 1

        /**
         * The arguments go into the fragment's arguments, which the system keeps when it recreates
         * the fragment, and onCreateView reads them from there.
         */
        fun getInstance(rankType: Int, authorUid: Long): BalloonRankFragment {
            return BalloonRankFragment().apply {
                arguments = Bundle().apply {
                    putInt("rankType", rankType)
                    putLong("authorUid", authorUid)
                }
            }
        }
    }

    /**
     * Both are read from arguments on every access. Without arguments each falls back to 0, which
     * equals RANK_TYPE_BALL.
     */
    private val rankType get() = arguments?.getInt("rankType") ?: 0
    private val authorUid get() = arguments?.getLong("authorUid") ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new manager is built each time the view is created, from the stored arguments.
        manager = BalloonRankManager(rankType, authorUid, this, inflater, container)
        return manager.getDC().view
    }

}
