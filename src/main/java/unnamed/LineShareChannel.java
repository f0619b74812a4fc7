package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;

/**
 * The LINE share channel. Its sign-in (the LINE SDK, a sign-in service) is not part of this build:
 * the channel keeps the channel id it is given and starts no login, so no result of its own comes
 * back. A share goes to the LINE app as a send intent, as WhatsApp's does.
 */
public class LineShareChannel extends ActivityDelegate {

    public static LineShareChannel instance;

    public String channelId;

    public static LineShareChannel getInstance() {
        if (instance == null) {
            synchronized (LineShareChannel.class) {
                instance = new LineShareChannel();
            }
        }
        return instance;
    }

    public static void init(Context context, String channelId) {
        getInstance().channelId = channelId;
    }

    /** Forgets the channel id until the next init (initChannelSdks, before each share). */
    public void reset() {
        channelId = null;
    }

    @Override
    public boolean isRequestSupported(int requestCode) {
        return false;
    }

    @Override
    public ShareBuilder createSession(Activity activity) {
        return new LineShare(activity, null);
    }

    public ShareBuilder createShareWithAuthority(Activity activity, String authority) {
        return new LineShare(activity, authority);
    }

    @Override
    public void init(Activity activity, ShareCallback callback) {
    }

    @Override
    public boolean isAvailable(Activity activity) {
        try {
            return activity.getApplicationContext().getPackageManager().getPackageInfo("jp.naver.line.android", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void show(Activity activity, ShareCallback callback) {
    }

    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void destroySession(Activity activity) {
    }

    /** WhatsApp's share (its copy of the image into the app's files, its text), sent to LINE. */
    public static class LineShare extends WhatsAppShareChannel.WhatsAppShare {

        public LineShare(Activity activity, String authority) {
            WhatsAppShareChannel.getInstance().super(activity, authority);
        }

        @Override
        public void doShare() {
            try {
                if (activity == null || activity.isFinishing()) {
                    if (callback != null) {
                        callback.onError(PP_SHARE_CHANNEL.LINE, new Throwable("Activity cannot be null"));
                    }
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setPackage("jp.naver.line.android");
                if (shareType == ThirdShareType.IMAGE) {
                    shareIntent.setType("image/jpeg");
                    Uri shareUri = getShareUri();
                    if (shareUri == null) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.LINE, new Throwable("share file cannot be null"));
                        }
                        return;
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } else {
                    String message = TextUtils.isEmpty(content) ? "" : content;
                    if (!TextUtils.isEmpty(url)) {
                        message = TextUtils.isEmpty(message) ? url : message + "\n" + url;
                    }
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                }
                activity.startActivity(shareIntent);
            } catch (Exception e) {
                Logger6.logError(e);
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.LINE, e);
                }
            }
        }
    }
}
