/*
 * Declares what a chat back end must provide. It reports which protocol it uses, sends protobuf
 * messages to one session, to a list of ids or to a group, and sends pictures. It also builds
 * friend and group pickers, dialogs and a live-share friend list adapter, each tied to a BaseView.
 */
package com.ixdevex.uplive.chat.model;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.google.protobuf.GeneratedMessageV3;

import java.util.List;

import unnamed.BaseView;
import unnamed.FriendListDialog;
import unnamed.FriendListEngine2;
import unnamed.FriendListHolder2;
import unnamed.ListenerContract;
import unnamed.PhotoUploadMessage;

public interface ChatProcessor {

    /**
     * 新旧协议
     */
    boolean isNewProtocol();

    /**
     * The two sendMessage overloads take the same arguments except the target, which is either a
     * single session id or a list of ids.
     */
    void sendMessage(Context context, GeneratedMessageV3 message, int type, long sessionId, int period);

    void sendMessage(Context context, GeneratedMessageV3 message, int type, List<Long> list, int period);

    /**
     * The last argument is a group type, not the period that sendMessage takes.
     */
    void sendGroupMessage(Context context, GeneratedMessageV3 message, int type, List<Long> list, int groupType);

    /**
     * 发送图片
     */
    void sendPic(List<PhotoUploadMessage> photoUpoladMessages);

    /**
     * 选择好友
     */
    FriendListEngine2 buildFriendListEngine(BaseView baseView);

    FriendListHolder2 buildFriendListHolder(@NonNull BaseView baseView, boolean isShowTitle, boolean isShowCheckBox, boolean isMultipleChoice, boolean isShowFooter);

    FriendListDialog buildFriendListDialog(BaseView baseView);

    ListenerContract buildGroupListDialog(BaseView baseView);

    RecyclerAdapter buildLiveShareFriendListAdapter(BaseView baseView, List<UserInfo> friendList, EditText editText);
}
