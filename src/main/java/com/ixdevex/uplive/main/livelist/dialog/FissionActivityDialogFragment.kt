/*
 * Shows a dialog with a cover image, a button image and a close icon: tapping either image calls
 * the shared listener and then dismisses, while the close icon only dismisses. The cover URL
 * travels in the fragment arguments. The listener lives in the companion object, where newInstance
 * sets it and onDestroy clears it unless the activity is changing configuration.
 */
package com.ixdevex.uplive.main.livelist.dialog

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.utils.RemoteResourceUtils
import unnamed.DialogViewHolder

class FissionActivityDialogFragment : BaseDialogFragment() {
    interface ImageClickListener {
        fun onImageClick()
    }

    override fun getLayoutId(): Int = R.layout.dialog_fission_activity


    override fun onBindViewHolder(holder: DialogViewHolder?, fragment: BaseDialogFragment?) {
        val ivCover = holder?.getView(R.id.ivCover) as PPImageView?
        val ivCoverButton = holder?.getView(R.id.ivCoverButton) as PPImageView?
        val ivClose = holder?.getView(R.id.ivClose) as ImageView?
        val coverUrl = arguments?.getString(KEY_COVER_URL)

        // A missing or empty URL skips the load, so ivCover stays without an image.
        if (!coverUrl.isNullOrEmpty()) {
            ivCover?.setGoldProgressAnimOnce(Uri.parse(coverUrl), null)
        }
        // The button image always comes from the fixed remote path, never from the arguments.
        ivCoverButton?.setAutoPlayUrl(coverButtonUrl)
        ivClose?.onBlockClick {
            dismiss()
        }
        ivCover?.onBlockClick {
            imageClickListener?.onImageClick()
            dismiss()
        }
        ivCoverButton?.onBlockClick {
            imageClickListener?.onImageClick()
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMargin(HORIZONTAL_MARGIN_VALUE_DP)
        setOutCancel(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity also clears the listener, because only an explicit true keeps it, so
        // that a recreated dialog still reports taps.
        if (activity?.isChangingConfigurations != true) {
            imageClickListener = null
        }
    }

    companion object {
        /**
         * Shared by every instance of the dialog; each newInstance call replaces it, with null
         * when no listener is passed.
         */
        var imageClickListener: ImageClickListener? = null

        private const val HORIZONTAL_MARGIN_VALUE_DP = 30
        private const val KEY_COVER_URL = "KEY_COVER_URL"
        const val TASK_ID = 4098
        const val DIALOG_PRIORITY = 1

        /**
         * 实例化
         */
        fun newInstance(
            coverUrl: String, listener: ImageClickListener? = null
        ): FissionActivityDialogFragment {
            val fragment = FissionActivityDialogFragment()
            val args = Bundle()
            args.putString(KEY_COVER_URL, coverUrl)
            // Putting the URL in the arguments lets it survive the fragment being recreated,
            // unlike the listener.
            fragment.arguments = args
            imageClickListener = listener
            return fragment
        }
    }

    private val coverButtonUrl: String =
        "${RemoteResourceUtils.REMOTE_COMMON_UP}ic_fission_cover_button.webp"

}
