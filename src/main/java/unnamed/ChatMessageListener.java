/*
 * Callback contract for a chat room client: a legality check that takes a command, a token and a
 * protobuf message, plus callbacks for business results, business errors, room status changes and
 * an integer connection status.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Message;

public interface ChatMessageListener {

	boolean isLegalMessage(short cmd, String token, Message.GMessage gmsg);

	/** 处理业务数据 */
	void receiveSuccess(ChatRoomConfig config, ChatMessageModel msgModel);

	/** 处理业务错误 */
	void receiveError(ChatRoomConfig config, ChatMessageModel msgModel);

	/** 状态变更 */
	void receiveStatus(ChatRoomStatus status);

	/** 网络连接状态 */
	void connectStatus(int statusCode);
}
