package unnamed;

import com.ixdevex.garuda.im.proto.IMCountrySwitch;
import com.ixdevex.uplive.main.sliver.model.SilverTransferConfig;
import com.ixdevex.uplive.model.user.LudoUserConfigModel;
import com.ixdevex.uplive.net.NetCallbacks.Errors;
import com.ixdevex.uplive.net.NetCallbacks.Success;
import com.ixdevex.uplive.proto.DynamicSquareStatus;
import com.ixdevex.uplive.proto.EchatRoute;
import com.ixdevex.uplive.proto.IMSensitiveWhiteList;
import com.ixdevex.uplive.proto.MallAvatarFrameList;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinConfig;

/**
 * Every method returns void, so results and failures reach the caller only through the listeners
 * passed in.
 */
public interface ApiService {

    void getSilverCoinConfig(AssetsSilverCoinConfig.Request request1,
                             Success<SilverTransferConfig> successListener,
                             Errors errorListener);

    void getCountrySwitch(IMCountrySwitch.Request request,
                          Success<IMCountrySwitch.Response> successListener,
                          Errors errorListener);

    void getSensitiveWhiteList(Success<IMSensitiveWhiteList.Response> successListener,
                               Errors errorListener);

    void getEchatRoute(EchatRoute.Request request,
                       Success<String> successListener,
                       Errors errorListener);

    void getUserConfig(boolean forceRefresh,
                       Success<UserConfigInfo.Response> successListener,
                       Errors errorListener);

    /**
     * Takes no error listener, so this signature offers no callback for a failure.
     */
    void getLudoUserConfig(Success<LudoUserConfigModel> successListener);

    void getDynamicSquareStatus(Success<DynamicSquareStatus.Response> successListener, Errors errorListener);

    void getUserConfigWithOptions(boolean needPv, boolean forceRefresh,
                                  Success<UserConfigInfo.Response> successListener,
                                  Errors errorListener);


    void getMallAvatarFrames(Success<MallAvatarFrameList.Response> successListener,
                                Errors errorListener);
}
