/*
 * Collects Agora RTC statistics into per-uid play models for remote streams and one publish model
 * for the local stream, then hands them to a StreamLogListener in batches. Each stats callback
 * merges its figures into the shared holders and flags which parts (audio, video, rtt) arrived. It
 * then either posts reportTask at once when the expected data is complete, or arms one delayed run
 * a second later if none is pending. reportTask fills absent parts with -1, reports the play batch
 * ahead of the publish batch, clears what it reported and resets the scheduling flag and rtt.
 */
package unnamed;

import com.ixdevex.pplive.stream.AgoraStatsHolder;
import com.ixdevex.pplive.stream.StreamLogListener;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.HashMap;

public class StreamStatsReporter {
    public static StreamStatsReporter instance;
    /**
     * Play models keyed by remote uid for the current report window; emptied after each play
     * report.
     */
    public AgoraStatsHolder pullStats = new AgoraStatsHolder();
    public StreamLogListener listener;
    /**
     * Last cumulative audio frozen time seen per remote uid; kept across reports so each sample
     * can be turned into a delta.
     */
    public HashMap<Long, Integer> pullFrozenTimes = new HashMap<>();
    /**
     * Same as pullFrozenTimes, but for video frozen time.
     */
    public HashMap<Long, Integer> videoFrozenTimes = new HashMap<>();
    /**
     * Holds the single local publish model; it is dropped after each publish report and recreated
     * by the next local stats callback.
     */
    public AgoraStatsHolder pushStats = new AgoraStatsHolder();

    /**
     * Round-trip time from the latest probe, or -1 when none has arrived since the last report;
     * models get it only when it is at least 0.
     */
    public int lastRtt = -1;

    /**
     * True while reportTask is queued. It lets the delayed path arm one timer per window instead
     * of restarting the one-second wait on every callback.
     */
    public volatile boolean reportScheduled = false;

    public Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (StreamStatsReporter.this.listener != null) {
                    // Play data wins: while any play model is waiting, a ready publish model is
                    // not reported in the same run and waits for a later one.
                    if (StreamStatsReporter.this.pullStats.pullStreamModelList != null && StreamStatsReporter.this.pullStats.pullStreamModelList.size() > 0) {
                        for (StreamLogListener.StreamLogPlayModel model : StreamStatsReporter.this.pullStats.pullStreamModelList.values()) {
                            if (model.isVideoSetted() || model.isAudioSetted()) {
                                // The sum is taken before the missing side is set to -1 below, so
                                // an absent side adds its unset value rather than -1. Example:
                                // video 800 plus audio 48 gives 848.
                                model.setReceiveAVBitrate(model.getReceiveVideoBitrate() +
                                        model.getReceiveAudioBitrate());
                            } else {
                                model.setReceiveAVBitrate(-1);
                            }

                            // Parts not received this window get -1 so the listener can tell an
                            // absent figure from a zero.
                            if (!model.isVideoSetted()) {
                                model.setVideoBreakTime(-1);
                                model.setReceiveVideoFPS(-1);
                                model.setReceiveVideoLostRate(-1);
                                model.setReceiveVideoDpiW(-1);
                                model.setReceiveVideoDpiH(-1);
                                model.setReceiveVideoBitrate(-1);
                            }
                            if (!model.isAudioSetted()) {
                                model.setAudioBreakTime(-1);
                                model.setReceiveAudioBitrate(-1);
                                model.setReceiveAudioLostRate(-1);
                            }
                            if (!model.isRttSetted()) {
                                model.setRtt(-1);
                            }
                        }
                        StreamStatsReporter.this.listener.onStreamState(StreamLogListener.StreamLog.PLAY_ING, StreamStatsReporter.this.pullStats);
                        // Cleared so the next window holds only uids heard from again; the
                        // frozen-time baselines live in their own maps and survive this.
                        StreamStatsReporter.this.pullStats.pullStreamModelList.clear();
                    } else if (StreamStatsReporter.this.isPushReady()) {
                        StreamStatsReporter.this.listener.onStreamState(StreamLogListener.StreamLog.PUBLISH_ING, StreamStatsReporter.this.pushStats);
                        // The publish model is dropped only once reported; one that is not ready
                        // keeps accumulating.
                        StreamStatsReporter.this.pushStats.pushStreamModel = null;
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
            // Runs even after an exception so later callbacks can schedule again; lastRtt is
            // cleared so the next window waits for a fresh probe.
            StreamStatsReporter.this.reportScheduled = false;
            lastRtt = -1;
        }
    };

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static StreamStatsReporter getInstance() {
        if (instance == null) {
            instance = new StreamStatsReporter();
        }
        return instance;
    }

    public void reset() {
        // Cancels any queued report before clearing the flag, so no queued run fires against the
        // emptied state. The publish model and frozen-time baselines are left as they are.
        TaskExecutor.getInstance().removeCallbacks(this.reportTask);
        reportScheduled = false;
        pullStats.pullStreamModelList.clear();
        listener = null;
        lastRtt = -1;
    }

    public void onLastmileProbe(long uid, IRtcEngineEventHandler.LastmileProbeResult result,
                                HashMap<Integer, AgoraStreamInfo> members, StreamLogListener listener) {
        if (listener == null || members == null || result == null) {
            return;
        }
        try {
            // Kept for models created later in this window, and stamped now onto models that
            // already exist.
            this.lastRtt = result.rtt;
            // attach rtt immediately even if not in reporting state
            if (pullStats.pullStreamModelList != null) {
                for (StreamLogListener.StreamLogPlayModel model : pullStats.pullStreamModelList.values()) {
                    model.setRtt(result.rtt);
                    model.setRttSetted(true);
                }
            }
            if (pushStats.pushStreamModel != null) {
                pushStats.pushStreamModel.setRtt(this.lastRtt);
                pushStats.pushStreamModel.setRttSetted(true);
            }

            this.listener = listener;
            int count;
            // The expected remote count leaves out the local uid when the member map holds it; map
            // keys are int, hence the cast. Example: members {local, 7, 9} with uid local gives
            // count 2.
            if (members.containsKey((int) uid)) {
                count = members.size() - 1;
            } else {
                count = members.size();
            }
            // refresh stats immediatelly instead of redelay timer if single user and complete
            if ((count == 1 || pullStats.pullStreamModelList.size() == count) && allPullStreamsReady() ||
                    (pushStats.pushStreamModel != null && isPushReady())) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(reportTask);
                TaskExecutor.getInstance().post(reportTask);
            } else if (!reportScheduled) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(reportTask);
                TaskExecutor.getInstance().postDelayed(reportTask, 1000L);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public void onLocalAudioStats(boolean videoReady, IRtcEngineEventHandler.LocalAudioStats stats, StreamLogListener listener) {
        if (listener == null || stats == null) {
            return;
        }

        try {
            if (pushStats.pushStreamModel == null) {
                // The publish model is created by whichever local stats callback arrives first
                // after a report.
                pushStats.pushStreamModel = new StreamLogListener.StreamLogPublishModel();
            }
            // Same fixed type markers as in onLocalVideoStats, written again on every callback.
            pushStats.pull_stream_type = 1;
            pushStats.push_cdn_type = 2;
            pushStats.agora = true;

            this.listener = listener;
            // record agora part
            pushStats.pushStreamModel.setSendAudioLostRate(stats.txPacketLossRate);

            pushStats.pushStreamModel.setSendAudioBitrate(stats.sentBitrate);
            pushStats.pushStreamModel.setAudioSetted(true);
            // When videoReady is true the video flag is set here too, so readiness can be reached
            // from the audio callback without a video sample.
            if (videoReady) {
                pushStats.pushStreamModel.setVideoSetted(true);
            }

            // lastRtt above -1 means a probe arrived since the last report.
            if (this.lastRtt > -1) {
                pushStats.pushStreamModel.setRtt(this.lastRtt);
                pushStats.pushStreamModel.setRttSetted(true);
            }

            // Publish readiness alone triggers an immediate run here; play readiness is not
            // checked.
            if (isPushReady()) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().post(this.reportTask);
            } else if (!reportScheduled) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().postDelayed(this.reportTask, 1000L);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public void onLocalVideoStats(Constants.VideoSourceType videoSourceType, IRtcEngineEventHandler.LocalVideoStats stats, StreamLogListener listener) {
        if (listener == null || stats == null) {
            return;
        }


        try {
            if (pushStats.pushStreamModel == null) {
                pushStats.pushStreamModel = new StreamLogListener.StreamLogPublishModel();
            }

            pushStats.pull_stream_type = 1;
            pushStats.push_cdn_type = 2;
            pushStats.agora = true;

            this.listener = listener;

            // record agora publish stats

            pushStats.pushStreamModel.setSendVideoLostRate(stats.txPacketLossRate);

            pushStats.pushStreamModel.setSendVideoFPS(stats.sentFrameRate);
            pushStats.pushStreamModel.setSendVideoDpiH(stats.encodedFrameHeight);
            pushStats.pushStreamModel.setSendVideoDpiW(stats.encodedFrameWidth);

            pushStats.pushStreamModel.setSendVideoBitrate(stats.sentBitrate);
            pushStats.pushStreamModel.setEncodeVideoFPS(stats.encoderOutputFrameRate);
            // The capture frame rate comes from FpsMonitor, not from the Agora stats.
            pushStats.pushStreamModel.setCaptureVideoFPS(FpsMonitor.getInstance().computeFps());
            pushStats.pushStreamModel.setVideoSetted(true);

            if (this.lastRtt > -1) {
                pushStats.pushStreamModel.setRtt(this.lastRtt);
                pushStats.pushStreamModel.setRttSetted(true);
            }

            if (isPushReady()) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().post(this.reportTask);
            } else if (!reportScheduled) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().postDelayed(this.reportTask, 1000L);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * True only when every play model has both audio and video set; an empty map yields true and a
     * null map false.
     */
    public final boolean allPullStreamsReady() {
        if (pullStats.pullStreamModelList != null) {
            for (StreamLogListener.StreamLogPlayModel model : pullStats.pullStreamModelList.values()) {
                if (!model.isAudioSetted() || !model.isVideoSetted()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A publish model counts as ready once its audio and video flags are both set; rtt is not
     * required.
     */
    public final boolean isPushReady() {
        return pushStats.pushStreamModel != null &&
                pushStats.pushStreamModel.isAudioSetted() &&
                pushStats.pushStreamModel.isVideoSetted();
    }

    public void onRemoteVideoStats(boolean random, long uid, int pull_stream_type, IRtcEngineEventHandler.RemoteVideoStats stats, HashMap<Integer, AgoraStreamInfo> members, StreamLogListener listener) {
        if (listener == null || members == null || stats == null) {
            return;
        }
        try {
            if (pullStats.pullStreamModelList == null) {
                pullStats.pullStreamModelList = new HashMap<>();
            }
            // When random is set, play type 1 is forced; otherwise the caller's type is stored.
            // The value from the latest callback applies to the whole batch.
            if (random) {
                pullStats.pull_stream_type = 1;
            } else {
                pullStats.pull_stream_type = pull_stream_type;
            }
            pullStats.agora = true;
            // Keys are Long values widened from the int stats uid. The builders look up with a
            // long, so both sides box to Long and match.
            pullStats.pullStreamModelList.put((long) stats.uid, buildRemoteVideoModel(stats));
            this.listener = listener;
            int count;
            if (members.containsKey((int) uid)) {
                count = members.size() - 1;
            } else {
                count = members.size();
            }

            // refresh stats immediatelly instead of redelay timer if single user and complete
            if ((count == 1 || pullStats.pullStreamModelList.size() == count) && allPullStreamsReady()) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().post(this.reportTask);
            } else if (!reportScheduled) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().postDelayed(this.reportTask, 1000L);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final StreamLogListener.StreamLogPlayModel buildRemoteVideoModel(IRtcEngineEventHandler.RemoteVideoStats stats) {

        long uid = stats.uid;
        StreamLogListener.StreamLogPlayModel model;
        // Reuses the model that may already hold this uid's audio in the current window, so audio
        // and video merge into one entry.
        if (pullStats.pullStreamModelList != null && pullStats.pullStreamModelList.containsKey(uid)) {
            model = pullStats.pullStreamModelList.get(uid);
        } else {
            model = new StreamLogListener.StreamLogPlayModel();
        }


        int lastFrozenTime = 0;
        if (videoFrozenTimes.containsKey(uid)) {
            lastFrozenTime = videoFrozenTimes.get(uid);
        }
        // report only the frozen time accumulated since the previous sample
        if (stats.totalFrozenTime < lastFrozenTime) {
            model.setVideoBreakTime(stats.totalFrozenTime);
        } else {
            model.setVideoBreakTime(stats.totalFrozenTime - lastFrozenTime);
        }

        // The baseline is updated on every sample, including after a restart.
        videoFrozenTimes.put(uid, stats.totalFrozenTime);

        model.setReceiveVideoLostRate(stats.packetLossRate);

        model.setReceiveVideoDpiW(stats.width);
        model.setReceiveVideoDpiH(stats.height);
        model.setReceiveVideoBitrate(stats.receivedBitrate);
        model.setReceiveVideoFPS(stats.decoderOutputFrameRate);
        model.setVideoSetted(true);

        // Stamps the probe rtt only when one arrived in this window; otherwise the rtt flag stays
        // unset and reportTask writes -1.
        if (this.lastRtt > -1) {
            model.setRtt(this.lastRtt);
            model.setRttSetted(true);
        }
        return model;
    }

    public void onRemoteAudioStats(boolean random, long uid, int pull_stream_type, IRtcEngineEventHandler.RemoteAudioStats stats, HashMap<Integer, AgoraStreamInfo> members, StreamLogListener listener) {
        if (listener == null || members == null || stats == null) {
            return;
        }
        try {
            if (pullStats.pullStreamModelList == null) {
                pullStats.pullStreamModelList = new HashMap<>();
            }
            if (random) {
                pullStats.pull_stream_type = 1;
            } else {
                pullStats.pull_stream_type = pull_stream_type;
            }
            pullStats.agora = true;
            pullStats.pullStreamModelList.put((long) stats.uid, buildRemoteAudioModel(stats));
            this.listener = listener;
            int count;
            if (members.containsKey((int) uid)) {
                count = members.size() - 1;
            } else {
                count = members.size();
            }
            // refresh stats immediatelly instead of redelay timer if single user and complete
            if ((count == 1 || pullStats.pullStreamModelList.size() == count) && allPullStreamsReady()) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().post(this.reportTask);
            } else if (!reportScheduled) {
                reportScheduled = true;
                TaskExecutor.getInstance().removeCallbacks(this.reportTask);
                TaskExecutor.getInstance().postDelayed(this.reportTask, 1000L);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final StreamLogListener.StreamLogPlayModel buildRemoteAudioModel(IRtcEngineEventHandler.RemoteAudioStats stats) {

        long uid = stats.uid;
        StreamLogListener.StreamLogPlayModel model;
        // Reuses the model that may already hold this uid's video in the current window, so both
        // halves land in one entry.
        if (pullStats.pullStreamModelList != null && pullStats.pullStreamModelList.containsKey(uid)) {
            model = pullStats.pullStreamModelList.get(uid);
        } else {
            model = new StreamLogListener.StreamLogPlayModel();
        }

        int lastFrozenTime = 0;
        if (pullFrozenTimes.containsKey(uid)) {
            lastFrozenTime = pullFrozenTimes.get(uid);
        }
        // report only the frozen time accumulated since the previous sample
        if (stats.totalFrozenTime < lastFrozenTime) {
            model.setAudioBreakTime(stats.totalFrozenTime);
        } else {
            model.setAudioBreakTime(stats.totalFrozenTime - lastFrozenTime);
        }
        // Audio baselines are kept apart from video ones, so the two counters never mix.
        pullFrozenTimes.put(uid, stats.totalFrozenTime);

        model.setReceiveAudioLostRate(stats.audioLossRate);

        model.setReceiveAudioBitrate(stats.receivedBitrate);
        model.setAudioSetted(true);
        if (this.lastRtt > -1) {
            model.setRtt(this.lastRtt);
            model.setRttSetted(true);
        }

        return model;
    }
}
