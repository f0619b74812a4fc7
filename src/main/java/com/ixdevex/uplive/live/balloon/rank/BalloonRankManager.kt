/*
 * Builds a balloon rank view that shows either the ball rank list or the sky rank list, chosen
 * once by the request code. The constructor creates only the matching data controller and stores
 * it as mainDC. handleMessage loads the data through the balloon DAO and passes the result to that
 * controller. Because only one controller field is set, the callback for the other request code
 * does nothing.
 */
package com.ixdevex.uplive.live.balloon.rank

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.balloon.dao.BalloonDaoImpl

import unnamed.BaseView
import unnamed.DataController

/**
 * dc controller
 */
class BalloonRankManager(requestCode: Int, roomId: Long,//房间号
                         fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseView(fragment, inflater, container) {
    private val balloonDao: BalloonDaoImpl = BalloonDaoImpl(context)
    private var skyRankDC: BalloonSkyRankDC? = null
    private var ballRankDC: BalloonBallRankDC? = null

    init {
        // A request code other than the two constants creates no controller and leaves mainDC as
        // BaseView set it.
        when (requestCode) {
            REQUEST_BALL_RANK_LIST -> {
                ballRankDC = BalloonBallRankDC(roomId, this, inflater, container)
                mainDC = ballRankDC
            }
            REQUEST_SKY_RANK_LIST -> {
                skyRankDC = BalloonSkyRankDC(roomId, this, inflater, container)
                mainDC = skyRankDC
            }
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            REQUEST_BALL_RANK_LIST -> {
                // Only the ball list shows a loading indicator, and it is dismissed inside the
                // callback before the list is handed over.
                showloading()
                balloonDao.getGameBallList { ballRankModel ->
                    dismissLoading()
                    ballRankDC?.setBallRankList(ballRankModel)
                }
            }
            REQUEST_SKY_RANK_LIST -> {
                // The sky list loads without a loading indicator.
                balloonDao.getGameSkyList { skyRankModels ->
                    skyRankDC?.setSkyRankList(skyRankModels)
                }
            }
        }
    }

    companion object {
        const val REQUEST_BALL_RANK_LIST = 0  //气球玩法，贡献榜列表
        const val REQUEST_SKY_RANK_LIST = 1        //气球玩法，抽过奖品的天空榜列表
    }
}
