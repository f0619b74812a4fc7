package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * 取消关注
 */
public final class PermanentRoomFollowCancelResponse extends ResponseBaseModel {
}
