package com.ixdevex.uplive.live.chatroom.model;

/**
 * Constants rely on declaration order, so reordering them changes each ordinal() value.
 */
public enum UserType {

    NORMAL,//普通用户
    ANCHOR,//主播
    MANAGER,//场控
    ROBOT,//机器人
    GUEST,//游客
    ADMIN//管理员

}
