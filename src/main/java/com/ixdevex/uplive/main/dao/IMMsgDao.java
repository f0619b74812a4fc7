package com.ixdevex.uplive.main.dao;

import com.ixdevex.garuda.im.proto.IMMsgLeft;
import com.ixdevex.uplive.main.model.IMMsgLeftModel;
import com.ixdevex.uplive.net.ResponseCallbacks;

import org.jetbrains.annotations.NotNull;

/**
 * IM消息操作
 */
public interface IMMsgDao {

    /**
     * 获取IM未读消息数量
     */
    void getIMMsgLeft(@NotNull IMMsgLeft.MsgLeftRequest request,
                      @NotNull ResponseCallbacks.SuccessListener<IMMsgLeftModel> successListener,
                      @NotNull ResponseCallbacks.ErrorListener errorListener);

}
