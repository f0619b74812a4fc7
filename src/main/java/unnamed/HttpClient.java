/*
 * Runs one request over an HttpURLConnection wrapped by Firebase Performance instrumentation.
 * execute sets the method and timeouts, adds headers, writes a body for POST only, connects, and
 * reads the status line and headers. It then wraps the response stream in an HttpResponse2 inside
 * the returned HttpResponse. The connection is not closed here, so the response's body carries the
 * open stream. The static helpers can also be called on their own.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class HttpClient {

    public final HttpConfig config;

    public HttpClient(HttpConfig config) {
        this.config = config;
    }

    /**
     * 写入请求Body
     */
    public static void writeBody(HttpURLConnection connection, RequestBody2 body) throws IOException {
        // setDoOutput must come before getOutputStream, or the connection refuses to give an
        // output stream.
        connection.setDoOutput(true);

        String contentType = null;
        if (body.contentType() != null) {
            contentType = body.contentType().toString();
        }

        if (contentType != null) {
            connection.addRequestProperty("Content-Type", body.contentType().toString());
        }

        long contentLength = body.contentLength();
        // A positive length, such as 128, selects fixed-length streaming of 128 bytes. A length of
        // 0 or below, such as -1 for an unknown size, selects chunked mode, where the 0 argument
        // means the default chunk size.
        if (contentLength > 0) {
            setFixedLength(connection, contentLength);
            connection.addRequestProperty("Content-Length", Long.toString(contentLength));

        } else {
            connection.setChunkedStreamingMode(0);
        }

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(connection.getOutputStream());
            body.writeTo(bos);
        } finally {
            // The stream is closed in finally, whether writeTo completes or throws.
            Util.closeQuietly(bos);
        }

    }

    public static void setFixedLength(HttpURLConnection connection, long length) {
        connection.setFixedLengthStreamingMode(length);
    }

    public static void addHeaders(HttpURLConnection connection, Map<String, String> headers) {
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String value = entry.getValue();
            // Entries with null values are skipped. addRequestProperty appends rather than
            // replaces, so a key already on the connection gains a second value.
            if (value == null) {
                continue;
            }
            connection.addRequestProperty(entry.getKey(), value);
        }
    }

    /**
     * 获取InputStream
     *
     * @param connection conn
     * @return stream
     */
    public static InputStream openInputStream(HttpURLConnection connection) {
        InputStream inputStream;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException ignored) {
            // getInputStream throws for error statuses such as 404. Falling back to the error
            // stream still gives the caller the server's error body.
            inputStream = connection.getErrorStream();
        }
        return inputStream;
    }

    public static HttpResponse2 createBody(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        // getContentLength returns an int, with -1 when the size is unknown; it is widened to long
        // here.
        long fileSize = connection.getContentLength();

        return new HttpResponse2(contentType,
                fileSize,
                new BufferedInputStream(openInputStream(connection)),
                connection);
    }

    /**
     * 是否需要写http的Body
     *
     * @param request request
     * @return bool
     */
    public static boolean requiresBody(Request3 request) {
        if (request.body() == null) {
            return false;
        }
        String method = request.method();
        // The body is written only for POST with a non-null body; any other method sends no body
        // even when one is set.
        return "POST".equals(method);
    }

    /**
     * 调用 http 请求
     *
     * @param request request
     * @return response
     * @throws IOException io exception
     */
    public HttpResponse execute(Request3 request) throws IOException {
        URL url = new URL(request.url());
        // instrument returns a plain object, so it is cast back through URLConnection to
        // HttpURLConnection.
        HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        connection.setRequestMethod(request.method());

        // Config values are defaults. Only positive per-request values override them: with a
        // config read timeout of 15000 and a request value of 0, 15000 stays; a request value of
        // 5000 replaces it.
        connection.setReadTimeout(config.readTimeout);
        connection.setConnectTimeout(config.connectTimeout);

        int readTimeout = request.readTimeout();
        if (readTimeout > 0) {
            connection.setReadTimeout(readTimeout);
        }
        int connectTimeout = request.connectTimeout();
        if (connectTimeout > 0) {
            connection.setConnectTimeout(connectTimeout);
        }

        connection.setDoInput(true);

        //添加请求头
        Map<String, String> headers = request.headers();
        if (headers != null && !headers.isEmpty()) {
            addHeaders(connection, headers);
        }

        // 判断是否需要写Body
        if (requiresBody(request)) {
            writeBody(connection, request.body());
        }

        // If writeBody already opened the output stream, the connection is already open and this
        // call has no effect.
        connection.connect();

        // 返回值本身
        int statusCode = connection.getResponseCode();
        String statusMsg = connection.getResponseMessage();

        // Don't close the connection here.
        Map<String, List<String>> headers2 = connection.getHeaderFields();
        HttpResponse2 httpBody = createBody(connection);


        return new HttpResponse.Builder()
                .request(request)
                .code(statusCode)
                .message(statusMsg)
                .headers(headers2)
                .body(httpBody)
                .build();
    }

    public Executor getExecutor() {
        return this.config.executor;
    }
}
