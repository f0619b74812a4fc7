package com.ixdevex.uplive.common;

/**
 * Append new values at the end so the positions of existing values stay the same.
 */
public enum SHARE_TYPE {
    FEED,           //分享动态
    FRIEND,         //分享给好友
    IM_GROUP,       //分享给私信群组
    THIRD_PARTY,    //分享到第三方
    SCREENSHOT,     //分享到截屏
    DOWNLOAD,       //下载
    REPORT,         //举报
    REMOVE,         //移除
    REMOVE_HOT,     //移除热点
    DEFAULT_OTHER,  //其他
    SHIELD,         //屏蔽
}
