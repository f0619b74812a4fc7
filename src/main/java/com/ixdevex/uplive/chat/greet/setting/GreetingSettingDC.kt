/*
 * Shows the greeting settings screen and wires its two switches and clear button. Each switch
 * starts from the profile's stored setting JSON, defaulting to on when the field is absent. On a
 * change it sends what 12 or 20 with obj 1 or 0 to the manager, and
 * GreetingSettingManager.handleMessage turns that into a profile update. The clear button confirms
 * with a dialog. It then either hands a ChatCallClear to ReferenceUtil.release or deletes every
 * "greeting" conversation's history on a background thread.
 */
package com.ixdevex.uplive.chat.greet.setting

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.event.ChatCallClear
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.google.gson.Gson
import unnamed.BaseManager
import unnamed.DebugConfig2
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.UserSession

class GreetingSettingDC(manager: BaseManager, inflater: LayoutInflater, container: ViewGroup) : BaseView(manager, inflater, container) {

    override fun initViews() {
        val toolBar = UpToolBar(view, manager.context)
        toolBar.initNavigation()
        toolBar.setTitleTextRes(R.string.greeting_setting)

        val receiveSwitch = view.findViewById<SwitchCompat>(R.id.recieveSwitch)
        // A setting with "msgChatWithStrangers":0 leaves value at 0 and the switch unchecked; a
        // missing or null field keeps the default 1, so the switch starts checked.
        val model =  Gson().fromJson(UserSession.getProfileModel().setting, ProfileSettingsModel::class.java)
        var value = 1

        if(model?.msgChatWithStrangers != null){
            value = model.msgChatWithStrangers!!
        }
        // The state is assigned before the listener is attached, so loading the stored value does
        // not send message 12 back to the manager.
        receiveSwitch.isChecked = value == 1
        receiveSwitch.setOnCheckedChangeListener { _, isChecked ->
            // 12: receive greetings switch changed
            manager.sendMessage(manager.obtainMessage(12, if (isChecked) 1 else 0))
        }

        val interactionNotificationSwitch = view.findViewById<SwitchCompat>(R.id.interactionNotificationSwitch)
        // The same setting JSON is parsed a second time, here for the notification flag, with the
        // same default of 1 when the field is missing.
        val model2 =  Gson().fromJson(UserSession.getProfileModel().setting, ProfileSettingsModel::class.java)
        var value2 = 1

        if(model2?.msgChatWithStrangersNotif != null){
            value2 = model2.msgChatWithStrangersNotif!!
        }

        interactionNotificationSwitch.isChecked = value2 == 1
        // Copies the loaded state into UserConfigs before any user change, so the local flag
        // matches the profile even if the switch is never touched.
        UserConfigs.setGreetNotification(interactionNotificationSwitch.isChecked)
        // Each toggle updates the local flag first and then asks the manager to store the new
        // value in the profile.
        interactionNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            UserConfigs.setGreetNotification(isChecked)
            // 20: greeting notification switch changed
            manager.sendMessage(manager.obtainMessage(20, if (isChecked)  1  else 0))

        }

        val btnClearBadge = view.findViewById<View>(R.id.btnClearBadge)
        btnClearBadge.setOnClickListener {
            AlertDialog.Builder(manager.context)
                    .setMessage(R.string.confirm_clear_all_greetings_message)
                    .setPositiveButton(R.string.delete) { dialog, which ->
                        if (DebugConfig2.isEnabled()) {
                            ReferenceUtil.release(
                                ChatCallClear()
                            )
                        } else {
                            TaskExecutor.getInstance().executeOnBackgroundThread {
                                // collect all greeting conversations, then delete their history
                                val chatListModels = ArrayList<ChatListModel>()
                                // Matching conversations are collected in a first pass and deleted
                                // in a second, so deleteChatHistory is never called while
                                // queryChatList's result is being walked.
                                for (chatListModel in ChatMessageManager.getInstance(manager.context).queryChatList()) {
                                    if ("greeting" == chatListModel.conversationType) {
                                        chatListModels.add(chatListModel)
                                    }
                                }

                                for (chatListModel in chatListModels) {
                                    ChatMessageManager.getInstance(manager.context).deleteChatHistory(chatListModel.chatWithId)
                                }

                                // A ChatListEvent is released once, after all deletions, even when
                                // no greeting conversation was found.
                                ReferenceUtil.release(ChatListEvent())

                                // The toast is skipped if the activity is finishing. Because this
                                // code runs on a background thread, the toast is posted through
                                // the manager.
                                if (manager.context?.isFinishing != true) {
                                    manager.post {
                                        manager.showToastShort(
                                            manager.context.getString(
                                                R.string.greeting_badge_clear
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }

    init {
        // Inflates the layout that supplies the toolbar, recieveSwitch,
        // interactionNotificationSwitch and btnClearBadge looked up in initViews.
        setView(R.layout.activity_greeting_setting, inflater, container)
    }
}
