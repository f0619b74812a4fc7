/*
 * Carries six String values for a chat call, all required, non-null and read-only.
 */
package com.ixdevex.uplive.model.json.chat.call

data class ChatCallSdkDataBean(val channelName: String, val keepTime: String, val userName: String, val streamId: String, val userSig: String, val channelKey: String)
