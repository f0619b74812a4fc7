/*
 * Reads text from a stream, or from a URL through a connection instrumented by Firebase
 * Performance Monitoring. fetchText connects and passes the stream to readStreamWithLineBreaks,
 * which adds "\n" after each line and always closes the stream. readLinesConcatenated joins lines
 * with nothing between them and lets IOException propagate to the caller. fetchText turns a null
 * connection or any exception into "", so callers cannot tell a failure from an empty body.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class TextFetcher {


    /**
     * 读取文本 InputStream 为 string，各行直接拼接
     *
     * @throws IOException
     */
    public static String readLinesConcatenated(InputStream in)
            throws IOException {
        // InputStreamReader without a charset decodes with the platform default charset.
        BufferedReader r = new BufferedReader(new InputStreamReader(in));
        String str = "", line = "";
        while ((line = r.readLine()) != null) {
            // readLine strips line terminators, so lines "a" and "b" give "ab".
            str += line;
        }
        in.close();
        return str;
    }

    /**
     * 读取文本 InputStream 为 string，每行后追加 "\n"
     */
    public static String readStreamWithLineBreaks(InputStream in)
    {
        BufferedReader r = new BufferedReader(new InputStreamReader(in));
        StringBuilder str = new StringBuilder();
        String line = "";
        try
        {
            while ((line = r.readLine()) != null)
            {
                // Each line gets a line break: lines "a" and "b" give "a\nb\n".
                String linebreak = line + "\n";
                str.append(linebreak);
            }
        }
        catch (IOException e) {
            // On a read error, the text read so far is discarded and "" is returned.
            e.printStackTrace();
            str.setLength(0);
        }
        finally
        {
            try
            {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str.toString();
    }

    /**
     * 通过 Get 请求获取文本
     */
    public static String fetchText(String url)
    {
        InputStream is = null;
        String result = "";
        try {
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            if (connection == null)
                return "";
            connection.connect();
            is = connection.getInputStream();
            if (is != null)
                result = readStreamWithLineBreaks(is);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

}
