package unnamed;

import java.util.List;

/**
 * What an IM share hands to the friend and group pickers (the share response implements it): the
 * bubble's title, content, link and business body, and the callbacks for the picked friends or
 * groups, a finished or cancelled share.
 */
public interface Presenter {

    String getTitle();

    String getContent();

    String getShortUrl();

    String getBizBody();

    /** 1: the pickers send the bubble themselves; otherwise the picked ids go to the callbacks. */
    int getUseType();

    void onShareFriendSelected(List<Long> uids, BaseView baseView);

    void onShareGroupSelected(List<Long> gids, BaseView baseView);

    void onImShareSuccess();

    void onImShareCancel();

    /** The share is over: the response drops its listener. */
    void setShareListenerNull();
}
