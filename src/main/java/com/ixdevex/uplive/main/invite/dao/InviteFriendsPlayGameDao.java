/*
 * Declares one asynchronous request that passes a list of friend models for a given type and room
 * id to a success listener.
 */
package com.ixdevex.uplive.main.invite.dao;

import com.ixdevex.uplive.main.invite.model.FriendInfoModel;
import com.ixdevex.uplive.net.ResponseCallbacks;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InviteFriendsPlayGameDao {

    void getGameInviteFriendList(int type, long roomId, @NotNull ResponseCallbacks.SuccessListener<List<FriendInfoModel>> successListener);
}
