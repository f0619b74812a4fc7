/*
 * Callbacks for co-host mic link sessions: users joining and leaving by conference index, join
 * success or failure, auth and publish errors, and removal by the host.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public interface ConferenceListener {
    /**
     * 连麦用户参会
     */
    void onUserJoin(int conferenceUserIndex, @Nullable View subView);

    /**
     * 需要转换成次序
     */
    int getConferenceUserIndex(int position);

    /**
     * 连麦用户退会
     */
    void onUserLeave(int conferenceUserIndex);

    /**
     * 连麦鉴权失败
     */
    void onAuthError();

    /**
     * 成功加入连麦房间
     */
    void onConferenceJoinSuccess();

    /**
     * 加入连麦房间失败
     */
    void onConferenceJoinError();

    /**
     * 连麦中断
     */
    void onKickedByHost();

    /**
     * 连麦推流错误
     */
    void onConferencePublishFailed();
}
