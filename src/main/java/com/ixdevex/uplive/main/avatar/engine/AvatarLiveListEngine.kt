/*
 * Bridges the avatar list DAO to its PageManager. Each list request is forwarded with the given
 * page and page size, and the result comes back to the manager as a message: 1001 carries the
 * LiveListResponse, and 1002 reports a null response or an error.
 */
package com.ixdevex.uplive.main.avatar.engine

import com.ixdevex.uplive.main.avatar.dao.AvatarLiveListDao
import com.ixdevex.uplive.main.avatar.dao.AvatarLiveListDaoImp
import unnamed.BaseEngine
import unnamed.PageManager

class AvatarLiveListEngine : BaseEngine {
    private var dao: AvatarLiveListDao? = null

    constructor(manager: PageManager) : super(manager) {
        dao = AvatarLiveListDaoImp(manager.context)
    }

    fun requestAvatarLiveList(page: Int, pageSize: Int) {
        // Codes 1001 and 1002 equal AvatarLiveListManager's GET_AVATAR_LIVE_LIST_SUCCESS and
        // GET_AVATAR_LIVE_LIST_FAIL constants.
        dao!!.requestAvatarLiveList(page, pageSize, { response ->
            if (response != null) {
                sendMsgToManager(1001, response)
            } else {
                sendMsgToManager(1002)
            }
        }) { error -> sendMsgToManager(1002) }
    }
}
