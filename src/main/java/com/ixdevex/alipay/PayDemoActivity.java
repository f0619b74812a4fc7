/*
 * Demo screen built entirely in code: a white full-screen RelativeLayout with one centred button.
 * A click builds an Alipay order request and sends it through AliPayFactory, and the callback
 * turns each status code into a toast.
 */
package com.ixdevex.alipay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixdevex.alipay.utils.AlipayRequestEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import unnamed.PayCallback;
import unnamed.PayRequestModel;
import unnamed.BasePayRequestEntity;

public class PayDemoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        /**
         * 支付测试
         */
    	RelativeLayout layout = new RelativeLayout(this);
        // The layout fills the window so the white background covers the whole screen.
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams buttonLty = new RelativeLayout.LayoutParams(
                 ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With WRAP_CONTENT size, CENTER_IN_PARENT places the button in the middle of the layout
        // both ways.
        buttonLty.addRule(RelativeLayout.CENTER_IN_PARENT);
        Button payBtn = new Button(this);
        payBtn.setLayoutParams(buttonLty);
        payBtn.setText("支付宝支付");
        layout.addView(payBtn);
        payBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
               // The analytics hook runs first, and the enter/exit pair brackets pay(), so the
               // measured click includes the synchronous part of starting payment.
               VdsAgent.onClick(this, v);
               NBSActionInstrumentation.onClickEventEnter(v, this);
               pay();
               NBSActionInstrumentation.onClickEventExit();
            }
        });
        setContentView(layout);
    }
    
   public void pay() {
    	//当支付渠道时支付宝时可以使用AlipayRequestEntity作为请求实体
    	AlipayRequestEntity entity = new AlipayRequestEntity();
    	//payInfo为支付宝订单参数字符串
    	String payInfo = "_input_charset=\"utf-8\"&app_id=\"APP_ID\"&body=\"100044气泡\"&it_b_pay=\"30m\"&notify_url=\"http://203.0.113.1/alipay/notify\"&out_trade_no=\"al201601191447365315582818011424\"&partner=\"PARTNER_ID\"&payment_type=\"1\"&rn_check=\"T\"&seller_id=\"PARTNER_ID\"&service=\"mobile.securitypay.pay\"&sign=\"SIGN\"&sign_type=\"RSA\"&subject=\"100044气泡\"&total_fee=\"0.1\"";
    	// The order parameters go through as one preformatted string of key="value" pairs joined
    	// by ampersands; the entity does not parse or rebuild it.
    	entity.aliPay = payInfo;
    	PayRequestModel requestModel = new PayRequestModel<AlipayRequestEntity>();
    	requestModel.requestEntity = entity;
    	// The channel label and the activity travel with the request; AliPayFactory passes this
    	// activity to AlipayAction.init and uses it for its failure toast.
    	requestModel.channel = "ALIPAY";
    	requestModel.activity = this;	
    	// getInstance returns one static factory, so calling pay again replaces the callback and
    	// request stored by an earlier call.
    	AliPayFactory.getInstance().pay(requestModel, new PayCallback() {		
			@Override
			public void currentStatus(BasePayRequestEntity payStatus) {
				// Status codes map as -1 failure, 1 success, 2 cancelled, 3 started; any other
				// value, 0 included, reaches the final error branch.
				if(payStatus.statusCode == -1) {//支付失败
					Toast toast =  Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT);
					// Each branch shows the toast, then reports it to the analytics agent through
					// VdsAgent.showToast.
					toast.show();
					VdsAgent.showToast(toast);
				} else if(payStatus.statusCode == 1) {//支付成功
					Toast toast =  Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT);
					toast.show();
					VdsAgent.showToast(toast);
				} else if(payStatus.statusCode == 2) {//取消支付
					Toast toast =  Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT);
					toast.show();
					VdsAgent.showToast(toast);
				} else if(payStatus.statusCode == 3) {//开始支付
					Toast toast =  Toast.makeText(getApplicationContext(), "开始支付", Toast.LENGTH_SHORT);
					toast.show();
					VdsAgent.showToast(toast);
				} else {//支付异常
					Toast toast =  Toast.makeText(getApplicationContext(), "支付异常", Toast.LENGTH_SHORT);
					toast.show();
					VdsAgent.showToast(toast);
				}
			}
		});
    	
    }
}
