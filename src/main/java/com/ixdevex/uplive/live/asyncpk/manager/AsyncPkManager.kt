/*
 * Routes handler messages between AsyncPkEngine and the AsyncPkDC view. Request codes start an
 * engine call, and the engine's reply codes either update the DC or show an error. Info and switch
 * requests show a loading indicator that their replies dismiss; rank list requests use no loading
 * indicator.
 */
package com.ixdevex.uplive.live.asyncpk.manager

import android.os.Message
import android.view.LayoutInflater
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.live.asyncpk.engine.AsyncPkEngine
import com.ixdevex.uplive.live.asyncpk.ui.AsyncPkDC
import com.ixdevex.uplive.live.model.json.AsyncPkInfo
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.RankingPkBattleWinner
import unnamed.BaseManager

class AsyncPkManager(context: BaseActivity) : BaseManager(context) {

    private val asyncPkEngine = AsyncPkEngine(this)
    private val asyncPkDC = AsyncPkDC(this, LayoutInflater.from(context), null)

    init {
        mainDC = asyncPkDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // async pk info request
            4168 -> {
                showloading()
                // arg1 and arg2 are Ints, widened to the Long userId and roomId that the engine
                // expects.
                asyncPkEngine.getAsyncPkInfo(msg.arg1.toLong(), msg.arg2.toLong())
            }
            // async pk info response
            4169 -> {
                dismissLoading()
                if (msg.obj != null && msg.obj is AsyncPkInfo) {
                    asyncPkDC.setAsyncPkInfo(msg.obj as AsyncPkInfo)
                } else {
                    showNetErrorToast()
                }
            }
            AsyncPkEngine.ASYNC_PK_SWITCH_UPDATE_REQUEST -> {
                showloading()
                asyncPkEngine.updateAsyncPkSwitch(msg.arg1)
            }
            AsyncPkEngine.ASYNC_PK_SWITCH_UPDATE_RESPONSE -> {
                dismissLoading()
                // Anything that is not a successful ResponseBaseModel, including null, counts as
                // failure. On failure the DC is told to revert its switch.
                val isOk = (msg.obj as? ResponseBaseModel)?.isSuccess() ?: false
                if (!isOk) {
                    showNetErrorToast()
                    asyncPkDC.revertAsyncPkSwitch()
                }
            }
            AsyncPkEngine.ASYNC_PK_RANK_LIST_REQUEST -> {
                // This screen asks for rank list page arg1 with a page size of 3, not the engine's
                // default of 20.
                asyncPkEngine.getAsyncPkRankList(msg.arg1, 3)
            }
            AsyncPkEngine.ASYNC_PK_RANK_LIST_RESPONSE -> {
                // Replies that are not a RankingPkBattleWinner.Response are ignored here, and no
                // error is shown.
                when {
                    (msg.obj is RankingPkBattleWinner.Response) -> {
                        with(msg.obj as RankingPkBattleWinner.Response) {
                            asyncPkDC.setAsyncPkRankInfo(this)
                        }
                    }
                }
            }

        }
    }

    override fun getDC(): AsyncPkDC {
        return asyncPkDC
    }

}
