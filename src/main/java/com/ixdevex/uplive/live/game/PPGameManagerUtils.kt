/*
 * Adapts a BaseView into a PPGameManager. An anonymous subclass sends loading, toast and destroy
 * calls to the BaseView. It forwards game events to the view's dc, but only when dc implements
 * GameSharkInterface. When dc is anything else, those events stop after the superclass handling.
 * getBaseUpManagerFromPPGameManager goes the other way, reading the BaseView back from the
 * manager's handler.
 */
package com.ixdevex.uplive.live.game

import com.ixdevex.base.BaseActivity
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.uplive.live.game.live.shark.GameSharkInterface
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.proto.FollowMutualConcernList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.BaseView
import unnamed.StatisticsManager

object PPGameManagerUtils {

    @JvmStatic
    fun createPPGameManager(baseDataManager: BaseView?): PPGameManager? {
	// A null view yields no manager at all, so callers must handle null.
	if (baseDataManager == null) return null
	val baseActivity: BaseActivity = baseDataManager.context
	return object : PPGameManager(baseDataManager, baseActivity) {
	    // 不调用父类实现，直接交给 baseDataManager 处理
	    override fun onDestroy() {
		baseDataManager.onDestroy()
	    }

	    override fun onReceiveMsg(msg: Any) {
		// The superclass sees every message first. Only LiveMsgModel instances are then passed on
		// to dc.
		super.onReceiveMsg(msg)
		if (msg is LiveMsgModel) {
		    (baseDataManager.dc as? GameSharkInterface)?.run {
			onReceiveMsg(msg)
		    }
		}
	    }

	    override fun showLoading() {
		super.showLoading()
		baseDataManager.showloading()
	    }

	    /**
	     * Builds {userGameType, gameMatchId, userDetailInfos:[...]} with one object per player.
	     * Null players give an empty array, not a missing key.
	     */
	    override fun showMatching(userGameType: Int, gameMatchId: String?, players: List<PPGameUserModel>?) {
		val matchingResJson = JsonObject().apply {
		    addProperty("userGameType", userGameType)
		    addProperty("gameMatchId", gameMatchId)
		}

		val jsonArray = JsonArray().apply {
		    players?.run {
			for (item in this) {
			    add(JsonObject().apply {
				addProperty("openId", item.openId)
				addProperty("username", item.username)
				addProperty("avatar", item.avatar)
				addProperty("gender", item.gender)
				addProperty("grade", item.grade)
				// The userType key carries the isRobot value.
				addProperty("userType", item.isRobot)
			    })
			}
		    }
		}

		matchingResJson.add("userDetailInfos", jsonArray)

		(baseDataManager.dc as? GameSharkInterface)?.run {
		    // If dc is not a GameSharkInterface, the JSON is built and then dropped.
		    showMatchingJsonObj(matchingResJson)
		}
	    }

	    /**
	     * Toasts, dismissLoading and showNetErrorToast skip the superclass and go straight to the
	     * BaseView.
	     */
	    override fun showToastShort(tipsId: Int) {
		baseDataManager.showToastShort(tipsId)
	    }

	    override fun showToastShort(message: String) {
		baseDataManager.showToastShort(message)
	    }

	    override fun onAdjustEndGameEvent() {
		super.onAdjustEndGameEvent()
		StatisticsManager.onAdjustEndGameEvent()
	    }

	    override fun dismissLoading() {
		baseDataManager.dismissLoading()
	    }

	    override fun onInviteList(roomId: String, gameCode: Int, gameRule: Int, data: Any?) {
		super.onInviteList(roomId, gameCode, gameRule, data)
		// Only FollowMutualConcernList.Response payloads reach dc. Other data gets only the
		// superclass handling.
		if (data is FollowMutualConcernList.Response) {
		    if (baseDataManager.dc is GameSharkInterface) {
			(baseDataManager.dc as GameSharkInterface).onInviteList(
			    roomId,
			    gameCode,
			    gameRule,
			    data
			)
		    }
		}
	    }

	    override fun clearChatRecord() {
		super.clearChatRecord()
		if (baseDataManager.dc is GameSharkInterface) {
		    (baseDataManager.dc as GameSharkInterface).clearChatRecord()
		}
	    }

	    /**
	     * No superclass call here, so showing the chat record depends entirely on dc.
	     */
	    override fun showChatRecord() {
		(baseDataManager.dc as? GameSharkInterface)?.run {
		    showChatRecord()
		}
	    }

	    override fun showNetErrorToast() {
		baseDataManager.showNetErrorToast()
	    }
	}
    }

    @JvmStatic
    fun getBaseUpManagerFromPPGameManager(ppGameManager: PPGameManager?): BaseView? {
	// Returns null when the manager is null or its handler is not a BaseView.
	return ppGameManager?.handler as? BaseView
    }
}
