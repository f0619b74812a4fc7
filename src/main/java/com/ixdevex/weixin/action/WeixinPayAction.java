/*
 * Drives one WeChat payment through the Tencent open SDK and turns its response into a status code
 * for the caller. The shared instance is initialised from the request stored in WeixinPayFactory,
 * then pay sends either a PayReq or an OpenWebview request. WeChat's reply launches
 * WXPayEntryActivity, whose onCreate and onNewIntent pass intents here, and the SDK then calls
 * onResp to set the status, notify the factory's callback and finish that activity. The api,
 * request and activity fields link these steps, so init must run before pay.
 */
package com.ixdevex.weixin.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.weixin.WeixinPayFactory;
import com.ixdevex.weixin.WeixinRequestEntity;
import com.ixdevex.weixin.WeixinRequestSubsEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.BasePayRequestEntity;
import unnamed.PayAction;

public class WeixinPayAction implements PayAction, IWXAPIEventHandler {

    public static WeixinPayAction weixinPayAction = new WeixinPayAction();
    public IWXAPI api;
    /**
     * One status object is reused for every notification, so a caller keeping it sees later
     * changes.
     */
    public BasePayRequestEntity basePayRequestEntity = new BasePayRequestEntity<>();
    public WeixinRequestEntity requestBean;
    public Activity act;
    public static WeixinPayAction getInstance(){
        return weixinPayAction;
    }

    /**
     * Codes: 3 just before a request is sent, 1 success, 2 user cancel, -1 failure; a null
     * callback means no notification.
     */
    private void notifyCurrentPayStatus(int statusCode){
        try {
            basePayRequestEntity.statusCode = statusCode;
            if (WeixinPayFactory.getInstance().getCallback() != null) {
                WeixinPayFactory.getInstance().getCallback().currentStatus(basePayRequestEntity);
            }
        }catch (Exception e){

        }
    }
    /**
     * 清除当前支付流程对象
     */
    public void clear(){
        try {
            api.unregisterApp();
            api.detach();
            api = null;
            requestBean = null;
            act = null;
        }catch (Exception e){

        }
    }


    /**
     * 初始化支付所需要的类
     */
    @Override
    public boolean init(Activity context) {
        try {
            // Reads the entity stored by WeixinPayFactory.pay; a null model or an entity of
            // another type throws, and init returns false.
            requestBean = (WeixinRequestEntity) WeixinPayFactory.getInstance().getRequestPayModel().requestEntity;
            api = WXAPIFactory.createWXAPI(context, requestBean.appid);
            // Registers the same appid the api was created with.
            api.registerApp(requestBean.appid);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void onCreate(Activity act) {
        this.act = act;
        try {
            if (act != null) {
                // api is null after clear or if init never ran; init then rebuilds it from the
                // stored request, and if that fails the call below throws and -1 is reported.
                if (api == null) {
                    init(act);
                }
                // handleIntent parses the intent and calls back onReq or onResp on this handler.
                api.handleIntent(act.getIntent(), this);
            } else {
                notifyCurrentPayStatus(-1);
            }
        } catch (Exception e) {
            notifyCurrentPayStatus(-1);
        }
    }

    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        try {
            if (act != null) {
                // Keeps the activity's intent current so a later getIntent returns the newest
                // delivery.
                act.setIntent(intent);
            }
            if (intent != null) {
                api.handleIntent(intent, this);
            }
        } catch (Exception e) {
            notifyCurrentPayStatus(-1);
        }
    }

    /**
     * 根据初始化后的数据进行支付
     */
    @Override
    public boolean pay() {
        notifyCurrentPayStatus(3);
        try {
            if (requestBean != null) {
                // A subscription entity opens its url in WeChat instead of building a PayReq.
                if (requestBean instanceof WeixinRequestSubsEntity) {
                    OpenWebview.Req req = new OpenWebview.Req();
                    req.url = ((WeixinRequestSubsEntity) requestBean).url;
                    api.sendReq(req);
                } else {
                    PayReq request = new PayReq();
                    request.appId = requestBean.appid;
                    request.partnerId = requestBean.partnerid;
                    request.prepayId = requestBean.prepayid;
                    request.nonceStr = requestBean.noncestr;
                    request.timeStamp = requestBean.timestamp;
                    request.packageValue = requestBean.packageName;
                    request.sign = requestBean.sign;
                    request.extData = requestBean.app_data;
                    api.sendReq(request);
                }
            } else {
                notifyCurrentPayStatus(-1);

            }
        } catch (Exception e) {
            notifyCurrentPayStatus(-1);
        }
        // Returns false in every case; the outcome arrives later through onResp and the callback.
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        try {
            // Only pay responses update the status; other response types, such as a web view
            // reply, go straight to finishing the activity.
            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    basePayRequestEntity.statusCode = 1;
                } else if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
                    basePayRequestEntity.statusCode = -1;
                } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    // Any other error code leaves statusCode as it was, for example 3 from pay,
                    // and the callback still fires.
                    basePayRequestEntity.statusCode = 2;
                }
                // There is no null check here, so a null callback throws and the catch also skips
                // finishing the activity.
                WeixinPayFactory.getInstance().getCallback().currentStatus(basePayRequestEntity);
            }
            if (act != null) {
                // Dropping the reference keeps the finished activity from being held by the
                // singleton.
                act.finish();
                act = null;
            }
        } catch (Exception e) {
        }
    }


}
