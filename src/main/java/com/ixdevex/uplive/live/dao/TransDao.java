/*
 * Declares one transfer call whose target id, coin type and coin amount are all strings, with an
 * optional success listener and no error listener.
 */
package com.ixdevex.uplive.live.dao;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransDao {
    void doTrans(
            @NotNull String trans_target_id,
            @NotNull String trans_coin_type,
            @NotNull String trans_coin_amount,
            @Nullable SuccessListener<ResponseBaseModel> sl
    );
}
