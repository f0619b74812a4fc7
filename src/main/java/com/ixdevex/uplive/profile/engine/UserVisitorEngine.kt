/*
 * Loads visitor lists page by page and clears them through the profile repository, posting result
 * codes to the manager. Fetched pages accumulate in one shared list, which page 1 resets. The
 * whole list goes out with each result. A null response or a failure reports code 10000.
 */
package com.ixdevex.uplive.profile.engine

import com.ixdevex.uplive.profile.dc.UserVisitorDC
import com.ixdevex.uplive.profile.model.UserVisiterModel
import com.ixdevex.uplive.proto.UserVisitorListClear
import com.ixdevex.uplive.proto.UserVisitorListGet
import unnamed.BaseEngine
import unnamed.PageManager
import unnamed.UserProfileRepository

class UserVisitorEngine(manager: PageManager) : BaseEngine(manager) {
    private val pageSize = 20
    /**
     * Grows across pages and is empty again only after a page-1 response; the same instance goes
     * out in every 101 message.
     */
    private val datas = java.util.ArrayList<UserVisiterModel>()
    val profileDao = UserProfileRepository(manager.context)


    fun clearUserVisitor() {
        profileDao.clearVisitorList(UserVisitorListClear.Request.newBuilder().build(), {
            if (it == null) {
                sendMsgToManager(10000)
                return@clearVisitorList
            }

            // Code 106 carries the clear response itself.
            sendMsgToManager(106, it)
        }, {
            sendMsgToManager(10000)
        })
    }

    fun getUserVisitor(page: Int) {
        profileDao.getVisitorList(UserVisitorListGet.Request.newBuilder().setPage(page).setPageSize(pageSize).build(),
            {
                if (it == null || it!!.visitoursList == null) {
                    manager.sendEmptyMessage(10000)
                    return@getVisitorList
                }

                // Example with pageSize 20: page 1 returns 20 items, so datas holds 20. Page 2
                // returns 15, so datas holds 35. An empty page 3 posts NO_MORE_DATA and keeps 35.
                // An empty page 1 still clears the list and sends 101 with nothing in it.
                if (page == 1)
                    datas.clear()
                else if (it!!.visitoursList.size == 0) {
                    manager.sendEmptyMessage(UserVisitorDC.NO_MORE_DATA)
                    return@getVisitorList
                }
                for (item in it!!.visitoursList) {
                    val model = UserVisiterModel(0, item)
                    datas.add(model)
                }

                // Code 101 has maxVisitorNum and totalCount as its two int arguments and the
                // accumulated list as its object.
                manager.sendMessage(
                    manager.obtainMessage(
                        101,
                        it!!.maxVisitorNum,
                        it!!.totalCount,
                        datas
                    )
                )
            }, {
                sendMsgToManager(10000)
            })
    }


}
