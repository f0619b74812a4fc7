/*
 * Drives the Alipay demo activity under Robolectric and checks the toasts it shows. A click on the
 * pay button first shows the start toast and later the failure toast. A preset PayTask status of
 * 6001 ends in the cancelled toast. An order with an empty payment string fails initialization
 * without any status reaching the callback. The payment answer comes from another thread, so
 * awaitToast polls the main looper for it.
 */
package com.ixdevex.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.ixdevex.alipay.utils.AlipayRequestEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayRequestModel;

@RunWith(RobolectricTestRunner.class)
public class AlipayPayTest {

    @After
    public void resetStandIn() {
        // Clears the status set on PayTask so a value from one test does not carry into the next.
        PayTask.setResultStatus(null);
    }

    /** Waits for the payment thread's answer to reach the main looper. */
    private static void awaitToast(String text) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, about two seconds, idling the main looper each
        // round so posted toasts get shown; the final assert fails if the text never appeared.
        for (int i = 0; i < 200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payButtonEndsUnpaid() throws Exception {
        PayDemoActivity activity = Robolectric.setupActivity(PayDemoActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The pay button is taken as the first child of the RelativeLayout that is the content
        // view's first child.
        Button pay = (Button) ((RelativeLayout) content.getChildAt(0)).getChildAt(0);

        pay.performClick();

        assertEquals("开始支付", ShadowToast.getTextOfLatestToast());
        awaitToast("支付失败");
    }

    @Test
    public void cancelledAnswerReportsCancelled() throws Exception {
        PayTask.setResultStatus("6001");
        PayDemoActivity activity = Robolectric.setupActivity(PayDemoActivity.class);

        activity.pay();

        awaitToast("取消支付");
    }

    @Test
    public void emptyOrderFailsInitWithoutStatus() {
        PayDemoActivity activity = Robolectric.setupActivity(PayDemoActivity.class);
        AlipayRequestEntity entity = new AlipayRequestEntity();
        entity.aliPay = "";
        PayRequestModel model = new PayRequestModel<AlipayRequestEntity>();
        model.requestEntity = entity;
        model.activity = activity;
        List<Integer> statuses = new ArrayList<>();

        AliPayFactory.getInstance().pay(model, s -> statuses.add(s.statusCode));

        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
        // The callback list stays empty because the failed initialization returns before any
        // status is reported.
        assertTrue(statuses.isEmpty());
    }
}
