/*
 * 文件下载: downloads a URL asynchronously with one shared OkHttp client and streams the body into
 * path/fileName, reporting progress, success or a numeric failure code to the listener. download
 * lazily builds the client with a 120-second read timeout, then enqueues a call whose callback
 * checks the response and hands it to readData. readData copies the body in 2048-byte chunks and
 * stops early once the static cancelled flag is set, which any running copy loop sees. Codes used:
 * -1 for request failure, an unsuccessful response or a non-positive length, -2 for errors while
 * writing, -7 for cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载工具类
 */
public class FileDownloader {

    public static final String TAG = "DownloadUtils";
    public static OkHttpClient client;
    /**
     * Volatile so a flag set on another thread is seen by the copy loop on OkHttp's worker thread
     * before its next chunk.
     */
    public static volatile boolean cancelled;

    public static void download(final String url, final String path, final String fileName, final DownloadListener2 listener) throws FileNotFoundException {
        ensureClient();
        enqueueDownload(url, path, fileName, listener);
    }

    public static void ensureClient() {
        if (client == null) {
            client = new OkHttpClient().newBuilder().readTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
    }

    public static void enqueueDownload(final String url, final String path, final String fileName,
                                       final DownloadListener2 listener) {
        final Request request = new Request.Builder().url(url).build();
        // OkHttp runs these callbacks on its own dispatcher thread, so every listener call below
        // arrives off the caller's thread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(-1, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A non-2xx status or missing body closes the response and reports -1 with a null
                // exception, unlike a transport failure, which passes the IOException.
                if (!response.isSuccessful() || response.body() == null) {
                    Logger6.error(TAG, "onResponse: unsuccessful or body null, code=" + response.code());
                    response.close();
                    listener.onDownloadFailed(-1, null);
                    return;
                }
                response.body().byteStream();
                try {
                    readData(response);
                } catch (Exception e) {
                    listener.onDownloadFailed(-2, e);
                }
            }

            //读取数据
            public final void readData(Response response) {
                int len = 0;
                int progress = -1;
                long sum = 0;
                byte[] buf = new byte[2048];
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // no body: nothing to read, no callback
                    if (response.body() == null) {
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    Logger6.d(TAG, "onResponse: response.body().contentLength() = " + total);
                    // OkHttp reports -1 when the length is unknown; that case and an empty body
                    // are failures here because progress needs a positive total to divide by.
                    if (total <= 0L) {
                        listener.onDownloadFailed(-1, null);
                        return;
                    }
                    // Creates missing parent directories; if that fails, the FileOutputStream
                    // constructor throws and the catch reports -2.
                    new File(path).mkdirs();
                    fos = new FileOutputStream(path + File.separator + fileName);
                    // The flag is tested before each read, so no further chunk is read or written
                    // once it is set.
                    while (!cancelled && ((len = is.read(buf)) != -1)) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Float division gives a whole percent: 1024 bytes of 4096 gives 0.25 *
                        // 100 = 25; the clamps keep it in 0..100 if more bytes arrive than the
                        // declared length.
                        int tempProgress = (int) (sum * 1.0f / total * 100);
                        if (tempProgress < 0) {
                            tempProgress = 0;
                        }
                        if (tempProgress > 100) {
                            tempProgress = 100;
                        }
                        // The listener hears only changes of the whole percent, so it gets at most
                        // 101 progress calls however many chunks arrive.
                        if (tempProgress != progress) {
                            progress = tempProgress;
                            listener.onDownloading(progress, sum, total);
                        }
                    }
                    // A cancel that lands after progress reached 100 still ends in success, and a
                    // cancel before the first chunk leaves progress at -1 and reports -7.
                    if (cancelled && progress < 100) {
                        Logger6.d(TAG, "onResponse: onDownloadFailed by interrupted." + path + File.separator + fileName);
                        listener.onDownloadFailed(-7, null);
                    } else {
                        fos.flush();
                        Logger6.d(TAG, "onResponse: onDownloadSuccess " + path + File.separator + fileName);
                        // Only the directory is passed, not the full file path.
                        listener.onDownloadSuccess(path);
                    }
                } catch (Throwable e) {
                    Logger6.error(TAG, "readData: e=" + e);
                    listener.onDownloadFailed(-2, e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            Logger6.d(TAG, "readData , " + e.getMessage());
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            Logger6.d(TAG, "readData , " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

}
