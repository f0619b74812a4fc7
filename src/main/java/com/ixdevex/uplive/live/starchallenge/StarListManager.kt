/*
 * Loads and shows one anchor's starlight challenge rank list, one page at a time. Construction
 * installs StatListDc as the main data controller, creates StarListEngine and requests page 1 at
 * once. Results and further page requests come back as Messages: success codes pass the Response
 * to the DC, and request codes fetch the page number they carry.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6

class StarListManager(
    val f: BaseFragment,
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private var anchorUid: Long
) : BaseManager(f, inflater, parent) {

    private var dc: StatListDc? = null
    private var engine: StarListEngine? = null

    /**
     * Every request sends this page size, and nothing in this class changes it.
     */
    private var pageSize = 10

    init {
        dc = StatListDc(this, inflater, parent)
        setMainDC(dc)
        // The engine must exist before the first fetch below, because the request goes through
        // engine?. and would do nothing while engine is null.
        engine = StarListEngine(this)

        // Page numbers start at 1 here.
        getStarLightRankList(1)

        Logger6.d("StarListManager ", "anchorUid== ${anchorUid}")
    }

    private fun getStarLightRankList(index: Int) {
        val request = StarlightChallengeRank.Request.newBuilder()
            .setPageNo(index)
            .setSize(pageSize)
            .setAnchorUid(anchorUid)
            .build()
        engine?.getStarLightChallengeRank(request)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            GET_STAR_LIGHT_CHALLENGE_RANK_LIST_CUCCESS -> {
                val response = msg.obj
                // An obj of any other type is dropped without updating the DC.
                if (response is StarlightChallengeRank.Response) {
                    dc?.setData(response, anchorUid)
                }
            }
            GET_STAR_LIGHT_CHALLENGE_RANK_LIST_REQUEST -> {
                // The page number must arrive as a boxed Int in obj, or the cast throws.
                getStarLightRankList(msg.obj as Int)
            }
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }

    companion object {
        const val GET_STAR_LIGHT_CHALLENGE_RANK_LIST_CUCCESS = 1000
        const val GET_STAR_LIGHT_CHALLENGE_RANK_LIST_REQUEST = 1001
    }
}
