package unnamed;

/**
 * A chat picture's upload has finished: the message it belongs to and the picture's URL.
 * ChatBaseManager hands it to ChatBaseDC.onPicUploaded, which puts the URL into the message.
 */
public class PicUploadEvent {

    private final String msgId;
    private final String url;

    public PicUploadEvent(String msgId, String url) {
        this.msgId = msgId;
        this.url = url;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getUrl() {
        return url;
    }
}
