package com.ixdevex.uplive.live.model.event;

/**
 * 会议关闭
 */
public class UserStopConferenceEvent {

}
