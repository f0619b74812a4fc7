/*
 * Share channel that hands a local video or image file to the Instagram app through an ACTION_SEND
 * intent. getInstance lazily creates one shared channel, and createSession and createHandler build
 * an InstagramShareHandler; createHandler also passes a FileProvider authority. doShare checks the
 * activity and that the app is installed, picks a MIME type from the file suffix, asks
 * createShareUri for a readable Uri and starts the intent. Each failure is reported to the
 * callback under PP_SHARE_CHANNEL.INS. The video path is read from summary and the image path from
 * subject, and summary takes priority.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixdevex.ppthird.NotInstallException;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ResourceFormatError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Instagram 分享渠道
 */
public class InstagramShareChannel extends ActivityDelegate {
    public static volatile InstagramShareChannel instance;



    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads. The second check inside the lock stops two threads that both saw null from creating
     * two channels.
     */
    public static InstagramShareChannel getInstance() {
        if (instance == null) {
            synchronized (InstagramShareChannel.class) {
                if (instance == null) {
                    instance = new InstagramShareChannel();
                }
            }
        }
        return instance;
    }

    public static void setup(Context activity) {

    }

    @Override
    public boolean isRequestSupported(int reqType) {
        // Returns false for every request type.
        return false;
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // Installation is judged by a package lookup, and the NameNotFoundException thrown for an
        // absent package becomes false.
        try {
            return activity.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            Logger6.logException(e);
            return false;
        }
    }



    @Override
    public void init(Activity activity, ShareCallback resp) {

    }

    @Override
    public void show(Activity activity, ShareCallback resp) {

    }

    @Override
    public ShareBuilder createSession(Activity activity) {
            return new InstagramShareHandler(activity);
    }
    /**
     * The authority must be one declared for a FileProvider; on Android N and later,
     * createShareUri passes it to getUriForFile to build the content Uri.
     */
    public ShareBuilder createHandler(Activity activity, String authority) {
        return new InstagramShareHandler(activity,authority);
    }
    @Override
    public void destroySession(Activity activity) {

    }

    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    /**
     * Shares content to Instagram.
     */
    public class InstagramShareHandler extends ShareBuilder {
        public String authority;//fileProvider

        public InstagramShareHandler(Activity activity, String authority){
            super(activity);
            this.authority = authority;
        }

        public InstagramShareHandler(Activity activity){
            super(activity);
        }

        /**
         * Prefers the app-specific external files directory. Falls back to internal files storage
         * when external storage is not mounted or that directory is null.
         */
        public String getCacheDirectory(Context context) {
            File file = context.getExternalFilesDir(null);
            final String cacheFilePath;
            if (isExternalStorageMounted() && file != null) {
                cacheFilePath = file.getAbsolutePath();
            } else {
                cacheFilePath = context.getFilesDir().getAbsolutePath();
            }
            return cacheFilePath;
        }
        public boolean isExternalStorageMounted() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }
        //分享需要,临时地址
        public Uri createShareUri() {
            // summary is checked first, so a video path wins over an image path, and with both
            // empty the method returns null. Any exception thrown while building the path is
            // logged and also yields null.
            try {
                if (!TextUtils.isEmpty(summary)) {
                    String filename = getCacheDirectory(activity) + "/uplive/insShare_";
                    String mediaUrl = "";
                    if (!TextUtils.isEmpty(summary)) {
                        mediaUrl = summary;
                        // lastIndexOf keeps the slash, so summary "/sdcard/DCIM/clip.mp4" gives
                        // "<cache>/uplive/insShare_/clip.mp4", which puts the copy inside a
                        // directory named insShare_. A path with no slash gives index -1, and
                        // substring then throws, which ends in null.
                        filename += mediaUrl.substring(mediaUrl.lastIndexOf("/"));
                    }
                    File file = new File(filename);
                    // The parent directories must exist before copyFile can create the target
                    // file.
                    if (!file.getParentFile().exists()){
                        file.getParentFile().mkdirs();
                    }
                    // Before Android N, a file Uri to the original is returned and nothing is
                    // copied. From N on, the file is copied into app storage and shared as a
                    // content Uri, because file Uris exposed to other apps are rejected there.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        return Uri.fromFile(new File(mediaUrl));
                    }else{
                        try {
                            copyFile(new File(mediaUrl), file);
                        }catch (Exception e){
                            Logger6.logException(e);
                            // A failed copy returns null, which doShare reports to the callback as
                            // an error.
                            return null;
                        }
                        return FileProvider.getUriForFile(activity.getApplicationContext(), authority, file);
                    }
                } else if (!TextUtils.isEmpty(subject)) {
                    // 插入系统相册，取得可分享的 Uri
                    String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), subject,
                            "up_" + (System.currentTimeMillis() / 1000), "Identified image");
                    // The image is inserted into the system media store with a title of "up_" plus
                    // the current time in seconds. The content Uri string that comes back is
                    // parsed for sharing.
                    Uri uri = Uri.parse(path);

                    File file = new File(subject);
                    try {
                        // Marks the source image file for deletion when the JVM exits. An
                        // exception here is only logged, and the Uri is still returned.
                        file.deleteOnExit();
                    }catch (Exception e){
                        Logger6.logException(e);
                    }
                    return uri;
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            return null;
        }
        /**
         * Creates the target if it is missing, then copies inputChannel.size() bytes from the
         * source into the target starting at position 0. The finally block closes whichever
         * channels were opened, input first.
         */
        public void copyFile(File sourceFile, File targetFile) throws IOException {
            FileChannel inputChannel = null;
            FileChannel outputChannel = null;
            try {
                if(!targetFile.exists()){
                    targetFile.createNewFile();
                }
                inputChannel = new FileInputStream(sourceFile).getChannel();
                outputChannel = new FileOutputStream(targetFile).getChannel();
                outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
            } finally {
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            }
        }
        /**
         * Checks run in order: the activity is present and not finishing, Instagram is installed,
         * the file type is accepted, and a Uri is built. Each failure calls onError and returns
         * without starting an intent.
         */
        @Override
        public void doShare() {
            try {
                if (activity == null || activity.isFinishing()) {
                    Logger6.log("PPIns", "Activity cannot be null");
                    if (callback != null) {
                        callback.onError(PP_SHARE_CHANNEL.INS, new Throwable("Activity cannot be null"));
                    }
                    return;
                }
                if (!InstagramShareChannel.this.isAvailable(activity)) {
                    if (null != callback) {
                        callback.onError(PP_SHARE_CHANNEL.INS, new NotInstallException());
                    }
                    return;
                }
                Intent share = new Intent();
                share.setAction(android.content.Intent.ACTION_SEND);
                share.setPackage("com.instagram.android");
                String type = "";
                if (!TextUtils.isEmpty(summary)) {
                    //视频
                    if (summary.endsWith("mp4") || summary.endsWith("mkv")) {
                        type = "video/*";
                    }else {
                        Logger6.log("PPIns", "not support");
                        if (null != callback) {
                            callback.onError(PP_SHARE_CHANNEL.INS, new ResourceFormatError(ResourceFormatError.VIDEO_ERROR));
                        }
                        return;
                    }
                } else if (!TextUtils.isEmpty(subject)) {
                    if (subject.endsWith("jpeg") || subject.endsWith("gif") || subject.endsWith("png")) {
                        type = "image/*";
                    }else {
                        Logger6.log("PPIns", "IMAGE_ERROR");
                        if (null != callback) {
                            callback.onError(PP_SHARE_CHANNEL.INS, new ResourceFormatError(ResourceFormatError.IMAGE_ERROR));
                        }
                        return;
                    }
                }
                Uri uri = createShareUri();

                // With both paths empty the type stays "" and createShareUri returns null. This
                // one check therefore covers both a missing type and a failed Uri.
                if ("".equals(type)||uri == null){
                    Logger6.log("PPIns", "share type cannot be null");
                    if (null != callback) {
                        callback.onError(PP_SHARE_CHANNEL.INS, new Throwable("share type cannot be null"));
                    }
                    return;
                }        // 设置分享的类的类型
                share.setType(type);
                // 唯一资源标志符
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the receiving app open the content Uri passed in
                // EXTRA_STREAM.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(share);
            } catch (Exception e) {
                Logger6.logException(e);
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.INS, e);
                }
            }
        }
    }
}
