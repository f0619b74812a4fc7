/*
 * A PermanentRoomModel that also carries a list of top users, empty by default.
 */
package com.ixdevex.uplive.main.search.search2.model

import com.ixdevex.uplive.model.json.PermanentRoomModel
import com.ixdevex.uplive.model.user.SearchTopUserModel

class RoomTopUserModel : PermanentRoomModel() {
    var topUserModels: List<SearchTopUserModel> = mutableListOf()
}
