/*
 * Carries one message string, which defaults to an empty string.
 */
package com.ixdevex.uplive.model.event

data class SendLiveMessageEvent(var msg: String = String())
