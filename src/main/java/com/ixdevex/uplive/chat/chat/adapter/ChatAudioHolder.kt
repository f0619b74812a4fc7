package com.ixdevex.uplive.chat.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMsgAudioWrapper
import com.ixdevex.uplive.R
import com.ixdevex.utils.voice.RecorderAudioFormat
import java.io.File
import unnamed.BaseView
import unnamed.VoiceRecordManager

/**
 * A received voice message: its length in seconds; a tap plays it (the local file when the
 * sender's copy is on this device, else the uploaded url) or stops it. One voice plays at a time,
 * the adapter redraws the rows when it changes.
 */
open class ChatAudioHolder(private val adapter: ChatAdapter, manager: BaseView, itemView: View) : ChatItemHolder(manager, itemView) {

    // Set from onCreateContentView, which the base constructor calls: no initializers here.
    private lateinit var ivAudio: ImageView
    private lateinit var tvTimes: TextView
    private var audioPath: String? = null

    open fun getLayoutResID(): Int {
        return R.layout.chat_content_audio_in
    }

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(getLayoutResID(), parent, false)
        ivAudio = view.findViewById(R.id.ivAudio)
        tvTimes = view.findViewById(R.id.tvTimes)
        view.setOnClickListener { togglePlay() }
        view.setOnLongClickListener(this)
        return view
    }

    override fun setDatas(data: BaseChatModel) {
        super.setDatas(data)
        val audio = data.message
        tvTimes.text = "${audio?.let { IMMsgAudioWrapper.getMsgAudioDuration(it) } ?: 0}\""
        val localPath = data.str5
        audioPath = if (!TextUtils.isEmpty(localPath) && File(localPath).exists()) localPath else audio?.let { IMMsgAudioWrapper.getMsgAudioOrigUrl(it) }
        ivAudio.isSelected = playingPath != null && playingPath == audioPath && player().isPlaying
    }

    private fun player() = VoiceRecordManager.instance().player(RecorderAudioFormat.AMR)

    private fun togglePlay() {
        val path = audioPath
        if (TextUtils.isEmpty(path)) {
            return
        }
        val player = player()
        if (player.isPlaying && playingPath == path) {
            player.stopPlay()
            playingPath = null
        } else {
            player.startPlay(path)
            playingPath = path
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The voice message playing now, shared by all rows.
         */
        private var playingPath: String? = null
    }
}
