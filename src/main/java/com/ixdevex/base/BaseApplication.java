package com.ixdevex.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * The application's base. onCreate sets up the main process through initMainApp; other processes
 * of the same app get only the framework's own setup.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            initMainApp();
        }
    }

    /**
     * Called once from onCreate, in the main process only.
     */
    public abstract void initMainApp();

    /**
     * The main process is the one named after the package. When the name can't be read, the
     * process counts as the main one.
     */
    protected boolean isMainProcess() {
        String name = currentProcessName();
        return name == null || name.equals(getPackageName());
    }

    private String currentProcessName() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
