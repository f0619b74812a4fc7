/*
 * Uploads one local file (plain file, image, audio or video) and reports the parsed JSON reply, or
 * null, to a ResultListener. A static factory fills the fields, can compress and rotate images
 * into a working file, and schedules run() on a background pool. run() may first ask the server
 * for the upload type, which UploadResponseTask or handleUploadError stores in the process-wide
 * UploadTypeManager before endUpload reads it. endUpload then sends either a protobuf request
 * through an RxUploadDao, with one retry and progress simulated by a ValueAnimator, or a multipart
 * HTTP POST with byte-level progress. Results of the upload itself are posted through
 * messageHandler to the main thread.
 */
package com.ixdevex.uplive.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.upload.NewUploadFile;
import com.ixdevex.uplive.proto.upload.NewUploadType;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.FileUtils;
import unnamed.GlobalInstanceHolder;
import unnamed.ImageUtils;
import unnamed.IoUtils;
import unnamed.JsonObject2;
import unnamed.Logger6;
import unnamed.PbUploadDaoImpl;
import unnamed.PbUploadResult;
import unnamed.RxUploadDao;
import unnamed.TaskExecutor;
import unnamed.ToastHelper;
import unnamed.UploadTask;
import unnamed.UrlHelper;
import unnamed.UploadTypeManager;

/**
 * One instance serves one upload. The public fields are set by newUploader before run(); after
 * that, cancelled, progress and progressAnimator are touched from the worker thread, the
 * RxUploadDao callbacks and the main thread.
 */
public class Uploader implements Runnable {
    public Context context;
    public UploadType uploadType;
    public String filePath;
    public String originPath;
    public ResultListener resultListener;

    /**
     * Created lazily by run() or uploadViaPb and then reused, so the upload-type query and the PB
     * upload share one client.
     */
    public RxUploadDao uploadClient;

    public ProgressListener progressListener;
    /**
     * Extra form fields. prepareImage writes width and height here. uploadViaPb reads a fixed set
     * of keys, while uploadToServer sends every entry as a multipart field.
     */
    public Map<String, Object> params;
    /**
     * Volatile because cancel() may run on any thread while the worker loop and the main-thread
     * handler read the flag.
     */
    public volatile boolean cancelled = false;
    /**
     * When true, a file over the size limit also shows a toast after the empty result is posted.
     */
    public boolean showMaxTip = true;
    /**
     * Percent reported to the progress listener during a PB upload. The animator raises it, and a
     * PB success pins it at 100.
     */
    public int progress = 0;
    /**
     * Simulated PB progress climbs only to 90; the step to 100 comes from onPbUploadSuccess.
     */
    public ValueAnimator progressAnimator;

    public static final String MODULE_AVATAR = "avatar";
    public static final String MODULE_PHOTO = "photo";

    public static final String MODULE_CHAT = "chat";
    public static final String MODULE_GAME = "game";

    public static final String MODULE_BACKGROUND = "backgroud";
    public static final String CATEGORY_REGISTER = "register";
    public static final String MODULE_SHARE = "share";
    public static final String TYPE_PHOTO = "photo";
    public static final String MODULE_REGISTER = "register";
    public static final String TYPE_REGISTER = "register";
    public static final String MODULE_FEED = "feed";
    public static final String TYPE_UPDATE = "update";
    public static final String CATEGORY_CHAT = "chat";
    public static final String CATEGORY_GAME = "game";
    public static final String CATEGORY_FEED = "feed";
    public static final String CATEGORY_SHARE = "share";
    public static final String CATEGORY_BACKGROUND = "backgroud";
    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_FULL = 100;

    public enum UploadType {
        FILE,
        IMAGE,
        IMAGE_BIG,
        IMAGE_AVATAR,
        AUDIO,
        VIDEO
    }

    @FunctionalInterface
    public interface ProgressListener {
        void onProgress(long uploadedBytes, long totalBytes);
    }

    @FunctionalInterface
    public interface ResultListener {
        void onUploadResult(String originPath, UploadType type, JsonObject2 responseData);
    }

    /**
     * A source path plus whether image types should be processed into a new cache file (cacheCopy,
     * default true) or in place at path.
     */
    public static class UploadSource {
        public String path;
        public boolean cacheCopy = true;

        public UploadSource(String path) {
            this.path = path;
        }

        public UploadSource(String path, boolean cacheCopy) {
            this.path = path;
            this.cacheCopy = cacheCopy;
        }

        public String getPath() {
            return path;
        }

        public boolean isCacheCopy() {
            return cacheCopy;
        }

        public void setCacheCopy(boolean cacheCopy) {
            this.cacheCopy = cacheCopy;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Defaults to FILE with an empty parameter map; newUploader replaces params with the caller's
     * map.
     */
    public Uploader(Context context) {
        this.context = context;
        params = new HashMap<>();
        uploadType = UploadType.FILE;
        cancelled = false;
        progress = 0;
        progressAnimator = ValueAnimator.ofInt(0, 90);
    }

    /**
     * rawPath is the image source for prepareImage, filePath is the file that is sent, and
     * originPath is the value echoed to the listener. Early failures (an unsupported IMAGE_BIG, no
     * network, any exception) call the listener directly on the calling thread, before this method
     * returns, and not through messageHandler. An unsupported IMAGE_BIG returns null; the other
     * failures still return the uploader.
     */
    public static Uploader newUploader(Context context, UploadType uploadType, String rawPath, String filePath, String originPath, boolean prepareImageFlag, HashMap<String, Object> params, ResultListener resultListener) {
        Uploader uploader = new Uploader(context);
        try {
            uploader.originPath = originPath;
            uploader.filePath = filePath;
            uploader.params = params;
            uploader.resultListener = resultListener;
            uploader.uploadType = uploadType;
            uploader.context = context;
            if (prepareImageFlag) {
                prepareImage(uploadType, rawPath, filePath, params);
                // Checked after prepareImage, so the test applies to the processed file at
                // filePath.
                if (uploadType == UploadType.IMAGE_BIG && ImageUtils.isUnsupported(filePath)) {
                    resultListener.onUploadResult(originPath, uploadType, null);
                    return null;
                }
            }
            if (!UrlHelper.isNetworkAvailable(uploader.context)) {
                if (resultListener != null) {
                    resultListener.onUploadResult(originPath, uploadType, null);
                }
                return uploader;
            }
            TaskExecutor.getExecutor("io_thread_pool_name").executeOnBackgroundThread(uploader);
        } catch (Exception ex) {
            Logger6.info("upload file error,filePath=" + rawPath + " type=" + uploadType + ",e=" + ex.getMessage());
            if (resultListener != null) {
                resultListener.onUploadResult(originPath, uploadType, null);
            }
        }
        return uploader;
    }

    /**
     * Uses rawPath as source, target and reported path. With prepareImageFlag, an IMAGE upload
     * then skips compression and only rotates in place, because prepareImage compresses only when
     * the two paths differ.
     */
    public static Uploader uploadWithFlag(Context context, UploadType uploadType, String rawPath, boolean prepareImageFlag, HashMap<String, Object> params, ResultListener resultListener) {
        return newUploader(context, uploadType, rawPath, rawPath, rawPath, prepareImageFlag, params, resultListener);
    }

    /**
     * Always prepares rawPath into filePath and reports filePath, not rawPath, as the origin.
     */
    public static Uploader uploadAndProcess(Context context, UploadType uploadType, String rawPath, String filePath, HashMap<String, Object> params, ResultListener resultListener) {
        return newUploader(context, uploadType, rawPath, filePath, filePath, true, params, resultListener);
    }

    /**
     * Image types are prepared here, and newUploader is then told not to prepare them again; other
     * types are sent from the source path unchanged. originPath stays the source path even when a
     * cache copy is sent.
     */
    public static Uploader startUpload(Context context, UploadType uploadType, UploadSource source, HashMap<String, Object> params, ResultListener resultListener) {
        if (uploadType == UploadType.IMAGE || uploadType == UploadType.IMAGE_AVATAR || uploadType == UploadType.IMAGE_BIG) {
            String filePath = source.getPath();
            // The copy is named by the current time in milliseconds, ending in .jpg when the
            // source is detected as JPEG and .png for any other source, e.g.
            // <cacheDir>/<millis>.png.
            if (source.isCacheCopy()) {
                filePath = context.getCacheDir() + "/" + System.currentTimeMillis()
                        + (CommonUtils.detectImageFormat(source.getPath()) == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png");
            }
            prepareImage(uploadType, source.getPath(), filePath, params);
            return newUploader(context, uploadType, source.getPath(), filePath, source.getPath(), false, params, resultListener);
        }
        return newUploader(context, uploadType, source.getPath(), source.getPath(), source.getPath(), false, params, resultListener);
    }

    /**
     * Same as startUpload with cacheCopy true: image types always go through a new cache file.
     */
    public static Uploader uploadFile(Context context, UploadType uploadType, String rawPath, HashMap<String, Object> params, ResultListener resultListener) {
        if (uploadType == UploadType.IMAGE || uploadType == UploadType.IMAGE_AVATAR || uploadType == UploadType.IMAGE_BIG) {
            String filePath = context.getCacheDir() + "/" + System.currentTimeMillis()
                    + (CommonUtils.detectImageFormat(rawPath) == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png");
            prepareImage(uploadType, rawPath, filePath, params);
            return newUploader(context, uploadType, rawPath, filePath, rawPath, false, params, resultListener);
        }
        return newUploader(context, uploadType, rawPath, rawPath, rawPath, false, params, resultListener);
    }

    /**
     * Writes the processed image to filePath and stores its width and height in params. The
     * rotation angle is read from rawPath before compression, then applied to filePath in place.
     * Types other than the three image types are left untouched. Exceptions are only logged, so
     * the upload still goes ahead with whatever is at filePath, possibly without width and height.
     */
    public static void prepareImage(UploadType uploadType, String rawPath, String filePath, HashMap<String, Object> params) {
        try {
            if (uploadType == UploadType.IMAGE_BIG) {
                int angle = ImageUtils.readRotation(rawPath);
                ImageUtils.compressBig(rawPath, filePath);
                if (angle != 0) {
                    ImageUtils.rotate(filePath, filePath, angle);
                }
                // getImageInfo gives width, height and length in that order, as the log line below
                // labels them.
                int[] pic_w_h = ImageUtils.getImageInfo(filePath);
                params.put("width", pic_w_h[0]);
                params.put("height", pic_w_h[1]);
                Logger6.info("upload file type=" + uploadType + ",width=" + pic_w_h[0] + ",height=" + pic_w_h[1] + "length=" + pic_w_h[2]);
            } else if (uploadType == UploadType.IMAGE) {
                int angle = ImageUtils.readRotation(rawPath);
                // Compression is skipped when source and target are the same path, so only
                // rotation is applied there.
                if (rawPath != null && filePath != null && !rawPath.equals(filePath)) {
                    ImageUtils.compress(rawPath, filePath);
                }
                if (angle != 0) {
                    ImageUtils.rotate(filePath, filePath, angle);
                }
                int[] pic_w_h = ImageUtils.getImageInfo(filePath);
                params.put("width", pic_w_h[0]);
                params.put("height", pic_w_h[1]);
                Logger6.info("upload file type=" + uploadType + ",width=" + pic_w_h[0] + ",height=" + pic_w_h[1] + "length=" + pic_w_h[2]);
            } else if (uploadType == UploadType.IMAGE_AVATAR) {
                int angle = ImageUtils.readRotation(rawPath);
                ImageUtils.compressAvatar(rawPath, filePath);
                if (angle != 0) {
                    ImageUtils.rotate(filePath, filePath, angle);
                }
                int[] pic_w_h = ImageUtils.getImageInfo(filePath);
                params.put("width", pic_w_h[0]);
                params.put("height", pic_w_h[1]);
                Logger6.info("upload file type=" + uploadType + ",width=" + pic_w_h[0] + ",height=" + pic_w_h[1] + "length=" + pic_w_h[2]);
            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }

    /**
     * Runs when the upload-type query fails. It stores the same type 0 as UploadTypeManager's
     * null-reply branch, then continues with endUpload; error is not inspected.
     */
    private void handleUploadError(Object error) {
        UploadTypeManager.reset();
        UploadTypeManager.setUploadType(0);
        endUpload();
    }

    /**
     * Success needs a non-null reply with data and code SC_SUCCESS. The listener then receives
     * {"data": shareJson plus "url": cdnUrl}, the same shape the HTTP path returns. Any other
     * reply triggers one more attempt when retried is true, which is how endUpload makes the first
     * call, and posts null when it is false.
     */
    private void onPbUploadSuccess(long startTime, boolean retried, PbUploadResult response) {
        cancelAnimator();

        if (response != null && response.data != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            // Posted as null, and messageHandler discards it anyway while cancelled.
            if (cancelled) {
                messageHandler.sendMessage(messageHandler.obtainMessage(1, null));
            } else {
                if (progressListener != null) {
                    // Pinned at 100, so later animator ticks, which only raise progress while it
                    // is below 100, keep reporting 100.
                    progress = 100;
                    progressListener.onProgress(100, 100);
                }
                logUploadTime(startTime, System.currentTimeMillis(), "PB");
                JsonObject2 shareJson = new JsonObject2(response.data.getShareJson());
                shareJson.put("url", response.data.getCdnUrl());
                JsonObject2 root = new JsonObject2();
                root.put("data", shareJson);
                messageHandler.sendMessage(messageHandler.obtainMessage(1, root));
            }
            return;
        }

        if (retried) {
            uploadViaPb(false);
        } else {
            messageHandler.sendMessage(messageHandler.obtainMessage(1, null));
        }
    }

    /**
     * Same retry rule as a failed reply: a first attempt (retried true) retries once, and a second
     * failure posts null.
     */
    private void onPbUploadError(boolean retried, Object error) {
        cancelAnimator();
        if (retried) {
            uploadViaPb(false);
        } else {
            messageHandler.sendMessage(messageHandler.obtainMessage(1, null));
        }
    }

    /**
     * Picks the transport. The multipart HTTP path runs when PB upload is off or filePath is null.
     * A file over the size limit gets an empty, non-null JsonObject2, so the listener sees a result
     * with no data. Nothing is reported when context is null.
     */
    public final void endUpload() {
        // Without PB upload or without a file path, fall back to the multipart HTTP upload
        if (!UploadTypeManager.usePbUpload() || this.filePath == null) {
            // A null result, from an exception, a non-200 status or cancellation, triggers one
            // second attempt; after cancellation that attempt returns null at once.
            JsonObject2 result = uploadToServer();
            if (result == null)
                result = uploadToServer();
            Logger6.info("Uploader.end thread.file=" + this.filePath + ",mOriginPath=" + originPath + ",result=" + result);
            // May post null, which the listener receives as a failure.
            messageHandler.sendMessage(messageHandler.obtainMessage(1, result));
            return;
        }

        if (UploadTypeManager.isWithinSizeLimit(this.filePath)) {
            // true marks the first PB attempt, which lets the callbacks retry once.
            uploadViaPb(true);
        } else if (messageHandler != null && context != null) {
            Logger6.info("Uploader.end  文件超限");
            Uploader self = this;
            messageHandler.sendMessage(messageHandler.obtainMessage(1, new JsonObject2()));
            if (showMaxTip) {
                messageHandler.post(() -> self.showUploadMaxTip());
            }
        }
    }

    /**
     * Missing params become empty strings and aid becomes 0; aid must be stored as a Long or the
     * cast throws. UploadTypeManager.readFile puts the whole file into the request. An exception
     * thrown here posts null without retry; replies from the client arrive in onPbUploadSuccess or
     * onPbUploadError.
     */
    public final void uploadViaPb(boolean retried) {
        try {
            // Reuses the client that run() created for the upload-type query, if there is one.
            if (uploadClient == null)
                uploadClient = new PbUploadDaoImpl(context);

            String multiple = "";
            if (params.containsKey("multiple")) {
                multiple = params.get("multiple").toString();
            }

            String module = "";
            if (params.containsKey("module")) {
                module = params.get("module").toString();
            }

            String height = "";
            if (params.containsKey("height")) {
                height = params.get("height").toString();
            }

            String width = "";
            if (params.containsKey("width")) {
                width = params.get("width").toString();
            }

            String lang = "";
            if (params.containsKey("lang")) {
                lang = params.get("lang").toString();
            }

            String coverUrl = "";
            if (params.containsKey("coverUrl")) {
                coverUrl = params.get("coverUrl").toString();
            }

            String username = "";
            if (params.containsKey("username")) {
                username = params.get("username").toString();
            }

            String title = "";
            if (params.containsKey("title")) {
                title = params.get("title").toString();
            }

            long aid = 0;
            if (params.containsKey("aid")) {
                aid = (Long) params.get("aid");
            }

            UploadTask uploadTask = new UploadTask();
            String ufilename = "";
            try {
                // Keeps the extension with its dot: /x/photo.jpg gives .jpg and the name
                // <millis>_android.jpg. A path with no dot makes substring(-1) throw, which is
                // reported and leaves the name without an extension.
                ufilename = filePath.substring(filePath.lastIndexOf("."));
            } catch (Exception e) {
                Logger6.info(e.toString());
                obtainUtilsCallback().exceptionReport(e);
            }
            uploadTask.request = NewUploadFile.Request.newBuilder()
                    .setHeight(height)
                    .setWidth(width)
                    .setModule(module)
                    .setUFilename(System.currentTimeMillis() + "_android" + ufilename)
                    .setUFile(UploadTypeManager.readFile(filePath))
                    .setAid(aid)
                    .setLang(lang)
                    .setCoverUrl(coverUrl)
                    .setUsername(username)
                    .setTitle(title)
                    .setMultiple(multiple)
                    .build();

            // Image and audio uploads use the image endpoint; only FILE and VIDEO have their own.
            String url = obtainUtilsCallback().getUploadImageUrlNew();
            if (uploadType == UploadType.FILE) {
                url = obtainUtilsCallback().getUploadFileUrlNew();
            } else if (uploadType == UploadType.VIDEO) {
                url = obtainUtilsCallback().getUploadVideoUrlNew();
            }
            uploadTask.url = url;

            // Simulated progress runs from here until cancelAnimator in either callback; startTime
            // is captured for the PB timing log.
            startProgressAnimation();
            long startTime = System.currentTimeMillis();
            uploadClient.upload(uploadTask, result -> onPbUploadSuccess(startTime, retried, result), error -> onPbUploadError(retried, error));
        } catch (Exception ex) {
            Logger6.info("pb上传发生异常=" + ex);
            obtainUtilsCallback().exceptionReport(ex);
            messageHandler.sendMessage(messageHandler.obtainMessage(1, null));
        }
    }

    /**
     * Posts the file as multipart/form-data and returns the parsed JSON body. It returns null when
     * cancelled, on a non-200 status, or on an exception before parsing. It runs on the worker
     * thread and blocks until the response is read.
     */
    public final JsonObject2 uploadToServer() {
        HttpURLConnection conn = null;
        String separator = "\r\n";
        String prefix = "--";
        DataOutputStream os = null;
        InputStream is = null;
        BufferedReader bufferedReader = null;
        long len = 0L;
        long startTime = System.currentTimeMillis();
        long n = 0;
        JsonObject2 result = null;
        try {
            if (this.cancelled)
                return null;
            // len is read once here and used for both the progress totals and the #sz suffix.
            File file = new File(this.filePath);
            len = file.length();
            startTime = System.currentTimeMillis();
            String boundary = UUID.randomUUID().toString();
            String url = obtainUtilsCallback().getUploadImageUrl();
            if (this.uploadType == UploadType.FILE) {
                url = obtainUtilsCallback().getUploadFileUrl();
            } else if (this.uploadType == UploadType.VIDEO) {
                url = obtainUtilsCallback().getUploadVideoUrl();
            }
            try {
                if (file.exists()) {
                    Logger6.info("Uploader.file size =  " + FileUtils.formatFileSize(file.length()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            URL uri = new URL(url);
            Logger6.info("Uploader.file=" + this.filePath + ",mOriginPath=" + this.originPath + "url=" + uri);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uri.openConnection());
            Logger6.info("Uploader.file=" + this.filePath + "conn=" + conn);
            // Avatar uploads get a shorter read timeout, 20 s instead of 25 s; the connect timeout
            // is 10 s for all types.
            if (this.uploadType == UploadType.IMAGE_AVATAR) {
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(20 * 1000);
            } else {
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(25 * 1000);
            }
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("connection", "close");
            conn.setRequestProperty("userToken", getUserConfigs().getUserToken());
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            conn.setRequestProperty("Accept-Language", obtainUtilsCallback().getHttpAcceptLanguage());
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // A chunk length of 0 selects the default chunk size. The body is then streamed
            // without a Content-Length and without buffering the whole file.
            conn.setChunkedStreamingMode(0);
            try {
                // The feature header is optional: a missing context, an empty string or a failed
                // lookup only skips it.
                if (context != null) {
                    String strFeature = context.getString(obtainUtilsCallback().getPlaceUaParamId());
                    if (!TextUtils.isEmpty(strFeature)) {
                        conn.setRequestProperty("feature", strFeature);
                    }
                }
            } catch (Exception ex) {
                Logger6.error(ex);
            }
            // One multipart form field per parameter, followed by the file part
            StringBuilder sbEnd = new StringBuilder();
            // Each entry becomes --boundary and CRLF, a Content-Disposition line naming the key, a
            // blank line, the value's toString() and CRLF; e.g. width 800 yields a value line of
            // 800.
            for (Map.Entry<String, Object> entry : this.params.entrySet()) {
                sbEnd.append(prefix);
                sbEnd.append(boundary);
                sbEnd.append(separator);
                sbEnd.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + separator + separator);
                sbEnd.append(entry.getValue());
                sbEnd.append(separator);
            }
            StringBuilder sb1 = new StringBuilder();
            sb1.append(prefix);
            sb1.append(boundary);
            sb1.append(separator);
            // The file part uses the field name uFile and the file's own name, which for a cache
            // copy is the millisecond name.
            sb1.append("Content-Disposition: form-data; name=\"uFile\"; filename=\"" + file.getName() + "\""
                    + separator);
            sb1.append("Content-Type: application/octet-stream; charset=" + "UTF-8" + separator);
            sb1.append(separator);
            is = new FileInputStream(file);
            os = new DataOutputStream(conn.getOutputStream());
            os.write(sbEnd.toString().getBytes());
            Logger6.info("Uploader.file=" + this.filePath + ",sbEnd");
            os.write(sb1.toString().getBytes());
            Logger6.info("Uploader.file=" + this.filePath + ",sb1End");
            byte[] bytes = new byte[10 * 1024];
            int len1 = 0;
            n = 0;
            // Reads in 10 KiB chunks: a 25,000-byte file reports 10240, 20480 and 25000 out of
            // 25000. n is clamped to len in case the file grew after its length was read.
            while ((len1 = is.read(bytes)) != -1) {
                // cancel() stops the body at the next chunk boundary.
                if (this.cancelled)
                    break;
                os.write(bytes, 0, len1);
                n += len1;
                if (this.progressListener != null) {
                    if (n > len)
                        n = len;
                    this.progressListener.onProgress(n, len);
                }
            }
            is.close();
            // A cancelled body is left without its closing boundary, and the method returns null
            // without reading a response.
            if (this.cancelled) {
                os.close();
                conn.disconnect();
                return null;
            }
            os.write(separator.getBytes());
            Logger6.info("Uploader.file=" + this.filePath + ",fileEnd");
            // The closing delimiter --boundary-- ends the multipart body; the CRLF written just
            // before it ends the file bytes.
            byte[] end_data = (prefix + boundary + prefix + separator).getBytes();
            os.write(end_data);
            os.flush();
            os.close();
            // Reading the status completes the request; any status other than 200 leaves result
            // null.
            int res = conn.getResponseCode();
            Logger6.info("Uploader.file=" + this.filePath + ",res=" + res);
            if (res == 200) {
                long endTime = System.currentTimeMillis();
                logUploadTime(startTime, endTime, "origin");
                InputStream in = conn.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                StringBuilder responseSB = new StringBuilder();
                String line = null;
                // Lines are joined without separators, which is enough for a JSON body.
                while ((line = bufferedReader.readLine()) != null) {
                    responseSB.append(line);
                }
                Logger6.info("Uploader.file=" + this.filePath + "   len=" + len + "  request:=" + uri.toString()
                        + "    response="
                        + responseSB.toString());
                responseSB.toString().contains("E000210");
                result = new JsonObject2(responseSB.toString());

                try {
                    // Append the file size to image URLs of successful uploads
                    if ((this.uploadType == UploadType.IMAGE || this.uploadType == UploadType.IMAGE_BIG) && "N000000".equals(result.getString("code"))) {
                        JsonObject2 data = result.getJson("data");
                        if (data != null && data.has("url")) {
                            String url1 = data.getString("url");
                            if (url1 != null) {
                                data.put("url", url1 + "#sz=" + len);
                                result.put("data", data.getJsonObject());
                            }
                        }
                    }
                    bufferedReader.close();
                } catch (Exception e) {
                    Logger6.info("upload file error,filePath=" + this.filePath + ",mOriginPath=" + this.originPath + ",e="
                            + e.getMessage());
                    // A parse error after a 200 still returns what was parsed.
                    return result;
                }
            }
            conn.disconnect();
            long endTime = System.currentTimeMillis();
            Logger6.info("upload file finish in " + (endTime - startTime) + "ms");
            return result;
        } catch (Exception e) {
            Logger6.info("upload file error,filePath=" + this.filePath + ",mOriginPath=" + this.originPath + ",e="
                    + e.getMessage());
        } finally {
            // Runs on every path, including the early returns; streams already closed above are
            // closed again quietly.
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(os);
            if (conn != null)
                conn.disconnect();
        }

        return result;
    }

    /**
     * Logs only in dev builds. type tells which transport was timed (PB or origin, the HTTP path),
     * and uploadType chooses the label.
     */
    public final void logUploadTime(long startTime, long endTime, String type) {
        if (FlavorHelperKt.getUtilsFlavorConfigs().isDev()) {
            if (uploadType == UploadType.VIDEO) {
                Logger6.info("上传耗时===视频" + type + ":" + (endTime - startTime));
            } else if (uploadType == UploadType.AUDIO) {
                Logger6.info("上传耗时===音频" + type + ":" + (endTime - startTime));
            } else if (uploadType == UploadType.FILE) {
                Logger6.info("上传耗时===文件" + type + ":" + (endTime - startTime));
            } else {
                Logger6.info("上传耗时===图片" + type + ":" + (endTime - startTime));
            }
        }
    }

    /**
     * Runs on the main looper, so listener callbacks always arrive on the main thread. Only what
     * == 1 is handled. Messages are dropped once cancelled, so a cancelled upload never reaches
     * the listener through here. Any obj that is not a JsonObject2, including null, is reported as
     * null.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && resultListener != null && !cancelled) {
                if (msg.obj instanceof JsonObject2) {
                    resultListener.onUploadResult(originPath, uploadType, (JsonObject2) msg.obj);
                } else {
                    resultListener.onUploadResult(originPath, uploadType, null);
                }
            }
        }
    };

    /**
     * Entry point on the io pool. With the upload-type query enabled, endUpload waits until
     * UploadTypeManager holds the server's answer. Success goes through UploadResponseTask on the
     * default background pool, and failure goes through handleUploadError. Otherwise endUpload
     * runs directly with the settings already stored.
     */
    @Override
    public void run() {
        Logger6.info("Uploader.start thread.file=" + this.filePath + ",mOriginPath=" + originPath);
        if (UploadTypeManager.isUploadTypeQueryEnabled()) {
            if (uploadClient == null)
                uploadClient = new PbUploadDaoImpl(context);
            uploadClient.requestUploadType(response -> onUploadTypeResponse(response), o -> this.handleUploadError(o));
        } else {
            endUpload();
        }
    }

    /**
     * Moves the work onto a background executor, so endUpload, which may block in uploadToServer,
     * does not run on the client's callback thread.
     */
    private void onUploadTypeResponse(NewUploadType.Response response) {
        TaskExecutor.getDefault().executeOnBackgroundThread(new UploadResponseTask(this, response));
    }

    /**
     * Fetched from the global holder on every call, so it reflects whatever callback is registered
     * at that moment.
     */
    public static UtilsCallback obtainUtilsCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    public static UtilsUserConfigsCallback getUserConfigs() {
        return GlobalInstanceHolder.getInstance().getUserConfigsCallback();
    }

    /**
     * Reached only through messageHandler.post, so it runs on the main thread.
     */
    private void showUploadMaxTip() {
        ToastHelper.makeText(context.getApplicationContext(), obtainUtilsCallback().getUpliveFeedUploadMaxTip860Id(), 0).show();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Only sets the flag: the HTTP loop stops at its next chunk and messageHandler drops later
     * results, but a PB request already sent is not aborted.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Goes through the main executor because Android animators must be used on a Looper thread;
     * the cancel may therefore happen after this method returns.
     */
    public final void cancelAnimator() {
        TaskExecutor.getDefault().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressAnimator != null)
                        progressAnimator.cancel();
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        });
    }

    /**
     * Restarts the animator for each PB attempt. Old update listeners are removed first so a retry
     * does not stack them. With a linear interpolator over 100 ms, values climb from 0 to 90, and
     * each tick reports progress out of 100, e.g. a tick of 45 reports 45/100. progress is only
     * raised while below 100, so after onPbUploadSuccess sets 100 it stays there.
     */
    public final void startProgressAnimation() {
        TaskExecutor.getDefault().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    progressAnimator.removeAllUpdateListeners();
                    progressAnimator.setInterpolator(input -> input);
                    progressAnimator.setDuration(100L);
                    progressAnimator.start();
                    progressAnimator.addUpdateListener(animator -> {
                        int v = (Integer) animator.getAnimatedValue();
                        if (FlavorHelperKt.getUtilsFlavorConfigs().isDev()) {
                            Logger6.info("文件上传自定义进度=" + v);
                        }
                        if (progressListener != null) {
                            if (progress < 100 && v <= 100)
                                progress = v;
                            progressListener.onProgress(progress, 100L);
                        }
                    });
                } catch (Exception e) {
                    Logger6.error(e);
                    obtainUtilsCallback().exceptionReport(e);
                }
            }
        });
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
