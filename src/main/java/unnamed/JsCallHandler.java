/*
 * Handles a JSON protocol message from a web view in a fixed order. It runs the before hook,
 * passes the message's receive value to the web view when non-empty, completes its jsCallback with
 * whatever onCreateCallbackParams builds, and then runs the after hook. Subclasses override the
 * hooks, and any exception is printed and swallowed, which skips the remaining steps.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.webview.AbstractComWebViewDC;
import com.ixdevex.uplive.webview.AbstractProtocolHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public
class JsCallHandler extends AbstractProtocolHandler {
    /**
     * 业务处理
     *
     * @param dc               上下文
     * @param protocolMessage  原始消息
     */
    @Override
    public void handle(AbstractComWebViewDC dc, String protocolMessage) {
        super.handle(dc, protocolMessage);
        try {
            beforeHandle(dc, protocolMessage);
            JsonParser parser = new JsonParser();
            // The message must parse as a JSON object; malformed text or a non-object value throws
            // into the catch below.
            JsonObject object = parser.parse(protocolMessage).getAsJsonObject();
            // Both receive and jsCallback must be present, since Gson's get returns null for an
            // absent member and getAsString then throws.
            String receive = object.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive))
                dc.receiveCallback(receive);
            String callback = object.get("jsCallback").getAsString();

            dc.completeCallback(callback, onCreateCallbackParams(dc, protocolMessage));
            afterHandle(dc, protocolMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 业务处理前操作
     *
     * @param dc              上下文
     * @param protocolMessage 原始消息
     */
    public void beforeHandle(AbstractComWebViewDC dc, String protocolMessage) {
    }

    /**
     * 业务处理后操作
     *
     * @param dc              上下文
     * @param protocolMessage 原始消息
     */
    public void afterHandle(AbstractComWebViewDC dc, String protocolMessage) {
    }

    /**
     * 构造回调到JS的回执参数，没有参数则返回NULL
     */
    @Override
    public JsonObject onCreateCallbackParams(AbstractComWebViewDC dc, String protocolMessage) {
        // By default no parameters are sent back with the callback.
        return null;
    }
}
