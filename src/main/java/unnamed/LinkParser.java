package unnamed;

import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Finds the web links in a text: one URLSpan per link, in the order they appear (an empty array
 * when the text holds none). The three names are the ones the callers use.
 */
public class LinkParser {

    public URLSpan[] parseUrls(String text) {
        List<URLSpan> spans = new ArrayList<>();
        if (text != null) {
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                spans.add(new URLSpan(matcher.group()));
            }
        }
        return spans.toArray(new URLSpan[0]);
    }

    public URLSpan[] parseUrlSpans(String text) {
        return parseUrls(text);
    }

    public URLSpan[] findUrlSpans(String text) {
        return parseUrls(text);
    }
}
