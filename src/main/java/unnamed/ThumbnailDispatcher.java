/*
 * Forwards thumbnail events to the listener from the options, posting each call on the options'
 * handler, so the listener runs on that handler's thread whichever thread reports them.
 * addThumbnail also keeps every thumbnail, and notifyCompleted hands over the whole list, so
 * completion belongs after the last add.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.ThumbnailerListener;
import com.otaliastudios.transcoder.ThumbnailerOptions;
import com.otaliastudios.transcoder.thumbnail.Thumbnail;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailDispatcher {

    /**
     * Appended on the calling thread and passed by reference, not copied, to
     * onThumbnailsCompleted.
     */
    public final List<Thumbnail> thumbnails = new ArrayList<>();
    public final Handler handler;
    public final ThumbnailerListener listener;

    public ThumbnailDispatcher(@NonNull ThumbnailerOptions options) {
        this.handler = options.getListenerHandler();
        this.listener = options.getListener();
    }

    public void addThumbnail(@NonNull final Thumbnail thumbnail) {
        // Stored before the post, so a completion posted later still includes this thumbnail.
        thumbnails.add(thumbnail);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onThumbnail(thumbnail);
            }
        });
    }

    public void notifyCanceled() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onThumbnailsCanceled();
            }
        });
    }

    public void notifyCompleted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the list when the posted task runs, not when notifyCompleted was called.
                listener.onThumbnailsCompleted(thumbnails);
            }
        });
    }

    public void notifyFailed(@NonNull final Throwable throwable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onThumbnailsFailed(throwable);
            }
        });
    }
}
