/*
 * Sends the entertainment tab's network requests through EntertainmentDao and turns each reply
 * into a Handler message on the inherited manager. Each public method builds one protobuf request
 * and passes a success lambda and a failure lambda. The success lambda checks the reply and
 * chooses a message code. EntertainmentManager.handleMessage branches on those codes, so a code
 * changed here must change there too.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.text.TextUtils

import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.CheckinSilverCoinsConfig
import com.ixdevex.uplive.proto.feed.FeedEntIndex
import com.ixdevex.uplive.proto.feed.FeedEntMoreLive
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass

import unnamed.AppUtils
import unnamed.BaseEngine
import unnamed.BaseView

class EntertainmentEngine internal constructor(view: BaseView?) : BaseEngine(view) {
    /**
     * Every call goes through a safe call, so a null dao skips the request and sends no message.
     */
    private var dao: EntertainmentDao?

    init {
        // A null view gives the DAO a null context.
        dao = EntertainmentDaoImpl(view?.context)
    }

    /**
     * The reply's adapterItemModel entries come first in the list, then liveListModels. If both
     * lists are empty, ENTERTAINMENT_DATA is still sent with an empty list. Only a null reply
     * gives EMPTY_DATA, and a failed request sends code 10000.
     */
    fun getEntList() {
        // 娱乐页
        val req = FeedEntIndex.Request
                .newBuilder().setPageSize(10).build()
        dao?.getFeedEntList(req,
                {
                    if (it != null) {
                        val entList = ArrayList<LiveListModel>()
                        if (AppUtils.isListNotEmpty(it.adapterItemModel)) {
                            entList.addAll(it.adapterItemModel)
                        }
                        if (AppUtils.isListNotEmpty(it.liveListModels)) {
                            entList.addAll(it.liveListModels)
                        }
                        manager.sendMessage(manager.obtainMessage(EntertainmentManager.ENTERTAINMENT_DATA, entList))
                    } else {
                        manager.sendEmptyMessage(EntertainmentManager.EMPTY_DATA)
                    }
                },
                {
                    manager.sendEmptyMessage(10000)
                })
    }

    /**
     * Each page asks for up to 100 items. A null or empty reply sends 130103 on page 1 and 130104
     * on any later page, so an empty page 3 gives 130104. A failed request sends 130103 whatever
     * the page.
     */
    fun getFeedEntGameLiveList(gameId: SharkGameIdOuterClass.SharkGameId, page: Int) {
        // 娱乐主播更多 游戏列表
        val req = FeedEntMoreLive.Request
                .newBuilder().setGameId(gameId).setPage(page).setPageSize(100).build()
        dao?.getFeedEntGameLiveList(req,
                {
                    if (it != null && AppUtils.isListNotEmpty(it.liveListModels)) {
                        val entList = ArrayList<LiveListModel>()
                        entList.addAll(it.liveListModels)
                        manager.sendMessage(manager.obtainMessage(130102, entList))
                    } else {
                        if (page == 1) {
                            manager.sendEmptyMessage(130103)
                        } else {
                            manager.sendEmptyMessage(130104)
                        }
                    }
                },
                {
                    manager.sendEmptyMessage(130103)
                })
    }

    fun getSilverCoinsConfig() {
        // 获取银币活动配置
        dao?.getSilverCoinsConfig(CheckinSilverCoinsConfig.Request.newBuilder().build(),
                {
                    // Both images empty counts as a failure, the same as a failed request. The
                    // config passes if either dialogImage or floatImage is set.
                    if (it != null && (!TextUtils.isEmpty(it.dialogImage) || !TextUtils.isEmpty(it.floatImage))) {
                        manager.sendMessage(manager.obtainMessage(EntertainmentManager.SILVER_COINS_CONFIG_SUC, it))
                    } else {
                        manager.sendEmptyMessage(EntertainmentManager.SILVER_COINS_CONFIG_FAIL)
                    }
                },
                {
                    manager.sendEmptyMessage(EntertainmentManager.SILVER_COINS_CONFIG_FAIL)
                })
    }

    fun getSilverCoinsReveive() {
        //领取银币奖励
        dao?.getSilverCoinsReveive(
                {
                    // The reply is forwarded without checks and may be null; the manager checks
                    // its type before using it.
                    manager.sendMessage(manager.obtainMessage(EntertainmentManager.SILVER_COINS_REVEIVE_SUC, it))
                },
                {
                    manager.sendEmptyMessage(EntertainmentManager.SILVER_COINS_REVEIVE_FAIL)
                }
        )
    }
}
