/*
 * Declares asynchronous calls for remote configuration and status data. No method returns a value:
 * each hands its result to a SuccessListener and, where one is taken, reports failure through an
 * ErrorListener.
 */
package unnamed;

import com.ixdevex.garuda.im.proto.IMCountrySwitch;
import com.ixdevex.uplive.main.sliver.model.SilverTransferConfig;
import com.ixdevex.uplive.model.user.LudoUserConfigModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.DynamicSquareStatus;
import com.ixdevex.uplive.proto.EchatRoute;
import com.ixdevex.uplive.proto.IMSensitiveWhiteList;
import com.ixdevex.uplive.proto.MallAvatarFrameList;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinConfig;

public interface ApiService {

    /**
     * The success value is a SilverTransferConfig model rather than the response type of the
     * request that is passed in.
     */
    void getSilverCoinConfig(AssetsSilverCoinConfig.Request request1,
                             SuccessListener<SilverTransferConfig> successListener,
                             ErrorListener errorListener);

    void getCountrySwitch(IMCountrySwitch.Request request,
                          SuccessListener<IMCountrySwitch.Response> successListener,
                          ErrorListener errorListener);

    void getSensitiveWhiteList(SuccessListener<IMSensitiveWhiteList.Response> successListener,
                               ErrorListener errorListener);

    /**
     * The route is delivered as a plain String, not as a response message.
     */
    void getEchatRoute(EchatRoute.Request request,
                       SuccessListener<String> successListener,
                       ErrorListener errorListener);

    void getUserConfig(boolean forceRefresh,
                       SuccessListener<UserConfigInfo.Response> successListener,
                       ErrorListener errorListener);

    /**
     * Only a success callback is taken, so a caller of this method gets no failure notification
     * through it.
     */
    void getLudoUserConfig(SuccessListener<LudoUserConfigModel> successListener);

    void getDynamicSquareStatus(SuccessListener<DynamicSquareStatus.Response> successListener, ErrorListener errorListener);

    /**
     * Delivers the same response type as getUserConfig, with a needPv flag passed alongside
     * forceRefresh.
     */
    void getUserConfigWithOptions(boolean needPv, boolean forceRefresh,
                                  SuccessListener<UserConfigInfo.Response> successListener,
                                  ErrorListener errorListener);


    void getMallAvatarFrames(SuccessListener<MallAvatarFrameList.Response> successListener,
                                ErrorListener errorListener);
}
