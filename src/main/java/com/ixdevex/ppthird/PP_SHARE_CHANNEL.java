/*
 * Share channel identifiers; the Kakao handler tags every callback success and error with KAKAO.
 */
package com.ixdevex.ppthird;

public enum PP_SHARE_CHANNEL {
    SMS, EMAIL, SINA, QZONE, QQ, WEIXIN, WEIXIN_CIRCLE,
    FACEBOOK, GOOGLE_PLUS,
    GOOGLE_SERVICE, TWITTER, LINE, COPY_LINK, WHATSAPP,
    INS, IM, FRIEND_CIRCLE, SNAPCHAT, MESSENGER, KAKAO, OTHER,OTHER1, OTHER2, IM_GROUP
}
