/*
 * Builds a FamilyHotRankModel from a rank reply. It requires the raw object to be a successful
 * ResultResponse.Result carrying a FamilyApiRank.Response. It copies secondsLeft, timeZoneTip and
 * maxRanking, and fills the caller's family and the top-host list via FamilyDaoImpl.info2model.
 * That helper receives the constructor's type and cycle for every entry. Anything unexpected
 * returns null.
 */
package com.ixdevex.uplive.family.dao

import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.net.ProtoResponseCallback
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.family.FamilyApiRank
import unnamed.Logger6

class FamilyDaoImplRequestRank3(request: FamilyApiRank.Request, private val type: Int, private val cycle: Int) : ProtoResponseCallback(request) {
    override fun onResponse(o: Any?, extra: ResponseCallbacks.ResponseHolder): Any? {
        try {
            // Objects of any other class skip straight to the null return.
            if (o is ResultResponse.Result) {
                if (o.code == ResultResponse.Code.SC_SUCCESS && o.hasData()) {
                    val data = o.data
                    if (data.`is`(FamilyApiRank.Response::class.java)) {
                        val response = o.data.unpack(FamilyApiRank.Response::class.java)
                        val model = FamilyHotRankModel()
                        model.code = o.code

                        model.secondsLeft = response.secondsLeft
                        model.timeZoneTip = response.timeZoneTip
                        // A missing self family, or one with a familyId of zero or less, leaves
                        // selfFamily unset.
                        if (response.selfFamily != null && response.selfFamily.familyId > 0) {
                            model.selfFamily = TopHostModel().apply { FamilyDaoImpl.info2model(response.selfFamily, this, type, cycle) }
                        }

                        model.maxRanking = response.maxRanking
                        // A count of zero skips allocation, so callers may see the default value
                        // instead of an empty list.
                        if (response.topHostInfoListCount > 0) {
                            model.topHostInfoList = mutableListOf()
                            response.topHostInfoListList.forEach { info -> model.topHostInfoList?.add(TopHostModel().apply { FamilyDaoImpl.info2model(info, this, type, cycle) }) }
                        }
                        return model
                    }
                }
            }
        } catch (e: Exception) {
            // A failure partway leaves the partial model unused, and null is returned instead.
            Logger6.logException(e)
        }
        return null
    }
}
