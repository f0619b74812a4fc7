/*
 * Drives the paged rank list screen. A request message marks AsyncPkRankDC as refreshing and asks
 * AsyncPkEngine for page arg1 at the default page size. The reply clears refreshing and then
 * either fills that page or shows a network error for it.
 */
package com.ixdevex.uplive.live.asyncpk.manager

import android.os.Message
import android.view.LayoutInflater
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.live.asyncpk.engine.AsyncPkEngine
import com.ixdevex.uplive.live.asyncpk.ui.AsyncPkRankDC
import com.ixdevex.uplive.proto.RankingPkBattleWinner
import unnamed.BaseManager

class AsyncPkRankManager(context: BaseActivity) : BaseManager(context) {

    private val asyncPkEngine = AsyncPkEngine(this)
    private val asyncPkRankDC = AsyncPkRankDC(this, LayoutInflater.from(context), null)

    init {
        mainDC = asyncPkRankDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            AsyncPkEngine.ASYNC_PK_RANK_LIST_REQUEST -> {
                asyncPkRankDC.setIsRefreshing(true)
                asyncPkEngine.getAsyncPkRankList(msg.arg1)
            }
            AsyncPkEngine.ASYNC_PK_RANK_LIST_RESPONSE -> {
                // Refreshing is cleared before the type check, so it ends on both success and
                // failure.
                asyncPkRankDC.setIsRefreshing(false)
                when {
                    (msg.obj is RankingPkBattleWinner.Response) -> {
                        with(msg.obj as RankingPkBattleWinner.Response) {
                            asyncPkRankDC.setRankListInfo(msg.arg1, this)
                        }
                    }
                    else -> {
                        // arg1 is read as the page number here too, so the DC can show the error
                        // against the page that failed.
                        asyncPkRankDC.showNetError(msg.arg1)
                    }
                }
            }
        }
    }

    override fun getDC(): AsyncPkRankDC {
        return asyncPkRankDC
    }

}
