/*
 * Pairs a room id with its room info model, both mutable.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.uplive.live.model.RoomInfoModel

class ShowStartFragment(var roomId: Long, var roomInfoModel: RoomInfoModel) {
}
