/*
 * Wraps protobuf requests in a DataEncry.Request envelope and turns DataEncry.Response envelopes
 * back into protobuf objects. Every request builder funnels into buildRequest, which hands the
 * serialized message to EncryptCore with a fixed client type and key. It marks the envelope with a
 * data model and a response-encryption flag. Two switches, for request and response encryption,
 * are persisted in SharedPreferences and cached in static ints. decryptResponse decrypts with the
 * same key and parses the bytes reflectively through parseDecryptedPb.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixdevex.security.encrypt.model.DecryptBytesResult;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.proto.DataEncry;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.lang.reflect.Method;
import java.util.Objects;

public class EncryptUtils {

    /**
     * Log tag used by parseDecryptedPb.
     */
    public static String TAG = "EncryptUtils";
    
    /**
     * Tri-state cache for the request switch: -1 means not yet read, 0 means enabled and 1 means
     * disabled. isEncryEnabled fills it lazily and setEncryEnabled overwrites it.
     */
    public static int encryDisabledCache = -1;
    /**
     * Same tri-state cache for the response switch, used by isResponseEncryEnabled and
     * setResponseEncryEnabled.
     */
    public static int responseEncryDisabledCache = -1;

    /**
     * resp解密生成对应的response数据，若对应的data model不是0,则返回null
     *
     * @param resp 服务端返回的数据
     * @param cls  对应的proto类
     * @return 解析后的proto，失败返回null
     */
    @Experimental2
    public static <T> T decryptResponse(@Experimental2 DataEncry.Response resp, Class<T> cls) {
        // Null comes back when resp is null, the data model is not 0, the payload is empty,
        // decryption yields null, or any step throws.
        if (resp != null) {
            if (resp.getDataModel() == 0) {
                byte[] encryData = resp.getEncryData().toByteArray();
                if (encryData != null && encryData.length > 0) {
                    try {
                        // Uses the same key string as buildRequest, and the decrypted bytes are
                        // parsed into cls.
                        DecryptBytesResult decrypyBytesResult = EncryptCore.decryptBytes(encryData, getPublicKey());
                        if (decrypyBytesResult != null) {
                            //将解密后的数据解析为response返回
                            return parseDecryptedPb(decrypyBytesResult.getDecrypyData(), cls);
                        }
                    } catch (Exception e) { 
                        // Exceptions are logged and swallowed, so callers only ever see null.
                        Logger6.logException(e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 判断是否开启请求加密功能
     *
     * @return true 为开启加密
     */
    public static boolean isEncryEnabled() {
        // The first call reads the preference. A missing key defaults to true, so encryption is on
        // until it is turned off.
        if (encryDisabledCache == -1) {
            SharedPreferences prefs = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName);
            // Example: a stored false gives a cache of 1, so this returns false.
            encryDisabledCache = prefs.getBoolean("EncryFlag", true) ? 0 : 1;
        }
        return encryDisabledCache == 0;
    }

    /**
     * 按加密开关配置构建请求
     *
     * @param pbRequest proto request
     * @return 组装好的Request
     */
    @Experimental2
    public static DataEncry.Request buildDefaultRequest(GeneratedMessageV3 pbRequest) {
        // Response encryption is never requested from this entry point.
        return buildRequest(pbRequest, isEncryEnabled(), false);
    }
    
    /**
     * The caller decides request encryption, and response encryption stays off.
     */
    public static DataEncry.Request buildRequestWithFlag(@Experimental2 GeneratedMessageV3 pbRequest, boolean isEncry) {
        return buildRequest(pbRequest, isEncry, false);
    }

    /**
     * 用加密开关配置与指定的rsp加密参数来构建request
     *
     * @param pbRequest proto request
     * @param isResponseEncry 服务端是否rsp加密
     */
    @Experimental2
    public static DataEncry.Request buildRequestWithResponseFlag(GeneratedMessageV3 pbRequest, boolean isResponseEncry) {
        // Request encryption follows the stored switch. The caller's response flag is still capped
        // by the global switch inside buildRequest.
        return buildRequestWithFlags(pbRequest, isEncryEnabled(), isResponseEncry);
    }

    /**
     * 判断是否开启response rsp加密功能
     *
     * @return true 为开启加密
     */
    public static boolean isResponseEncryEnabled() {
        // Reads the preference once and defaults to enabled, exactly like isEncryEnabled.
        if (responseEncryDisabledCache == -1) {
            SharedPreferences prefs = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName);
            responseEncryDisabledCache = prefs.getBoolean("ResponseEncryFlag", true) ? 0 : 1;
        }
        return responseEncryDisabledCache == 0;
    }

    /**
     * 按指定的req/rsp加密参数构建request
     *
     * @param pbRequest 指定request数据
     * @param isEncry   req加密状态
     * @param isResponseEncry   rsp加密状态
     */
    @Experimental2
    public static DataEncry.Request buildRequestWithFlags(GeneratedMessageV3 pbRequest, boolean isEncry, boolean isResponseEncry) {
        return buildRequest(pbRequest, isEncry, isResponseEncry);
    }

    /**
     * 组装DataEncry包装类的proto request
     *
     * @param pbRequest      proto data
     * @param isEncry        是否加密
     * @param isResponseEncry 服务端rsp 是否加密，受rsp加密总开关限制
     * @return 组装好的Request
     */
    public static DataEncry.Request buildRequest(@Experimental2 GeneratedMessageV3 pbRequest, boolean isEncry, boolean isResponseEncry) {
        // Stays null if pbRequest is null or EncryptCore throws. In that case no payload is set
        // and the data model stays 1.
        ByteString bodyStr = null;
        if (pbRequest != null) {
            try {
                // The isEncry flag is passed through, so EncryptCore decides whether the bytes are
                // actually encrypted.
                bodyStr = ByteString.copyFrom(EncryptCore.encryptBytes(pbRequest.toByteArray(), isEncry, getClientType(), getPublicKey(), 1));
            } catch (Exception e) { 
                Logger6.logException(e);
            }
        }
        DataEncry.Request.Builder dataRequestBuilder = DataEncry.Request.newBuilder();
        if (bodyStr != null) {
            dataRequestBuilder.setEncryData(bodyStr);
        }
        /**
         * dataModel:0 有请求数据
         * dataModel:1 无请求数据
         * dataModel:2 pb数据为空
         */
        int dataModel = 1;
        // Example: a non-null message that serializes to zero bytes gives 2, a non-empty one gives
        // 0, and a failed encoding leaves 1.
        if (pbRequest != null && bodyStr != null) {
            dataModel = pbRequest.getSerializedSize() <= 0 ? 2 : 0;
        }
        
        // The caller's value is set first and may be overridden just below.
        dataRequestBuilder.setReponseDecry(isResponseEncry);

        //判断rsp 加密总开关
        if (isResponseEncry && !isResponseEncryEnabled()) {
            // A requested encrypted response is dropped when the global response switch is off.
            // For example, isResponseEncry true with a stored false sends false.
            dataRequestBuilder.setReponseDecry(false);
        }
        
        dataRequestBuilder.setDataModel(dataModel);
        return dataRequestBuilder.build();
    }


    /**
     * 将protoBuffer的二进制bytes解析为对应的proto response；
     * cls需要是protobuf生成的类，通过其parseFrom(byte[])方法解析
     *
     * @param aesDecryBytes 解密后的protocol buffer 二进制bytes
     * @param cls           对应的proto类
     * @return 若不符合条件或解析失败会返回null
     */
    public static <T> T parseDecryptedPb(byte[] aesDecryBytes, Class<T> cls) {
        // Null is returned for a null class, a non-protobuf class, or any reflection or parse
        // failure.
        T copy = null;
        //proto生成的类通过parseFrom(byte [] bytes)来解析pb数据
        final String parseMthodName = "parseFrom";
        if (Objects.isNull(cls)) {
            Logger6.log(TAG, "paramDecryptPBRequest,pb class is null");
            return copy;
        }
        //cls 需为GeneratedMessageV3的子类
        if (!GeneratedMessageV3.class.isAssignableFrom(cls)) {
            Logger6.log(TAG, "paramDecryptPBRequest, param error, no pb class:" + cls.getName());
            return copy;
        }

        try {
            //aesDecryBytes为null时按空数据解析
            Method m;
            if (aesDecryBytes != null) {
                m = cls.getMethod(parseMthodName, aesDecryBytes.getClass());
                // parseFrom is static, so Method.invoke ignores the Object instance passed as the
                // receiver.
                copy = (T) m.invoke(new Object(), aesDecryBytes);
            } else {
                // Null input is parsed as an empty array, which gives a message with all fields at
                // their defaults.
                m = cls.getMethod(parseMthodName, new byte[0].getClass());
                copy = (T) m.invoke(new Object(), new byte[0]);
                
            }
        } catch (Exception e) {
            // Parse errors arrive wrapped in the reflective call's exception, and they are logged
            // rather than rethrown.
            Logger6.log(TAG, "paramDecryptPBRequest error,e:" + e.getMessage());
        }

        return copy;
    }

    /**
     * 设置是否加密server请求，更新cache并保存到配置中
     *
     * @param isEncry 是否加密，true :为加密
     */
    public static void setEncryEnabled(boolean isEncry) {
        // The cache is updated first so later reads skip the preferences. apply() persists
        // asynchronously.
        encryDisabledCache = isEncry ? 0 : 1;
        SharedPreferences prefs = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName);
        prefs.edit().putBoolean("EncryFlag", isEncry).apply();
    }

    /**
     * 设置是否请求服务端返回加密response，更新cache并保存到配置中
     *
     * @param isEncry 是否加密，true :为加密
     */
    public static void setResponseEncryEnabled(boolean isEncry) {
        // Same cache-then-persist order as setEncryEnabled, for the response switch.
        responseEncryDisabledCache = isEncry ? 0 : 1;
        SharedPreferences prefs = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName);
        prefs.edit().putBoolean("ResponseEncryFlag", isEncry).apply();
    }

    /**
     * 获取client 标识
     *
     * @return 与server约定的客户端标识
     */
    public static String getClientType() {
        // Constant client identifier passed to EncryptCore for every request.
        return "Uplive-Android";
    }

    /**
     * 获取加密使用的公钥
     *
     * @return 与server交互使用的公钥
     */
    public static String getPublicKey() {
        // Constant key string used both to build requests and to decrypt responses.
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfpLiQs6sK12/hTv10sRBo/jIWkyrpqjbM2O9IBMr6900DaP+J6wyRwiDBhtZRFIDOC+XQV8uFGW1csI3oGkTCvlpHUgti+KJSKCYbOFQD8pQeOV3oRSCOefnxhCQMlA16kdFVGlf3F2p5IUhn1FlEDC3H4y61XrLUnSrNecfOJQIDAQAB";
    }
}
