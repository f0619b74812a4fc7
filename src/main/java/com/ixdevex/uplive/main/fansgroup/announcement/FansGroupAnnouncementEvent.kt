package com.ixdevex.uplive.main.fansgroup.announcement

/**
 *
粉丝团公告事件通知
 */
data class FansGroupAnnouncementEvent(val announcement: String)
