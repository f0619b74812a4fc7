/*
 * Turns streaming-SDK callbacks into live-monitoring reports. Event callbacks (login, publish and
 * play results, first frames) are forwarded to the report data factory and update the shared
 * logged-in flag. Periodic PUBLISH_ING and PLAY_ING quality snapshots are throttled. Snapshots
 * that arrive inside the push or pull interval are buffered, and the next one after the interval
 * is merged with the buffer (averages and maxima) and copied into a push or pull report model. An
 * SDK type code, taken from the snapshot's class or else from the room's live type, gates every
 * report, and type-1 loss rates are rescaled; the listener is attached to the SDK manager in
 * onSdkCreated and removed in onSdkDestroy.
 */
package com.ixdevex.uplive.live.monitor.quality

import com.ixdevex.pplive.stream.AgoraStatsHolder
import com.ixdevex.pplive.stream.StreamLogListener
import com.ixdevex.pplive.stream.StreamLogListener.StreamLog
import com.ixdevex.pplive.stream.StreamLogListener.StreamLogModel
import com.ixdevex.pplive.stream.StreamQualityState
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.live.monitor.model.LiveMonitorPullStreamModel
import com.ixdevex.uplive.live.monitor.model.LiveMonitorPushStreamModel
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventPull
import unnamed.DebugConfig2
import unnamed.LiveRoomUtils
import unnamed.LiveTypeUtils
import unnamed.Logger6 as Logger

/**
 * Singleton listener, so the timestamps, intervals and wait buffers below are shared by whatever
 * SDK manager registers it, until onSdkDestroy clears the reference.
 */
object SdkQualityMonitor: StreamLogListener {
    /**
     * SDK manager this listener is registered with; set only when monitoring is enabled and
     * cleared in onSdkDestroy.
     */
    private var conference: IStreamSdkManagerInterface? = null
    private val TAG = "SdkQualityMonitor"
    /**
     * Wall-clock millis of the last push and pull reports. Because they start at 0, the first
     * snapshot of each kind is measured against epoch 0 and, with the default interval, passes the
     * throttle check at once instead of being buffered.
     */
    private var streamPublishTime: Long = 0
    private var streamPlayTime: Long = 0
    /**
     * Throttle intervals in milliseconds for push and pull reports; a snapshot arriving sooner
     * than this after the last report is buffered instead. A value of 0 or less disables
     * buffering, because the elapsed time can never be below it.
     */
    private var publishTimeSp = 2 * 1000
    private var playTimeSp = 2 * 1000
    /**
     * Snapshots held back during the current interval, merged into the next reported snapshot and
     * cleared by mergePush/mergePull. If that next snapshot is skipped (no type or no stream
     * model), the buffer stays for a later one.
     */
    private val pushWaitModelList: ArrayList<StreamLogModel> = arrayListOf()
    private val pullWaitModelList: ArrayList<StreamLogModel> = arrayListOf()


    //数值校验
    private fun dataCheckPrint(tag:String,value:Int,min:Int,max:Int,streamModel:StreamLogModel){
        // Bounds are inclusive. With min -1 and max 100, a loss rate of -1 (used elsewhere as "no
        // value") or 100 is silent, while 101 or -2 is logged with the whole model; the value
        // itself is not altered.
        if(value<min||value>max){
            Logger.d(TAG,"dataCheckPrint tag:$tag , value:$value , min:$min , max:$max , model:$streamModel")
        }
    }

    //sdk类型:先按数据模型判断,再按直播类型判断
    private fun getSdkType(streamModel: StreamLogModel?): Int? {
        // The snapshot's class decides first (3 for AgoraStatsHolder, 2 for StreamQualityState),
        // and a null or other model falls back to the room's live type. Null means nothing
        // matched, and callers then skip reporting.
        var type: Int? = null
        if (streamModel is AgoraStatsHolder) {
            type = 3
        } else if (streamModel is StreamQualityState) {
            type = 2
        }
        // The fallback tests rtc before video and video before audio, so the first match wins.
        // Only this path can yield 1, which is the code that triggers the 255-based loss-rate
        // rescaling in onStreamState.
        if(type==null){
            if(LiveTypeUtils.isRtc(RoomInfoManager.getLiveType())){
                type = 3
            }else if(LiveTypeUtils.isVideo(RoomInfoManager.getLiveType())){
                type = 2
            }else if(LiveTypeUtils.isAudio(RoomInfoManager.getLiveType())){
                type = 1
            }
        }
        return type
    }

    /**
     * Maps the snapshot class to a player code with no live-type fallback; unknown or null models
     * give null, which the pull report turns into 0.
     */
    private fun getPlayerType(streamModel: StreamLogModel?): Int? {
        var type: Int? = null
        if (streamModel is AgoraStatsHolder) {
            type = 4
        } else if (streamModel is StreamQualityState) {
            type = 3
        } else if (streamModel is IjkStreamLogModel) {
            type = 1
        }
        return type
    }

    /**
     * Registers this object as the stream state listener only when live monitoring is enabled;
     * when it is disabled, the previous conference reference is left untouched.
     */
    fun onSdkCreated(conference: IStreamSdkManagerInterface?) {
        if (LiveMonitorReportManager.instance.isLiveMonitorEnabled) {
            SdkQualityMonitor.conference = conference
            if (conference != null) conference.setSteamStateListener(this)
        }
    }

    /**
     * Unregisters by passing null and drops the reference, whether or not monitoring is enabled.
     */
    fun onSdkDestroy() {
        if (conference != null) conference!!.setSteamStateListener(null)
        conference = null
    }

    /**
     * Event-style callback: each handled log kind is logged, and the data-factory calls run only
     * when getSdkType resolves a type. So with no matching model class and no rtc/video/audio live
     * type, nothing is reported; unhandled kinds are ignored.
     */
    override fun onStreamState(log: StreamLog?, params: SdkParams?, value: Int, time: Long, extra1: String?,
                               extra2: String?, extra3: String?, streamModel: StreamLogModel?) {

        when (log) {
            StreamLog.LOGIN_START -> {
                Logger.d(TAG, "login.start,time=$time")
                val type = getSdkType(streamModel)
                if (type != null) {
                    LiveMonitorReportManager.instance.dataFactory
                        .onSdkIntoStart()
                }
            }
            StreamLog.LOGIN_SUCCESS -> {
                // The shared logged-in flag is set before the type check, so it tracks login state
                // even when no report is sent; LOGIN_FAIL leaves it unchanged, and only the two
                // logout events clear it.
                LiveRoomUtils.sdkLoggedIn = true
                Logger.d(TAG, "login.result=true,time=$time")
                val type = getSdkType(streamModel)
                // The SDK's Long time is narrowed to Int for the factory; the first-frame report
                // below uses the same conversion.
                if (type != null) {
                    LiveMonitorReportManager.instance.dataFactory
                        .onSdkIntoSuccess(time.toInt())
                }
            }
            StreamLog.LOGIN_FAIL -> {
                Logger.d(TAG, "login.result=false,time=$time")
                val type = getSdkType(streamModel)
                if (type != null) {
                    LiveMonitorReportManager.instance.dataFactory.onSdkIntoFailed()
                }
            }
            StreamLog.LOGOUT_START -> {
                LiveRoomUtils.sdkLoggedIn = false
                Logger.d(TAG, "LOGOUT_START,time=$time")
            }
            StreamLog.LOGOUT_RESULT -> {
                LiveRoomUtils.sdkLoggedIn = false
                Logger.d(TAG, "LOGOUT_RESULT,time=$time")
            }
            // Publish results are only logged, not reported; the boolean in the message tells
            // success from failure.
            StreamLog.PUBLISH_SUCCESS, StreamLog.PUBLISH_FAIL -> Logger.d(TAG,
                "publish.result=" + (log == StreamLog.PUBLISH_SUCCESS) + ",time=" + time)
            StreamLog.PUBLISH_FIRST_VIDEO -> {
                Logger.d(TAG, "PUBLISH_FIRST_VIDEO,time=$time")
                val type = getSdkType(streamModel)
                if (type != null) {
                    LiveMonitorReportManager.instance.dataFactory
                        .onSendVideoFirstFrameSuccess()
                }
            }
            StreamLog.PUBLISH_FIRST_AUDIO -> {
                Logger.d(TAG, "PUBLISH_FIRST_AUDIO,time=$time")
                val type = getSdkType(streamModel)
                if (type != null) {
                    LiveMonitorReportManager.instance.dataFactory
                        .onSendAudioFirstFrameSuccess()
                }
            }
            StreamLog.PLAY_SUCCESS -> {
                Logger.d(TAG, "PLAY_SUCCESS,time=$time")
                val type = getSdkType(streamModel)
                if (type != null) {
                    // Records the wall-clock time of the first received frame in the shared
                    // watch-time holder before reporting, and only when a type resolves.
                    LiveWatchTimeUtils.receiveFirstFrameTime = System.currentTimeMillis()
                    LiveMonitorReportManager.instance.dataFactory
                        .onReceiveFirstFrame(time.toInt())
                }
            }
            StreamLog.PLAY_FAIL -> {
                Logger.d(TAG, "PLAY_FAIL,time=$time")
                val type = getSdkType(streamModel)
                if (type != null) {
                    LiveMonitorReportManager.instance.dataFactory
                        .onPullStreamFailed()
                }
            }
            else -> {  }
        }
    }

    /**
     * Convenience overload taking seconds: s = 5 sets both intervals to 5000 ms.
     */
    fun setQualitySpTime(s:Int){
        setQualitySpTime(s*1000,s*1000)

    }

    /**
     * Changes only the intervals; pending buffers and last-report timestamps are kept, so the new
     * interval is applied to the next snapshot against the old timestamp.
     */
    fun setQualitySpTime(publishSp:Int,playSp:Int){
        publishTimeSp = publishSp
        playTimeSp = playSp
        // Registers this listener again with the current SDK manager after the intervals change;
        // nothing happens when no manager is attached.
        if (conference != null) conference!!.setSteamStateListener(this)
    }
    /**
     * Periodic quality callback. For both push and pull the order is: range-check the raw loss
     * rates, throttle against the last report time, merge buffered snapshots, copy into a report
     * model, rescale loss rates for type 1, then stamp the report time and hand the model to the
     * data factory. Any exception is caught and logged, so a malformed snapshot is dropped here.
     */
    override fun onStreamState(log: StreamLog?, streamModel: StreamLogModel?) {
        try {
            when (log) {

                StreamLog.PUBLISH_ING -> {
                    if(streamModel!=null && streamModel.pushStreamModel!=null){
                        // The range check runs on every snapshot, buffered or not, and on raw
                        // values before any 255-based rescaling.
                        dataCheckPrint("sendAudioLostRate",streamModel.pushStreamModel.sendAudioLostRate,-1,100,streamModel)
                        dataCheckPrint("sendVideoLostRate",streamModel.pushStreamModel.sendVideoLostRate,-1,100,streamModel)
                    }

                    // Inside the interval the snapshot is buffered whole, even when its push model
                    // is null (mergePush skips those), and the callback returns. For example, with
                    // 2000 ms and a last report at t=10000, snapshots at 10500 and 11900 are
                    // buffered and the one at 12100 is reported.
                    if(System.currentTimeMillis()-SdkQualityMonitor.streamPublishTime<publishTimeSp){
                        if(streamModel!=null){
                            pushWaitModelList.add(streamModel)
                        }
                        return
                    }
                    // When the push model is null or no type resolves, the snapshot is neither
                    // reported nor buffered and the timestamp is not refreshed, so the next
                    // snapshot also passes the throttle check.
                    if (streamModel != null && streamModel.pushStreamModel != null) {
                        val type = getSdkType(streamModel)
                        if (type != null) {
                            // Merging rewrites this snapshot's own push model in place, so the
                            // fields copied below are the interval's averages and maxima rather
                            // than the latest raw sample.
                            mergePush(streamModel)

                            if (DebugConfig2.isDebug() || DebugConfig2.isTestEnv()) Logger.d(TAG, "publishing.$streamModel")
                            val model = LiveMonitorPushStreamModel()
                            model.sdkType = type
                            model.pushCdnType = streamModel.push_cdn_type
                            model.rtt = streamModel.pushStreamModel.rtt
                            model.sendAudioBitrate = streamModel.pushStreamModel.sendAudioBitrate
                            model.sendAudioBitrateMax = streamModel.pushStreamModel.sendAudioBitrateMax
                            model.sendVideoBitrate = streamModel.pushStreamModel.sendVideoBitrate
                            model.sendVideoBitrateMax = streamModel.pushStreamModel.sendVideoBitrateMax
                            model.sendAudioLostRate = streamModel.pushStreamModel.sendAudioLostRate
                            model.sendAudioLostRateMax = streamModel.pushStreamModel.sendAudioLostRateMax
                            model.sendVideoLostRate = streamModel.pushStreamModel.sendVideoLostRate
                            model.sendVideoLostRateMax = streamModel.pushStreamModel.sendVideoLostRateMax
                            model.sendVideoDpiH = streamModel.pushStreamModel.sendVideoDpiH
                            model.sendVideoDpiW = streamModel.pushStreamModel.sendVideoDpiW
                            model.sendVideoFPS = streamModel.pushStreamModel.sendVideoFPS
                            model.captureVideoFPS = streamModel.pushStreamModel.captureVideoFPS
                            model.encodeVideoFPS = streamModel.pushStreamModel.encodeVideoFPS
                            //丢包率是基于255计算,65-》25
                            if(type == 1){
                                // Rescaling runs after the merge, so averages are computed on the
                                // 255-based values and then converted with integer division: an
                                // average of 128 becomes 12800/255 = 50. The > 0 guards leave 0
                                // and -1 as they are.
                                if(model.sendAudioLostRate>0){
                                    model.sendAudioLostRate   = model.sendAudioLostRate*100/255
                                }
                                if(model.sendAudioLostRateMax>0){
                                    model.sendAudioLostRateMax = model.sendAudioLostRateMax*100/255
                                }
                                if(model.sendVideoLostRate>0){
                                    model.sendVideoLostRate    = model.sendVideoLostRate*100/255
                                }
                                if(model.sendVideoLostRateMax>0){
                                    model.sendVideoLostRateMax = model.sendVideoLostRateMax*100/255
                                }
                            }
                            // The report timestamp is taken only here, after the model is built,
                            // and this is what starts the next buffering window.
                            SdkQualityMonitor.streamPublishTime = System.currentTimeMillis()
                            LiveMonitorReportManager.instance.dataFactory
                                .addPushStreamPointData(model)
                        }
                    }
                }

                StreamLog.PLAY_ING -> {
                    //数值校验
                    if(streamModel!=null && streamModel.pullStreamModelList!=null){
                        // Each uid entry is checked separately, and the uid appears in the logged
                        // tag.
                        for(item in streamModel.pullStreamModelList){
                            dataCheckPrint("receiveAudioLostRate ${item.key}",item.value.receiveAudioLostRate,-1,100,streamModel)
                            dataCheckPrint("receiveVideoLostRate ${item.key}",item.value.receiveVideoLostRate,-1,100,streamModel)
                        }
                    }

                    // Same throttle as push, using the play interval and the separate pull buffer.
                    if(System.currentTimeMillis()-SdkQualityMonitor.streamPlayTime<playTimeSp){
                        if(streamModel!=null)
                            pullWaitModelList.add(streamModel)
                        return
                    }

                    if (streamModel != null && streamModel.pullStreamModelList != null) {
                        val type = getSdkType(streamModel)
                        if (type != null) {

                            // mergePull can add uids that appear only in buffered snapshots to
                            // this snapshot's map, so the loop below may emit entries for peers
                            // absent from the latest sample.
                            mergePull(streamModel)
                            if (DebugConfig2.isDebug() || DebugConfig2.isTestEnv()) Logger.d(TAG, "playing.$streamModel")
                            val model = LiveMonitorPullStreamModel()
                            // The stream type comes straight from the snapshot; the player code
                            // defaults to 0 when getPlayerType returns null.
                            model.playStreamType = streamModel.pull_stream_type
                            model.playerType = getPlayerType(streamModel) ?: 0
                            model.sdkType = type
                            for (uid in streamModel.pullStreamModelList.keys) {
                                // Uid 0 entries are not reported, and a null entry for a key is
                                // skipped as well.
                                if (uid != 0L) {
                                    val streamModel1 = streamModel.pullStreamModelList[uid] ?: continue
                                    //丢包率是基于255计算,65-》25
                                    if(type == 1){
                                        // Unlike the push branch, this rescaling writes back into
                                        // the snapshot's per-uid model, so the scaled values
                                        // replace the merged ones in the map; 200 becomes
                                        // 20000/255 = 78.
                                        if(streamModel1.receiveAudioLostRate>0){
                                            streamModel1.receiveAudioLostRate   = streamModel1.receiveAudioLostRate*100/255
                                        }
                                        if(streamModel1.receiveAudioLostRateMax>0){
                                            streamModel1.receiveAudioLostRateMax = streamModel1.receiveAudioLostRateMax*100/255
                                        }
                                        if(streamModel1.receiveVideoLostRate>0){
                                            streamModel1.receiveVideoLostRate    = streamModel1.receiveVideoLostRate*100/255
                                        }
                                        if(streamModel1.receiveVideoLostRateMax>0){
                                            streamModel1.receiveVideoLostRateMax = streamModel1.receiveVideoLostRateMax*100/255
                                        }
                                    }
                                    // One protobuf entry per uid, carrying the merged averages,
                                    // maxima, summed break times and the combined AV bitrate
                                    // computed in mergePull.
                                    val pull: MonitorStreamEventPull.PullStramData = MonitorStreamEventPull.PullStramData.newBuilder()
                                        .setTartgetUid(uid)
                                        .setReceiveVideoFPS(streamModel1.receiveVideoFPS)
                                        .setReceiveVideoBitrate(streamModel1.receiveVideoBitrate)
                                        .setReceiveVideoBitrateMax(streamModel1.receiveVideoBitrateMax)
                                        .setReceiveAudioBitrate(streamModel1.receiveAudioBitrate)
                                        .setReceiveAudioBitrateMax(streamModel1.receiveAudioBitrateMax)
                                        .setReceiveVideoDpiW(streamModel1.receiveVideoDpiW)
                                        .setReceiveVideoDpiH(streamModel1.receiveVideoDpiH)
                                        .setVideoBreakTime(streamModel1.videoBreakTime)
                                        .setReceiveVideoLostRate(streamModel1.receiveVideoLostRate)
                                        .setReceiveVideoLostRateMax(streamModel1.receiveVideoLostRateMax)
                                        .setReceiveAudioLostRate(streamModel1.receiveAudioLostRate)
                                        .setReceiveAudioLostRateMax(streamModel1.receiveAudioLostRateMax)
                                        .setAudioBreakTime(streamModel1.audioBreakTime)
                                        .setRtt(streamModel1.rtt)
                                        .setReceiveAVBitrate(streamModel1.receiveAVBitrate)
                                        .build()
                                    model.addPullStreamData(pull)
                                }
                            }
                            // As with push, the time is stamped last, so an exception earlier in
                            // this branch leaves the last-report time unchanged and the next
                            // snapshot is not throttled.
                            SdkQualityMonitor.streamPlayTime = System.currentTimeMillis()
                            LiveMonitorReportManager.instance.dataFactory
                                .addPullStreamPointData(model)
                        }
                    }
                }
                else ->{

                }
            }
        } catch (e: Exception) {
            // Only the message is logged, and the snapshot is dropped.
            Logger.d(TAG, "onStreamState , " + e.message)
        }
    }

    //合并等待中的推流数据:取平均值和最大值
    private fun mergePush(streamModel: StreamLogModel){
        // Snapshot-level merge. Per field, the current push model counts as one sample and each
        // buffered push model adds one, with -1 meaning "no value". The current push model is
        // dereferenced directly, which onStreamState guards by checking it is non-null before
        // calling.
        if(pushWaitModelList.size>0){
            var sendVideoFPS        = streamModel.pushStreamModel.sendVideoFPS
            // A field's count starts at 1 only when the current value is present, and a current -1
            // starts the sum at 0 so the marker is not added. For example, current sendVideoFPS -1
            // with buffered 14 and 16 gives (0+14+16)/2 = 15.
            var sendVideoFPSCount      = if(streamModel.pushStreamModel.sendVideoFPS>-1) 1 else 0
            if(sendVideoFPS ==-1){sendVideoFPS = 0}
            var sendVideoBitrate    = streamModel.pushStreamModel.sendVideoBitrate
            var sendVideoBitrateCount  = if(streamModel.pushStreamModel.sendVideoBitrate>-1) 1 else 0
            if(sendVideoBitrate   ==-1){sendVideoBitrate=0}
            var sendAudioBitrate   = streamModel.pushStreamModel.sendAudioBitrate
            var sendAudioBitrateCount = if(streamModel.pushStreamModel.sendAudioBitrate>-1) 1 else 0
            if(sendAudioBitrate ==-1){sendAudioBitrate=0}
            var sendVideoLostRate   = streamModel.pushStreamModel.sendVideoLostRate
            var sendVideoLostRateCount= if(streamModel.pushStreamModel.sendVideoLostRate>-1) 1 else 0
            if(sendVideoLostRate  ==-1){sendVideoLostRate=0}
            var sendAudioLostRate   = streamModel.pushStreamModel.sendAudioLostRate
            var sendAudioLostRateCount = if(streamModel.pushStreamModel.sendAudioLostRate>-1) 1 else 0
            if(sendAudioLostRate  ==-1){sendAudioLostRate=0}
            var captureVideoFPS     = streamModel.pushStreamModel.captureVideoFPS
            var captureVideoFPSCount   = if(streamModel.pushStreamModel.captureVideoFPS>-1) 1 else 0
            if(captureVideoFPS    ==-1){captureVideoFPS=0}
            var encodeVideoFPS      = streamModel.pushStreamModel.encodeVideoFPS
            var encodeVideoFPSCount    = if(streamModel.pushStreamModel.encodeVideoFPS>-1) 1 else 0
            if(encodeVideoFPS     ==-1){encodeVideoFPS=0}
            var rtt                 = streamModel.pushStreamModel.rtt
            var rttCount               = if(streamModel.pushStreamModel.rtt>-1) 1 else 0
            if(rtt ==-1){rtt=0}
            // Maxima are seeded from the current raw values before the averages overwrite those
            // fields at the end; seeding afterwards would make each max come from an average.
            streamModel.pushStreamModel.sendAudioLostRateMax    = streamModel.pushStreamModel.sendAudioLostRate
            streamModel.pushStreamModel.sendVideoLostRateMax    = streamModel.pushStreamModel.sendVideoLostRate
            streamModel.pushStreamModel.sendAudioBitrateMax     = streamModel.pushStreamModel.sendAudioBitrate
            streamModel.pushStreamModel.sendVideoBitrateMax     = streamModel.pushStreamModel.sendVideoBitrate

            // Buffered snapshots with a null push model contribute nothing. Maxima are compared
            // against raw buffered values, so a buffered loss rate of 40 over a current 25 makes
            // the max 40, while the average blends all present samples.
            for(mergeItem in pushWaitModelList){
                mergeItem.pushStreamModel.let {
                    if(it!=null){
                        //合并fps
                        if(it.sendVideoFPS>-1){
                            sendVideoFPS += it.sendVideoFPS
                            sendVideoFPSCount++
                        }
                        //合并bitrate
                        if(it.sendAudioBitrate>-1){
                            sendAudioBitrate += it.sendAudioBitrate
                            sendAudioBitrateCount++
                        }
                        if(it.sendVideoBitrate>-1){
                            sendVideoBitrate += it.sendVideoBitrate
                            sendVideoBitrateCount++
                        }
                        //合并丢包率sendLostRate
                        if(it.sendAudioLostRate>-1){
                            sendAudioLostRate += it.sendAudioLostRate
                            sendAudioLostRateCount++
                        }
                        if(it.sendVideoLostRate>-1){
                            sendVideoLostRate += it.sendVideoLostRate
                            sendVideoLostRateCount++
                        }
                        //合并
                        if(it.captureVideoFPS>-1){
                            captureVideoFPS += it.captureVideoFPS
                            captureVideoFPSCount++
                        }

                        if(it.encodeVideoFPS>-1){
                            encodeVideoFPS += it.encodeVideoFPS
                            encodeVideoFPSCount++
                        }

                        if(it.rtt>-1){
                            rtt += it.rtt
                            rttCount++
                        }

                        //取最大
                        if(streamModel.pushStreamModel.sendAudioLostRateMax < it.sendAudioLostRate){
                            streamModel.pushStreamModel.sendAudioLostRateMax=it.sendAudioLostRate
                        }
                        if(streamModel.pushStreamModel.sendVideoLostRateMax < it.sendVideoLostRate){
                            streamModel.pushStreamModel.sendVideoLostRateMax=it.sendVideoLostRate
                        }
                        if(streamModel.pushStreamModel.sendAudioBitrateMax < it.sendAudioBitrate){
                            streamModel.pushStreamModel.sendAudioBitrateMax=it.sendAudioBitrate
                        }
                        if(streamModel.pushStreamModel.sendVideoBitrateMax < it.sendVideoBitrate){
                            streamModel.pushStreamModel.sendVideoBitrateMax=it.sendVideoBitrate
                        }
                    }
                }
            }

            // Integer averages truncate, so a sum of 45 over a count of 2 gives 22. A field with
            // count 0 had no present sample anywhere and keeps its current value.
            if(sendVideoFPSCount>0){
                streamModel.pushStreamModel.sendVideoFPS=(sendVideoFPS/sendVideoFPSCount)
            }
            if(sendVideoBitrateCount>0){
                streamModel.pushStreamModel.sendVideoBitrate = (sendVideoBitrate/sendVideoBitrateCount)
            }
            if(sendAudioBitrateCount>0){
                streamModel.pushStreamModel.sendAudioBitrate = (sendAudioBitrate/sendAudioBitrateCount)
            }
            if(sendAudioLostRateCount>0){
                streamModel.pushStreamModel.sendAudioLostRate = (sendAudioLostRate/sendAudioLostRateCount)
            }
            if(sendVideoLostRateCount>0){
                streamModel.pushStreamModel.sendVideoLostRate = (sendVideoLostRate/sendVideoLostRateCount)
            }
            if(captureVideoFPSCount>0){
                streamModel.pushStreamModel.captureVideoFPS = (captureVideoFPS/captureVideoFPSCount)
            }
            if(encodeVideoFPSCount>0){
                streamModel.pushStreamModel.encodeVideoFPS = (encodeVideoFPS/encodeVideoFPSCount)
            }
            if(rttCount>0){
                streamModel.pushStreamModel.rtt = (rtt/rttCount)
            }
            // Clearing here means each buffered snapshot is merged into one report only.
            pushWaitModelList.clear()
        }else{
            // With nothing buffered, the max fields are refreshed from this snapshot's own values.
            streamModel.pushStreamModel?.sendVideoLostRateMax = streamModel.pushStreamModel?.sendVideoLostRate ?: -1
            streamModel.pushStreamModel?.sendAudioLostRateMax = streamModel.pushStreamModel?.sendAudioLostRate ?: -1
            streamModel.pushStreamModel?.sendVideoBitrateMax = streamModel.pushStreamModel?.sendVideoBitrate ?: -1
            streamModel.pushStreamModel?.sendAudioBitrateMax = streamModel.pushStreamModel?.sendAudioBitrate ?: -1
        }
    }

    //合并等待中的拉流数据:按uid取平均值和最大值
    private fun mergePull(streamModel: StreamLogModel){
        try {
            // Per-uid merge: averages and maxima are computed separately for each uid seen in the
            // current snapshot or any buffered one. Exceptions are caught here, so onStreamState
            // still reports whatever state the map was left in.
            if(pullWaitModelList.size>0){
                if(streamModel.pullStreamModelList==null){
                    streamModel.pullStreamModelList = hashMapOf()
                }
                //筛选所有uid
                val uids : HashSet<Long> = hashSetOf()
                // The uid set is the union of current and buffered keys, and the HashSet collapses
                // duplicates, so a uid present in several snapshots is merged once.
                val sourceUids = streamModel.pullStreamModelList?.keys
                if(sourceUids!=null&&sourceUids.isNotEmpty()){
                    uids.addAll(sourceUids)
                }
                for(mergeItem in pullWaitModelList){
                    mergeItem.pullStreamModelList?.keys?.let {
                        if(it.isNotEmpty()){
                            uids.addAll(it)
                        }
                    }
                }
                for(item in uids){
                    var sourceModel = streamModel.pullStreamModelList?.get(item)
                    val hasCurrent = sourceModel != null
                    // A uid missing from the current snapshot gets a fresh model with zero counts.
                    // Its values come only from buffered snapshots, and its maxima are not seeded,
                    // so they start from the model's defaults.
                    if(sourceModel==null)
                    {
                        sourceModel = StreamLogListener.StreamLogPlayModel()
                    }
                    // As in mergePush, a uid present in the current snapshot counts it as one
                    // sample, and its maxima are seeded from the current values.
                    var receiveVideoFPS         : Int = if(hasCurrent && sourceModel.receiveVideoFPS>-1) sourceModel.receiveVideoFPS else 0
                    var receiveVideoFPSCount       = if(hasCurrent && sourceModel.receiveVideoFPS>-1) 1 else 0
                    var receiveVideoBitrate     : Int = if(hasCurrent && sourceModel.receiveVideoBitrate>-1) sourceModel.receiveVideoBitrate else 0
                    var receiveVideoBitrateCount   = if(hasCurrent && sourceModel.receiveVideoBitrate>-1) 1 else 0
                    var receiveAudioBitrate     : Int = if(hasCurrent && sourceModel.receiveAudioBitrate>-1) sourceModel.receiveAudioBitrate else 0
                    var receiveAudioBitrateCount   = if(hasCurrent && sourceModel.receiveAudioBitrate>-1) 1 else 0
                    var videoBreakTime          : Int = if(hasCurrent && sourceModel.videoBreakTime>-1) sourceModel.videoBreakTime else 0
                    var videoBreakTimeCount        = if(hasCurrent && sourceModel.videoBreakTime>-1) 1 else 0
                    var audioBreakTime          : Int = if(hasCurrent && sourceModel.audioBreakTime>-1) sourceModel.audioBreakTime else 0
                    var audioBreakTimeCount        = if(hasCurrent && sourceModel.audioBreakTime>-1) 1 else 0

                    var receiveVideoLostRate    : Int = if(hasCurrent && sourceModel.receiveVideoLostRate>-1) sourceModel.receiveVideoLostRate else 0
                    var receiveVideoLostRateCount  = if(hasCurrent && sourceModel.receiveVideoLostRate>-1) 1 else 0
                    var receiveAudioLostRate    : Int = if(hasCurrent && sourceModel.receiveAudioLostRate>-1) sourceModel.receiveAudioLostRate else 0
                    var receiveAudioLostRateCount  = if(hasCurrent && sourceModel.receiveAudioLostRate>-1) 1 else 0
                    var rtt                     : Int = if(hasCurrent && sourceModel.rtt>-1) sourceModel.rtt else 0
                    var rttCount                   = if(hasCurrent && sourceModel.rtt>-1) 1 else 0
                    if(hasCurrent){
                        sourceModel.receiveAudioLostRateMax = sourceModel.receiveAudioLostRate
                        sourceModel.receiveVideoLostRateMax = sourceModel.receiveVideoLostRate
                        sourceModel.receiveAudioBitrateMax = sourceModel.receiveAudioBitrate
                        sourceModel.receiveVideoBitrateMax = sourceModel.receiveVideoBitrate
                    }

                    // Buffered snapshots without this uid are skipped, so each field's count is
                    // the number of snapshots that actually held a value for this uid.
                    for(mergeItem in pullWaitModelList){
                        val mergeItemPullStreamModel = mergeItem.pullStreamModelList?.get(item)
                        if(mergeItemPullStreamModel!=null){
                            if(mergeItemPullStreamModel.receiveVideoFPS>-1){
                                receiveVideoFPS += mergeItemPullStreamModel.receiveVideoFPS
                                receiveVideoFPSCount++
                            }
                            if(mergeItemPullStreamModel.receiveVideoBitrate>-1){
                                receiveVideoBitrate += mergeItemPullStreamModel.receiveVideoBitrate
                                receiveVideoBitrateCount++
                            }
                            if(mergeItemPullStreamModel.receiveAudioBitrate>-1){
                                receiveAudioBitrate += mergeItemPullStreamModel.receiveAudioBitrate
                                receiveAudioBitrateCount++
                            }
                            if(mergeItemPullStreamModel.videoBreakTime>-1){
                                videoBreakTime += mergeItemPullStreamModel.videoBreakTime
                                videoBreakTimeCount++
                            }
                            if(mergeItemPullStreamModel.audioBreakTime>-1){
                                audioBreakTime += mergeItemPullStreamModel.audioBreakTime
                                audioBreakTimeCount++
                            }
                            //接收丢包率
                            if(mergeItemPullStreamModel.receiveVideoLostRate>-1){
                                receiveVideoLostRate += mergeItemPullStreamModel.receiveVideoLostRate
                                receiveVideoLostRateCount++
                            }
                            if(mergeItemPullStreamModel.receiveAudioLostRate>-1){
                                receiveAudioLostRate += mergeItemPullStreamModel.receiveAudioLostRate
                                receiveAudioLostRateCount++
                            }

                            //rtt
                            if(mergeItemPullStreamModel.rtt>-1){
                                rtt += mergeItemPullStreamModel.rtt
                                rttCount++
                            }
                            //取最大
                            if(sourceModel.receiveVideoLostRateMax<mergeItemPullStreamModel.receiveVideoLostRate){
                                sourceModel.receiveVideoLostRateMax = mergeItemPullStreamModel.receiveVideoLostRate
                            }
                            if(sourceModel.receiveAudioLostRateMax<mergeItemPullStreamModel.receiveAudioLostRate){
                                sourceModel.receiveAudioLostRateMax = mergeItemPullStreamModel.receiveAudioLostRate
                            }

                            if(sourceModel.receiveVideoBitrateMax<mergeItemPullStreamModel.receiveVideoBitrate){
                                sourceModel.receiveVideoBitrateMax = mergeItemPullStreamModel.receiveVideoBitrate
                            }
                            if(sourceModel.receiveAudioBitrateMax<mergeItemPullStreamModel.receiveAudioBitrate){
                                sourceModel.receiveAudioBitrateMax = mergeItemPullStreamModel.receiveAudioBitrate
                            }
                            // Resolution is not averaged. A zero width or height is filled from
                            // the first buffered snapshot with a positive value, in buffer order,
                            // and a non-zero current value is kept.
                            if(sourceModel.receiveVideoDpiW==0&&mergeItemPullStreamModel.receiveVideoDpiW>0){
                                sourceModel.receiveVideoDpiW = mergeItemPullStreamModel.receiveVideoDpiW
                            }
                            if(sourceModel.receiveVideoDpiH==0&&mergeItemPullStreamModel.receiveVideoDpiH>0){
                                sourceModel.receiveVideoDpiH = mergeItemPullStreamModel.receiveVideoDpiH
                            }
                        }

                    }
                    // Same integer-average rule as mergePush; bitrates 600, 700 and -1 give 1300/2
                    // = 650.
                    if(receiveVideoFPSCount>0){
                        sourceModel.receiveVideoFPS=(receiveVideoFPS/receiveVideoFPSCount)
                    }

                    if(receiveVideoBitrateCount>0){
                        sourceModel.receiveVideoBitrate=(receiveVideoBitrate/receiveVideoBitrateCount)
                    }
                    if(receiveAudioBitrateCount>0){
                        sourceModel.receiveAudioBitrate=(receiveAudioBitrate/receiveAudioBitrateCount)
                    }
                    // Break times are summed over the current and buffered snapshots, not averaged, e.g. 200
                    // and 300 give 500.
                    if(videoBreakTimeCount>0){
                        sourceModel.videoBreakTime=(videoBreakTime)
                    }

                    if(audioBreakTimeCount>0){
                        sourceModel.audioBreakTime=(audioBreakTime)
                    }
                    if(receiveVideoLostRateCount>0){
                        sourceModel.receiveVideoLostRate=(receiveVideoLostRate/receiveVideoLostRateCount)
                    }
                    if(receiveAudioLostRateCount>0){
                        sourceModel.receiveAudioLostRate=(receiveAudioLostRate/receiveAudioLostRateCount)
                    }
                    if(rttCount>0){
                        sourceModel.rtt=(rtt/rttCount)
                    }
                    // Combined AV bitrate from the merged values: audio 48 and video 800 give 848.
                    // If one side is negative only the other is used, and the result is -1 when
                    // both are.
                    if(sourceModel.receiveAudioBitrate>-1&&sourceModel.receiveVideoBitrate>-1){
                        sourceModel.receiveAVBitrate = sourceModel.receiveAudioBitrate+sourceModel.receiveVideoBitrate
                    }else if(sourceModel.receiveAudioBitrate>-1){
                        sourceModel.receiveAVBitrate = sourceModel.receiveAudioBitrate
                    }else if(sourceModel.receiveVideoBitrate>-1){
                        sourceModel.receiveAVBitrate = sourceModel.receiveVideoBitrate
                    }else{
                        sourceModel.receiveAVBitrate = -1
                    }

                    // Writes the merged model back. This inserts new entries for uids that were
                    // only buffered, and for existing uids it stores the same object that was
                    // read.
                    streamModel.pullStreamModelList?.set(item,sourceModel)
                }
                // Cleared only after every uid is merged; the catch below skips this line.
                pullWaitModelList.clear()
            }else{
                // With no buffer, each per-uid max is reset to that uid's current value.
                val uids = streamModel.pullStreamModelList?.values
                if(uids!=null){
                    for(value in uids){
                        value.receiveAudioLostRateMax = value.receiveAudioLostRate
                        value.receiveVideoLostRateMax = value.receiveVideoLostRate
                        value.receiveAudioBitrateMax = value.receiveAudioBitrate
                        value.receiveVideoBitrateMax = value.receiveVideoBitrate
                    }
                }
            }
        }catch (e:Exception){
            // The exception goes to the exception logger. The buffer is not cleared on this path,
            // so pending snapshots join the next merge.
            Logger.logException(e)
        }

    }

    /**
     * Exposes the current push interval in milliseconds through the StreamLogListener contract.
     */
    override fun getPublishLogSpTime(): Int {
        return publishTimeSp
    }

    /**
     * Pull-side counterpart of getPublishLogSpTime, returning the play interval in milliseconds.
     */
    override fun getPlayLogSpTime(): Int {
        return playTimeSp

    }

    fun setParams(index: Int, first: Long, second: Long) {

    }


}
