/*
 * Runs an Alipay payment and reports its progress through the callback held by AliPayFactory. init
 * stores the activity and reads the order string from the factory's request entity, and it must
 * come before pay, which reads that string. pay runs PayTask.payV2 on a new thread, and the result
 * map goes back through MyHandler. MyHandler turns the result status into a numeric code, which
 * setPayResultEntity passes to the callback. Every caller shares one instance, so each call
 * overwrites the activity, entity and result fields.
 */
package com.ixdevex.alipay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ixdevex.alipay.AliPayFactory;
import com.ixdevex.alipay.PayResult;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Map;

import unnamed.BasePayRequestEntity;
import unnamed.PayAction;

/**
 * 支付宝支付
 */

public class AlipayAction implements PayAction {
    @Override
    public boolean init(Activity activity) {
        this.activity = activity;
        getAlipayRequestEntity();
        // A null or empty order string makes init return false.
        return !TextUtils.isEmpty(aliPayEntity.aliPay);
    }

    public static AlipayAction alipayAction = new AlipayAction();

    public Activity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, and handleMessage runs on that thread, not on the payment thread.
     */
    public MyHandler mHandler = new MyHandler();

    public static final int SDK_CHECK_FLAG = 2;

    public BasePayRequestEntity basePayResultEntity = new BasePayRequestEntity<>();

    public AlipayRequestEntity aliPayEntity;

    /**
     * 获取订单请求数据
     */
    private void getAlipayRequestEntity() {
        // If the factory holds a request entity of another type, this cast throws
        // ClassCastException.
        aliPayEntity = (AlipayRequestEntity) AliPayFactory.getInstance().getRequestPayModel().requestEntity;
    }

    //静态工厂方法
    public static AlipayAction getInstance() {
        return alipayAction;
    }

    public static final int SDK_PAY_FLAG = 1;

    @Override
    public boolean pay() {
        // Throws NullPointerException if init has not set aliPayEntity.
        final String payInfo = aliPayEntity.aliPay;
        Log.e("支付请求参数===", payInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);//在payRunnable线程中调用的mHandler.sendMessage
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Status 3 is reported to the callback at once, before the payment finishes, and pay
        // always returns false. The final outcome arrives later through MyHandler.
        setPayResultEntity(3);
        return false;
    }

    /**
     * 获取SDK版本号
     */
    public void getSDKVersion() {
        // Uses the activity stored by init.
        PayTask payTask = new PayTask(activity);
        String version = payTask.getVersion();
        Toast toast = Toast.makeText(activity, version, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
    }

    class MyHandler extends Handler {
        public MyHandler() {}

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String,String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // For example, "9000" reports 1, "6001" reports 2, and any other value, null
                    // included, reports -1. TextUtils.equals compares null safely.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        setPayResultEntity(1);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // 取消
                            setPayResultEntity(2);
                        } else {
                            // 支付失败
                            setPayResultEntity(-1);
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast toast = Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void setPayResultEntity(int status) {
        // One result entity is reused, so the callback receives the same object for status 3 and
        // for the final status.
        basePayResultEntity.statusCode=status;
        AliPayFactory.getInstance().getCallback().currentStatus(basePayResultEntity);
    }

}
