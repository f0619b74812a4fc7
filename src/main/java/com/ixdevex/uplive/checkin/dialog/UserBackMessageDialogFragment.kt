/*
 * Shows a full-image prompt dialog built from a serialized pop-window record. It implements
 * DialogHost, so code holding only that interface can show it, ask whether it is showing and hear
 * when it shows or dismisses. The record travels in the arguments bundle from newInstance to
 * onBindViewHolder, where its image URL is loaded and both clickable views are wired.
 * setFragmentManager must be called before show(), because show() passes on the stored manager.
 */
package com.ixdevex.uplive.checkin.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.checkin.SignInMainActivity
import com.ixdevex.uplive.proto.activity.UserPopWindows
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.DialogHost
import unnamed.DialogViewHolder
import unnamed.DismissListener
import unnamed.ShowListener

open class UserBackMessageDialogFragment : BaseDialogFragment(), DialogHost {
    var manager: FragmentManager? = null

    companion object {
        const val KEY_ITEM = "KEY_ITEM"
        /**
         * With a null record no arguments are set, so the dialog later binds with no image loaded
         * but with both click handlers still in place.
         */
        fun newInstance(popWondow: UserPopWindows.PopWindowsVo?): UserBackMessageDialogFragment {
            val fragment = UserBackMessageDialogFragment()
            popWondow?.let {
                val args = Bundle()
                args.putSerializable(KEY_ITEM, popWondow)
                fragment.setArguments(args)
            }
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_user_back_prompt_tips_view

    override fun onBindViewHolder(holder: DialogViewHolder?, fragment: BaseDialogFragment?) {
        val popWindowInfo = getArguments()?.getSerializable(KEY_ITEM) as UserPopWindows.PopWindowsVo?
        (holder?.getView(R.id.imageView) as ImageView?)?.onBlockClick{
            this.dismiss()
        }
        val ppImageView= holder?.getView(R.id.ppImageView) as PPImageView?
        if (popWindowInfo != null && ppImageView!=null) {
            ppImageView.setAutoPlayUrl(popWindowInfo.imgUrl)
        }
        // Tapping the image logs the click event and opens SignInMainActivity with TASK_TYPE[1]
        // and 5 only while a context is attached. It then dismisses in every case.
        ppImageView?.onBlockClick{
            ClientStatisticsReporter.saveStatistics(ClientStatisticsModel().buildEventId("old_user_callback_window_click"))
            context?.let {
                SignInMainActivity.startActivity(it, SignInMainActivity.TASK_TYPE[1],5)
            }
            this.dismiss()
        }
    }

    override fun isActive(): Boolean = true

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
        return true
    }

    /**
     * Reports false while no Dialog exists yet.
     */
    override fun isShowing(): Boolean = super.getDialog()?.isShowing ?: false

    override fun show() {
        super.show(manager)
    }

    fun setFragmentManager(manager: FragmentManager?): BaseDialogFragment {
        this.manager = manager
        return this
    }

    /**
     * Wraps the host listener in a DialogInterface.OnShowListener and passes it to the overload
     * taking that type; a null listener still installs a wrapper that does nothing.
     */
    override fun setOnShowListener(showListener: ShowListener?) {
        setOnShowListener(DialogInterface.OnShowListener {
            showListener?.onShow()
        })
    }

    override fun setOnDismissListener(dismissListener: DismissListener?) {
        setOnDismissListener(DialogInterface.OnDismissListener {
            dismissListener?.onDismiss()
        })
    }

}
