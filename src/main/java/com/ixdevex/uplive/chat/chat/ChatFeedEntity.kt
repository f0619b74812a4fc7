/*
 * Read-only chat feed item; only text may be null.
 */
package com.ixdevex.uplive.chat.chat

data class ChatFeedEntity(
    val feedId: Long,
    val picUrl: String,
    val text: String?,
    val date: Long)
