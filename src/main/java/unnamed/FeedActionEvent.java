package unnamed;

import com.ixdevex.uplive.proto.DynamicRecommendOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * The answer of the feed's recommended contents (FeedApi.getFeedConfig): the result code, the
 * server's contents and, when there are any, the contents wrapped as list items of type 8.
 */
public class FeedActionEvent {

    private ResultResponse.Code code;
    private List<DynamicRecommendOuterClass.DynamicRecommend> contents;
    private List<FeedItemWrapper> items;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    /** The server's contents. */
    public List<DynamicRecommendOuterClass.DynamicRecommend> getList() {
        return contents;
    }

    public void setContents(List<DynamicRecommendOuterClass.DynamicRecommend> contents) {
        this.contents = contents;
    }

    public List<FeedItemWrapper> getItems() {
        return items;
    }

    public void setItems(List<FeedItemWrapper> items) {
        this.items = items;
    }

    /** How many list items the answer brings. */
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
