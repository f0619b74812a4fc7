/*
 * Chat screen fragment that picks a SingleChatManager or GroupChatManager from its argument keys
 * in onCreateView and shows that manager's DataController view. Arguments come from
 * newUserInstance, newGroupInstance or router injection, and the chosen manager then receives
 * resume, pause and back-press calls plus late user info. The manager is retained on creation and
 * released once, from whichever of onFinish or onDestroy runs first, together with the voice
 * player.
 */
package com.ixdevex.uplive.chat.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.router.callback.ICreatorInjector;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.utils.voice.RecorderAudioFormat;

import unnamed.UpVoicePlayerFactory;
import unnamed.ChatBaseManager;
import unnamed.DataController;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

@Route("router://scheme.ixdevex.module/chat/nc/fragment/chat")
public class ChatFragment extends ChatBaseFragment implements ICreatorInjector {

    /**
     * Null until onCreateView creates it.
     */
    public ChatBaseManager chatManager;
    /**
     * Holds the latest info from setUserInfo; nothing else here writes it.
     */
    public UserInfo userInfo;

    /**
     * Stores groupInfo, which may be null, and gid under separate keys; msg_list_param is added
     * only when non-null.
     */
    public static ChatFragment newGroupInstance(GroupInfo groupInfo, MessageListParam messageListParam, long gid) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
        bundle.putLong("KEY_GROUP_ID", gid);
        if (messageListParam != null) {
            bundle.putParcelable("msg_list_param", messageListParam);
        }
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    public static ChatFragment newUserInstance(UserInfo userInfo, MessageListParam messageListParam, String backgroundDrawable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", userInfo);
        // The user bundle also carries KEY_GROUP_INFO, holding backgroundDrawable as a string;
        // onCreateView tests KEY_USER_INFO first, so such a bundle still yields a
        // SingleChatManager.
        bundle.putString("KEY_GROUP_INFO", backgroundDrawable);
        if (messageListParam != null) {
            bundle.putParcelable("msg_list_param", messageListParam);
        }
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    public void loadRecentPhotos() {
        if (chatManager != null) {
            chatManager.getRecentPhotos();
        }
    }

    /**
     * Always stores the info but forwards it only to a SingleChatManager; before onCreateView it
     * is just stored.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (this.chatManager != null) {
            if (this.chatManager instanceof SingleChatManager) {
                ((SingleChatManager) this.chatManager).setUserInfoAfterLoad(userInfo);
            }
        }
    }

    /**
     * Guards releaseResources so teardown runs once even though onFinish and onDestroy both call
     * it.
     */
    public boolean destroyed = false;

    @Override
    public void onFinish() {
        super.onFinish();
        releaseResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * destroyed is set only after every step succeeds, so an exception leaves it false and a later
     * call retries the whole release.
     */
    public final void releaseResources() {
        try {
            if (destroyed) {
                return;
            }
            Logger6.debug("chatFragment", "onDestroy ");
            if (chatManager != null) {
                ReferenceUtil.recycle(chatManager);
                chatManager.onDestroy();
            }
            UpVoicePlayerFactory.getInstance().release();
            destroyed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageListParam messageListParam = null;
        Bundle bundle = getArguments();
        if (bundle.containsKey("msg_list_param")) {
            messageListParam = bundle.getParcelable("msg_list_param");
        }
        if (bundle.containsKey("KEY_USER_INFO")) {
            chatManager = new SingleChatManager(this, inflater, container, messageListParam);
        } else if (bundle.containsKey("KEY_GROUP_INFO")) {
            chatManager = new GroupChatManager(this, inflater, container, messageListParam);
        }
        chatManager.setMessageListParam(messageListParam);
        // Balanced by ReferenceUtil.recycle in releaseResources.
        ReferenceUtil.retain(chatManager);
        DataController dc = chatManager.getDC();
        // With no DataController the fragment shows an empty layout instead.
        if (dc != null) {
            return dc.getView();
        }
        return inflater.inflate(R.layout.empty_view, container, false);
    }

    @Override
    public boolean onBackPressed() {
        // true means the chat controller consumed the back press; otherwise the manager's own
        // onBackPressed decides.
        if (shouldHanldeBackPress()) {
            return true;
        }
        return chatManager.onBackPressed();
    }

    public boolean shouldHanldeBackPress() {
        // False while there is no manager; otherwise delegated to its chatDC.
        return chatManager != null ? chatManager.chatDC.shouldHanldeBackPress() : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatManager != null) {
            chatManager.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing also hides the keyboard and stops any AMR clip that is playing; exceptions are
        // logged so the rest of onPause is not skipped by a throw.
        try {
            if (null != chatManager) {
                chatManager.onPause();
                KeyboardUtils.hideSoftInput(chatManager.getContext());
            }

            UpVoicePlayerFactory.VoicePlayer player = UpVoicePlayerFactory.getInstance().getPlayer(RecorderAudioFormat.AMR);
            if (player != null && player.isPlaying()) {
                player.stopPlay();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void inject(Bundle bundle) {
        // The router hands over the arguments bundle, which onCreateView reads just as it reads a
        // factory method's bundle.
        setArguments(bundle);
    }
}
