/*
 * Shows an inline permission explanation banner inside a caller-supplied ViewGroup. The Builder
 * gathers the activity, title, body, root view and an optional background color, then copies them
 * into a new tip. The first show call inflates the banner and adds it to the root, and later calls
 * only make it visible again. A tap on the banner or a call to onRequestPermissionsResult hides it
 * without removing it.
 */
package com.ixdevex.uplive.live.permission

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixdevex.uplive.live.R

class PermissionHintTip {
    private var activity: Activity? = null
    private var titleStr: String? = null
    private var bodyStr: String? = null
    private var rootView: View? = null
    /**
     * Applied only when hasBgColor is true, which happens only after the builder's setBgColor was
     * called.
     */
    private var bgColor = -0x1
    private var hasBgColor = false
    private var viewPermission: View? = null

    /**
     * Requires rootView to be a ViewGroup, which show checks first; the layout is inflated against
     * the root for its layout params, then appended as the root's last child.
     */
    private fun initPermission() {
        viewPermission = LayoutInflater.from(activity)
                .inflate(R.layout.include_permission_hint, rootView as ViewGroup, false)
        (rootView as ViewGroup).addView(viewPermission)
        val title: TextView? = viewPermission?.findViewById<View>(R.id.txtPermissionTitle) as TextView?
        title?.text = titleStr
        val body: TextView? = viewPermission?.findViewById<View>(R.id.txtPermissionBody) as TextView?
        body?.text = bodyStr
        // Hiding rather than removing keeps the view, so a later show just makes it visible again.
        viewPermission?.setOnClickListener { view: View? -> viewPermission?.visibility = View.GONE }
        // Only a color set through the builder is applied; otherwise the layout keeps its own
        // background.
        if (hasBgColor) {
            viewPermission?.setBackgroundColor(bgColor)
        }
    }

    fun show(): PermissionHintTip {
        // The first call inflates the banner only when an activity and a ViewGroup root were set;
        // otherwise it does nothing. The tip itself is returned either way, which allows chaining.
        if (viewPermission == null && activity != null && rootView is ViewGroup) {
            initPermission()
        } else if (viewPermission != null) {
            viewPermission!!.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Hides the banner once permission results arrive; this does nothing if show never inflated
     * it.
     */
    fun onRequestPermissionsResult() {
        if (viewPermission != null) {
            viewPermission!!.visibility = View.GONE
        }
    }

    /**
     * Setters return the builder for chaining, and any field that is never set stays null.
     */
    class Builder {
        private var activity: Activity? = null
        private var titleStr: String? = null
        private var bodyStr: String? = null
        private var rootView: View? = null
        private var bgColor = -0x1
        private var hasBgColor = false
        fun setActivity(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setTitleStr(titleStr: String): Builder {
            this.titleStr = titleStr
            return this
        }

        fun setBodyStr(bodyStr: String): Builder {
            this.bodyStr = bodyStr
            return this
        }

        fun setRootView(rootView: View): Builder {
            this.rootView = rootView
            return this
        }

        fun setBgColor(bgColor: Int): Builder {
            this.bgColor = bgColor
            this.hasBgColor = true
            return this
        }

        /**
         * Each build copies the current values into a fresh tip, so one builder can produce
         * several independent tips.
         */
        fun build(): PermissionHintTip {
            val permissionHintTip = PermissionHintTip()
            permissionHintTip.activity = activity
            permissionHintTip.titleStr = titleStr
            permissionHintTip.bodyStr = bodyStr
            permissionHintTip.rootView = rootView
            permissionHintTip.bgColor = bgColor
            permissionHintTip.hasBgColor = hasBgColor
            return permissionHintTip
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
