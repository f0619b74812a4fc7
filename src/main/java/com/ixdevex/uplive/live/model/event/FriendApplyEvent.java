package com.ixdevex.uplive.live.model.event;

/**
 * 好友申请
 **/
public class FriendApplyEvent {
}
