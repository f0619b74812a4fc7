package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

/**
 * The photos picked for a chat: ChatBaseManager sends them when the chat type and id are its
 * own.
 */
public class PicSelectResultEvent {

    private final long chatId;
    private final int chatType;
    private final List<PhotoModel> photos;

    public PicSelectResultEvent(long chatId, int chatType, List<PhotoModel> photos) {
        this.chatId = chatId;
        this.chatType = chatType;
        this.photos = photos;
    }

    public long getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public List<PhotoModel> getPhotos() {
        return photos;
    }
}
