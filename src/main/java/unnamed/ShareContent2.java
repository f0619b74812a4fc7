/*
 * Holds the data for sharing a piece of content. The builder requires a title, an image URL and a
 * link, while the description and image size are optional. Builder collects the values, and build
 * copies them into a new ShareContent2 through the static getters. toJson turns the result into a
 * JSON object with snake_case keys, with the link reduced to its URL.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareContent2 {
    public String title;
    public String imageUrl;
    public String description;
    public LinkProvider link;
    /**
     * Boxed so that an unset size stays null rather than 0.
     */
    public Integer imageWidth;
    public Integer imageHeight;

    /**
     * Values are copied once, at build time. Later setter calls on the same builder change only
     * objects built afterwards.
     */
    public ShareContent2(Builder builder) {
        this.title = Builder.getTitle(builder);
        this.imageUrl = Builder.getImageUrl(builder);
        this.imageWidth = Builder.getImageWidth(builder);
        this.imageHeight = Builder.getImageHeight(builder);
        this.description = Builder.getDescription(builder);
        this.link = Builder.getLink(builder);
    }

    public static Builder builder(@NonNull String title, @NonNull String imgUrl,@NonNull LinkProvider link){
        return new Builder(title,imgUrl,link);
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public String getDescription() {
        return description;
    }

    public LinkProvider getLink() {
        return link;
    }

    /**
     * org.json's put removes the key when the value is null, so an unset description or image size
     * is left out of the JSON. The link must be non-null, since getUrl is called on it.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("title", title);
        json.put("image_url", imageUrl);
        json.put("image_width", imageWidth);
        json.put("image_height", imageHeight);
        json.put("description", description);
        json.put("link", link.getUrl());
        return json;
    }


    public static class Builder {
        public String title;
        public String imageUrl;
        public String description;
        public LinkProvider link;
        public Integer imageWidth;
        public Integer imageHeight;

        public Builder(@NonNull String title, @NonNull String imgUrl, @NonNull LinkProvider link) {
            this.title = title;
            this.imageUrl = imgUrl;
            this.link = link;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        public static Integer getImageWidth(Builder builder) {
            return builder.imageWidth;
        }

        public static Integer getImageHeight(Builder builder) {
            return builder.imageHeight;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static LinkProvider getLink(Builder builder) {
            return builder.link;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The int is boxed on assignment; calling this setter is the only way to make the width
         * non-null, and the same holds for the height setter below.
         */
        public Builder setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public ShareContent2 build() {
            return new ShareContent2(this);
        }

    }

}
