/*
 * Asks the DAO for the star light challenge rank and forwards each non-null response whose
 * dataList is non-null to the manager as message 1000. The DAO is built only when the presenter
 * context has a context; otherwise every request is dropped without a callback.
 */
package com.ixdevex.uplive.live.starchallenge

import com.ixdevex.uplive.live.starchallenge.dao.GetStarLightChallengeRankDao
import com.ixdevex.uplive.live.starchallenge.dao.GetStarLightChallengeRankImp
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank

import unnamed.BasePresenter
import unnamed.Logger6 as Logger4
import unnamed.PresenterContext

class StarListEngine(presenterContext: PresenterContext?) : BasePresenter(presenterContext) {
    private var dao: GetStarLightChallengeRankDao? = null
    init {
        presenterContext?.context?.let { dao = GetStarLightChallengeRankImp(it) }
    }
    fun getStarLightChallengeRank(request: StarlightChallengeRank.Request) {
        dao?.getStarLightChallengeRank(request, { resp ->
            resp?.run {
                try {
                    if (dataList != null) {
                        // Logs the list size and the first entry's rank, count and uid, but only
                        // when there is at least one entry.
                        if (resp.dataList.isNotEmpty()) Logger4.info("getStarLightChallengeRank ${resp.dataList.size} ${(resp.dataList[0] as StarlightChallengeRank.RankData).rank}  ${(resp.dataList[0] as StarlightChallengeRank.RankData).count} ${ (resp.dataList[0] as StarlightChallengeRank.RankData).uid}")

                        if (resp.dataList.isNotEmpty()) Logger4.info("getStarLightChallengeRank-- " + resp.dataList[0].toString())

                        // Sent even when the list is empty, so the receiver also gets an empty
                        // page.
                        sendMsgToManager(1000, resp)
                    }
                } catch (e: Exception) {
                    // Failures while logging or sending are logged here and not rethrown, and no
                    // message reaches the manager.
                    Logger4.error(e)
                }
            }
        })
        { _ ->
        }
    }
}
