package unnamed;

/**
 * Text that is shown through Html.fromHtml keeps its line breaks only as HTML breaks.
 */
public class HtmlTextUtils {

    /**
     * The text with each line break turned into {@code <br/>}; null gives "".
     */
    public static String formatHtml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\n", "<br/>");
    }
}
