/*
 * Shows a medal award dialog for a MedalMessageModel that newInstance stores in the fragment
 * arguments. When the view is bound, it asks MedalMessageStore on a background thread to delete
 * the entry with the model's Id. It then fills the image, title and description, and shrinks the
 * description when it wraps past two lines. The close icon and the action text both dismiss the
 * dialog; the action text first opens MedalMainActivity with a medal type chosen from taskType.
 */
package com.ixdevex.uplive.medal.dialog

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.medal.MedalMainActivity
import com.ixdevex.uplive.medal.data.model.MedalMessageModel
import unnamed.DialogViewHolder
import unnamed.MedalMessageStore
import unnamed.TaskExecutor

class MedalMessageDialogFragment : BaseDialogFragment() {

    companion object {
        const val KEY_ITEM = "KEY_ITEM"
        /**
         * The model travels in the arguments Bundle rather than a field, so it is still there when
         * the fragment is recreated.
         */
        fun newInstance(item: MedalMessageModel): MedalMessageDialogFragment {
            val fragment = MedalMessageDialogFragment()
            val arg = Bundle()
            arg.putSerializable(KEY_ITEM, item)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_prompt_tips_view
    }

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
        return true
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, dialog: BaseDialogFragment?) {
        // The nullable cast gives null when the key is absent, so the rest of the method must cope
        // with a missing model; a value of another type would still throw.
        val model = arguments?.getSerializable(KEY_ITEM) as MedalMessageModel?
        TaskExecutor.getInstance().executeOnBackgroundThread {
            // The delete runs as soon as the dialog binds, not when it is closed; with no model,
            // -1 is passed as the Id.
            MedalMessageStore.getInstance().deleteById(model?.Id ?: -1)
        }
        val closeView = holder?.getView(R.id.imageView) as ImageView?
        closeView?.onBlockClick {
            dismiss()
        }
        val imageView = holder?.getView(R.id.ppImageView) as PPImageView?

        if (model != null) {
            imageView?.setAutoPlayUrl(model.imageUrl)
        }
        val tvTitle = holder?.getView(R.id.titleText) as TextView?
        tvTitle?.text = resources.getString(R.string.congratulations_on_your_medal)
        val tvContent = holder?.getView(R.id.nameText) as TextView?
        tvContent?.text = model?.medalDesc
        tvContent?.let {
            val observer = it.viewTreeObserver
            // lineCount is only meaningful after layout, so the check waits for the first pre-draw
            // pass instead of running here.
            observer?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val lineCount = tvContent?.lineCount ?: 0
                    if (lineCount > 2) {
                        // TextView.textSize is set in sp, so any description that takes three or
                        // more lines is drawn at 13sp.
                        tvContent?.textSize = 13f
                    }
                    tvContent?.viewTreeObserver?.removeOnPreDrawListener(this)
                    // The listener removes itself so the check runs once, and returning false
                    // cancels this frame so the text is measured again at the new size before it
                    // is shown.
                    return false
                }
            })
        }
        val textGotoView = holder?.getView(R.id.textGotoView) as TextView?
        textGotoView?.run {
            this.onBlockClick {
                // Elvis binds tighter than ==, so a null model or null taskType counts as 0;
                // taskType 0 opens MEDAL_TYPE[1], and any other value, e.g. 3, opens
                // MEDAL_TYPE[0].
                if (model?.taskType ?: 0 == 0) {
                    this@MedalMessageDialogFragment.context?.let {
                        MedalMainActivity.startActivity(
                            it,
                            MedalMainActivity.MEDAL_TYPE[1],
                            model?.medalId,
                            model?.taskType
                        )
                    }
                    // The dialog closes even when there is no context to start the activity from.
                    dismiss()
                } else {
                    this@MedalMessageDialogFragment.context?.let {
                        MedalMainActivity.startActivity(
                            it,
                            MedalMainActivity.MEDAL_TYPE[0],
                            model?.medalId,
                            model?.taskType
                        )
                    }
                    dismiss()
                }
            }
        }
    }
}
