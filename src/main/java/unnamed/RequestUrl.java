/*
 * Describes one request target: a module, an HTTP url, a TCP path, an encrypt flag and a
 * TCP-preferred flag. Instances are made through Builder, whose setters return the builder for
 * chaining; build copies the builder's current fields into a new RequestUrl, so later builder
 * changes do not reach an already built instance. toBuilder and the copy constructors go the other
 * way, letting a request be altered without touching the original object.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 请求地址封装
 * 是否加密
 * 相当于请求信息
 */
public class RequestUrl {


    public String module;
    public String url;
    public String path;
    public boolean encrypt;
    /** The request would rather go over the TCP connection (path and module) than HTTP. */
    public boolean tcpPreferred;

    /**
     * Copies each field, so the builder may be changed and reused after build.
     */
    public RequestUrl(Builder builder) {
        this.module = builder.module;
        this.url = builder.url;
        this.path = builder.path;
        this.encrypt = builder.encrypt;
        this.tcpPreferred = builder.tcpPreferred;
    }

    /**
     * Returns a new builder holding this request's values; setting fields on it leaves this
     * instance unchanged.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        public String module;
        public String url;
        public String path;
        public boolean encrypt;
        public boolean tcpPreferred;

        public Builder() {
        }

        /**
         * Field-by-field copy of an existing request, the path used by toBuilder.
         */
        public Builder(RequestUrl requestUrl) {
            this.module = requestUrl.module;
            this.url = requestUrl.url;
            this.path = requestUrl.path;
            this.encrypt = requestUrl.encrypt;
            this.tcpPreferred = requestUrl.tcpPreferred;
        }

        /**
         * Field-by-field copy of another builder, used by clone.
         */
        public Builder(Builder builder) {
            this.module = builder.module;
            this.url = builder.url;
            this.path = builder.path;
            this.encrypt = builder.encrypt;
            this.tcpPreferred = builder.tcpPreferred;
        }

        /**
         * Each call creates a new RequestUrl from the values set at that moment.
         */
        public RequestUrl build() {
            return new RequestUrl(this);
        }

        /**
         * Copies the fields into a new Builder, so the copy can be changed independently of
         * this one.
         */
        @Override
        public Builder clone() {
            return new Builder(this);
        }

        public String getModule() {
            return module;
        }

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public boolean isEncrypt() {
            return encrypt;
        }

        public Builder setModule(@Nullable String module) {
            this.module = module;
            return this;
        }

        public Builder setPath(@Nullable String path) {
            this.path = path;
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = url;
            return this;
        }

        /** The HTTP url: the other name of setUrl. */
        public Builder setHttpUrl(@Nullable String url) {
            return setUrl(url);
        }

        /** The TCP path: the other name of setPath. */
        public Builder setTcpUrl(@Nullable String path) {
            return setPath(path);
        }

        public Builder setTcpPreferred(boolean tcpPreferred) {
            this.tcpPreferred = tcpPreferred;
            return this;
        }
    }


    @Override
    public String toString() {
        // Prints module, url, path and encrypt, each in quotes, for example encrypt='true'.
        return "RequestUrl{" +
                "module='" + module + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", encrypt='" + encrypt + '\'' +
                '}';
    }
}
