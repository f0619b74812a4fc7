/*
 * Declares the guard mall calls. Each takes a request proto message and reports the outcome to
 * either a success listener typed with the response or an error listener. The calls cover the
 * guard configuration, sending a guard gift, and the guard grade list and its list info.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.MallGuardSend;

public interface MallGuardApi {

    /**
     * 获取守护配置
     */
     void getGuardConfig(
            MallGuardConfig.Request requestBody,
            ResponseCallbacks.SuccessListener<GuardConfigResponse> okSuccess,
            ResponseCallbacks.ErrorListener okError);

    /**
     * 赠送守护礼物
     */
     void sendGuard(
            MallGuardSend.Request requestBody,
            ResponseCallbacks.SuccessListener<GuardSendResponse> okSuccess,
            ResponseCallbacks.ErrorListener okError);


    /**
     * 获取守护等级列表
     */
     void getGiftGuardGradeList(
            MallGiftGuardWithGradeList.Request requestBody,
            ResponseCallbacks.SuccessListener<GuardGradeListResponse> okSuccess,
            ResponseCallbacks.ErrorListener okError);

    /**
     * Fetches guard grade list info. Unlike the other three calls, its success listener receives
     * the proto's own Response type rather than a separate response class.
     */
    void getGiftGuardListInfo(MallGiftGuardWithGradeListInfo.Request requestBody,
                                 ResponseCallbacks.SuccessListener<MallGiftGuardWithGradeListInfo.Response> okSuccess,
                                 ResponseCallbacks.ErrorListener okError);
}
