/*
 * Shows a bottom dialog with two time choices: the current and the previous period. The choices
 * are weeks when type is 0 and months for any other type. newInstance stores the type and the
 * selected position in the arguments. onViewCreated reads them back, fills both TextViews and dims
 * the one that is not selected. Tapping either entry reports its index and shown text to
 * onMoreMenuItemClickListener and then closes the dialog.
 */
package com.ixdevex.uplive.family.rank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import unnamed.AppEnvironment
import unnamed.BaseView
import unnamed.DialogViewHolder
import unnamed.Logger6 as Logger

class FamilyTimeMenuDialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_family_menu_more_dialog
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, fragment: BaseDialogFragment?) {
    }

    private var manager: BaseView? = null

    private var tvSeecond: TextView? = null
    private var tvFirst: TextView? = null
    /**
     * The arrays are filled at construction and filled again in onViewCreated, so the labels are
     * read from resources each time the view is created.
     */
    private var arrWeek: Array<String> = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_week_this), AppEnvironment.getAppContext().getString(R.string.rank_week_before))
    private var arrMonth: Array<String> = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_month_this), AppEnvironment.getAppContext().getString(R.string.rank_month_before))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowBottom(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            tvFirst = view.findViewById(R.id.tv_first)
            tvSeecond = view.findViewById(R.id.tv_second)
            // Missing arguments read as 0, which means week labels with the first entry selected.
            val type = arguments?.getInt(KEY_FAMILY_MENU_TYPE, 0)?: 0
            val pos = arguments?.getInt(KEY_FAMILY_MENU_POS, 0)?: 0
            arrWeek = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_week_this), AppEnvironment.getAppContext().getString(R.string.rank_week_before))
            arrMonth = arrayOf(AppEnvironment.getAppContext().getString(R.string.rank_month_this), AppEnvironment.getAppContext().getString(R.string.rank_month_before))
            val arr = if (type == 0) {
                arrWeek
            } else {
                arrMonth
            }
            if (arr.isNotEmpty()) {
                // The selected entry is shown fully opaque, the other one dimmed
                if (pos == 0) {
                    tvFirst?.alpha = 1f
                    tvSeecond?.alpha = 0.5f
                } else {
                    tvFirst?.alpha = 0.5f
                    tvSeecond?.alpha = 1f
                }

                tvFirst?.text = arr[0]
                // The index is capped at 1. With two labels it reads index 1; with one label it
                // would read index 0, and both views would show the same text.
                tvSeecond?.text = arr[(arr.size-1).coerceAtMost(1)]
            }
            tvFirst?.let { first ->
                onBlockClick(first) {
                    // The text is read from the view at tap time, so it is whichever label was set
                    // above.
                    onMoreMenuItemClickListener?.onMenuItemClick(0, "${tvFirst?.text}")
                    // dismissAllowingStateLoss does not throw when the host's state has already
                    // been saved, which a plain dismiss would.
                    dismissAllowingStateLoss()
                }
            }
            tvSeecond?.let { second ->
                onBlockClick(second) {
                    onMoreMenuItemClickListener?.onMenuItemClick(1, "${tvSeecond?.text}")
                    dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            // A failure while binding is logged, and the dialog stays open with whatever was set
            // before the failure.
            Logger.logException(e)
        }
    }

    /**
     * The listener is read at tap time; if it is null, a tap only closes the dialog.
     */
    var onMoreMenuItemClickListener: OnMoreMenuItemClickListener? = null

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    fun setManager(manager: BaseView) {
        this.manager = manager
    }


    interface OnMoreMenuItemClickListener {
        fun onMenuItemClick(position: Int, text: String)
    }

    companion object {
        private const val KEY_FAMILY_MENU_TYPE = "KEY_FAMILY_MENU_TYPE"
        private const val KEY_FAMILY_MENU_POS = "KEY_FAMILY_MENU_POS"
        /**
         * The values travel in the arguments Bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(type: Int,pos: Int): FamilyTimeMenuDialogFragment {
            val fragment = FamilyTimeMenuDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_FAMILY_MENU_TYPE, type)
            bundle.putInt(KEY_FAMILY_MENU_POS, pos)
            fragment.arguments = bundle
            return fragment
        }
    }
}
