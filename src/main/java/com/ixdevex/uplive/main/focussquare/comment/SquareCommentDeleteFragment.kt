/*
 * Shows a bottom confirmation dialog for deleting a comment. newInstance puts the comment model in
 * the arguments, setManager supplies the message target, and a confirm tap reads the model back,
 * posts it and closes the dialog, while cancel only closes it.
 */
package com.ixdevex.uplive.main.focussquare.comment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.feed.model.FeedCommentModel

import unnamed.BaseView
import unnamed.DialogViewHolder

class SquareCommentDeleteFragment : BaseDialogFragment() {
    /**
     * Receiver of the delete message, set through setManager; while it is still null, a confirm
     * tap sends nothing.
     */
    private var manager: BaseView? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    companion object {
        private const val KEY_DELETE_MODEL = "KEY_DELETE_MODEL"

        /**
         * Creates the dialog with no arguments, so delete finds no model and confirming only
         * dismisses.
         */
        fun newInstance(): SquareCommentDeleteFragment {
            return SquareCommentDeleteFragment()
        }
    
        fun newInstance(commentModel: FeedCommentModel): SquareCommentDeleteFragment {
            val fragment = SquareCommentDeleteFragment()
            val bundle = Bundle()
            // The model is kept as a Parcelable in the arguments and read back in delete.
            bundle.putParcelable(KEY_DELETE_MODEL, commentModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.square_delete_dialog
    }

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvCancel = view.findViewById(R.id.tvCancel)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        tvCancel?.setOnClickListener { _ -> dismiss() }
        tvConfirm?.setOnClickListener { _ -> delete() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowBottom(true)
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, fragment: BaseDialogFragment?) {

    }

    /**
     * Posts message code 30 with the comment model as its object, then dismisses in every case,
     * including when the model or the manager is missing.
     */
    private fun delete() {
        val extra = arguments?.getParcelable<FeedCommentModel>(KEY_DELETE_MODEL)
        extra?.let {
            val manager = this.manager
            if (manager != null) {
                manager.sendMessage(manager.obtainMessage(30, it))
            }
        }
        dismiss()
    }

    fun setManager(manager: BaseView){
        this.manager = manager
    }
    
}
