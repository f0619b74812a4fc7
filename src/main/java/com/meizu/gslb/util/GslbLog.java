/*
 * Logs each message to logcat under one tag and, once init has run, also appends it with a
 * timestamp to a file under the app's external data directory. File writes are posted to a single
 * background HandlerThread, so they leave the caller's thread quickly and land in call order. init
 * must be called before file logging works, and it needs GslbManager to supply a package name;
 * until then each message also logs "init fail!".
 */
package com.meizu.gslb.util;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.gslb.core.GslbManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class GslbLog {
    public static final boolean TRACE_DEBUG = true;

    private static final String TAG = "MzGslbSdk";

    private static HandlerThread sHandlerThread;
    private static Handler sThreadHandler;

    static File sLogFile;

    public static void d(String msg) {
        Log.d(TAG, msg);

        writeFileLog(msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);

        writeFileLog(msg);
    }

    /**
     * Runs its body only once: if no package name is available on that call, sLogFile stays null
     * and file logging stays off, since later calls skip the body.
     */
    public static void init() {
        if (sHandlerThread == null) {
            sHandlerThread = new HandlerThread("GslbLog");
            sHandlerThread.start();
            sThreadHandler  = new Handler(sHandlerThread.getLooper());

            initLogFile();
        }
    }

    private static void initLogFile() {
        String packageName = null;
        try {
            // An IllegalArgumentException from getInstanceOrThrow leaves packageName null, so
            // setup stops below.
            packageName = GslbManager.getInstanceOrThrow().getPackageName();
        } catch (IllegalArgumentException e) {
            // not config applicationContext
        }
        if (TextUtils.isEmpty(packageName)) {
            Log.e(TAG, "cant get package name while write file log!");
            return;
        }

        String dir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/" + packageName + "/";
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            // mkdir creates only the last directory level and its result is ignored; if it fails,
            // writes fail later and are caught in WriteLogRunnable.
            dirFile.mkdir();
        }
        sLogFile = new File(dir + "gslb_sdk_log");
    }

    public static void trace(String msg) {
        Log.w(TAG, msg);

        writeFileLog(msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);

        writeFileLog(msg);
    }

    public static void writeFileLog(String msg) {
        if (sLogFile != null && sThreadHandler != null) {
            WriteLogRunnable runnable = new WriteLogRunnable(msg);
            sThreadHandler.post(runnable);
        } else {
            Log.e(TAG, "init fail!");
            return;
        }
    }

    private static class WriteLogRunnable implements Runnable {
        private String msg;

        public WriteLogRunnable (String msg) {
            this.msg = msg;
        }

        @Override
        public void run() {
            try {
                boolean append = true;
                if (!sLogFile.exists()) {
                    if (!sLogFile.createNewFile()) {
                        return;
                    }
                } else if (sLogFile.length() > 128 * 1024){
                    append = false;
                }

                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so January (0) is printed as 01.
                int month = c.get(Calendar.MONTH) + 1;
                int date = c.get(Calendar.DAY_OF_MONTH);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                int second = c.get(Calendar.SECOND);

                String timeFormat = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, date, hour, minute, second);

                StringBuilder sb = new StringBuilder();
                sb.append("[").append(timeFormat).append("]").append(msg).append("\n");

                FileOutputStream fosFile = null;
                try {
                    fosFile = new FileOutputStream(sLogFile, append);
                    // getBytes uses the platform default charset.
                    fosFile.write(sb.toString().getBytes());
                } finally {
                    if (fosFile != null) {
                        fosFile.close();
                    }
                }
            } catch (Exception e) {
                // Any failure is only printed; the message is lost and logging continues.
                e.printStackTrace();
            }
        }
    }
}
