/*
 * Requests the user's VIP info through the account API and reports the outcome to the page manager
 * as a message: MSG_VIP_INFO_RESULT with the LiveRoomState, or MSG_VIP_INFO_ERROR with no payload.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.UserVipInfo;

public class VipInfoManager extends BaseEngine {

	public static final int MSG_VIP_INFO_REQUEST = 19000;
	/**
	 * The result and error codes follow the request code, giving 19001 and 19002.
	 */
	public static final int MSG_VIP_INFO_RESULT = MSG_VIP_INFO_REQUEST +1;
	public static final int MSG_VIP_INFO_ERROR = MSG_VIP_INFO_REQUEST +2;

	public AccountApi api;

	public VipInfoManager(PageManager pManager) {
		super(pManager);
		this.api = new UserAccountApi(pManager.context);
	}

	public void requestVipInfo(){
    	// The request is sent with no fields set.
    	UserVipInfo.Request request = UserVipInfo.Request.newBuilder()
				.build();
    	api.getVipInfo(request, new ResponseCallbacks.SuccessListener<LiveRoomState>() {
			@Override
			public void onResponse(LiveRoomState response) {
				sendMsgToManager(MSG_VIP_INFO_RESULT,response);
			}
		}, new ResponseCallbacks.ErrorListener() {
			@Override
			public void onErrorResponse(Object error) {
				sendMsgToManager(MSG_VIP_INFO_ERROR);
			}
		});
	}
}
