/*
 * Collects share parameters through setters that return this, so calls can be chained, and leaves
 * the sharing itself to a subclass's doShare. Values are stored as given, null included, and read
 * back by the getters; nothing here checks or copies them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;

public abstract class ShareBuilder {

    public Activity activity;
    public PP_SHARE_CHANNEL channel;
    public Bitmap image;
    public String title;
    public String summary;
    public String url;
    public String subject;
    public String content;
    /**
     * Stays 0 unless setMode is called; getMode reads it back.
     */
    public int mode = 0;
    public ShareListener callback;
    public Bundle extras;
    public View view;
    public ThirdShareType shareType;

    /**
     * Only the activity is set here; every other field stays null, or 0 for mode, until its setter
     * runs.
     */
    public ShareBuilder(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Bitmap getImage() {
        return image;
    }

    public PP_SHARE_CHANNEL getChannel2() {
        return channel;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getMode() {
        return mode;
    }

    public String getSubject() {
        return subject;
    }

    public ShareListener getCallback() {
        return callback;
    }

    public View getView() {
        return view;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public ShareBuilder setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Unlike the other setters it returns void, so it cannot sit inside a setter chain and must be
     * a separate statement.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public ShareBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ShareBuilder setImage(Bitmap bitmap) {
        this.image = bitmap;
        return this;
    }

    public ShareBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareBuilder setCallback(ShareListener listener) {
        this.callback = listener;
        return this;
    }

    public ShareBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public ShareBuilder setShareType(ThirdShareType shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * Each subclass decides which fields it reads; nothing here checks that the ones it needs were
     * set, so callback, view or extras may still be null.
     */
    public abstract void doShare();
}
