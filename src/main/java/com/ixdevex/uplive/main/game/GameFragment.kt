/*
 * Hosts the game tab. onCreateView builds a GameManager and returns its DC's view, and
 * ReferenceUtil.retain and recycle pair the fragment's onActivityCreated with its onDestroy.
 * GameProgressChangeEvent updates go to GameDC.updateDownloadList on the main thread. Resume,
 * visibility-hint and hidden-state changes all lead to refresh, which acts only while the tab is
 * visible.
 */
package com.ixdevex.uplive.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.live.model.GameProgressChangeEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.ReferenceUtil
import unnamed.Subscribe

class GameFragment : BaseUpFragment() {
    private var isFirst = true

    companion object {
        fun getInstance(): GameFragment {
            return GameFragment()
        }
    }

    /**
     * Does nothing until the manager has a DC, which is cast to GameDC.
     */
    fun backTop(substitution: Boolean) {
        if (manager?.dc == null) return
        with(manager?.dc as GameDC) {
            backTop(substitution)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = GameManager(this, inflater, container)
        return manager.getDC()?.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ReferenceUtil.retain(this)
    }

    /**
     * True only when the fragment is not hidden and is marked visible to the user.
     */
    override fun needCallOnResume(): Boolean {
        return !isHidden && userVisibleHint
    }

    private fun refresh() {
        if (!needCallOnResume()) {
            return
        }
        manager?.apply {
            // Message 102 is sent only on the first visible refresh; later visible refreshes only
            // call the manager's onResume.
            if (isFirst) {
                isFirst = false
                sendEmptyMessage(102)
            }
            onResume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameProgressChangeEvent?) {
        // Events that arrive before the DC exists, or that carry no model, are dropped.
        if (manager?.dc == null || event?.gameModuleInfoModel == null) {
            return
        }
        with(manager?.dc as GameDC) {
            updateDownloadList(event.gameModuleInfoModel)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refresh()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }
}
