/*
 * Game tab of the live list: it creates a GameLiveListManager as its controller and returns that
 * manager's view, stops the manager's playback when the fragment stops, and reports tab 5.
 */
package com.ixdevex.uplive.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment

class GameLiveListFragment:BaseLiveListFragment() {
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = GameLiveListManager(this, inflater, container);

        return (manager as GameLiveListManager).dc?.view
    }

    override fun onStop() {
        super.onStop()
        manager?.let {
            (it as GameLiveListManager).stopPlay()
        }
    }

    override fun getTab(): Int {
        return 5
    }


    override fun needCallOnResume(): Boolean {
        return true
    }

    companion object {
        /**
         * Each read creates a new fragment instead of returning a shared one.
         */
        val instance: GameLiveListFragment
            get() = GameLiveListFragment()
    }

}
