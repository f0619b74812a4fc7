/*
 * Stand-in for the SenseTime avatar SDK's expression names (com.sensetime.effectsavatar, which no
 * registry serves): each constant's ordinal is its slot in AvatarFaceInfoModel's expression
 * weights. Only the expressions that the app reads.
 */
package com.sensetime.effectsavatar.avatars.enums;

public enum STAvatarExpression {
    ST_AVATAR_EYE_LEFT_UP,
    ST_AVATAR_EYE_LEFT_DOWN,
    ST_AVATAR_EYE_LEFT_INWARD,
    ST_AVATAR_EYE_LEFT_OUTWARD,
    ST_AVATAR_EYE_RIGHT_INWARD,
    ST_AVATAR_EYE_RIGHT_OUTWARD,
    ST_AVATAR_MOUTH_LEFT_CORNER_UP,
    ST_AVATAR_MOUTH_RIGHT_CORNER_UP,
    ST_AVATAR_MOUTH_LEFT_CORNER_BACKWARD,
    ST_AVATAR_MOUTH_RIGHT_CORNER_BACKWARD
}
