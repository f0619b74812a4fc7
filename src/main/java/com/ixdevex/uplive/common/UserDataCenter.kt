/*
 * Holds process-wide task data parsed from JSON strings: parseManor replaces the single taskManor,
 * while parseTaskReward appends one TaskReward per call to the shared rewards list. Both parsers
 * catch every exception, print and report it, and return without rethrowing.
 */
package com.ixdevex.uplive.common

import android.text.TextUtils
import com.ixdevex.uplive.live.model.json.TaskManor
import com.ixdevex.uplive.main.home.LevelUpgradeEvent
import com.ixdevex.uplive.model.json.TaskReward
import com.ixdevex.uplive.model.json.TaskRewardItem
import com.ixdevex.uplive.utils.CrashReport
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import unnamed.Logger6

object UserDataCenter {

	@JvmField
	var taskManor: TaskManor? = null

	@JvmField
	var rewards: ArrayList<TaskReward>? = null

	@JvmField
	val levelUpgradeEvents: ArrayList<LevelUpgradeEvent> = ArrayList()


	fun parseManor(data: String?) {
		try {
			if (!TextUtils.isEmpty(data)) {
				val json = JsonParser().parse(data).asJsonObject
				// Missing keys leave that TaskManor field at its default. taskManor is assigned
				// only after all reads succeed, so a value of the wrong shape throws before the
				// assignment and the previous taskManor survives; for example, an object under
				// titleText does this.
				val taskReward = TaskManor()
				if (json.has("titleText")) {
					taskReward.titleText = json.get("titleText").asString
				}
				if (json.has("rewardText")) {
					taskReward.rewardText = json.get("rewardText").asString
				}
				if (json.has("rewardIcon")) {
					taskReward.rewardIcon = json.get("rewardIcon").asString
				}
				if (json.has("btnText")) {
					taskReward.btnText = json.get("btnText").asString
				}
				if (json.has("btnLink")) {
					taskReward.btnLink = json.get("btnLink").asString
				}
				taskManor = taskReward
				Logger6.log("parseTaskReward taskReward $taskReward")
			}
		} catch (e: Exception) {
			e.printStackTrace()
			CrashReport.report(e)
		}
	}

	fun parseTaskReward(data: String?) {
		try {
			// The list is created even when data is empty, so after this line rewards is non-null.
			if (rewards == null) {
				rewards = ArrayList()
			}
			if (!TextUtils.isEmpty(data)) {
				val json = JsonParser().parse(data).asJsonObject
				// Objects without taskId are dropped. Nothing checks for duplicates, so parsing
				// the same JSON twice adds two entries.
				if (json.has("taskId")) {
					val taskReward = TaskReward()
					taskReward.taskId = json.get("taskId").asLong
					if (json.has("taskName")) {
						taskReward.taskName = json.get("taskName").asString
					}
					if (json.has("expireTime")) {
						taskReward.expireTime = json.get("expireTime").asLong
					}
					if (json.has("label")) {
						// The JSON key label fills taskType.
						taskReward.taskType = json.get("label").asInt
					}
					if (json.has("taskRewardList")) {
						// The anonymous TypeToken subclass keeps the generic List<TaskRewardItem>
						// type at runtime, so Gson builds TaskRewardItem elements instead of
						// generic maps.
						taskReward.taskRewardList = Gson().fromJson(json["taskRewardList"].asJsonArray.toString(), object : TypeToken<List<TaskRewardItem>>() {
						}.type)
					}
					Logger6.log("parseTaskReward taskReward $taskReward")
					rewards?.add(taskReward)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			CrashReport.report(e)
		}
	}

}
