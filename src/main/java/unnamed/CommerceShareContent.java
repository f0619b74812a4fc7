/*
 * Describes a shareable commerce item made of one content part, one product and an ordered list of
 * buttons. It is assembled through the nested Builder and turned into a JSON object tagged with
 * object_type "commerce".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommerceShareContent implements ShareContent3 {
    public final ShareContent2 content;
    public final ProductInfo commerce;
    public final List<ShareButton> buttons;

    public CommerceShareContent(Builder builder) {
        this.content = builder.content;
        this.commerce = builder.commerce;
        // Keeps the builder's own list rather than a copy, so buttons added through the same
        // builder after build also appear here.
        this.buttons = builder.buttons;
    }

    @Override
    public String getObjectType() {
        return "commerce";
    }

    @Override
    public JSONObject toJson() {
        // A null content or product is left out, and a null button list gives no buttons key; any
        // JSONException from a nested toJson makes the whole method return null rather than a
        // partial object.
        try {
            JSONObject json = new JSONObject();
            json.put("object_type", getObjectType());
            if (content != null) {
                json.put("content", content.toJson());
            }

            if (commerce != null) {
                json.put("commerce", commerce.toJson());
            }

            if (buttons != null) {
                JSONArray buttonsJsonArray = new JSONArray();
                for (ShareButton button : buttons) {
                    buttonsJsonArray.put(button.toJson());
                }
                json.put("buttons", buttonsJsonArray);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    public static Builder newBuilder(ShareContent2 content, ProductInfo product) {
        return new Builder(content, product);
    }

    public static class Builder {
        public ShareContent2 content;
        public ProductInfo commerce;
        public List<ShareButton> buttons;

        public Builder(ShareContent2 content, ProductInfo product) {
            this.content = content;
            this.commerce = product;
            // Starts with an empty list, so a built object normally carries a buttons array, which
            // is empty when addButton was never called.
            this.buttons = new ArrayList<>();
        }

        public Builder addButton(ShareButton button) {
            buttons.add(button);
            return this;
        }

        public CommerceShareContent build() {
            return new CommerceShareContent(this);
        }
    }
}
