/*
 * Shared factory for the Alipay channel. pay stores the callback and request in inherited fields,
 * then initialises AlipayAction with the request's activity and starts payment. On failed
 * initialisation it shows a toast and stops.
 */
package com.ixdevex.alipay;

import android.widget.Toast;

import com.ixdevex.alipay.utils.AlipayAction;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BasePayFactory;
import unnamed.PayCallback;
import unnamed.PayRequestModel;

public class AliPayFactory extends BasePayFactory {
	
	public static AliPayFactory payUtils = new AliPayFactory();
	
	public static BasePayFactory getInstance() {
		return payUtils;
	}

	@Override
	public void pay(PayRequestModel payRequestModel, PayCallback callback) {
		this.callback = callback;
		this.requestPayModel = payRequestModel;
		// When init returns false, pay() is never reached and the callback is not invoked by this
		// method.
		if(!AlipayAction.getInstance().init(requestPayModel.activity)) {
			Toast toast = Toast.makeText(requestPayModel.activity.getApplicationContext(), "初始化失败", Toast.LENGTH_SHORT);
			toast.show();
			VdsAgent.showToast(toast);
			return ;
		}
		AlipayAction.getInstance().pay();
		
	}

}
