/*
 * Reports novice activity tasks (open app, start live, watch live, live speak, share live) through
 * TaskReportDaoImpl and records completion in static flags. A family-live task is handled
 * separately by polling. Each report method sends its task type. Its callback sets the matching
 * flag when the server answers task complete or task not existing. Of those flags, only
 * liveSpeakComplete is read here, to skip repeat reports. After live speak completes, a Runnable
 * posted on the BaseView clears that flag at the time from TimeUtils.getNextHourMillis(300), and
 * stopLiveSpeak removes it. pollFamilyTask counts calls and reports type 19 whenever the count
 * times 20 s is a multiple of 60 s.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.taskcenter.dao.TaskReportDaoImpl;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * 基于活动各类新手任务的上报管理类
 */
public class TaskReportManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance.
     */
    public static volatile TaskReportManager instance;

    /**
     * Task type sent by pollFamilyTask's report request.
     */
    public static final int TASK_TYPE = 19;

    /**
     * Set by the start-live callback and cleared only by resetFlags.
     */
    public static boolean startLiveComplete = false;
    
    public static boolean watchLiveComplete = false;
    
    public static boolean liveSpeakComplete = false;

    public TaskReportDaoImpl taskReportDao;

    /**
     * Created on the first live-speak report and posted when that report completes. stopLiveSpeak
     * cancels and nulls it, so the next report creates it again.
     */
    public Runnable resetLiveSpeakTask = null;

    public static TaskReportManager getInstance() {
        if (instance == null) {
            synchronized (TaskReportManager.class) {
                if (instance == null) {
                    instance = new TaskReportManager();
                }
            }
        }
        return instance;
    }

    public TaskReportManager() {
        // 20 000 ms per poll step; combined with the 60 000 ms check in pollFamilyTask, every
        // third counted call reports.
        requestInterval = 20 * 1000;
        taskReportDao = new TaskReportDaoImpl();
    }

    public void reportAppStart(Context context) {
        taskReportDao.taskReport(context, ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type.OPEN_APP, model -> onOpenAppReported(model));
        Logger6.d("TaskReportManager", "appStartTaskReport");
    }

    public void resetFlags() {
        startLiveComplete = false;
        watchLiveComplete = false;
        liveSpeakComplete = false;
    }

    public void reportStartLive(Context context) {
        taskReportDao.taskReport(context, ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type.START_LIVE, model -> onStartLiveReported(model));
        Logger6.d("TaskReportManager", "startLiveTaskReport");
    }

    public void reportWatchLive(Context context) {
        taskReportDao.taskReport(context, ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type.WATCH_LIVE, model -> onWatchLiveReported(model));
        Logger6.d("TaskReportManager", "watchLiveTaskReport");
    }

    public void reportLiveSpeak(BaseView baseView) {
        Logger6.d("TaskReportManager", "liveSpeakTaskReport---->" + liveSpeakComplete);
        // Once completed, live-speak reports are skipped until resetLiveSpeakFlag or resetFlags
        // clears the flag.
        if (liveSpeakComplete) {
            return;
        }
        taskReportDao.taskReport(baseView.context, ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type.LIVE_SPEAK, model -> onLiveSpeakReported(baseView, model));
        // Created here so the Runnable is available for the completion callback to post.
        if (resetLiveSpeakTask == null) {
            resetLiveSpeakTask = () -> resetLiveSpeakFlag();
        }
    }

    public void stopLiveSpeak(BaseView baseView) {
        if (resetLiveSpeakTask != null) {
            baseView.removeCallbacks(resetLiveSpeakTask);
            resetLiveSpeakTask = null;
            Logger6.d("TaskReportManager", "stopLiveSpeakTaskReport---->");
        }
    }

    public void reportShareLive(Context context) {
        taskReportDao.taskReport(context, ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type.SHARE_LIVE, model -> onShareLiveReported(model));
        Logger6.d("TaskReportManager", "shareLiveTaskReport---->");
    }

    /**
     * Success is only logged; open-app has no completion flag.
     */
    public static void onOpenAppReported(ResponseBaseModel model) {
        if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
            Logger6.d("TaskReportManager", "SC_SUCCESS--> OPEN_APP");
        }
    }

    /**
     * SC_ACTIVITY_TASK_NOT_EXSIST is handled like completion and also sets the flag.
     */
    public static void onStartLiveReported(ResponseBaseModel model) {
        if (model != null && (model.code == ResultResponse.Code.SC_ACTIVITY_TASK_COMPLETE ||
                model.code == ResultResponse.Code.SC_ACTIVITY_TASK_NOT_EXSIST)) {
            startLiveComplete = true;
            Logger6.d("TaskReportManager", "startLiveTaskReport----> Complete---->" + model.code);
        }
    }

    public static void onShareLiveReported(ResponseBaseModel model) {
        if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
            Logger6.d("TaskReportManager", "SC_SUCCESS--> SHARE_LIVE");
        }
    }

    public static void onWatchLiveReported(ResponseBaseModel model) {
        if (model != null && (ResultResponse.Code.SC_ACTIVITY_TASK_COMPLETE == model.code ||
                ResultResponse.Code.SC_ACTIVITY_TASK_NOT_EXSIST == model.code)) {
            watchLiveComplete = true;
            Logger6.d("TaskReportManager", "watchLiveTaskReport----> Complete---->" + model.code);
        }
    }

    private void onLiveSpeakReported(BaseView baseView, ResponseBaseModel model) {
        if (model != null && (model.code == ResultResponse.Code.SC_ACTIVITY_TASK_COMPLETE || model.code ==
                ResultResponse.Code.SC_ACTIVITY_TASK_NOT_EXSIST)) {
            liveSpeakComplete = true;
            // Schedules the flag reset on baseView at the time TimeUtils.getNextHourMillis(300)
            // returns, after which live speak can be reported again.
            baseView.postAtTime(resetLiveSpeakTask, TimeUtils.getNextHourMillis(300));
            Logger6.d("TaskReportManager", "liveSpeakTaskReport----> Complete---->" + model.code);
        }
    }

    public static void resetLiveSpeakFlag() {
        liveSpeakComplete = false;
        Logger6.d("TaskReportManager", "liveSpeakTaskReport----> Reset flag");
    }

    /**
     * Counts only the calls that pass the completed-today and family-live checks.
     */
    public int requestCount = 0;
    public final long requestInterval;

    public void pollFamilyTask() {
        boolean isFamilyLive = false;
        try {
            // Any failure reading the room config leaves isFamilyLive false, so polling continues
            // as for a non-family room.
            if (RoomInfoManager.INSTANCE.getRoomConfig() != null) {
                isFamilyLive = RoomInfoManager.INSTANCE.getRoomConfig().getBaseLiveDC().isFamilyLive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: calls 1 and 2 give 20 000 and 40 000 ms and send nothing, call 3 gives 60 000
        // and reports, and call 6 gives 120 000 and reports again.
        if (!LiveConfigs.isLiveTaskCompleteToday() && !isFamilyLive) {
            requestCount++;
            long interval = requestCount * this.requestInterval;
            // 每 60 秒上报一次
            if (interval % 60000L == 0L)
                if (null != taskReportDao)
                    taskReportDao.requestReportTask(AppConfig.appContext, TASK_TYPE,
                            model -> onFamilyTaskReported(model));
        }
    }

    /**
     * Either the finished-today code or FAMILY_ADD_LOST marks the live task complete through
     * LiveConfigs; other codes and a null model change nothing.
     */
    public static void onFamilyTaskReported(ResponseBaseModel model) {
        if (null != model && (model.getCode() == ResultResponse.Code.FAMILY_TASK_REPORT_FINISH_TODAY ||
                model.getCode() == ResultResponse.Code.FAMILY_ADD_LOST)) {
            LiveConfigs.markCompleteLiveTask();
        }
    }

}
