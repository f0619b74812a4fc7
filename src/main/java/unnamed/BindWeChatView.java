/*
 * A tap arrives as message 10072 and starts WeChat authorization through PPThirdUtils. Only a
 * successful authorization reaches bindWeChat, which sends the openId and access token to mallApi.
 * The answer and a failed request both end in onBound, which closes the loading indicator and then
 * either navigates or shows net_error.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.PPThirdUtils;

/**
 * The WeChat binding page (BindWeChatFragment), whose view is WechatBindFragment. Its bind button
 * (10072) authorizes with WeChat and binds that account for withdrawals; once bound, the view
 * goes on to where the user came from.
 */
public class BindWeChatView extends BaseView {
    public WechatBindFragment dc;
    public MallApi mallApi;

    public BindWeChatView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new WechatBindFragment(this, inflater, container);
        setMainDC(dc);
        mallApi = new MallGiftRepository2(context);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10072) {
            PPThirdUtils.loginChannel(context, PP_SHARE_CHANNEL.WEIXIN, new ShareCallback() {
                @Override
                public void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info) {
                    bindWeChat(info);
                }

                // A cancelled authorization leaves the page as it was: no toast and no request.
                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                }

                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
                    Logger6.logError(error);
                    showToastSys(com.belderia.ppim.logic.R.string.net_error);
                }
            });
        }
    }

    public void bindWeChat(UserInfo2 info) {
        // The indicator is shown before the request and closed only in onBound, which the success
        // callback and the error callback both reach.
        showloading();
        MallWithdrawBind.Request request = MallWithdrawBind.Request.newBuilder()
                .setOpenId(info.getOpenId())
                .setAccessToken(info.getAccessToken())
                .build();
        // Both outcomes go through post, so onBound's view calls run through the view's post
        // rather than directly in the callback. An error passes null.
        mallApi.bindWithdraw(request, response -> post(() -> onBound(response)),
                error -> post(() -> onBound(null)));
    }

    /**
     * A null response stands for a request that did not get through.
     */
    public void onBound(ResponseBaseModel response) {
        dismissLoading();
        // Only SC_SUCCESS counts. A null response or any other code shows the same net_error toast
        // as a failed request.
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            dc.navigateAfterWechatBind();
        } else {
            showToastSys(com.belderia.ppim.logic.R.string.net_error);
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
