package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.webview.ComWebViewDC;

/**
 * The first step of the page's share-game-to-friends command: the page's "receive" callback is
 * answered (as every bridge command does on arrival) before the game message is sent to the
 * friends. A command without it is left alone.
 */
public class H5GameShareHandler {

    public void handle(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            if (json.has("receive")) {
                String receive = json.get("receive").getAsString();
                if (!TextUtils.isEmpty(receive)) {
                    dc.receiveCallback(receive);
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }
}
