/*
 * Builds the interaction settings screen with two switches and a clear button. The
 * stranger-message switch is seeded from the JSON profile setting and sends each change to its
 * manager as message 13 carrying 1 or 0, which the manager turns into a profile update request.
 * The notification switch reads and writes UserConfigs directly. The clear button asks for
 * confirmation, then deletes interaction conversations on a background thread.
 */
package com.ixdevex.uplive.chat.interact.settings

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.google.gson.Gson
import unnamed.BaseManager
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.UserSession

class InteractionSettingsDC(
    manager: BaseManager,
    inflater: LayoutInflater,
    group: ViewGroup?
) : BaseDC(manager, inflater, group) {
    init {
        setView(R.layout.activity_interaction_setting, inflater, group)
    }

    override fun initViews() {
        UpToolBar(view, manager.context).apply {
            initNavigation()
            setTitleTextRes(R.string.interaction_setting)
        }

        view.findViewById<SwitchCompat>(R.id.recieveSwitch).apply {
            // When setting is null, Gson yields null, and the elvis falls back to 1, so the switch
            // starts on; the same happens when interactMsgChat is absent, while a stored 0 starts
            // it off.
            val profileSettingsModel = Gson().fromJson(
                UserSession.getProfileModel().setting,
                ProfileSettingsModel::class.java
            )
            //默认可接收陌生人消息
            isChecked = (profileSettingsModel?.interactMsgChat ?: 1) == 1
            // Checked maps to 1 and unchecked to 0, the same encoding read above; the manager's
            // handler for what 13 builds and sends the update.
            setOnCheckedChangeListener { _, checked ->
                manager.sendMessage(manager.obtainMessage(13, if (checked) 1 else 0))
            }
        }

        view.findViewById<SwitchCompat>(R.id.interactionNotificationSwitch).apply {
            isChecked = UserConfigs.isInteractionNotificationOn()
            setOnCheckedChangeListener { _, turnOn ->
                if (!turnOn) {
                    manager.showToastShort(R.string.greetings_badge_disabled)
                }
                UserConfigs.setInteractionNotification(turnOn)
            }
        }

        view.findViewById<View>(R.id.btnClearBadge).setOnClickListener {
            manager.context.run {
                AlertDialog.Builder(manager.context).setMessage(R.string.confirm_clear_all_interaction_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        TaskExecutor.getDefault()
                            .executeOnBackgroundThread {
                                // Runs off the UI thread: queries every chat list entry, keeps
                                // those whose conversationType is exactly "interaction", and
                                // deletes each one's history by chatWithId.
                                ChatMessageManager.getInstance(
                                    manager.context
                                ).queryChatList()
                                    .filter {
                                        "interaction"
                                            .equals((it as ChatListModel).conversationType)
                                    }
                                    .let {
                                        it.forEach { chatListModel ->
                                            ChatMessageManager.getInstance(manager.context)
                                                .deleteChatHistory(chatListModel.chatWithId)
                                        }
                                    }

                                // A single ChatListEvent is released once, after all deletions,
                                // rather than once per conversation.
                                ReferenceUtil.release(ChatListEvent())

                                // The task can finish after the screen has closed, so the success
                                // toast is posted only while the activity is still present and not
                                // finishing.
                                if (manager.context != null && !manager.context.isFinishing) {
                                    manager.post {
                                        manager.showToastShort(
                                            manager.context.getString(
                                                R.string.interacion_badge_clear
                                            )
                                        )
                                    }
                                }
                            }
                    }.setNegativeButton(R.string.cancel, null).show()
            }
        }
    }
}
