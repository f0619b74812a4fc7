/*
 * Event data pairing a room id with a map from open id strings to user ids.
 */
package com.ixdevex.game.model

data class SyncGameUserEvent(val roomId: Long, val openId2Uid: HashMap<String, Long>)
