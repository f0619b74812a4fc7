/*
 * Drives a chat input's hold-to-talk voice recording: it binds the recording views, reacts to
 * drags over a VoiceConstraintLayout and to presses on a CircleProgressView, and records AMR audio
 * through VoiceRecordManager. Pressing the progress button shows the left and right side targets
 * and resets durationTime. The layout's start callback asks for RECORD_AUDIO and, once granted,
 * records into a new file; release or cancel then stops or cancels the recorder. When a recording
 * finishes, its length and the layout's mark decide whether it is uploaded, opened in an audition
 * dialog, or deleted. initViews must run first, since it binds the views and registers every
 * listener.
 */
package com.ixdevex.uplive.chat.chat.holder

import com.ixdevex.uplive.utils.Uploader
import android.content.Context
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.permission.PermissionMonitorFragment
import com.ixdevex.uplive.chat.chat.dialog.VoiceAuditionFragment
import com.ixdevex.uplive.chat.chat.listeners.AudioCallBackHelper
import com.ixdevex.uplive.chat.chat.listeners.IAudioCallBack
import com.ixdevex.uplive.chat.chat.widget.CircleProgressView
import com.ixdevex.uplive.chat.chat.widget.VoiceConstraintLayout
import com.ixdevex.uplive.chat.utils.ChatUploadLinstenerHelper
import com.ixdevex.uplive.chat.utils.uploadFile
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.utils.voice.RecorderAudioFormat
import com.ixdevex.utils.voice.record.RecordListener
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.FileUtils
import unnamed.Logger6
import unnamed.PermissionApplyListener
import unnamed.StringFormatter
import unnamed.ToastCompat
import unnamed.VoiceReleaseListener
import unnamed.VoiceRecordManager
import unnamed.VoiceViewMoveListener
import unnamed.VoiceWaveListener
import unnamed.VoiceDialogListener

class ChatBottomAudioHolder(manager: BaseView) : BaseHolder(manager) {
    /**
     * Used only as the log tag when a recording reports a failure.
     */
    private val TAG = "VoiceManagerProvider"

    //音频
    var tvRecordVoiceLeft: View? = null
    var ivRecordVoiceLeft: View? = null
    var ivRecordVoiceSeparateLeft: View? = null
    var ivRecordVoiceRight: View? = null
    var ivRecordVoiceSeparateRight: View? = null
    var tvRecordVoiceRight: View? = null
    var cpvRecordView: CircleProgressView? = null
    var recordVoiceText: TextView? = null
    var voiceConstraintLayout: VoiceConstraintLayout? = null
    private var view: View? = null
    /**
     * Last whole progress value written to the timing text, or -1 before the first onProgress of a
     * press; onActionMoveToViewAnimal prints it back after a drag returns.
     */
    var durationTime = -1
    /**
     * Path of the file being recorded, replaced on every startRecord; the mark-2 branch deletes
     * this path.
     */
    private var audioPath: String? = null

    override fun initViews(view: View) {
        this.view = view
        this.ivRecordVoiceLeft = view.findViewById(R.id.iv_record_voice_left)
        this.ivRecordVoiceSeparateLeft = view.findViewById(R.id.iv_record_voice_separate_left)
        this.tvRecordVoiceLeft = view.findViewById(R.id.tv_record_voice_left)
        this.ivRecordVoiceRight = view.findViewById(R.id.iv_record_voice_right)
        this.ivRecordVoiceSeparateRight = view.findViewById(R.id.iv_record_voice_separate_right)
        this.tvRecordVoiceRight = view.findViewById(R.id.tv_record_voice_right)

        this.cpvRecordView = view.findViewById(R.id.cpv_record_view)
        this.recordVoiceText = view.findViewById(R.id.tv_record_voice_timing)
        this.voiceConstraintLayout = view.findViewById(R.id.cl_voice_constraint_layout)
        // Starts idle, with the side targets hidden and the hold-to-talk prompt shown, before any
        // listener can fire.
        resetViews(false)
        initListener()
    }



    private fun initListener() {
        // 20dp converted to pixels for this device's density and passed to the layout as its float
        // configuration value.
        var dip2px = PixelUtils.dip2px(view?.context, 20f)
        voiceConstraintLayout?.configureDefault(dip2px.toFloat(), object : VoiceWaveListener {
            override fun onActionMoveOutViewAnimal(mark: Int) {
                // Mark 1 shows the release-to-audition prompt; any other mark, including 2, shows
                // the release-to-cancel prompt.
                recordVoiceText?.text =
                    when (mark) {
                        1 -> {
                            manager.context?.getString(R.string.im_release_audition)
                        }
                        else -> {
                            manager.context?.getString(R.string.im_release_and_cancel_sending)
                        }
                    }
                // Only marks 1 and 2 change pressed states: 1 highlights the left pair and 2 the
                // right pair, while other marks leave them unchanged.
                if (mark == 1) {
                    ivRecordVoiceLeft?.isPressed = true
                    ivRecordVoiceSeparateLeft?.isPressed = true
                    ivRecordVoiceRight?.isPressed = false
                    ivRecordVoiceSeparateRight?.isPressed = false
                }
                if (mark == 2) {
                    ivRecordVoiceLeft?.isPressed = false
                    ivRecordVoiceSeparateLeft?.isPressed = false
                    ivRecordVoiceRight?.isPressed = true
                    ivRecordVoiceSeparateRight?.isPressed = true
                }
            }

            // Dragging back clears both highlights and restores the timing text from durationTime,
            // e.g. 7 is formatted into im_record_timing; a value still at -1 is shown as -1.
            override fun onActionMoveToViewAnimal() {
                ivRecordVoiceLeft?.isPressed = false
                ivRecordVoiceSeparateLeft?.isPressed = false
                ivRecordVoiceRight?.isPressed = false
                ivRecordVoiceSeparateRight?.isPressed = false
                recordVoiceText?.text =
                    StringFormatter.format(
                        manager.context?.getString(R.string.im_record_timing),
                        durationTime.toString()
                    )
            }
        })
        voiceConstraintLayout?.voiceViewMoveListener =
            object : VoiceViewMoveListener {
                override fun onActionEndWaveAnimal(currentMark: Int) {
                    // Every end of the wave animation returns to the idle views, whatever
                    // currentMark is.
                    resetViews(false)
                }

                // Hit test: true only when the touch point lies inside cpvRecordView's
                // left/right/top/bottom; if that view is null all bounds are 0, so only the point
                // (0,0) passes.
                override fun onPreProgress(event: MotionEvent): Boolean {
                    val x = event.x
                    val y = event.y
                    return x >= cpvRecordView?.left ?: 0 && x <= cpvRecordView?.right ?: 0 && y >= cpvRecordView?.top ?: 0 && y <= cpvRecordView?.bottom ?: 0
                }

                // True below API 23, where no runtime grant is needed, or when RECORD_AUDIO is not
                // denied; false only for a denied permission on API 23 and up.
                override fun onPermissionDenied(): Boolean {
                    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        true
                    } else {
                        ContextCompat.checkSelfPermission(manager.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED
                    }
                }

                // Recording starts only from inside the grant callback, so the recorder is never
                // opened without the permission.
                override fun onActionStartWaveAnimal() {
                    PermissionMonitorFragment.of(manager.getContext())
                        .requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            object : PermissionApplyListener {
                                override fun onPermissionApplySuccess() {
                                    startRecord(object : AudioCallBackHelper() {
                                        override fun onSuccess(
                                            audioTime: Long,
                                            filePath: String
                                        ) {
                                            // Whole seconds, truncated: 1999 ms gives 1.
                                            val recordTime = audioTime / 1000
                                            // At 60 seconds or more the audition dialog opens
                                            // whatever the mark is, and the return keeps the mark
                                            // branches from running as well.
                                            if (recordTime >= 60) {
                                                showVoiceDialog(filePath, audioTime)
                                                ToastCompat.makeToast(manager.getContext(), manager.getString(R.string.im_max_recording_time), Toast.LENGTH_LONG).show()
                                                return
                                            }
                                            val mark = voiceConstraintLayout?.mark ?: 0
                                            // A mark below 1 (0 when the layout is null) is a
                                            // plain release; it sends only when recordTime > 1, so
                                            // 2000 ms is the minimum, while 1500 ms gives 1 and
                                            // shows the too-short toast.
                                            if (mark < 1) {
                                                if (recordTime > 1) {
                                                    sendAudioFile(filePath, audioTime)
                                                } else {
                                                    ToastCompat.makeToast(manager.getContext(), manager.getString(R.string.im_speech_time_is_too_short), Toast.LENGTH_LONG).show()
                                                }
                                            }
                                            if (mark == 1) {
                                                showVoiceDialog(filePath, audioTime)
                                            }
                                            // Mark 2 sends nothing and deletes the file at
                                            // audioPath, the path startRecord stored.
                                            if (mark == 2) {
                                                FileUtils.delete(audioPath)
                                            }
                                        }

                                        // Failures are only logged; no toast or view reset happens
                                        // here.
                                        override fun onFail(e: java.lang.Exception) {
                                            Logger6.error(TAG, Logger6.stackTraceString(e))
                                        }
                                    })
                                }

                                // A refused grant shows a short toast and nothing is recorded.
                                override fun onPermissionApplyFailure(
                                    permissions: List<String>?,
                                    results: List<Boolean>?
                                ) {
                                    ToastCompat.makeToast(
                                        manager.getContext(),
                                        manager.getString(R.string.audio_no_permission),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                }
            }
        voiceConstraintLayout?.voiceReleaseListener =
            object :
                VoiceReleaseListener {
                // Releases the shared VoiceRecordManager instance when the layout reports a
                // release.
                override fun onRelease() {
                    VoiceRecordManager.instance().release()
                }
            }

        cpvRecordView?.setOnCircleProgressButtonListener(object : CircleProgressView.ProgressListener {
            // Returning true lets the press go on; the side targets appear and durationTime
            // becomes -1, so the first progress value always differs and updates the text.
            override fun onPreProgress(progressView: CircleProgressView?): Boolean {
                resetViews(true)
                this@ChatBottomAudioHolder.durationTime = -1
                return true
            }

            override fun onProgress(progressView: CircleProgressView?, progress: Float) {
                val totalTime = 1000f
                // Multiplying and dividing by the same 1000f leave progress unchanged, so this is
                // progress truncated to Int: 12.7 gives 12.
                val times = (progress * totalTime / totalTime).toInt()
                // The text changes only while the mark is below 1 and the value changed;
                // durationTime is stored in every case, so a later drag back shows the current
                // count.
                if (voiceConstraintLayout?.mark ?: 0 < 1) {
                    if (durationTime != times) {
                        recordVoiceText?.text =
                            StringFormatter.format(
                                manager.context?.getString(R.string.im_record_timing),
                                times.toString()
                            )
                    }
                }
                this@ChatBottomAudioHolder.durationTime = times
            }

            // A cancelled press cancels the AMR recorder rather than stopping it.
            override fun onCancelProgress(progressView: CircleProgressView?) {
                releaseToStopRecordVideo(true)
            }

            // A normal release stops the AMR recorder and resets the circle before returning 360
            // to CircleProgressView.
            override fun onReleaseProgress(progressView: CircleProgressView?): Int {
                releaseToStopRecordVideo(false)
                cpvRecordView?.reset()
                return 360
            }
        })
    }

    /**
     * cancle true cancels and false stops, both on the AMR recorder taken from VoiceRecordManager.
     */
    fun releaseToStopRecordVideo(cancle: Boolean) {
        if (cancle) {
            VoiceRecordManager.instance().recorder(RecorderAudioFormat.AMR).cancelRecord()
        } else {
            VoiceRecordManager.instance().recorder(RecorderAudioFormat.AMR).stopRecord()
        }
    }


    fun startRecord(callback: IAudioCallBack) {
        // Files go under the app's external "audio" folder, which is created when it does not
        // exist yet.
        val storeDirectory = manager.context.getExternalFilesDir("audio")
        if (storeDirectory != null && !storeDirectory.exists()) {
            storeDirectory.mkdirs()
        }
        // System.nanoTime gives each recording its own name, e.g. ".../audio/123456789.amr".
        audioPath = storeDirectory?.absolutePath + '/' + System.nanoTime() + ".amr"
        // Only onError and onFinishRecord reach the callback; amplitude, byte, start and cancel
        // events are ignored.
        VoiceRecordManager.instance().recorder(RecorderAudioFormat.AMR).startRecord(audioPath, object : RecordListener {
            override fun onAmplitudeChanged(amplitude: Int) {}
            override fun onError(e: Exception) {
                callback.onFail(e)
            }

            override fun onCancel() {}
            override fun onFinishRecord(audioTime: Long, filePath: String) {
                callback.onSuccess(audioTime, filePath)
            }

            override fun onRecordBytes(audioData: ByteArray, len: Int, offset: Int) {}
            override fun onStart() {}
        })
    }

    /**
     * Stops the AMR player; the audition dialog calls this from onStop.
     */
    fun stopPlay() {
        VoiceRecordManager.instance().player(RecorderAudioFormat.AMR).stopPlay()
    }

    /**
     * The dialog gets width 0 and a height of 256dp, a 0.5 dim, sits at the bottom and is not
     * cancelled by outside touches.
     */
    fun showVoiceDialog(filePath: String, audioTime: Long) {
        val fragment = VoiceAuditionFragment.newInstance(filePath, audioTime)
        fragment.setSize(0, PixelUtils.dip2px(view?.context, 256f))
        fragment.setDimAmount(0.5f)
        fragment.setShowBottom(true)
        fragment.setOutCancel(false)
        fragment.onVoiceDialogListener = object : VoiceDialogListener {
            override fun onSend(path: String) {
                // Applies the same rule as a plain release (more than one whole second, so at
                // least 2000 ms) to the filePath and audioTime given when the dialog opened, then
                // dismisses the dialog whether or not it sent.
                if (audioTime / 1000 > 1) {
                    sendAudioFile(filePath, audioTime)
                } else {
                    ToastCompat.makeToast(manager.getContext(), manager.getString(R.string.im_speech_time_is_too_short), Toast.LENGTH_LONG).show()
                }
                fragment.dismiss()
            }

            override fun onStop() {
                stopPlay()
            }
        }
        fragment.show(manager.getContext().supportFragmentManager)
    }

    /**
     * Shows loading, then passes the view, context and upload listener to uploadFile only through
     * WeakReferences.
     */
    private fun sendAudioFile(audioFile: String, audioTime: Long) {
        manager.showloading()
        val weakView = WeakReference(manager)
        val weakContext = WeakReference<Context>(manager.getContext())
        val listtener = WeakReference<Uploader.ResultListener>(ChatUploadLinstenerHelper(audioTime, weakView))
        uploadFile(weakContext, audioFile, listtener)
    }

    /**
     * true gives the recording state (side targets shown, pass colour); false gives the idle state
     * (targets hidden, normal colour, hold-to-talk text); both clear every pressed highlight.
     */
    private fun resetViews(visible: Boolean) {
        ivRecordVoiceLeft?.visibility = if (visible) View.VISIBLE else View.GONE
        ivRecordVoiceSeparateLeft?.visibility = if (visible) View.VISIBLE else View.GONE
        tvRecordVoiceLeft?.visibility = if (visible) View.VISIBLE else View.GONE
        ivRecordVoiceRight?.visibility = if (visible) View.VISIBLE else View.GONE
        ivRecordVoiceSeparateRight?.visibility = if (visible) View.VISIBLE else View.GONE
        tvRecordVoiceRight?.visibility = if (visible) View.VISIBLE else View.GONE
        ivRecordVoiceLeft?.isPressed = false
        ivRecordVoiceSeparateLeft?.isPressed = false
        ivRecordVoiceRight?.isPressed = false
        ivRecordVoiceSeparateRight?.isPressed = false

        // Only the idle case replaces the text; the recording case keeps the current text until
        // onProgress writes the timing.
        if (visible) {
            recordVoiceText?.setTextColor(manager.getColor(R.color.record_voice_text_pass_color))
        } else {
            recordVoiceText?.setTextColor(manager.getColor(R.color.record_voice_text_color))
            recordVoiceText?.text = manager.context?.getString(R.string.im_hold_to_talk)
        }
    }
}
