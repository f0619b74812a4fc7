/*
 * Describes a feed item to be shared: a main content, an optional social block and a list of
 * buttons, serialized to JSON. builder(content) starts a Builder with an empty button list,
 * addButton and setSocial fill it, and build copies the Builder's references into final fields.
 * toJson writes object_type "feed" plus each non-null part through that part's own toJson.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedShareContent implements ShareContent3{

    public final ShareContent2 content;
    public final SocialContent social;
    public final List<ShareButton> buttons;

    public FeedShareContent(final Builder build) {
        this.content = build.content;
        this.social = build.social;
        // The list reference is shared with the Builder, so buttons added to it after build also
        // appear in this object.
        this.buttons = build.buttons;
    }

    @Override
    public String getObjectType() {
        return "feed";
    }

    @Override
    public JSONObject toJson() {
        try {
            final JSONObject dict = new JSONObject();
            dict.put("object_type", getObjectType());
            // Null parts are left out rather than written as null keys; a Builder-made instance
            // has a list, so "buttons" is written, possibly as an empty array.
            if (content != null) {
                dict.put("content", content.toJson());
            }
            if (social != null) {
                dict.put("social", social.toJson());
            }
            if (buttons != null) {
                final JSONArray array = new JSONArray();
                for (ShareButton button : buttons) {
                    array.put(button.toJson());
                }
                dict.put("buttons", array);
            }
            return dict;
        } catch (JSONException e) {
            // A JSONException from any put yields null instead of a partial object, so callers
            // must handle null.
            return null;
        }
    }

    public List<ShareButton> getButtons() {
        return buttons;
    }

    public ShareContent2 getContent() {
        return content;
    }

    public SocialContent getSocial() {
        return social;
    }

    public static Builder builder(ShareContent2 content) {
        return new Builder(content);
    }

    public static class Builder {

        public ShareContent2 content;
        public SocialContent social;
        public List<ShareButton> buttons;

        public Builder(ShareContent2 content) {
            this.content = content;
            this.buttons = new ArrayList<>();
        }

        public Builder addButton(ShareButton button) {
            // Null buttons are dropped, so a list filled through addButton holds no nulls for
            // toJson to call.
            if (button != null) {
                buttons.add(button);
            }
            return this;
        }

        public Builder setSocial(SocialContent social) {
            this.social = social;
            return this;
        }

        public FeedShareContent build() {
            return new FeedShareContent(this);
        }
    }

}
