/*
 * Mutable holder for one request's settings and payloads, filled through public fields or setX
 * methods and read back through same-named accessors. Most accessors return the field unchanged.
 * encryptedBody() is the exception: on first use it derives its value from secret and signature
 * and caches it, so setSecret and setSignature must run before that call. Byte arrays and lists
 * are stored and returned by reference, so later changes a caller makes to them show through.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class RequestParams {

    public int retryCount;

    public int statusCode;

    /**
     * Defaults to 2 until setMaxRetries replaces it, while retryCount starts at 0, Java's default
     * for an int field.
     */
    public int maxRetries = 2;

    public byte[] signature;

    public byte[] rawBody;

    public byte[] encryptedBody;

    public byte[] secret;

    public boolean debug = false;

    public boolean encrypted = false;

    //app version
    public String appVersion = "1.0";

    public String deviceId;

    public String channel;

    public String appKey;

    public String url;

    //http method
    public String method;

    public String model;

    public String host;

    public String path;

    /**
     * Starts as an empty string rather than null, so extra() returns a non-null value unless
     * setExtra(null) is called.
     */
    public String extra = "";

    public String salt;

    public String language;

    public ArrayList<String> headerNames;

    public ArrayList<String> paramValues;

    /**
     * The defaults 11 here and 100 for limit below apply until setCommand or setLimit is called.
     * Both are shorts, so values must fit in -32768..32767.
     */
    public short command = 11;

    public short limit = 100;

    /**
     * Left at 0 unless setProtocolVersion is called.
     */
    public short protocolVersion;

    public Context context;

    /**
     * Lazily fills encryptedBody: the first call that finds the field null passes secret() and
     * signature() to the AesCipher instance's decrypt, stores the output and returns it. Later
     * calls return the cached array.
     */
    public byte[] encryptedBody() {
        try {
            // A non-null value, whether from an earlier call or from setEncryptedBody, skips the
            // work, so changing secret or signature afterwards has no effect.
            if (encryptedBody == null) {
                encryptedBody = AesCipher.getInstance().decrypt(secret(), signature());
            }
        } catch (Exception e) {
            // Any exception is only printed: the field stays null, null is returned, and the next
            // call tries again.
            e.printStackTrace();
        }
        return this.encryptedBody;
    }

    public boolean debug() {
        return debug;
    }

    public void setHeaderNames(ArrayList<String> headerNames) {
        this.headerNames = headerNames;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCommand(short command) {
        this.command = command;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setParamValues(ArrayList<String> paramValues) {
        this.paramValues = paramValues;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Passing null here clears the cache, so the next encryptedBody() call derives the value
     * again.
     */
    public void setEncryptedBody(byte[] encryptedBody) {
        this.encryptedBody = encryptedBody;
    }

    public void setProtocolVersion(short protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setRawBody(byte[] rawBody) {
        this.rawBody = rawBody;
    }

    public void setSecret(byte[] secret) {
        this.secret = secret;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setLimit(short limit) {
        this.limit = limit;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public ArrayList<String> headerNames() {
        return headerNames;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String url() {
        return url;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public short command() {
        return command;
    }

    public byte[] signature() {
        return signature;
    }

    public ArrayList<String> paramValues() {
        return paramValues;
    }

    public String appKey() {
        return appKey;
    }

    public short protocolVersion() {
        return protocolVersion;
    }

    public Context context() {
        return context;
    }

    public String host() {
        return host;
    }

    public String path() {
        return path;
    }

    public String extra() {
        return extra;
    }

    public String salt() {
        return salt;
    }

    public byte[] rawBody() {
        return this.rawBody;
    }

    public byte[] secret() {
        return secret;
    }

    public String language() {
        return language;
    }

    public String method() {
        return method;
    }

    public int statusCode() {
        return statusCode;
    }

    public short limit() {
        return limit;
    }

    public int maxRetries() {
        return maxRetries;
    }

    public int retryCount() {
        return retryCount;
    }

    /**
     * Declared among the accessors but set by setTimestamp above, and defaults to 0.
     */
    public long timestamp;

    public long timestamp() {
        return timestamp;
    }

    public String channel() {
        return channel;
    }

    public String deviceId() {
        return deviceId;
    }

    public String appVersion() {
        return appVersion;
    }

    public boolean encrypted() {
        return encrypted;
    }
}
