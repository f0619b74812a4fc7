/*
 * The base for the youth-mode pages. The constructor inflates a shared shell layout and makes it
 * the view, and initViews fills that shell in. Subclasses supply a layout id and a title id.
 * initViews then either builds the toolbar on the shell or hides it, and adds the content from
 * initContentView to the content layout when the layout id is positive.
 */
package com.ixdevex.uplive.youth.dc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.databinding.YouthModeBaseBinding
import com.ixdevex.uplive.utils.KeyboardUtils
import unnamed.BaseView

abstract class YouthModeBaseDC(
    manager: BaseView,
    val inflater: LayoutInflater,
    viewGroup: ViewGroup?
) : BaseDC(manager, inflater, viewGroup) {
    var binding: YouthModeBaseBinding? = null
    var mToolbar: UpToolBar? = null

    /**
     * This runs at construction, before initViews, so this.view exists when the toolbar is built
     * on it.
     */
    init {
        binding = YouthModeBaseBinding.inflate(inflater, viewGroup, false)
        this.view = binding!!.root
    }

    abstract fun getLayoutId(): Int

    abstract fun getTitleId(): Int

    open fun isShowToolBar(): Boolean {
        return true
    }

    open fun initContentView(): View {
        // The layout is inflated with no parent, so the root's layout parameters from the XML are
        // not applied before addView.
        return inflater.inflate(getLayoutId(), null)
    }

    override fun initViews() {
        if (isShowToolBar()) {
            mToolbar = UpToolBar(this.view, manager.context, true).apply {
                // The soft keyboard is hidden first, then the toolbar's back click goes to the
                // activity's back handling.
                setNavigationOnClickListener {
                    KeyboardUtils.hideSoftInput(manager.getContext())
                    manager.context.onBackPressed()
                }
            }
            // A title id of 0 or less leaves the toolbar title unset, as on the intro and exit
            // pages.
            if (getTitleId() > 0) {
                mToolbar?.setTitleTextRes(getTitleId())
            }
        } else {
            binding?.upToolbar?.visibility = View.GONE
        }

        if (getLayoutId() > 0) {
            val contentView = initContentView()
            binding?.mContentLayout?.addView(contentView)
        }
    }
}
