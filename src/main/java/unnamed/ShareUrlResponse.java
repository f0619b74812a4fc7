package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.model.ShareData;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;

import java.util.List;

/**
 * Share texts and one url per share channel for a feed or topic. request is the feed request the
 * urls were fetched for, so a page can reuse them for the same feed.
 */
public class ShareUrlResponse extends ResponseBaseModel {
    private String title;
    private String desc;
    private List<ShareData> shareDataList;
    private DynamicGetShareUrl.Request request;
    /** The topic share request this answers, for a topic's share urls. */
    private DynamicTopicGetShareUrl.Request topic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ShareData> getShareDataList() {
        return shareDataList;
    }

    public void setShareDataList(List<ShareData> shareDataList) {
        this.shareDataList = shareDataList;
    }

    public DynamicGetShareUrl.Request getRequest() {
        return request;
    }

    public void setRequest(DynamicGetShareUrl.Request request) {
        this.request = request;
    }

    public DynamicTopicGetShareUrl.Request getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicGetShareUrl.Request topic) {
        this.topic = topic;
    }

    /**
     * The url of the given channel, or "" when the server sent none for it.
     */
    public String getShareUrl(PP_SHARE_CHANNEL channel) {
        if (shareDataList != null) {
            com.ixdevex.uplive.proto.ShareType.ShareChannel protoChannel = LiveRoomUtils.toProtoShareChannel(channel);
            for (ShareData data : shareDataList) {
                if (data != null && data.getChannel() == protoChannel) {
                    return data.getUrl() == null ? "" : data.getUrl();
                }
            }
        }
        return "";
    }

    public String getShareUrlByChannel(PP_SHARE_CHANNEL channel) {
        return getShareUrl(channel);
    }
}
