/*
 * Pushes single settings (ad id, box value, debug flag, OAID and an abnormal-behavior flag) into
 * the PPEvent SDK by passing a one-key map to PPEvent.updateConfigInfo. Each static update method
 * does this on the calling thread and logs any exception instead of throwing it. The instance
 * *Async methods queue the same static calls on the executor named "PP_EVENT_THREAD". The
 * singleton registers itself with FastClickChecker when it is built, so a detected fast click sets
 * the abnormal-behavior flag and asks PPEventReportUtils for a new report.
 */
package com.ixdevex.uplive.utils;

import androidx.annotation.Nullable;

import com.ixdevex.ppdeviceid.main.PPEvent;
import com.ixdevex.uplive.utils.ppevent.PPEventReportUtils;

import java.util.HashMap;

import unnamed.Logger6;
import unnamed.TaskExecutor;

public class PPEventManager {

    /**
     * Only the log runs on the caller's thread, so the caller does not wait for the SDK update and
     * report.
     */
    public void handleFastClick(){
        Logger6.d("DeviceInfoUtils_PP_EVENT_LOG", "updateFastClick 检测到连点器");
        TaskExecutor.ofThread("PP_EVENT_THREAD").executeOnBackgroundThread(() -> {
            updateAbnormalBehavior();
        });
    }

    /**
     * `time` is in seconds, so it is scaled to milliseconds before comparing with the device
     * clock. A positive diff means the given time is ahead of the device. The limit is 1000 * 60 *
     * 60 = 3,600,000 ms, one hour. For example, time = now + 2 h gives diff ≈ 7,200,000, which is
     * logged as abnormal. A device clock that runs ahead gives a negative diff and is logged as
     * normal. The result is only logged and is never returned.
     */
    public void checkSystemTime(long time){
        long diffTime = time * 1000 - System.currentTimeMillis();
        Logger6.d("DeviceInfoUtils_PP_EVENT_LOG", "updateSystemTime diffTime = " + diffTime );
        if (diffTime > 1000 * 60 * 60){
            Logger6.d("DeviceInfoUtils_PP_EVENT_LOG", "updateSystemTime 异常");
        }else {
            Logger6.d("DeviceInfoUtils_PP_EVENT_LOG", "updateSystemTime 时间正常");
        }
    }

    /**
     * Any exception, including one from the SDK, is logged under PP_EVENT_LOG and swallowed, so
     * the caller never learns whether the update took effect.
     */
    public static void updateAdid(String adid) {
        try {
            HashMap<String, Object> option = new HashMap<>();
            option.put("OPTION_ADID", adid);
            PPEvent.updateConfigInfo(option);
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "updateAdid---" + e);
        }
    }

    public static void updateBBox(String bbox) {
        try {
            HashMap<String, Object> option = new HashMap<>();
            option.put("OPTION_B_BOX", bbox);
            PPEvent.updateConfigInfo(option);
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "updateBBox---" + e);
        }
    }

    public static void updateEnvDebug(boolean isDebug) {
        try {
            HashMap<String, Object> option = new HashMap<>();
            option.put("OPTION_ENV_DEBUG", isDebug);
            PPEvent.updateConfigInfo(option);
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "updateEnvDebug---" + e);
        }
    }

    /**
     * The flag is always set to true and nothing here clears it. The report request shares the try
     * block, so it runs only if the config update did not throw.
     */
    public static void updateAbnormalBehavior() {
        try {
            HashMap<String, Object> option = new HashMap<>();
            option.put("OPTION_ABNORMAL_BEHAVIOR", true);
            PPEvent.updateConfigInfo(option);
            PPEventReportUtils.getInstance().getAfreshTkidThenReport();
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "updateOaid---" + e);
        }
    }

    public static void updateOaid(String oaid) {
        try {
            HashMap<String, Object> option = new HashMap<>();
            option.put("OPTION_OAID", oaid);
            PPEvent.updateConfigInfo(option);
        } catch (Exception e) {
            Logger6.d("PP_EVENT_LOG", "updateOaid---" + e);
        }
    }

    /**
     * Building the manager installs its fast-click callback on FastClickChecker, so getInstance
     * must have been called before this class can react to fast clicks.
     */
    public PPEventManager() {
        FastClickChecker.Companion.getInstance().setFastClickCallBack(new FastClickCallBack() {
            @Override
            public void onFastClick(@Nullable String tips) {
                PPEventManager.this.handleFastClick();
            }
        });
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, on first access. The JVM's
     * class-initialization rules make that creation lazy and one-time across threads.
     */
    public static class InstanceHolder {
        public static final PPEventManager INSTANCE = new PPEventManager();

        public static PPEventManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static PPEventManager getInstance() {
        return PPEventManager.InstanceHolder.getInstance();
    }

    /**
     * Each *Async method only captures its argument, hands the static counterpart to the
     * PP_EVENT_THREAD executor and returns at once. Failures are logged inside the static method
     * and are not reported back.
     */
    public void updateAdidAsync(String adid){
        TaskExecutor.ofThread("PP_EVENT_THREAD").executeOnBackgroundThread(() -> {
            updateAdid(adid);
        });
    }

    public void updateBBoxAsync(String bbox){
        TaskExecutor.ofThread("PP_EVENT_THREAD").executeOnBackgroundThread(() -> {
            updateBBox(bbox);
        });
    }

    public void updateEnvDebugAsync(boolean isDebug){
        TaskExecutor.ofThread("PP_EVENT_THREAD").executeOnBackgroundThread(() -> {
            updateEnvDebug(isDebug);
        });
    }

    public void updateOaidAsync(String oaid){
        TaskExecutor.ofThread("PP_EVENT_THREAD").executeOnBackgroundThread(() -> {
            updateOaid(oaid);
        });
    }
}
