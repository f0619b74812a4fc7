/*
 * Singleton entry point for a WeChat payment. pay stores the request model and callback in the
 * inherited fields, then asks WeixinPayAction to initialise from them and send the request. The
 * action reads both back through this instance, and clear resets that shared state on both sides.
 */
package com.ixdevex.weixin;

import com.ixdevex.weixin.action.WeixinPayAction;

import unnamed.BasePayFactory;
import unnamed.PayCallback;
import unnamed.PayRequestModel;

public class WeixinPayFactory extends BasePayFactory {
    public static WeixinPayFactory payUtils = new WeixinPayFactory();

    public static WeixinPayFactory getInstance() {
        if (payUtils == null) {
            payUtils = new WeixinPayFactory();
        }
        return payUtils;
    }

    /**
     * 清除当前支付流程对象
     */
    public void clear() {
        try {
            WeixinPayAction.getInstance().clear();
            // WeixinPayAction reads these through the getters, so nulling them stops later status
            // updates from reaching the old caller.
            this.requestPayModel = null;
            this.callback = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void pay(PayRequestModel payRequestModel, PayCallback callback) {
        try {
            this.callback = callback;
            this.requestPayModel = payRequestModel;
            // The model must be stored before init, because init pulls requestEntity from
            // getRequestPayModel; if init returns false nothing is sent and the caller gets no
            // status.
            if (WeixinPayAction.getInstance().init(requestPayModel.activity)) {
                WeixinPayAction.getInstance().pay();
            }
        }catch (Exception e){}

    }
}
