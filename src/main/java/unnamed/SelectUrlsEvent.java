package unnamed;

import java.util.List;

/**
 * The picture URLs chosen in the photo picker; the chat page marks them in its picture panel
 * (ChatBaseManager -> ChatBaseDC.setSelectUrls).
 */
public class SelectUrlsEvent {

    private final List<String> selectUrls;

    public SelectUrlsEvent(List<String> selectUrls) {
        this.selectUrls = selectUrls;
    }

    public List<String> getSelectUrls() {
        return selectUrls;
    }
}
