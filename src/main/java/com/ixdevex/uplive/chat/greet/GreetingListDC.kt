package com.ixdevex.uplive.chat.greet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.IMBaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.item.SingleChatItem
import com.ixdevex.uplive.chat.chatlist.viewholder.SingleChatListViewHolder
import com.ixdevex.uplive.chat.greet.setting.GreetingSettingActivity
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.ActivityNavigator
import unnamed.DebugConfig
import unnamed.EmptyStateView
import unnamed.EventBusUtils
import unnamed.BaseManager as HolderManager
import unnamed.TaskExecutor

/**
 * Greeting chat list screen. A null or empty list shows the empty-state view, and the toolbar menu
 * can clear all unread badges or open settings.
 */
class GreetingListDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?) : IMBaseDC(manager, inflater, group, param) {
    private lateinit var upErrorView: EmptyStateView

    /**
     * The setter needs upErrorView, which is only assigned in initViews. Setting data before that
     * throws UninitializedPropertyAccessException.
     */
    var data: MutableList<ChatListModel>? = null
        set(data) {
            field = data
            adapter.notifyDataSetChanged()
            // True for both null and empty lists, so either one shows the empty state.
            if (data?.isEmpty() != false){
                upErrorView.showEmpty()
            }else{
                upErrorView.hideEmpty()
            }
        }

    val adapter: GreetingListAdapter = GreetingListAdapter()

    fun removeData(data: MessageListItem) {
        // Any failure is swallowed and the list stays as it was, for example when the item is not
        // a SingleChatItem or data is null.
        try {
            val singleChatItem = data as SingleChatItem
            val model = singleChatItem.model
            // The index must be read before removal, because afterwards the model is no longer in
            // the list.
            val index = this.data!!.indexOf(model)
            this.data!!.remove(model)
            if (DebugConfig.isOfficialVersion()) {
                adapter.notifyItemRemoved(index)
            } else {
                // Reports the removal, then rebinds every row from the removed position to the end.
                adapter.notifyItemRemoved(index)
                adapter.notifyItemRangeChanged(index, this.data!!.size - index)
            }
        } catch (e: Exception) {
        }
    }

    inner class GreetingListAdapter : RecyclerView.Adapter<SingleChatListViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SingleChatListViewHolder {
            val context: Context = manager.context
            val view = LayoutInflater.from(context).inflate(R.layout.message_list_item_singlechat, viewGroup, false)
            return SingleChatListViewHolder(view, manager)
        }

        override fun onBindViewHolder(singleChatListViewHolder: SingleChatListViewHolder, i: Int) {
            // Safe to assume non-null here, because getItemCount returns 0 while data is null.
            val model = data!![i]
            singleChatListViewHolder.setData(SingleChatItem(model))
        }

        override fun getItemCount(): Int {
            return if (data != null) data!!.size else 0
        }
    }

    init {
        setView(R.layout.fragment_greetinglist, inflater, group)
    }

    override fun initViews() {
        val toolBar = UpToolBar(view, manager.context)
        toolBar.initNavigation()
        toolBar.setNavigationOnClickListener { finish() }
        if (DebugConfig.isOfficialVersion()) {
            toolBar.setTitleTextRes(R.string.official_greeting)
        } else {
            toolBar.setTitleTextRes(R.string.im_greetings)
        }
        toolBar.setRightIconRes(R.mipmap.im_more)
        toolBar.setRightIconOnclickListener {
            // Array order matches the `which` values below: 0 clears unread badges, 1 opens
            // settings.
            val menus = arrayOf(R.string.ignore_unread_message, R.string.settings)
            manager.showListDialog(menus) { _, which ->
                when (which) {
                    0 -> data?.let { list ->
                        manager.showloading()
                        // Badges are cleared off the main thread, and the loading and toast UI is
                        // posted back through manager.
                        TaskExecutor.getInstance().executeOnBackgroundThread {
                            for (model in list) {
                                ChatMessageManager.getInstance(manager.context).clearChatListBadge(model.chatWithId, 0)
                            }
                            manager.post {
                                manager.dismissLoading()
                                EventBusUtils.post(BadgeEvent())
                                manager.showToastShort(R.string.clear_badge_success)
                            }
                        }
                    }
                    1 -> ActivityNavigator.startActivity(manager.context, GreetingSettingActivity::class.java)
                }
            }
        }
        if (!DebugConfig.isDefaultBackground()) {
            setBg(toolBar)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = WrapContentLinearLayoutManager(manager.context)
        manager.showloading()
        manager.sendEmptyMessage(100)

        // Must be assigned here, before any data is set.
        upErrorView = EmptyStateView(view, manager)
        upErrorView.setHintText(R.string.chat_empty_hint)

        if (!DebugConfig.isDefaultBackground()) {
            setBg(view)
        }
    }
}
