package unnamed;

import java.util.List;

/**
 * What a share to friends or groups needs from the thing being shared (LiveShareResponse): the
 * bubble's texts and link, and the callbacks the friend and group pickers call when the user
 * picks, sends or cancels.
 */
public interface Presenter {

    String getTitle();

    String getContent();

    String getBizBody();

    String getShortUrl();

    /** LiveShareResponse.USE_TYPE_*: 1 sends the bubble to the picked friends directly. */
    int getUseType();

    void setShareListenerNull();

    void onImShareCancel();

    void onImShareSuccess();

    void onShareGroupSelected(List<Long> uids, BaseView baseView);

    void onShareFriendSelected(List<Long> uids, BaseView baseView);
}
