/*
 * Binds a family group-chat entry inside a family detail screen. It finds its widgets in a
 * supplied view, shows the entry only when the model's IM group id is positive, wires a click that
 * opens the group chat, and renders the group's latest message. initView must run first, because
 * every other method reads the view fields it fills; until then the safe calls do nothing.
 * updateChat starts on the main thread, moves to the IO dispatcher to fetch the conversation, then
 * returns to main to set the sender name, the text or an animated expression image. Exceptions are
 * logged and reported rather than thrown to the caller.
 */
package com.ixdevex.uplive.family.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.message.model.wrapper.IMMsgExpressionWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.viewholder.ChatViewHolder
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.utils.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.Logger6

/**
 * manager supplies the context used both for navigation and for the message lookup.
 */
class FamilyChatHolder(var manager: BaseView) {
    private var llFamilyGroupChat: View? = null
    private var tvFamilyGroupLastName: TextView? = null
    private var tvFamilyGroupLastChat: TextView? = null
    private var tvFamilyName: TextView? = null

    private var sdvEmoji: PPImageView? = null

    /**
     * Any id missing from the view leaves its field null, and later safe calls then skip that
     * widget.
     */
    private fun initViewId(view: View) {
        tvFamilyGroupLastName = view.findViewById(R.id.tvFamilyGroupLastName)
        tvFamilyGroupLastChat = view.findViewById(R.id.tvFamilyGroupLastChat)
        sdvEmoji = view.findViewById(R.id.sdvEmoji)
        tvFamilyName = view.findViewById(R.id.tvFamilyName)
        llFamilyGroupChat = view.findViewById(R.id.llFamilyGroupChat)
    }

    fun initView(view: View) {
        initViewId(view)
        // Hidden by default, so the entry stays gone until realSetData sees a valid group id.
        llFamilyGroupChat?.visibility = View.GONE
    }

    fun realSetData(model: FamilyDetailModel) {
        try {
            // A missing group info or gid counts as 0: gid null or 0 hides the entry, while gid 12
            // shows it.
            llFamilyGroupChat?.visibility = if ((model.imGroupInfo?.gid ?: 0L) > 0L) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * The model is captured when the listener is set, so a newer model needs another call;
     * clicking with a null model or imGroupInfo does nothing.
     */
    fun setListener(model: FamilyDetailModel?) {
        try {
            llFamilyGroupChat?.setOnClickListener {
                model?.imGroupInfo?.let {
                    // Copies the group's fields into a new GroupInfo and tags it with the family
                    // group type as a string.
                    AppJumper.openGroupChat(
                            manager.context,
                            GroupInfo().apply {
                                gid = it.gid
                                name = it.name
                                avatars = it.avatars
                                guid = it.guid
                                groupType = GroupInfo.GROUP_TYPE_FAMILY.toString()
                            }
                    )
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    fun updateChat(model: FamilyDetailModel?) {
        try {
            // Each call creates its own scope, so repeated calls run independent lookups that all
            // write to the same views.
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                tvFamilyName?.text = model?.imGroupInfo?.name ?: "--"
                // Cleared first so an earlier sender name does not remain when the new message has
                // no user name.
                tvFamilyGroupLastName?.text = ""
                try {
                    val gid = model?.imGroupInfo?.gid
                    // Without a group id the placeholder text is shown and no lookup is made.
                    if (gid == null) {
                        tvFamilyGroupLastChat?.text = "暂无消息"
                        return@launch
                    }

                    // Query the last group message off the main thread, then render it on the main thread
                    withContext(Dispatchers.IO) {
                        // The conversation lookup runs on the IO dispatcher to keep it off the
                        // main thread.
                        val imGroupModel: ChatListModel? = ChatMessageManager.getInstance(manager.context).getChatListModel(model?.imGroupInfo?.gid
                                ?: 0L)
                        // Views must be touched on the main thread, so rendering switches back
                        // before any view is set.
                        withContext(Dispatchers.Main) {
                            if (imGroupModel != null) {
                                imGroupModel.let {
                                    // Built once before branching, so the debug log and the text
                                    // branch use the same value.
                                    val chatListText: CharSequence = ChatViewHolder.getChatListText(manager.context, imGroupModel)
                                    if (DebugConfig.isDebug()) {
                                        Logger6.debug("家族===chatListText=$chatListText")
                                        Logger6.debug("家族===querySingleChatList=$imGroupModel")
                                    }

                                    imGroupModel.userInfoShow?.userName?.let { userName ->
                                        if (!TextUtils.isEmpty(userName)) {
                                            // The sender is shown as "name:" only when the name is
                                            // non-empty; otherwise the cleared label stays blank.
                                            tvFamilyGroupLastName?.text = "$userName:"
                                        }
                                    }

                                    // Expression messages of either protocol type show an animated
                                    // image instead of text; other types hide the image view
                                    // again, so a reused view does not keep an earlier expression.
                                    if (imGroupModel.message != null && (imGroupModel.message is IMMsgContent.MsgExpression || imGroupModel.message is AigImBody.MsgExpression)) {
                                        tvFamilyGroupLastChat?.visibility = View.GONE
                                        sdvEmoji?.setAutoPlayUrl(IMMsgExpressionWrapper.getMsgExpressionResultPic(imGroupModel.message))
                                        sdvEmoji?.visibility = View.VISIBLE
                                    } else {
                                        sdvEmoji?.visibility = View.GONE
                                        tvFamilyGroupLastChat?.visibility = View.VISIBLE
                                        // Empty summary text falls back to the placeholder.
                                        if (!TextUtils.isEmpty(chatListText)) {
                                            tvFamilyGroupLastChat?.text = chatListText
                                        } else {
                                            tvFamilyGroupLastChat?.text = "暂无消息"
                                        }
                                    }
                                }
                            } else {
                                if (DebugConfig.isDebug()) {
                                    Logger6.debug("家族===暂无消息")
                                }
                                // No conversation was found for the group, so the placeholder is
                                // shown.
                                tvFamilyGroupLastChat?.text = "暂无消息"
                            }
                        }
                    }

                } catch (e: Exception) {
                    // This catch covers lookup and rendering failures inside the coroutine, which
                    // the outer try cannot reach because launch returns at once.
                    Logger6.error(e)
                    CrashReport.report(e)
                }
            }
        } catch (e: Exception) {
            // Only failures while creating the scope or launching reach this catch.
            Logger6.error(e)
            CrashReport.report(e)
        }
    }
}
