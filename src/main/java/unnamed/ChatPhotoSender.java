package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgPicWrapper;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.utils.Uploader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Sends the photos picked in a chat. Each photo (its local path is the model's caption) is
 * uploaded as an image; the picture message (a small thumbnail, the size and the uploaded url)
 * then goes to the chat of the job: a group chat (msgType 1) to the group, any other to the user.
 * A failed upload is counted on the job and nothing is sent.
 */
public class ChatPhotoSender {

    public static final int THUMB_MAX_SIDE = 200;

    private static volatile ChatPhotoSender instance;

    public static ChatPhotoSender getInstance() {
        if (instance == null) {
            synchronized (ChatPhotoSender.class) {
                if (instance == null) {
                    instance = new ChatPhotoSender();
                }
            }
        }
        return instance;
    }

    public void sendPhotos(List<PhotoUploadMessage> photos) {
        if (photos == null) {
            return;
        }
        for (PhotoUploadMessage photo : photos) {
            if (photo != null && photo.enabled) {
                send(photo);
            }
        }
    }

    public void send(final PhotoUploadMessage job) {
        if (job.getPhoto() == null || TextUtils.isEmpty(job.getPhoto().getCaption())) {
            return;
        }
        final Context context = AppEnvironment.getAppContext();
        final String path = job.getPhoto().getCaption();
        final GeneratedMessageV3 thumbMessage = buildThumbMessage(path);
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "chat");
        params.put("uid", "" + UserSession.getUserId());
        Uploader.uploadFile(context, Uploader.UploadType.IMAGE, path, params, (originPath, type, json) -> {
            String url = null;
            try {
                if (json != null && json.getJsonObject("data") != null) {
                    url = json.getJsonObject("data").getString("url");
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            if (TextUtils.isEmpty(url)) {
                job.incrementResendCount();
                Logger6.log("chat photo upload failed " + job);
                return;
            }
            job.remoteUrl = url;
            GeneratedMessageV3 message = IMMsgPicWrapper.INSTANCE.buildMsgPic(url, thumbMessage);
            int format = IMMessageWrapper.Companion.PIC_VALUE();
            if (job.getMsgType() == 1) {
                ChatMessageSender.sendGroupChatMessage(context, message, format, Collections.singletonList(job.getTimestamp()), job.getMsgType());
            } else {
                // The open chat page lists the sent picture through its message event.
                EventBusUtils.release(ChatMessageSender.sendAndSaveMessage(context, message, format, job.getTimestamp(), job.getMsgType()));
            }
        });
    }

    /** The picture message before upload: the image's size and a JPEG thumbnail of it. */
    public GeneratedMessageV3 buildThumbMessage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = Math.max(bounds.outWidth, 0);
        int height = Math.max(bounds.outHeight, 0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(width, height) / (options.inSampleSize * 2) >= THUMB_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        ByteString thumb = ByteString.EMPTY;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            thumb = ByteString.copyFrom(out.toByteArray());
            bitmap.recycle();
        }
        int dot = path.lastIndexOf('.');
        String ext = dot >= 0 ? path.substring(dot + 1) : "";
        return IMMsgPicWrapper.INSTANCE.buildMsgPic(thumb, width, height, new File(path).length(), ext);
    }
}
