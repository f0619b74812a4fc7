package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * 直播间关注
 */
public final class PermanentRoomFollowResponse extends ResponseBaseModel {
}
