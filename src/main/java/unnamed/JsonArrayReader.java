/*
 * Reads a whole JSON array into memory from a stream, string, URL, file or Uri and exposes it
 * through the DataSource contract. Every input path ends in parse, which leaves jsonArray null for
 * empty text. Every stream path goes through readFrom, which keeps the stream so release can close
 * it and drop the array.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayReader implements DataSource<JSONArray> {

    /** 目标解析结果数组 */
    public JSONArray jsonArray;

    public JsonArrayReader(InputStream inputStream) throws JSONException {
        readFrom(inputStream);
    }

    /**
     * The text is parsed directly and no stream is kept, so release only clears the array.
     */
    public JsonArrayReader(String content) throws JSONException {
        parse(content);
    }

    /**
     * The URL is opened through Firebase Performance's URL connection wrapper, then read like any
     * other stream.
     */
    public JsonArrayReader(URL url) throws JSONException, IOException {
        this(FirebasePerfUrlConnection.openStream(url));
    }

    public JsonArrayReader(File file) throws FileNotFoundException, JSONException {
        FileInputStream fileInputStream = new FileInputStream(file);
        // The stream is closed here only when parsing fails; on success it stays in inputStream
        // until release.
        try {
            readFrom(fileInputStream);
        } catch (JSONException e) {
            IoUtils.closeQuietly(fileInputStream);
            throw e;
        }
    }

    public JsonArrayReader(Uri uri) throws IOException, JSONException {
        String scheme = uri.getScheme();
        // Schemes are compared ignoring case. Any scheme other than http, https or file reads
        // nothing and leaves jsonArray null.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            this.readFrom((InputStream)FirebasePerfUrlConnection.openStream(new URL(uri.toString())));
        }else if("file".equalsIgnoreCase(scheme)){
            File file = new File((uri.getPath()));
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                this.readFrom(fileInputStream);
            } catch (JSONException e) {
                IoUtils.closeQuietly(fileInputStream);
                throw e;
            }
        }
    }

    /**
     * Last stream handed to readFrom; null for the String constructor and after release.
     */
    public InputStream inputStream;

    @Override
    public JSONArray data() {
        return this.jsonArray;
    }

    @Override
    public void release() {
        // After release, data returns null until another read.
        IoUtils.closeQuietly(this.inputStream);
        inputStream = null;
        jsonArray = null;
    }

    /**
     * 通过字符流的方式输入解析
     */
    public final void readFrom(InputStream inputStream) throws JSONException {
        // The stream is stored before reading, so release can close it later.
        Objects.requireNonNull(inputStream, "input stream cannot be null!");
        this.inputStream = inputStream;
        this.parse(IoUtils.readStream(inputStream));
    }

    /**
     * 真正运行内部的方法去解析JSON
     * @param content 解析内容
     * @throws JSONException 运行期间的错误
     */
    public final void parse(String content) throws JSONException {
        // Null or empty text is skipped, which leaves jsonArray as it was.
        if(!TextUtils.isEmpty(content))
            this.jsonArray = new JSONArray(content);
    }
}
