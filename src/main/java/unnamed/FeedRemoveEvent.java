package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * The answer of the feed's recommended users (FeedApi.getRecommendUsers): the result code and
 * the users, left null when the server sends none.
 */
public class FeedRemoveEvent {

    private ResultResponse.Code code;
    private List<FeedUserModel> modelList;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public List<FeedUserModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<FeedUserModel> modelList) {
        this.modelList = modelList;
    }
}
