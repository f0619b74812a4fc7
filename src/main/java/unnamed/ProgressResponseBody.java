/*
 * Wraps an OkHttp response body so that reading it reports download progress to a listener on the
 * main thread. source() wraps the underlying source once, counts bytes on each read and posts
 * progress on a 0 to 10000 scale along with a done flag. Length and content type are taken from
 * the wrapped body.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public BufferedSource bufferedSource;
    public ProgressListener listener;
    public String tag;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ProgressListener{
        void onProgress(String tag, int progress, boolean done);
    }

    public ProgressResponseBody(String tag, ProgressListener listener, ResponseBody responseBody) {
        this.tag = tag;
        this.listener = listener;
        this.responseBody = responseBody;

    }

    @Override
    public BufferedSource source() {
        // The source is built lazily and cached, so every read goes through the single counting
        // wrapper and the running total is never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long totalBytesRead = 0L;
            public long lastProgress = 0L;
            public boolean endReported = false;
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read result of -1 marks the end of the stream and adds nothing to the total.
                totalBytesRead += bytesRead == -1
                        ? 0 : bytesRead;
                // Posts only when the total has grown, or once at end of stream when the length is
                // unknown, so end-of-stream reads with no new bytes send no duplicate update.
                final long length = contentLength();
                if(getListener(ProgressResponseBody.this) != null && (lastProgress != totalBytesRead
                        || (length < 0 && bytesRead == -1 && !endReported))) {
                    lastProgress = totalBytesRead;
                    endReported = bytesRead == -1;
                    // With a known length the fraction is bytes read over length, so 500 of 2000
                    // gives 0.25. With an unknown length it stays 0 until the end of the stream,
                    // then becomes 1.
                    final float fraction = length < 0 ? (bytesRead == -1 ? 1.0f : 0f)
                            : totalBytesRead / (length * 1.0f);
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The fraction is captured before posting, so the runnable reports the
                            // value from this read: 0.25 becomes 2500, and done is true only once
                            // the fraction reaches 1.
                            getListener(ProgressResponseBody.this).onProgress(getTag(ProgressResponseBody.this), (int)(10000 * fraction), fraction >= 1.0f);
                        }
                    });
                }

                return bytesRead;
            }
        };
    }

    public static ProgressResponseBody.ProgressListener getListener(ProgressResponseBody body) {
        return body.listener;
    }

    public static String getTag(ProgressResponseBody body) {
        return body.tag;
    }

    public static Handler getMainHandler(){
        return mainHandler;
    }
}
