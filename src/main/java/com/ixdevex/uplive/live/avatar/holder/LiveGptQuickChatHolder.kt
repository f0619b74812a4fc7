/*
 * Inserts a list of preset quick-chat strings at the front of an input container and sends the
 * tapped string as a chat message. initViews looks up the container, inflates the list and
 * attaches it at index 0. Tapping an entry sends its text with user info built from the current
 * room, records that the guide was shown, and calls release to detach the list. If the container
 * is missing, nothing is inflated and release does nothing.
 */
package com.ixdevex.uplive.live.avatar.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.ItemLiveGptQuickChatBinding
import com.ixdevex.uplive.live.databinding.LiveGptQuickChatListBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import unnamed.BaseManager as HolderManager
import unnamed.LiveConfigs
import unnamed.RedPackReporter

class LiveGptQuickChatHolder(internal val manager: HolderManager, private val quickChatList: List<String>) {
    /**
     * Set only by initViews. It stays null when the given view lacks clInputContent, and the rest
     * of the holder then does nothing.
     */
    private var clInputContent: ViewGroup? = null
    var binding: LiveGptQuickChatListBinding? = null
    private var quickChatContentView: View? = null

    fun initViews(view: View?) {
        clInputContent = view?.findViewById(R.id.clInputContent)
        if (clInputContent != null) {
            // Inflated without a parent so it can be inserted manually below.
            binding = LiveGptQuickChatListBinding.inflate(LayoutInflater.from(manager.context))
            quickChatContentView = binding?.root
            if (quickChatContentView != null) {
                quickChatContentView?.findViewById<RecyclerView>(R.id.gptQuickChatListRv)?.apply {
                    adapter = QuickChatListAdapter()
                }
                // Quick chat list goes in front of the input content
                clInputContent?.addView(quickChatContentView,0)
            }
        }
    }

    fun release() {
        // Detaches only the view added by initViews. Before initViews, or without a container,
        // clInputContent is null and nothing happens.
        clInputContent?.removeView(quickChatContentView)
    }

    inner class QuickChatListAdapter : RecyclerView.Adapter<QuickChatListAdapter.ViewHolder>() {

        private val inflater = LayoutInflater.from(manager.context)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val gptGreetStr = quickChatList[position]
            holder.updateView(gptGreetStr)

            // Re-set on every bind, so a recycled row always sends the string for its current
            // position.
            holder.itemView.onBlockClick {
                val roomInfo = RoomInfoManager.currentUserRoomInfo
                RedPackReporter.sendTextWithDefaults(gptGreetStr, manager, LiveConfigs.buildUserInfoFromRoom(roomInfo))
                LiveConfigs.setGptQuickChatGuideShown()
                // Detaching after the send means the list can be used for only one message.
                release()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Not attached to the parent because RecyclerView attaches item views itself.
            return ViewHolder(ItemLiveGptQuickChatBinding.inflate(LayoutInflater.from(manager.context), parent, false))
        }

        override fun getItemCount(): Int {
            return quickChatList.size
        }

        inner class ViewHolder(var binding: ItemLiveGptQuickChatBinding) : RecyclerView.ViewHolder(binding.root) {

            fun updateView(gptGreetStr: String) {
                binding.gptQuickChatTv.text = gptGreetStr

            }

        }
    }
}
