/*
 * Static Android helpers that read a manifest meta-data value with a fixed fallback, check an
 * image file's leading bytes to pick a Bitmap compression format, derive a suffix from the package
 * name, query the top running task and its top activity, format the current time, pick a storage
 * directory, and check whether a list is empty when it may be null. The methods are independent
 * and share no state; each takes what it needs as arguments.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;
import java.util.List;

public class AppUtils {

    /**
     * Returns the manifest meta-data entry for key as text; falls back to "yzl" if the package
     * lookup fails, the key is missing or the text is empty.
     */
    public static String getMetaData(Context context, String key) {
        String channel = "yzl";
        try {
            Bundle metaData = context.getPackageManager() //
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            if (metaData == null) {
                return channel;
            }
            Object stored = metaData.get(key);
            // Non-string values are turned into text by concatenation, so an integer 5 stored in
            // the manifest comes back as "5"; a missing key becomes "" and falls through to the
            // fallback.
            String value = stored == null ? "" : stored + "";
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    /**
     * 检测图片类型
     */
    public static Bitmap.CompressFormat detectImageFormat(String imagePath) {
        String format = "unknown";
        try {
            File file = new File(imagePath);
            // Files of 10 bytes or fewer are not inspected, and neither are missing files, whose
            // length is 0; both end up as JPEG.
            if (file.length() > 10) {
                FileInputStream fis = new FileInputStream(file);
                byte[] b = new byte[10];
                int readCount;
                try {
                    // A single read may return fewer than 10 bytes; the finally block closes the
                    // stream even if read throws.
                    readCount = fis.read(b);
                } finally {
                    fis.close();
                }
                // Only a full 10-byte read is inspected; a short read leaves the format unknown.
                if (readCount == 10) {
                    // 字节数可能超出范围，需要处理成无符号类型 0-255
                    int byte0 = b[0] < 0 ? b[0] + 256 : b[0];
                    int byte1 = b[1] < 0 ? b[1] + 256 : b[1];
                    int byte2 = b[2] < 0 ? b[2] + 256 : b[2];
                    int byte3 = b[3] < 0 ? b[3] + 256 : b[3];
                    int byte6 = b[6] < 0 ? b[6] + 256 : b[6];
                    int byte7 = b[7] < 0 ? b[7] + 256 : b[7];
                    int byte8 = b[8] < 0 ? b[8] + 256 : b[8];
                    int byte9 = b[9] < 0 ? b[9] + 256 : b[9];
                    // GIF : 71 73 70
                    if (byte0 == 71 && byte1 == 73 && byte2 == 70) { //GIF
                        format = "gif";
                    } else if (byte1 == 80 && byte2 == 78 && byte3 == 71) { //PNG
                        format = "png";
                    } else if (byte6 == 74 && byte7 == 70 && byte8 == 73
                            && byte9 == 70) { //JPEG (jpg)
                        format = "jpg";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GIF and PNG both map to PNG compression; JPEG, unknown content and any caught exception
        // map to JPEG.
        return ("png".equals(format) || "gif".equals(format)) ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG;
    }

    public static String getPackageSuffix(Context context) {
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                // The suffix keeps its leading dot, so a package named a.b.app gives ".app". With
                // no dot, lastIndexOf returns -1, substring throws, and the catch leads to the
                // fixed fallback.
                return packageName.substring(packageName.lastIndexOf("."));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ".pengpeng";
    }

    public static ActivityManager.RunningTaskInfo getTopTask(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Get the task on top
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // An absent or empty list yields null, which isTopActivity treats as not on top.
        if (taskInfo != null && !taskInfo.isEmpty()) {
            return taskInfo.get(0);
        }
        return null;
    }

    /**
     * 是否是top activity
     *
     * @param activityClass 要检测的activity class
     */
    public static boolean isTopActivity(final Context context, Class activityClass) {
        ActivityManager.RunningTaskInfo info = getTopTask(context);
        // Compares the fully qualified class name of the top activity with that of activityClass.
        return info != null && info.topActivity.getClassName().equals(activityClass.getName());
    }


    /**
     * 返回时间
     */
    public static String getNowTime() {
        Date newTime = new Date();
        String time = "";
        try {
            // The pattern produces 14 characters with no separators. If formatting throws, the
            // message is passed to Logger6.c and the empty string is returned.
            time = DateFormat.format("yyyyMMddkkmmss", newTime).toString();
        } catch (Exception e) {
            Logger6.c("returnNowTime excepiton:" + e.getMessage());
        }
        return time;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getStorageDirPath(Context context) {
        // Uses the external storage root only when its state is exactly MEDIA_MOUNTED; otherwise
        // it falls back to the app's internal cache directory.
        File dirFile = (isExternalStorageMounted() ? Environment.getExternalStorageDirectory() : null);
        if (dirFile == null) {
            dirFile = context.getCacheDir();
        }
        return dirFile.getAbsolutePath();
    }

    public static boolean isListEmpty(List<?> list) {
        // A null list counts as empty; isListNotEmpty returns the exact negation.
        return null == list || list.size() == 0;
    }

    public static boolean isListNotEmpty(List<?> list) {
        return null != list && list.size() != 0;
    }
}
