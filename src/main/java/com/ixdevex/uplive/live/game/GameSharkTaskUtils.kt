/*
 * Opens the next live room from a list that has not been opened yet, and remembers the opened room
 * ids in a set that lives as long as the process. Before opening, the whole list is copied into
 * LiveConfigs.liveListB. The room is then passed to LiveJumpHelper.openHotLiveRoom only as its
 * position in that list. Once every room in the list has been opened, the cycle starts again from
 * the first room.
 */
package com.ixdevex.uplive.live.game

import android.content.Context
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6 as Logger4

object GameSharkTaskUtils {

    /**
     * 已经跳转过的房间ID
     */
    private val watchedRoomSet = HashSet<Long>()

    fun jumpToRoom(context: Context, roomList: List<LiveListModel>): Boolean {
	var jumpToRoomSuccess = false
	try {
	    Logger4.d("GameSharkTaskUtils", "jumpToRoom.size=${roomList.size}")
	    val watchedSize = watchedRoomSet.size
	    // The set is cleared only when it holds 16 or more ids, so after 16 jumps older rooms
	    // count as unvisited again.
	    if (watchedSize > 15) {
		watchedRoomSet.clear()
	    }
	    //临时保存房间列表
	    if (LiveConfigs.liveListB == null) {
		LiveConfigs.liveListB = ArrayList()
	    }
	    // The shared list is replaced, not appended to, so the position passed below matches this
	    // roomList exactly.
	    LiveConfigs.liveListB?.clear()
	    LiveConfigs.liveListB?.addAll(roomList)
	    for (live in roomList) {
		if (watchedRoomSet.contains(live.roomId)) {//已经跳转过了
		    continue
		} else {
		    jumpToRoomSuccess = true
		    watchedRoomSet.add(live.roomId)
		    // The index is found by searching roomList again, so it is the first element equal to
		    // live.
		    val indexOf = roomList.indexOf(live)
		    LiveJumpHelper.openHotLiveRoom(context, indexOf)
		    Logger4.d("GameSharkTaskUtils", "jumpToRoom.index=$indexOf,roomId=${live.roomId}")
		    break
		}
	    }

	    //所有房间都跳转过时，跳转到第一个房间
	    if (!jumpToRoomSuccess && roomList.size > 0) {
		// This runs only when every room id is already in the set. The set is reset to hold just
		// the first room, and index 0 is opened. An empty list skips this block and returns false.
		val firstRoom = roomList[0]
		watchedRoomSet.clear()
		watchedRoomSet.add(firstRoom.roomId)
		LiveJumpHelper.openHotLiveRoom(context, 0)
		jumpToRoomSuccess = true
		Logger4.d("GameSharkTaskUtils", "jumpToRoom.firstRoom=${firstRoom.roomId}")
	    }
	} catch (e: Exception) {
	    // Any exception is logged and swallowed. The flag keeps whatever it held at that point, so
	    // a failure inside openHotLiveRoom still returns true.
	    Logger4.logException(e)
	}
	return jumpToRoomSuccess
    }
}
