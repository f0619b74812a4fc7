/*
 * Detects development builds older than seven days and, when one is found, switches the API
 * environment to production and restarts the app at the splash screen. Both methods get the
 * application context through getAppContext, which caches it in a shared static field after the
 * first successful lookup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.net.RequestStatus;

import java.lang.reflect.InvocationTargetException;

public class AppEnvironment {
    public static Context appContext;



    /**
     * Any exception thrown while switching the environment or restarting is logged and swallowed,
     * so the caller carries on either way.
     */
    public static void resetEnvironmentIfExpired(){
        try {
            if (isApkExpired()) {
                UserCenter.changeEnvironment(getAppContext(), APIConfigs.Environment.PRODUCT);
                PreloadDbManager.status = RequestStatus.DEFAULT;
                BaseActivity activity = com.ixdevex.uplive.common.AppConfig.getTopActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setClass(getAppContext(), SplashActivity.class);
                    // NEW_TASK together with CLEAR_TASK discards the existing back stack, so the
                    // splash screen starts as the only activity in a fresh task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    com.ixdevex.uplive.common.AppConfig.getTopActivity().startActivity(intent);
                }
                Logger6.debug("checkApkTimeout.changeEnvironment.activity=" + activity);
            }
        }catch (Exception e) {
            Logger6.error(e);
        }
    }


    /**
     * The context is resolved lazily. It first calls ActivityThread.currentApplication by
     * reflection, then falls back to the UPApplication context if reflection failed or returned
     * null, and caches the result in appContext.
     */
    public static Context getAppContext() {
        if(appContext == null) {
            try {
                appContext = (Application) Class.forName("android.app.ActivityThread").
                        getMethod("currentApplication").invoke(null, (Object[]) null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(appContext == null){
            appContext = UPApplication.Companion.getContext();
        }
        return appContext;
    }

    public static boolean isApkExpired() {
        if (!DebugConfig2.isDev()) {
            return false;
        }

        boolean isTimeout = false;
        // The limit is 24*60*60*1000*7 = 604,800,000 ms, which is seven days. Math.abs means a
        // clock set earlier than the build time also counts as expired.
        if(DebugConfig2.isDev() && Math.abs(System.currentTimeMillis() - BuildInfo2.buildTime) > 24 * 60 * 60 * 1000 * 7) {
            isTimeout = true;
        }
        Logger6.debug("isApkTimeOut.isDev=" + DebugConfig2.isDev() + ",env=" + APIConfigs.environment + ",buildTime=" + BuildInfo2.buildTime+ ",timeOut=" + isTimeout);
        return isTimeout;
    }
}
