/*
 * Collects live-stream audio/video quality records and uploads them to the server in batches. A
 * server setting in JSON (onLiveReportSettingResponse) turns monitoring on, sets the upload
 * interval, the batch size and the sampling intervals passed to SdkQualityMonitor, and flushes any
 * stored records at once. onBuildReportModel returns the current sampling interval and starts a
 * periodic timer on a HandlerThread when none is running. Each tick loads up to reportLimitCount
 * records from LiveMonitorDataFactory on a background executor, aggregates them and sends one
 * request through the DAO. On success the records are deleted and on failure they are marked; a
 * remaining full batch schedules a one-shot upload 5 seconds later.
 */
package com.ixdevex.uplive.live.monitor

import android.os.Handler
import android.os.HandlerThread
import com.ixdevex.uplive.live.LiveDebugUtils
import com.ixdevex.uplive.live.monitor.dao.LiveMonitorReportDao
import com.ixdevex.uplive.live.monitor.dao.LiveMonitorReportDaoImpl
import com.ixdevex.uplive.live.monitor.model.LiveMonitorReportSettingInfo
import com.ixdevex.uplive.live.monitor.model.db.LiveMonitorReportModel
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventReport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.AppContextProvider
import unnamed.BaseLiveDc
import unnamed.DebugConfig2
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.TaskExecutor

/**
 * @describe: 直播数据监控上报管理类
 *
 */
class LiveMonitorReportManager {

	companion object {
		@JvmStatic
		val instance: LiveMonitorReportManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			LiveMonitorReportManager()
		}

		const val LOG_TAG = "LiveMonitorReport"

		/**
		 * 上报数据到服务器
		 */
		const val MSG_REPORT_SIGNAL = 1000
	}

	/** 当前房间的 DC */
	private var baseLiveDC: BaseLiveDc? = null

	/** 是否开启直播音视频质量数据监控 */
	var isLiveMonitorEnabled = false

	/** 数据监控上报间隔时间 */
	private var reportIntervalTime: Int = 60

	/** 每次上报最多条数 */
	private var reportLimitCount = 50

	/** 开播初期的采样间隔时间 */
	private var beforeFrequency: Int = 0

	/** 初期之后固定的采样间隔时间 */
	private var afterFrequency: Int = 0

	/** 使用初期采样间隔的剩余次数 */
	private var beforeReportCount: Int = 0

	private var reportDao: LiveMonitorReportDao? = null

	private var taskHandler: Handler? = null

	/** 定时任务线程 */
	private var taskTimerThread: HandlerThread? = null

	/** 定时任务是否执行中 */
	private var isTiming = false

	/** 当前定时任务的周期间隔，0 表示只执行一次 */
	private var timerTickMills = 0L

	/** 直播音视频数据监控管理类 */
	private var dataFactoryInstance: LiveMonitorDataFactory? = null

	/**
	 * Creates the factory again on demand, so access after onDestroy gets a fresh instance instead
	 * of failing.
	 */
	val dataFactory: LiveMonitorDataFactory
		get() {
			if (dataFactoryInstance == null) {
				dataFactoryInstance = LiveMonitorDataFactory()
			}
			return dataFactoryInstance!!
		}

	/** 之前一次上报的时间 */
	private var reportTime = 0L

	fun setBaseLiveDC(baseLiveDC: BaseLiveDc?) {
		this.baseLiveDC = baseLiveDC
	}

	/**
	 * 直播结束
	 */
	fun onDestroy() {
		// Monitoring is disabled before the timer and factory are torn down, and the DAO is
		// dropped so the next upload builds a new one.
		isLiveMonitorEnabled = false
		destroyTimerTask()
		dataFactoryInstance?.release()
		dataFactoryInstance = null
		reportDao = null
	}

	/**
	 * 构造直播数据监控数据
	 */
	fun onBuildReportModel(): Int {
		var spTime: Int
		if (beforeReportCount > 0) {
			if (DebugConfig2.isDebug()) {
				Logger6.d(LOG_TAG, "onBuildReportModel----> beforeReportCount = $beforeReportCount")
			}
			spTime = beforeFrequency
			beforeReportCount--
			if (beforeReportCount == 0) {
				// 初期上报完成后，改用之后的采样间隔
				SdkQualityMonitor.setQualitySpTime(afterFrequency)
				spTime = afterFrequency
			}
		} else {
			spTime = afterFrequency
		}
		// Starts the timer only when none is pending, with equal delay and period, e.g. frequency
		// 60 gives a first upload after 60000 ms and then every 60000 ms.
		if (!isTiming) {
			startTimerTask(reportIntervalTime * 1000L, reportIntervalTime * 1000L, "onBuildReportModel")
		}
		return spTime
	}

	/**
	 * 直播数据监控设置回复
	 *
	 * 举例：
	 * {"event":"report","frequency":60,"reportLimit":50}
	 * 或者
	 * {"event":"report","frequency":60,"beforeReport":3,"beforeFrequency":5,"afterFrequency":6,"reportLimit":50}
	 */
	fun onLiveReportSettingResponse(reportSetting: String?) {
		Logger6.d(LOG_TAG, "onLiveReportSettingResponse----> reportSetting = $reportSetting")
		// A null or blank setting is ignored and the previous settings stay in force.
		if (reportSetting.isNullOrBlank()) return
		try {
			var rptInfo: LiveMonitorReportSettingInfo? = null
			val jsonElement = JsonParser.parseString(reportSetting)
			// For an array, the first object whose event is "report" wins; a non-object element or
			// a non-string event throws, and the catch below drops the whole setting.
			if (jsonElement.isJsonArray) {
				val jsonArray = jsonElement.asJsonArray
				for (i in 0 until jsonArray.size()) {
					val element = jsonArray[i]
					val jsonObject = element.asJsonObject
					if (jsonObject.has("event")) {
						val eventValue = jsonObject["event"].asString
						if (eventValue == "report") {
							rptInfo = parseReportSettingInfo(jsonObject)
							break
						}
					}
				}
			} else if (jsonElement.isJsonObject) {
				val jsonObject = jsonElement.asJsonObject
				if (jsonObject.has("event")) {
					val eventValue = jsonObject["event"].asString
					if (eventValue == "report") {
						rptInfo = parseReportSettingInfo(jsonObject)
					}
				}
			}
			if (rptInfo != null) {
				setReportSettingInfo(rptInfo)
			}
		} catch (e: Exception) {
			Logger6.d(LOG_TAG, "onLiveReportSettingResponse----> parse error: $e")
		}
	}

	/**
	 * 解析上报设置数据
	 */
	private fun parseReportSettingInfo(jsonObject: JsonObject): LiveMonitorReportSettingInfo {
		// Absent keys are not set on the info object; a present but non-numeric value makes asInt
		// throw, which the caller's catch handles.
		val reportSettingInfo = LiveMonitorReportSettingInfo()
		if (jsonObject.has("frequency")) {
			reportSettingInfo.setFrequency(jsonObject["frequency"].asInt)
		}
		if (jsonObject.has("beforeReport")) {
			reportSettingInfo.setBeforeReport(jsonObject["beforeReport"].asInt)
		}
		if (jsonObject.has("beforeFrequency")) {
			reportSettingInfo.setBeforeFrequency(jsonObject["beforeFrequency"].asInt)
		}
		if (jsonObject.has("afterFrequency")) {
			reportSettingInfo.setAfterFrequency(jsonObject["afterFrequency"].asInt)
		}
		if (jsonObject.has("reportLimit")) {
			reportSettingInfo.setReportLimit(jsonObject["reportLimit"].asInt)
		}
		return reportSettingInfo
	}

	/**
	 * 设置数据上报数据
	 */
	private fun setReportSettingInfo(reportSettingInfo: LiveMonitorReportSettingInfo) {
		// A frequency of zero or less, or none at all, disables monitoring and cancels any pending
		// upload.
		if (reportSettingInfo.getFrequency() > 0) {
			isLiveMonitorEnabled = true
			reportIntervalTime = reportSettingInfo.getFrequency()
			if (reportSettingInfo.getReportLimit() > 0) {
				reportLimitCount = reportSettingInfo.getReportLimit()
			}
			beforeFrequency = reportSettingInfo.getBeforeFrequency()
			// A missing or non-positive afterFrequency falls back to 6.
			afterFrequency = if (reportSettingInfo.getAfterFrequency() > 0) reportSettingInfo.getAfterFrequency() else 6
			// The early phase is used only when it is configured and differs from the later
			// interval, e.g. beforeReport=3, beforeFrequency=5 and afterFrequency absent gives 5
			// for three builds, then 6; with beforeFrequency=6 both phases collapse to 6.
			if (reportSettingInfo.getBeforeReport() > 0 && beforeFrequency > 0 && beforeFrequency != afterFrequency) {
				beforeReportCount = reportSettingInfo.getBeforeReport()
				SdkQualityMonitor.setQualitySpTime(beforeFrequency)
			} else {
				beforeReportCount = 0
				beforeFrequency = afterFrequency
				SdkQualityMonitor.setQualitySpTime(beforeFrequency)
			}
			// 开启数据上报
			TaskExecutor.getExecutor("live_monitor_pool").executeOnBackgroundThread {
				// Uploads records left over from earlier without waiting for the first timer tick.
				val dataCount = dataFactory.getReportModelsCount()
				Logger6.d(LOG_TAG, "setReportSettingInfo----> dataCount = $dataCount")
				if (dataCount > 0L) {
					reportDataToServer(dataFactory.loadReportModels(reportLimitCount))
				}
			}
		} else {
			isLiveMonitorEnabled = false
			stopTimerTask("setReportSettingInfo")
		}
	}

	/**
	 * 上报数据到服务器
	 */
	private fun reportDataToServer() {
		// Loading and sending run on the executor, so the HandlerThread tick returns without
		// waiting for database or network work.
		TaskExecutor.getExecutor("live_monitor_pool").executeOnBackgroundThread {
			val reportModels = dataFactory.loadReportModels(reportLimitCount)
			reportDataToServer(reportModels)
		}
	}

	/**
	 * 获取剩余的直播数据监控数据，数量达到上限时尽快再次上报
	 */
	private fun getLeftCountAndReportIfNeed() {
		val leftCount = dataFactory.getReportModelsCount()
		Logger6.d(LOG_TAG, "getLeftCountAndReportIfNeed----> leftCount = $leftCount ,reportLimitCount = $reportLimitCount")
		// A full batch still stored means there is a backlog, so the periodic timer is replaced by
		// a single run in 5 s; with period 0 that run clears isTiming, and the next
		// onBuildReportModel restarts the periodic timer.
		if (leftCount >= reportLimitCount) {
			stopTimerTask("getLeftCountAndReportIfNeed")
			startTimerTask(5000L, 0L, "getLeftCountAndReportIfNeed")
		}
	}

	/**
	 * 上报数据到服务器
	 * @param reportModels 数据
	 */
	private fun reportDataToServer(reportModels: List<LiveMonitorReportModel>?) {
		if (DebugConfig2.isDebug()) {
			Logger6.d(LOG_TAG, "reportDataToServer----> reportModels.size = ${reportModels?.size}")
		}
		if (reportModels != null && reportModels.size > 0) {
			// 对数据进行聚合上报
			val reportDataLists = dataFactory.aggregateReportData(reportModels)

			// reportTime is kept across failed attempts, so a retry carries the time of the first
			// attempt, and it is reset only on success.
			if (reportTime == 0L) {
				reportTime = System.currentTimeMillis()
			} else {
				//系统时间被更改
				val currentTimeMillis = System.currentTimeMillis()
				// If the stored time is more than 600000 ms (10 minutes) ahead of now, the clock
				// is taken to have moved back and the current time is used.
				if (reportTime - currentTimeMillis > 600000L) {
					reportTime = currentTimeMillis
				}
			}
			val reportRequest = MonitorStreamEventReport.Request.newBuilder()
				.addAllReportDatas(reportDataLists)
				.setReportTime(reportTime)
				.setUid(LiveConfigs.getCurrentUid())
				.setIsSdkLogin(LiveRoomUtils.sdkLoggedIn)
				.build()

			// The DAO is built lazily with the application context, and onDestroy clears it.
			if (reportDao == null) {
				reportDao = LiveMonitorReportDaoImpl(AppContextProvider.getContext())
			}
			reportDao?.report(reportRequest) { result ->
				val reportCount = reportModels.size
				val aggregateCount = reportDataLists.size
				if (DebugConfig2.isDebug()) {
					Logger6.d(LOG_TAG, "reportDataToServer----> report result: code = ${result?.getCode()} ,msg = ${result?.getMsg()} ,打点数据${reportCount} 条，聚合后的数据${aggregateCount} 条")
					LiveDebugUtils.showText(baseLiveDC, "监控数据上报结果： code = ${result?.getCode()} ,msg = ${result?.getMsg()} ,打点数据${reportCount} 条，聚合后的数据${aggregateCount} 条")
				}
				// Only an SC_SUCCESS code counts as delivered; a null result or any other code
				// takes the failure path.
				if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
					// 上报成功
					reportTime = 0L
					TaskExecutor.getExecutor("live_monitor_pool").executeOnBackgroundThread {
						dataFactory.deleteReportModels(reportModels)
						getLeftCountAndReportIfNeed()
					}
				} else {
					// 上报失败
					val failModels = mutableListOf<LiveMonitorReportModel>()
					// Only records not yet marked with status 1 are changed and saved, so records
					// that already failed are not written again; both paths then check the
					// backlog.
					for (model in reportModels) {
						if (model.reportStatus != 1) {
							model.reportStatus = 1
							failModels.add(model)
						}
					}
					TaskExecutor.getExecutor("live_monitor_pool").executeOnBackgroundThread {
						if (failModels.size > 0) {
							dataFactory.updateReportModels(failModels)
						}
						getLeftCountAndReportIfNeed()
					}
				}
			}
		}
	}

	/**
	 * 启动定时上报任务，tickTimeMills 大于 0 时周期执行
	 */
	private fun startTimerTask(delayTimeMills: Long, tickTimeMills: Long, callFrom: String) {
		if (DebugConfig2.isDebug()) {
			Logger6.d(LOG_TAG, "startTimerTask----> delayTime = $delayTimeMills ,tickTime = $tickTimeMills ,callFrom = $callFrom")
		}
		if (taskTimerThread == null) {
			// One thread is created and reused until destroyTimerTask quits it.
			taskTimerThread = HandlerThread(LOG_TAG).apply {
				start()
			}
		}
		taskTimerThread?.let { thread ->
			if (taskHandler == null) {
				// The callback reposts itself while timerTickMills is positive and otherwise
				// clears isTiming; returning false also passes the message on to the Handler's own
				// handleMessage.
				taskHandler = Handler(thread.looper) { msg ->
					if (msg.what == MSG_REPORT_SIGNAL) {
						reportDataToServer()
						if (timerTickMills > 0L) {
							taskHandler?.sendEmptyMessageDelayed(MSG_REPORT_SIGNAL, timerTickMills)
						} else {
							isTiming = false
						}
					}
					false
				}
			}
			// The period is shared by the running loop, so a new start also changes the interval
			// of a loop already pending.
			timerTickMills = tickTimeMills
			isTiming = true
			taskHandler?.sendEmptyMessageDelayed(MSG_REPORT_SIGNAL, delayTimeMills)
		}
	}

	/**
	 * 停止定时任务
	 */
	private fun stopTimerTask(callFrom: String) {
		if (DebugConfig2.isDebug()) {
			Logger6.d(LOG_TAG, "stopTimerTask----> isTiming = $isTiming ,callFrom = $callFrom")
		}
		isTiming = false
		// Passing null removes every pending message, which ends the reposting loop.
		taskHandler?.removeCallbacksAndMessages(null)
	}

	/**
	 * 销毁定时任务
	 */
	private fun destroyTimerTask() {
		stopTimerTask("destroyTimerTask")
		taskHandler = null
		// The handler is cleared first, so the next start builds a new thread and handler;
		// quitSafely still lets messages that are already due run.
		taskTimerThread?.quitSafely()
		taskTimerThread = null
	}
}
