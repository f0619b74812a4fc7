/*
 * Parses a JSON response body and keeps its id field as the user id, rejecting any value of zero
 * or less. CONVERTER offers the same parsing as a function from text to the id.
 */
package unnamed;

import com.kakao.network.response.ResponseBody;

/**
 * Response body holding a user id.
 */
public class UserInfoResponse2 extends ResponseBodyBase {
    static final public com.kakao.network.response.f<Long> CONVERTER = new com.kakao.network.response.f<Long>() {
        @Override
        public Long convert(String data) throws ResponseBody.ResponseBodyException {
            return new UserInfoResponse2(data).getUserId();
        }
    };
    public final long userId;


    public UserInfoResponse2(String data) throws ResponseBody.ResponseBodyException {
        super(data);

        this.userId = getJson().getLong("id");
        // A zero or negative id is treated as no user and raised as a ResponseBodyException.
        if (this.userId <= 0) {
            throw new ResponseBody.ResponseBodyException("User is called but the result user is null.");
        }
    }

    public long getUserId() {
        return userId;
    }
}
