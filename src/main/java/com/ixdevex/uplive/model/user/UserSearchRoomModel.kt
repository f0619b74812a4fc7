/*
 * Wraps a search room list as a PermanentRoomModel for the search adapter.
 */
package com.ixdevex.uplive.model.user

import com.ixdevex.uplive.main.search.search2.SearchUserRoomAdapter
import com.ixdevex.uplive.model.db.SearchRoomModel
import com.ixdevex.uplive.model.json.PermanentRoomModel

class UserSearchRoomModel(var searchRoomList: List<SearchRoomModel>) : PermanentRoomModel() {
    init {
        // Sets viewType at construction so the adapter treats this item as history.
        viewType = SearchUserRoomAdapter.TYPE_HISTORY
    }
}
