/*
 * Static image helpers: JPEG recompression until the data fits under a size limit, a channel-based
 * file copy, and a download into a byte array on a new thread that reports through a callback. Two
 * share helpers write or copy an image to a fixed file named wxshareup.jpg under
 * getUploadDirectory and return its Uri. Both grant read permission on that Uri to a fixed
 * external package. Below Android N one helper returns a plain file Uri of its source. On Android
 * N and above both go through FileProvider with the caller's authority.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;

public class ImageUploadUtil {

    ///////////////////////////////////////////////////////////////////////////
    // 图像工具类方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 图片压缩模式是否压缩到指定大小
     *
     * @param src     源图片
     * @param maxSize 需要压缩到的大小
     * @return 压缩后的图片数据
     */
    public static byte[] compressToSize(byte[] src, int maxSize) {
        // Data already shorter than maxSize is returned unchanged, while data exactly maxSize long
        // is still recompressed.
        if (src == null || src.length < maxSize) {
            return src;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] imgBytes = src;
        boolean compressed = false;
        // quality is an exponent step, and each step uses 100 * 0.8^step, truncated: step 1 gives
        // 80, step 2 gives 64, step 3 gives 51, and step 20 gives 1.
        int quality = 1;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        if (bitmap == null) {
            // Bytes that cannot be decoded give an empty array rather than null.
            return new byte[0];
        }
        while (!compressed && quality <= 20) {
            int compressQuality = (int) (100 * Math.pow(0.8, quality));
            // 按压缩质量以JPEG格式写入baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
            if (baos.size() < maxSize) {
                compressed = true;
            } else {
                // 重置baos即清空baos
                if (quality < 20) baos.reset();
                quality++;
            }
        }
        byte[] result = baos.toByteArray();
        if (!bitmap.isRecycled()) {
            // The decoded bitmap is recycled only after its compressed bytes have been copied out.
            bitmap.recycle();//不用时，必须调用该方法来释放Bitmap的空间
        }

        return result;
    }

    /**
     * 从 src 复制内容到 dst
     *
     * @param src 拷贝源文件
     * @param dst 保存目标文件
     * @throws IOException 文件拷贝异常
     */
    public static void copyFile(File src, File dst) throws IOException {
        // Creates the target if it is absent; an existing file is overwritten from position 0.
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            // Both channels are closed in finally, so a failed transfer does not leave the streams
            // open.
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    /**
     * 下载文件 byte[].
     *
     * @param downloadUrl the download url
     * @param callback    the callback
     */
    public static void downloadBytes(final String downloadUrl, final DownloadCallback callback) {
        // A null or empty URL reports failure at once on the caller's thread, while every other
        // outcome is reported from the new thread.
        if (TextUtils.isEmpty(downloadUrl)) {
            if (callback != null) {
                callback.onDownloadFailed();
            }
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                ByteArrayOutputStream baos = null;
                InputStream is = null;

                try {
                    baos = new ByteArrayOutputStream();
                    URL url = new URL(downloadUrl);
                    // The connection is wrapped by Firebase Performance monitoring before its
                    // content is read.
                    URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    is = (InputStream) conn.getContent();
                    byte[] buf = new byte[4096];
                    int ch = 0;
                    // Reads 4096-byte chunks until read returns -1 at end of stream.
                    while ((ch = is.read(buf)) != -1) {
                        baos.write(buf, 0, ch);
                    }

                    if (callback != null) {
                        callback.onDownloaded(baos.toByteArray());
                    }
                } catch (Exception e) {

                    // This also catches an exception thrown by onDownloaded, so the callback can
                    // receive onDownloadFailed after onDownloaded.
                    if (callback != null) {
                        callback.onDownloadFailed();
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Nested in the inner finally so the byte stream is closed even when
                        // closing the input stream throws.
                        try {
                            if (baos != null) {
                                baos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        thread.start();
    }

    /**
     * 图片下载回调
     */
    public interface DownloadCallback {
        /**
         * Downloaded.
         *
         * @param bytes the bytes
         */
        void onDownloaded(byte[] bytes);
        /**
         * Download failed.
         */
        void onDownloadFailed();
    }


    /**
     * 返回图片的Uri给微信
     *
     * @param context        the context
     * @param androidSDKPath 源图片路径
     * @param authorities    FileProvider的authority
     * @return share file uri
     */
    public static Uri getShareFileUri(Context context, String androidSDKPath, String authorities) {

        // Stays null on any failure, so callers get null instead of an exception.
        Uri shareFileUri = null;
        try {
            String path = getUploadDirectory(context);
            // Uses the same fixed path as saveBitmapForShare, so each call overwrites the previous
            // share image.
            File uploadDir = new File(path + "/uplive/wxshareup.jpg");
            if (!uploadDir.getParentFile().exists()) {
                uploadDir.getParentFile().mkdirs();
            }

            //判断系统版本
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Below Android N the source file is referenced directly and not copied.
                shareFileUri = Uri.fromFile(new File(androidSDKPath));
            } else {
                // 将源文件拷贝到 wxshareup.jpg
                try {
                    // A failed copy returns null at once and skips the permission grant.
                    ImageUploadUtil.copyFile(new File(androidSDKPath), uploadDir);
                } catch (Exception e) {
                    return null;
                }
                try {
                    File shareFile = uploadDir;
                    //7.0以上通过FileProvider获取Uri
                    shareFileUri = FileProvider.getUriForFile(context.getApplicationContext(),
                            authorities,
                            shareFile);
                    //授权给微信访问路径
                    context.grantUriPermission("com.tencent.mm",shareFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                    shareFileUri = null;
                }
            }
        } catch (Exception e) {
            // Covers errors from the directory setup; shareFileUri is still null at that point.
            e.printStackTrace();
        }
        return shareFileUri;
    }

    /**
     *
     * 功能描述:保存图片给微信分享用
     *
     * @param context     the context
     * @param photo       图片数据
     * @param authorities FileProvider的authority
     * @return 图片的Uri,失败时为null
     */
    public static Uri saveBitmapForShare(Context context,byte[] photo,String authorities) {

        Uri shareFileUri = null;
        try{
            // Null or empty photo data returns null without touching the file.
            if (photo == null || photo.length == 0){
                return shareFileUri;
            }
            // If the bytes cannot be decoded, the bitmap is null and the compress call below
            // throws, so the outer catch returns null.
            Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
            String path = getUploadDirectory(context);
            File f = new File(path + "/uplive/wxshareup.jpg");
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            FileOutputStream fOut = null;
            fOut = new FileOutputStream(f);
            try {
                // Written at quality 100, so the shared file is not size-limited the way
                // compressToSize output is.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut); //A method of saving Bitmaps for WeChat share purposes
                fOut.flush();
            } finally {
                // The stream is closed before the Uri is built, so the file is complete when it is
                // shared.
                fOut.close();
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle(); //This method must be called to release the space of the Bitmap when it is not in use
            }
            //判断系统版本
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                shareFileUri = Uri.fromFile(f);
            } else {
                shareFileUri = FileProvider.getUriForFile(context.getApplicationContext(),
                        authorities,
                        f);
            }
            //授权给微信访问路径
            context.grantUriPermission("com.tencent.mm",shareFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } catch (Exception e){
            e.printStackTrace();
            shareFileUri = null;
        }
        return shareFileUri;
    }

    //获取上传目录
    public static String getUploadDirectory(Context context) {
        // Prefers the app-specific external directory when storage is mounted and the directory
        // exists, and otherwise uses internal app storage.
        File file = context.getExternalFilesDir(null);
        return (isExternalStorageMounted() && (file != null)) ?
                file.getAbsolutePath() :
                context.getFilesDir().getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        // "mounted" is the state string that Environment.getExternalStorageState returns when
        // storage is readable and writable.
        return "mounted".equals(Environment.getExternalStorageState());
    }

}
