/*
 * Runs off the main thread after a successful invite confirmation. It calls resetChatModelStr1 for
 * the invite message, opens the group chat, and then sets the group status to 0 through
 * ChatMessageManager.
 */
package unnamed;

import com.ixdevex.uplive.chat.im.ChatMessageManager;

public class GroupJoinRunnable implements Runnable {

    public final GroupInviteCallback inviteCallback;

    public GroupJoinRunnable(GroupInviteCallback inviteCallback) {
        this.inviteCallback = inviteCallback;
    }

    @Override
    public void run() {
        ChatMessageManager.getInstance(inviteCallback.holder.getContext()).resetChatModelStr1(inviteCallback.model.getChatWithId(), inviteCallback.model.getId());
        ChatJumpUtils.openGroupChat(inviteCallback.holder, inviteCallback.groupId);
        ChatMessageManager.getInstance(inviteCallback.holder.getContext()).updateGroupStatus(inviteCallback.groupId, 0);
    }
}
