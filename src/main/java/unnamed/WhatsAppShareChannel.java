/*
 * WhatsApp share channel that claims one request code, checks whether WhatsApp is installed and
 * creates WhatsAppShare builders. Each builder sends an ACTION_SEND intent aimed straight at
 * WhatsApp, carrying either an image stream or plain text. For images, getShareUri takes the local
 * path from summary or subject. Below Android N it shares that file directly; otherwise it copies
 * the file into app storage and wraps it with FileProvider using the builder's authority. The
 * lifecycle hooks do nothing, and failures reach the caller through callback.onError tagged with
 * the WhatsApp channel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class WhatsAppShareChannel extends ActivityDelegate {
    /**
     * Shared instance created lazily by getInstance; per-share data lives in the WhatsAppShare
     * builders, not here.
     */
    public static WhatsAppShareChannel instance;

    public static WhatsAppShareChannel getInstance() {
        if (instance == null) {
            synchronized (WhatsAppShareChannel.class) {
                instance = new WhatsAppShareChannel();
            }
        }
        return instance;
    }

    public static void init(Context activity) {

    }

    @Override
    public boolean isRequestSupported(int requestCode) {
        // This channel claims only request code 20010.
        return requestCode == 20010;
    }

    @Override
    public ShareBuilder createSession(Activity activity) {
        return new WhatsAppShare(activity);
    }

    @Override
    public void init(Activity activity, final ShareCallback callback) {

    }

    @Override
    public boolean isAvailable(Activity activity) {
        try {
            PackageManager packageManager = activity.getApplicationContext().getPackageManager();
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed, and the
            // catch turns that into false.
            PackageInfo info = packageManager.getPackageInfo("com.whatsapp", 0);
            if (info != null) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger6.logError(e);
            return false;
        }
    }

    /**
     * Supplies the FileProvider authority used for image shares on Android N and above;
     * createSession leaves authority null.
     */
    public ShareBuilder createShareWithAuthority(Activity activity, String authority) {
        return new WhatsAppShare(activity, authority);
    }

    @Override
    public void show(Activity activity, ShareCallback callback) {

    }

    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void destroySession(Activity activity) {

    }

    public class WhatsAppShare extends ShareBuilder {
        public String authority;

        public WhatsAppShare(Activity activity, String authority) {
            super(activity);
            this.authority = authority;
        }

        public WhatsAppShare(Activity activity) {
            super(activity);
        }

        /**
         * Prefers the app-specific external files directory when storage is mounted and that
         * directory exists, otherwise uses the internal files directory.
         */
        public String getStoragePath(Context context) {
            File externalFilesDir = context.getExternalFilesDir(null);
            String cache = "";
            if (isExternalStorageMounted() && externalFilesDir != null) {
                cache = externalFilesDir.getAbsolutePath();
            } else {
                cache = context.getFilesDir().getAbsolutePath();
            }
            return cache;
        }

        /**
         * Builds the image URI from summary, or from subject when summary is empty. For example,
         * summary "/sdcard/a/pic.jpg" gives the copy target
         * <storage>/uplive/whatsappShare_/pic.jpg, because the kept substring includes the leading
         * slash. A path with no slash makes substring(-1) throw, and the outer catch returns null.
         */
        public Uri getShareUri() {
            try {
                String path = getStoragePath(activity) + "/uplive/whatsappShare_";
                String realPath = "";
                if (!TextUtils.isEmpty(summary)) {//本地路径
                    realPath = summary;//文件真实路径
                    path = path + summary.substring(summary.lastIndexOf("/"));//分享路径，兼容7.0及以上；
                } else if (!TextUtils.isEmpty(subject)) {
                    realPath = subject;
                    path = path + subject.substring(subject.lastIndexOf("/"));
                }
                File shareFile = new File(path);
                //目录不存在时创建
                if (!shareFile.getParentFile().exists()) {
                    shareFile.getParentFile().mkdirs();
                }
                // Below Android N the original file is shared as a file URI and nothing is copied;
                // from N on, file URIs cannot be handed to other apps, so the file is copied and
                // exposed through FileProvider.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return Uri.fromFile(new File(realPath));
                } else {
                    //复制一份到应用目录
                    try {
                        copyFile(new File(realPath), shareFile);
                    } catch (Exception e) {
                        Logger6.logError(e);
                        // A failed copy returns null, which doShare reports as a missing share
                        // file.
                        return null;
                    }
                    return FileProvider.getUriForFile(activity.getApplicationContext(), authority, shareFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.logError(e);
            }
            return null;
        }

        @Override
        public void doShare() {
            try {
                // Checked first so that no intent is built for a missing or closing activity.
                if (activity == null || activity.isFinishing()) {
                    if (callback != null) {
                        callback.onError(PP_SHARE_CHANNEL.WHATSAPP, new Throwable("Activity cannot be null"));
                    }
                    return;
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Setting the package sends the intent straight to WhatsApp instead of opening a
                // chooser.
                shareIntent.setPackage("com.whatsapp");
                if (shareType == ThirdShareType.IMAGE) {
                    // The MIME type is always image/jpeg here, whatever the file's real format.
                    shareIntent.setType("image/jpeg");
                    Uri shareUri = getShareUri();
                    if (shareUri == null) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.WHATSAPP, new Throwable("share file cannot be null"));
                        }
                        return;
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    String message = "";
                    // The text is content followed by url, joined by a newline only when both are
                    // non-empty; content "Join" plus a url gives "Join\n" then the url, and a url
                    // alone gives just the url.
                    if (!TextUtils.isEmpty(content)) message = content;
                    if (!TextUtils.isEmpty(url)) {
                        if (!TextUtils.isEmpty(message)) {
                            message += "\n";
                        }
                        message += url;
                    }
                    if (TextUtils.isEmpty(message)) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.WHATSAPP, new Throwable("text cannot be null"));
                        }
                        return;
                    }
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    shareIntent.setType("text/plain");
                }
                // Launch failures, such as no matching activity, land in the catch and reach the
                // callback as errors.
                activity.startActivity(shareIntent);
            } catch (Exception e) {
                Logger6.logError(e);
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.WHATSAPP, e);
                }
            }
        }

        /**
         * Creates the target if it is missing; opening it for output then truncates any earlier
         * copy, and the whole source is transferred from position 0 for its full size. Both
         * channels are closed in finally, even on failure.
         */
        public void copyFile(File sourceFile, File targetFile) throws IOException {

            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }

            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                inChannel = new FileInputStream(sourceFile).getChannel();
                outChannel = new FileOutputStream(targetFile).getChannel();
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            } finally {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        }

        public boolean isExternalStorageMounted() {
            // A read-only mount reports a different state, so it counts as not mounted.
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }
    }
}
