package unnamed;

import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;
import com.ixdevex.uplive.proto.ZmxyGet;

/**
 * The real-name certification requests of the certification screens. Every answer goes to the
 * manager as message 101 (the answer's model, with its code), a network error as 10000.
 */
public class AlipayVerifier extends BaseEngine {
    public static final int MSG_RESULT = 101;
    public static final int MSG_NET_ERROR = 10000;

    public UserCertifyApi certifyApi;

    public AlipayVerifier(PageManager manager) {
        super(manager);
        certifyApi = new UserCertifyRequester(manager.getContext());
    }

    /**
     * Starts a face certification through the Alipay app: the answer carries the certify id and
     * url that the app is opened with.
     */
    public void verify(String bizCode, String name, String cert, String mobile, String returnUrl) {
        UpUserCertifyGet.Request request = UpUserCertifyGet.Request.newBuilder()
                .setBizCode(nonNull(bizCode))
                .setCertName(nonNull(name))
                .setCertNo(nonNull(cert))
                .setMobile(nonNull(mobile))
                .setReturnUrl(nonNull(returnUrl))
                .build();
        certifyApi.requestUserCertify(request, response -> sendMsgToManager(MSG_RESULT, response),
                error -> sendMsgToManager(MSG_NET_ERROR));
    }

    /**
     * Asks for the outcome of the certification with the given id.
     */
    public void queryResult(String certifyId, String certName, String certNo) {
        UpUserCertifyQuery.Request request = UpUserCertifyQuery.Request.newBuilder()
                .setCertifyId(nonNull(certifyId))
                .setCertName(nonNull(certName))
                .setCertNo(nonNull(certNo))
                .build();
        certifyApi.queryUserCertify(request, response -> sendMsgToManager(MSG_RESULT, response),
                error -> sendMsgToManager(MSG_NET_ERROR));
    }

    /**
     * Checks name and ID number without the face certification (outside the mainland).
     */
    public void checkCertification(String name, String cert, String mobile) {
        ZmxyGet.Request request = ZmxyGet.Request.newBuilder()
                .setCertName(nonNull(name))
                .setCertNo(nonNull(cert))
                .setMobile(nonNull(mobile))
                .build();
        certifyApi.requestZmxyParams(request, response -> sendMsgToManager(MSG_RESULT, response),
                error -> sendMsgToManager(MSG_NET_ERROR));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
