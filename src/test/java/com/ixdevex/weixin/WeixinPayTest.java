/*
 * Drives WeChat pay through `WeixinPayFactory` with a test activity and a filled
 * `WeixinRequestEntity`, recording each status code passed to the pay listener. A WeChat pay
 * answer is then delivered straight to `WeixinPayAction`, as WeChat would deliver it after the
 * entry page opens. A request whose entity is not a `WeixinRequestEntity` must reach no listener
 * at all. The factory is one shared instance, so it is cleared after every test.
 */
package com.ixdevex.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdevex.weixin.action.WeixinPayAction;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayRequestModel;

@RunWith(RobolectricTestRunner.class)
public class WeixinPayTest {
    /**
     * Status codes in the order the pay listener received them.
     */
    private final List<Integer> statuses = new ArrayList<>();

    @After
    public void clear() {
        // The factory comes from `getInstance`, so clearing it keeps one test's pending pay from
        // answering in the next.
        WeixinPayFactory.getInstance().clear();
    }

    /**
     * Starts a pay on a new activity; `statuses` gets its first code before this returns.
     */
    private Activity startPay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WeixinRequestEntity entity = new WeixinRequestEntity();
        entity.appid = "wx0123456789abcdef";
        entity.partnerid = "1900000109";
        entity.prepayid = "wx201410272009395522657a690389285100";
        entity.noncestr = "5K8264ILTKCH16CQ2502SI8ZNMTM67VS";
        entity.timestamp = "1412000000";
        entity.packageName = "Sign=WXPay";
        entity.sign = "C380BEC2BFD727A4B6845133519F3AD6";
        // The raw `PayRequestModel` type lets each field be set directly, with `WEIXIN` as the
        // channel the factory picks.
        PayRequestModel model = new PayRequestModel<WeixinRequestEntity>();
        model.channel = "WEIXIN";
        model.activity = activity;
        model.requestEntity = entity;
        WeixinPayFactory.getInstance().pay(model, s -> statuses.add(s.statusCode));
        return activity;
    }

    @Test
    public void payWithoutWeChatEndsUnpaidAndItsAnswerClosesTheEntryPage() {
        startPay();
        // Only "started": no WeChat app takes the request here, so nothing is paid.
        assertEquals(List.of(3), statuses);
        com.ixdevex.uplive.wxapi.WXPayEntryActivity entry =
                Robolectric.setupActivity(com.ixdevex.uplive.wxapi.WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        // Fed straight to the action, as the SDK would hand it over: a user-cancel answer appends
        // 2 after the earlier 3 and finishes the entry page.
        WeixinPayAction.getInstance().onResp(resp);

        assertEquals(List.of(3, 2), statuses);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void requestWithoutWeixinEntityIsNotSent() {
        PayRequestModel model = new PayRequestModel<String>();
        model.activity = Robolectric.setupActivity(Activity.class);
        // A plain `String` entity instead of a `WeixinRequestEntity`; no channel is set either.
        model.requestEntity = "not a WeChat order";

        WeixinPayFactory.getInstance().pay(model, s -> statuses.add(s.statusCode));

        // No status at all, not even the first one, shows the request never started.
        assertTrue(statuses.isEmpty());
    }
}
