package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * One local notification as the push handlers fill it in before it is shown: its texts, the
 * page it opens, its icon (downloaded from imageUrl or avatar) and how it may show.
 * NotificationScheduler keeps a queue of them by id.
 */
public class NotificationData {
    /** Queue key of NotificationScheduler (the id a dismissed notification reports back). */
    public long id;
    /** The push's message type (500, 510, 532, ...). */
    public int type;
    /** The flag id of the push event it comes from. */
    public long flagId;
    public String title;
    public String content;
    /** The page the notification opens. */
    public Intent intent;
    public String imageUrl;
    public String avatar;
    public Bitmap largeIcon;
    /** When the push was sent (0: not known; the handler then takes now). */
    public long sentTime;
    /** The time the notification shows. */
    public long when;
    /** The message version of the chat a chat notification comes from. */
    public long version;
    public boolean ongoing;
    public boolean cancelable = true;
    public boolean highPriority;
    public boolean headsUp;
    public boolean skipHeadsUp;
    /** Shown on the live-room background style. */
    public boolean liveRoomBackground;
    /** The avatar URL is asked for at the notification's size. */
    public boolean resizeAvatar = true;
    public boolean avatarLoaded;
    public boolean showLargeImage = true;
    /** NotificationScheduler queues only the ones that should notify. */
    public boolean shouldNotify = true;
    public boolean shown;
}
