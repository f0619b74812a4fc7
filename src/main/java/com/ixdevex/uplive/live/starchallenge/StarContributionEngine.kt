/*
 * Fetches the star light challenge contribution ranking through a DAO built from the presenter's
 * context. Only a non-null response with a non-null data list is forwarded to the manager as
 * message 1000; null responses and failures produce nothing.
 */
package com.ixdevex.uplive.live.starchallenge

import com.ixdevex.uplive.live.starchallenge.dao.GetStarLightChallengeContributionRankDao
import com.ixdevex.uplive.live.starchallenge.dao.GetStarLightChallengeContributionRankImp
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank
import unnamed.BaseEngine
import unnamed.Logger6
import unnamed.PresenterContext

class StarContributionEngine(presenterContext: PresenterContext?) :
    BaseEngine(presenterContext) {
    /**
     * Stays null when the presenter context or its context is null, making every request a silent
     * no-op.
     */
    private var dao: GetStarLightChallengeContributionRankDao? = null

    init {
        dao = presenterContext?.context?.run { GetStarLightChallengeContributionRankImp(this) }
    }

    fun getStarLightChallengeContributionRank(request: StarlightChallengeRank.Request) {
        dao?.getStarLightChallengeContributionRank(request, {
                it?.let {
                    try {
                        if (it.dataList != null) {
                            // An empty list logs null for the first entry and is still sent.
                            Logger6.log("getStarLightChallengeContributionRank ${it.dataList.size} ${it.dataList.firstOrNull()?.rank}  ${it.dataList.firstOrNull()?.count} ${it.dataList.firstOrNull()?.uid}")
                            // The whole response is sent, not just the list; exceptions from
                            // logging or sending are caught below.
                            sendMsgToManager(1000, it)
                        }
                    }catch (ex:Exception){
                        Logger6.logException(ex)
                    }
                }
            }, {

            })
    }
}
