package com.ixdevex.uplive.live.model.event;

/**
 * 加入会议
 */
public class UserJoinConferenceEvent {

}
