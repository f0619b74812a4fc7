/*
 * Builds a list-type share template and renders it as JSON. A Builder collects a title, header
 * link, up to three contents and any buttons; build passes the builder to the constructor, which
 * reads each field through the static getters and keeps the builder's lists themselves. toJson
 * writes the type, title and optional link, then one JSON array each for contents and buttons,
 * calling toJson on every element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListTemplate implements ShareContent3 {
   public final String title;
   public final LinkProvider headerLink;
   public final List<ShareContent2> contents;
   public final List<ShareButton> buttons;

   public ListTemplate(ListTemplate.Builder builder) {
      this.title = ListTemplate.Builder.getTitle(builder);
      this.headerLink = ListTemplate.Builder.getLink(builder);
      this.contents = ListTemplate.Builder.getContents(builder);
      this.buttons = ListTemplate.Builder.getButtons(builder);
   }

   @Override
   public JSONObject toJson() {
      try {
         JSONObject json = new JSONObject();
         json.put("object_type", this.getObjectType());
         // org.json's put removes the key for a null value, so a null title leaves header_title
         // out.
         json.put("header_title", this.title);
         if (this.headerLink != null) {
            json.put("header_link", this.headerLink.toJson());
         }

         if (this.contents != null) {
            JSONArray contentArray = new JSONArray();

            for (ShareContent2 content : this.contents) {
               contentArray.put(content.toJson());
            }

            json.put("contents", contentArray);
         }

         if (this.buttons != null) {
            JSONArray buttonArray = new JSONArray();

            for (ShareButton button : this.buttons) {
               buttonArray.put(button.toJson());
            }

            json.put("buttons", buttonArray);
         }

         return json;
      } catch (JSONException e) {
         // A JSONException from any put returns null instead of a partial object.
         return null;
      }
   }

   @Override
   public String getObjectType() {
      return "list";
   }

   public static ListTemplate.Builder createBuilder(String title, LinkProvider link) {
      return new ListTemplate.Builder(title, link);
   }

   public static class Builder {
      public String title;
      public LinkProvider link;
      public List<ShareContent2> contents;
      public List<ShareButton> buttons;

      public Builder(String title, LinkProvider link) {
         this.title = title;
         this.link = link;
         this.contents = new ArrayList();
         this.buttons = new ArrayList();
      }

      public ListTemplate.Builder addButton(ShareButton button) {
         // The lists start empty, so this check only matters if the public field was set to null.
         if (this.buttons != null) {
            this.buttons.add(button);
         }

         return this;
      }

      /** At most three contents are kept. */
      public ListTemplate.Builder addContent(ShareContent2 content) {
         // A fourth and later call is ignored without error, so four addContent calls leave three
         // entries.
         if (this.contents.size() < 3) {
            this.contents.add(content);
         }

         return this;
      }

      public static String getTitle(ListTemplate.Builder builder) {
         return builder.title;
      }

      public static LinkProvider getLink(ListTemplate.Builder builder) {
         return builder.link;
      }

      /**
       * Returns the raw list, so the constructor's typed fields are filled by unchecked
       * assignment.
       */
      public static List getContents(ListTemplate.Builder builder) {
         return builder.contents;
      }

      public static List getButtons(ListTemplate.Builder builder) {
         return builder.buttons;
      }

      public ListTemplate build() {
         return new ListTemplate(this);
      }
   }
}
