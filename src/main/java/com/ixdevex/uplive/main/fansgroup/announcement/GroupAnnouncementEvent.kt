package com.ixdevex.uplive.main.fansgroup.announcement

/**
 *
群公告事件通知
 */
data class GroupAnnouncementEvent(val announcement: String)
