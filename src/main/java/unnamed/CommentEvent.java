package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Posted when a feed (dynamic) was deleted or can no longer be seen: the lists drop the feed of
 * that id when the code is SC_SUCCESS.
 */
public class CommentEvent {
    private ResultResponse.Code code;
    private long rid;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    /** The feed's id. */
    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    /** The dynamic's id is the feed's id. */
    public void setDynamicId(long dynamicId) {
        this.rid = dynamicId;
    }
}
