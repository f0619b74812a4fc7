/*
 * Declares the asynchronous avatar data operations: getting and saving a user's avatar, fetching
 * raw avatar bytes in bulk, switching gender, preload info, props labels and their details, buying
 * props, action lists, and cover images. Every method returns void and hands its result to a
 * ResponseCallbacks listener, so callers see data only inside the success listener. Some methods
 * take only a success listener, so callers of those methods get no error callback.
 */
package com.ixdevex.uplive.live.avatar.dao;

import androidx.collection.LongSparseArray;

import com.ixdevex.uplive.live.avatar.model.AvatarPropsLabelModel;
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.avatar.AvatarBackgroundList;
import com.ixdevex.uplive.proto.avatar.AvatarOrderBuyItem;
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet;
import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload;
import com.ixdevex.uplive.proto.avatar.AvatarUserCoverSave;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AvatarDao {
    void getAvatarInfo(long businessId, @NotNull ResponseCallbacks.SuccessListener<UserAvatarModel> successListener);

    void saveAvatarInfo(@NotNull UserAvatarModel avatarInfo, @NotNull ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * The result arrives as a LongSparseArray of byte arrays keyed by long values, and the id list
     * itself must not be null.
     */
    void getAvatarInfoList(@NotNull List<Long> businessIdList, @NotNull ResponseCallbacks.SuccessListener<LongSparseArray<byte[]>> successListener);

    void switchAvatarGender(int gender, @NotNull ResponseCallbacks.SuccessListener<UserAvatarModel> successListener);

    /**
     * Both listeners are nullable here, so implementations must accept a call that passes no
     * listener at all.
     */
    void getAvatarPreloadInfo(@Nullable ResponseCallbacks.SuccessListener<AvatarSystemPreload.Response> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);

    void getAvatarPropsLabelModel(int gender, @NotNull ResponseCallbacks.SuccessListener<AvatarPropsLabelModel> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes an existing label model and returns a label model through the success listener.
     */
    void getAvatarPropsLabelDetail(@NotNull AvatarPropsLabelModel mAvatarPropsLabelModel, @NotNull ResponseCallbacks.SuccessListener<AvatarPropsLabelModel> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * The order number and the item list are sent together, and success yields a generic
     * ResultResponse.Result rather than a typed avatar response.
     */
    void buyProps(@NotNull String orderNo, @NotNull List<AvatarOrderBuyItem.ItemBuy> items, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    void getAvatarActionList(long businessId, @NotNull ResponseCallbacks.SuccessListener<AvatarProfileGet.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * The int index is sent along with the cover key.
     */
    void saveAvatarCover(@NotNull String coverKey, int index, @NotNull ResponseCallbacks.SuccessListener<AvatarUserCoverSave.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    void getAvatarCover(@NotNull ResponseCallbacks.SuccessListener<AvatarBackgroundList.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);
}
