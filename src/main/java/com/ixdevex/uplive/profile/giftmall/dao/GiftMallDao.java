/*
 * Asynchronous data-access contract for the gift mall, where each request is keyed by a user id.
 * Results arrive only through the supplied success listener, not as return values. Two requests
 * yield a GiftCurrentModel and one yields a list of brief user infos.
 */
package com.ixdevex.uplive.profile.giftmall.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GiftMallDao {
    void requestGiftCurrentList(long uid, int index, @NotNull ResponseCallbacks.SuccessListener<GiftCurrentModel> successListener);

    void requestGiftMallInfo(long uid, @NotNull ResponseCallbacks.SuccessListener<GiftCurrentModel> successListener);

    void requestUserBriefInfoGet(long uid, @NotNull ResponseCallbacks.SuccessListener<List<UserBriefInfoGet.UserBriefInfo>> successListener);
}
