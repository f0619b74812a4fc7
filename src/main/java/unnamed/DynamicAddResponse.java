package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;

/**
 * The answer to publishing a feed (dynamic): the server's code, the request that was sent and, on
 * success, the published dynamic; for a video, its local file and cover. Also posted on the bus
 * once a publish is done.
 */
public class DynamicAddResponse extends ResponseBaseModel {
    /** 1000 when the publish succeeded, 1001 otherwise. */
    private int resultType;
    private DynamicAdd.Request request;
    private DynamicAdd.Response response;
    private String videoPath;
    private String coverUrl;

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public DynamicAdd.Request getRequest() {
        return request;
    }

    public void setRequest(DynamicAdd.Request request) {
        this.request = request;
    }

    public DynamicAdd.Response getResponse() {
        return response;
    }

    public void setResponse(DynamicAdd.Response response) {
        this.response = response;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /** The published dynamic (the default instance when the server sent none). */
    public DynamicInfo getDynamic() {
        return response == null ? DynamicInfo.getDefaultInstance() : response.getDynamic();
    }

    public long getDynamicId() {
        return getDynamic().getDynamicId();
    }

    public String getShareContent() {
        return response == null ? "" : response.getShareContent();
    }
}
