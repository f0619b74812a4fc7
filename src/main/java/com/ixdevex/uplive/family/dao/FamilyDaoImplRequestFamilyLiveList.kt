/*
 * Turns a family live-list reply into LiveListModel rows. The typed onResponse checks for a
 * successful result, unpacks the Any payload as FeedFamilyList.Response, and builds one model per
 * live through LiveListFeedManager, marking multi-user entries. Any failure is logged and yields
 * null.
 */
package com.ixdevex.uplive.family.dao

import com.ixdevex.uplive.main.livelistnew.getLiveListMultiUserInfo
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.FeedFamilyList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.LiveListFeedManager
import unnamed.Logger6

class FamilyDaoImplRequestFamilyLiveList : ResponseCallbacks.ContextCallback<ResultResponse.Result> {
    /**
     * This untyped overload always yields null; only the typed overload produces data.
     */
    override fun onResponse(response: Any): Any? {
        return null
    }

    override fun onResponse(response: ResultResponse.Result, extra: ResponseCallbacks.ResponseHolder): Any? {
        try {
            if (response.code == ResultResponse.Code.SC_SUCCESS && response.hasData()) {
                val any = response.data
                if (any.`is`(FeedFamilyList.Response::class.java)) {
                    val familyResponse = any.unpack(FeedFamilyList.Response::class.java)
                    val list = mutableListOf<LiveListModel>()
                    // A success with zero lives still returns an empty list rather than null.
                    if (familyResponse.livesCount > 0) {
                        for (live in familyResponse.livesList) {
                            // The non-null assertion throws if no model is built; the catch then
                            // drops the whole list and the method returns null.
                            val model = LiveListFeedManager.buildLiveListModel(live, true, false, extra.userToken)!!
                            // Entries with several users get the multi-user view type
                            if (CommonUtils.isListNotEmpty(model.getLiveListMultiUserInfo())) {
                                model.viewType = 40
                            }
                            list.add(model)
                        }
                    }
                    return list
                }
            }
        } catch (e: Exception) {
            Logger6.log("InterfaceMethod requestFamilyLiveList ResponseException -->" + e.message)
        }
        // Reached on a non-success code, missing data, a payload of another message type, or a
        // caught exception.
        return null
    }

}
