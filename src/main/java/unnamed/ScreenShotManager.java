package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for screenshots the user takes while a page listens: a new image whose
 * path names a screenshot, added in the last few seconds, is handed to the listener once.
 */
public class ScreenShotManager {

    /** Told of each new screenshot with its file path. */
    public interface ScreenShotCallback {
        void onShot(String imagePath);
    }

    /** Words that screenshot folders and files carry on the common devices. */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    /** Rows older than this (seconds) are not new screenshots. */
    private static final long MAX_AGE_SECONDS = 10;

    private static volatile ScreenShotManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ContentObserver observer;
    private ScreenShotCallback listener;
    private String lastPath;

    private ScreenShotManager(Context context) {
        this.context = context;
    }

    public static ScreenShotManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenShotManager.class) {
                if (instance == null) {
                    instance = new ScreenShotManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setListener(ScreenShotCallback listener) {
        this.listener = listener;
    }

    /** Starts watching; a second call while watching does nothing. */
    public void startListen() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage();
            }
        };
        try {
            context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        } catch (Exception e) {
            Logger6.error(e);
            observer = null;
        }
    }

    public void stopListen() {
        if (observer != null) {
            try {
                context.getContentResolver().unregisterContentObserver(observer);
            } catch (Exception e) {
                Logger6.error(e);
            }
            observer = null;
        }
        listener = null;
    }

    /** Reads the newest image row and reports it when it is a fresh screenshot not yet reported. */
    private void checkLatestImage() {
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
            if (path == null || path.equals(lastPath) || !isScreenShot(path)
                    || Math.abs(System.currentTimeMillis() / 1000 - added) > MAX_AGE_SECONDS) {
                return;
            }
            lastPath = path;
            if (listener != null) {
                listener.onShot(path);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private static boolean isScreenShot(String path) {
        String lower = path.toLowerCase(Locale.US);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
