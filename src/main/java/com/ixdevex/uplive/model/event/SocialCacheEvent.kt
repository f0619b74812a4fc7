package com.ixdevex.uplive.model.event

import unnamed.LiveListResponse

//发现直播房缓存数据
data class SocialCacheEvent(val models: LiveListResponse?)
