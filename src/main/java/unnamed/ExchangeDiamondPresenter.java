/*
 * Drives the diamond exchange screen: it loads exchange configurations, submits an exchange for a
 * transaction id and config id, and reports each outcome to the view through sendMsgToManager with
 * the MSG_ codes below. A system-error reply to the exchange is followed by a result query on the
 * same transaction id, and that answer decides between success and failure. Transport errors from
 * either exchange call send code 10000 instead of a MSG_ constant.
 */
package unnamed;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class ExchangeDiamondPresenter extends BaseEngine {
    // MSG ============================================================================================================
    public static final int MSG_CONFIG_LOADED = 10050;
    public static final int MSG_CONFIG_FAILED = 10051;
    public static final int MSG_RESULT_LOADED = 10052;
    public static final int MSG_EXCHANGE_SUCCESS = 10053;
    public static final int MSG_EXCHANGE_RETRY = 10054;
    public static final int MSG_EXCHANGE_FAILED = 10055;
    public static final int MSG_EXCHANGE_START = 10056;

    // FIELD ==========================================================================================================
    public MallApi mallApi;
    public BaseView manager;

    public ExchangeDiamondPresenter(BaseView manager) {
        super(manager);
        this.manager = manager;
        // The API object is created once from the view's context and shared by all three requests.
        this.mallApi = new BindPhoneApiImpl(manager.context);
    }

    public void loadConfigs() {
        mallApi.getDiamondExchangeConfigs(new ResponseCallbacks.SuccessListener<List<ExchangeDiamondConfigModel>>() {
            @Override
            public void onResponse(List<ExchangeDiamondConfigModel> result) {
                // A null list and a transport error both end as MSG_CONFIG_FAILED; an empty list
                // still counts as loaded.
                if (result == null) {
                    sendMsgToManager(MSG_CONFIG_FAILED);
                } else {
                    sendMsgToManager(MSG_CONFIG_LOADED, result);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_CONFIG_FAILED);
            }
        });
    }

    /**
     * Outcomes by result code: SC_SUCCESS stores the new diamond balance and bill, then posts
     * MSG_EXCHANGE_SUCCESS. SC_SYSTEM_ERROR queries the result. SC_MALL_MONEY_NOT_ENOUGH posts
     * MSG_EXCHANGE_FAILED with the not-enough text. A null result or any other code posts
     * MSG_EXCHANGE_FAILED with the generic exchange error text.
     */
    public void exchangeDiamond(String transactionId, int configId) {
        MallBillExchangeDiamondExchange.Request request = MallBillExchangeDiamondExchange.Request.newBuilder()
                .setTransactionId(transactionId)
                .setConfigId(configId).build();

        mallApi.exchangeDiamonds(request,
                new ResponseCallbacks.SuccessListener<ExchangeDiamondResultModel>() {
                    @Override
                    public void onResponse(ExchangeDiamondResultModel result) {
                        Logger6.log("Diamond be bound up with：exchangeDiamond response= " + result);
                        if (result == null) {
                            sendMsgToManager(MSG_EXCHANGE_FAILED, manager.getString(R.string.exchange_error));
                        } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // Session balance and bill are updated before the success message is
                            // posted, so the receiver already reads the new values.
                            UserSession.setDiamond(result.getDiamond(), "exchangeDiamond_onResponse");
                            UserConfigs.setBill(result.getBill());
                            sendMsgToManager(MSG_EXCHANGE_SUCCESS, result);
                        } else if (result.getCode() == ResultResponse.Code.SC_SYSTEM_ERROR) {
                            // The follow-up query reuses this transaction id. It is made once, and
                            // its reply alone decides the outcome.
                            queryExchangeResult(transactionId);
                        } else if (result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                            sendMsgToManager(MSG_EXCHANGE_FAILED, manager.getString(R.string.withdraw_not_enough));
                        } else {
                            sendMsgToManager(MSG_EXCHANGE_FAILED, manager.getString(R.string.exchange_error));
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }

    /**
     * Success needs a non-null result with SC_SUCCESS. Every other reply posts MSG_EXCHANGE_FAILED
     * without a message text, unlike the failures in exchangeDiamond.
     */
    public void queryExchangeResult(String transactionId) {
        MallBillExchangeDiamondResult.Request request = MallBillExchangeDiamondResult.Request.newBuilder()
                .setTransactionId(transactionId).build();
        mallApi.getDiamondExchangeResult(request,
                new ResponseCallbacks.SuccessListener<ExchangeDiamondResultModel>() {
                    @Override
                    public void onResponse(ExchangeDiamondResultModel result) {
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManager(MSG_EXCHANGE_SUCCESS, result);
                        } else {
                            sendMsgToManager(MSG_EXCHANGE_FAILED);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }
}
