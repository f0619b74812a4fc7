/*
 * Base chat view whose closing and background behavior switch on messageListParam.fromWhere. With
 * fromWhere equal to 1, finish removes the page's fragment and the setBg methods apply a
 * top-rounded drawable or transparent colors. With a null param or any other value, finish presses
 * back and backgrounds stay unchanged.
 */
package com.ixdevex.uplive.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.common.temp.R
import unnamed.Logger6
import unnamed.PageManager

abstract class IMBaseDC(manager: PageManager,
                        inflater: LayoutInflater,
                        group: ViewGroup?, var messageListParam: MessageListParam? = null) : BaseView(manager, inflater, group) {

    companion object {
        const val TAGBASE: String = "IMBaseDC"
    }

    open fun finish() {
        try {
            Logger6.d(TAGBASE, "finish messageListParam = ${messageListParam} this ${this}")
            // Copying the mutable property into a local lets the null check smart-cast it.
            val messageListParam = this.messageListParam
            // A null param or any fromWhere other than 1 goes back through the activity; for
            // example, fromWhere 0 calls onBackPressed.
            if (messageListParam == null || messageListParam.fromWhere != 1) {
                manager.context.onBackPressed()

            } else {
                // commitAllowingStateLoss lets the removal go ahead after state is saved, where
                // commit would throw.
                manager.context.supportFragmentManager.beginTransaction().remove(manager.fragment).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Errors from either branch are logged and swallowed, so callers never see an
            // exception.
            Logger6.logException(e)
        }
    }

    open fun setBg(view: View?) {
        Logger6.d(TAGBASE, "setBg messageListParam = ${messageListParam} this ${this} view ${view}")
        val messageListParam = this.messageListParam
        if (messageListParam != null && messageListParam.fromWhere == 1) {
            view?.setBackgroundResource(R.drawable.white_top_two_corners_black)
        }
    }

    open fun setBgTransParentIfNeed(view: View?) {
        Logger6.d(TAGBASE, "setBg messageListParam = ${messageListParam} this ${this} view ${view}")
        val messageListParam = this.messageListParam
        if (messageListParam != null && messageListParam.fromWhere == 1) {
            view?.setBackgroundColor(manager.getColor(R.color.transparent))
        }
    }

    open fun setBg(bar: UpToolBar?) {
        // "view" here is the inherited view, not the toolbar
        Logger6.d(TAGBASE, "setBg messageListParam = ${messageListParam} this ${this} view ${view}")
        val messageListParam = this.messageListParam
        if (messageListParam != null && messageListParam.fromWhere == 1 && bar != null) {
            bar.setBarBackgroundColor(manager.getColor(R.color.transparent))
        }
    }

}
