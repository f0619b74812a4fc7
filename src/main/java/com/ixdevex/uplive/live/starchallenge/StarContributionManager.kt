/*
 * Drives the star contribution ranking page. On construction it makes a StarContributionDc as the
 * main data controller, creates an engine and at once requests page 1 for anchorUid. Replies and
 * page requests come back as Messages: code 1000 carrying a Response is handed to dc.setData, and
 * code 1001 carrying a page number sends a new request of pageSize entries.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank

import unnamed.DataController
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger4

class StarContributionManager(val f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?, private var isShowOrWatch: Boolean, private var anchorUid: Long) : HolderManager(f, inflater, group) {
    private var dc: StarContributionDc? = null
    private var engine: StarContributionEngine? = null
    /**
     * Number of entries asked for in each page request.
     */
    private var pageSize = 10
    override fun getDC(): DataController {
        return mainDC
    }

    init {
        // The dc must be created and set as the main DC before the engine exists and the first
        // request goes out, so that the reply has a target.
        dc = StarContributionDc(this, inflater, group, isShowOrWatch)
        setMainDC(dc)

        engine = StarContributionEngine(this)
        // Pages are numbered from 1 here; later pages come only through message 1001.
        getStarLightContributionRankList(1)

        Logger4.debug("StarContributionManager ", "anchorUid== $anchorUid")
    }

    private fun getStarLightContributionRankList(page: Int) {
        val request = StarlightChallengeRank.Request
            .newBuilder()
            .setAnchorUid(anchorUid)
            .setSize(pageSize)
            .setPageNo(page)
            .build()
        engine?.getStarLightChallengeContributionRank(request)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            //星光挑战贡献榜单
            GET_STAR_LIAGHT_CONTRIBUTION_RANK_LIST -> {
                // Payloads of any other type are ignored, and dc keeps its previous data.
                if (msg.obj is StarlightChallengeRank.Response) {
                    val response = msg.obj as StarlightChallengeRank.Response
                    dc?.setData(response)
                }
            }

            GET_STAR_LIGHT_CHALLENGE_RANK_LIST_REQUEST -> {
                // The message's obj must be a boxed Int, or the cast throws.
                val pageNo = msg.obj as Int
                getStarLightContributionRankList(pageNo)
            }

            else -> {}
        }
    }

    companion object {
        //星光挑战贡献榜单
        const val GET_STAR_LIAGHT_CONTRIBUTION_RANK_LIST = 1000

        //按页码请求榜单
        const val GET_STAR_LIGHT_CHALLENGE_RANK_LIST_REQUEST = 1001
    }

}
