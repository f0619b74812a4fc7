package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicShare;

/**
 * Result of sharing a feed: the share request (which names the feed's rid) and the new share
 * count.
 */
public class DynamicShareResponse extends ResponseBaseModel {
    private DynamicShare.Request request;
    private int shareNum;

    public DynamicShare.Request getRequest() {
        return request;
    }

    /**
     * The share request, as the focus list reads it.
     */
    public DynamicShare.Request getDynamicShare() {
        return request;
    }

    public void setRequest(DynamicShare.Request request) {
        this.request = request;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }
}
