/*
 * Shows a dialog for reviewing a recorded voice clip: the file path and its length in milliseconds
 * come in through the fragment arguments. The buttons play the file with the shared AMR player,
 * hand the path to onVoiceDialogListener for sending, or dismiss. Stopping is left to the
 * listener's onStop, called from the play button while playing and again when the view is
 * destroyed, so the listener has to be set after newInstance for sending or stopping to happen.
 */
package com.ixdevex.uplive.chat.chat.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import unnamed.DialogViewHolder
import com.ixdevex.utils.voice.RecorderAudioFormat
import unnamed.VoiceDialogListener
import unnamed.VoiceRecordManager

/**
 * Lets the user listen to a voice message just recorded before sending it: play/stop, send, or
 * record again (closes). The recording is an AMR file; its length shows in seconds.
 */
class VoiceAuditionFragment : BaseDialogFragment() {

    companion object {
        private const val KEY_PATH = "KEY_PATH"
        private const val KEY_DURATION = "KEY_DURATION"

        fun newInstance(filePath: String, audioTime: Long): VoiceAuditionFragment {
            val fragment = VoiceAuditionFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_PATH, filePath)
                putLong(KEY_DURATION, audioTime)
            }
            return fragment
        }
    }

    var onVoiceDialogListener: VoiceDialogListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_voice_audition

    override fun onBindViewHolder(holder: DialogViewHolder?, dialog: BaseDialogFragment?) {
        val path = arguments?.getString(KEY_PATH) ?: ""
        // Milliseconds shown as whole seconds by integer division: 4500 becomes 4".
        val duration = arguments?.getLong(KEY_DURATION) ?: 0L
        (holder?.getView(R.id.tvClickAudition) as TextView?)?.text = "${duration / 1000}\""
        val player = VoiceRecordManager.instance().player(RecorderAudioFormat.AMR)
        val playView = holder?.getView(R.id.ivVoicePlay)
        playView?.setOnClickListener {
            // The button's selected state changes only here, on taps.
            if (player.isPlaying) {
                onVoiceDialogListener?.onStop()
                it.isSelected = false
            } else {
                player.startPlay(path)
                it.isSelected = true
            }
        }
        holder?.getView(R.id.txtSendRequest)?.setOnClickListener {
            onVoiceDialogListener?.onSend(path)
        }
        holder?.getView(R.id.txtReRecording)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        onVoiceDialogListener?.onStop()
        super.onDestroyView()
    }
}
