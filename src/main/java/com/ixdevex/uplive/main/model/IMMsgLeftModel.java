/*
 * Response model extending ResponseBaseModel with one nullable MsgLeftResponse protobuf, which
 * stays null until setMsgLeftData is called.
 */
package com.ixdevex.uplive.main.model;

import com.ixdevex.garuda.im.proto.IMMsgLeft;
import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.Nullable;

/**
 *
 * 离线消息model
 *
 * */
public final class IMMsgLeftModel extends ResponseBaseModel {

    @Nullable
    private IMMsgLeft.MsgLeftResponse msgLeftData;

    @Nullable
    public final IMMsgLeft.MsgLeftResponse getMsgLeftData() {
        return msgLeftData;
    }

    public final void setMsgLeftData(@Nullable IMMsgLeft.MsgLeftResponse data) {
        msgLeftData = data;
    }
}
