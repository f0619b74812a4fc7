/*
 * Holds the shared setup for network calls, taken from a Builder: common params, loader options,
 * request factories, interceptors, a fallback config and an event listener. Live calls are tracked
 * in a concurrent queue that callListener adds to and removes from. cancelByTag broadcasts a tag
 * to every tracked call. clone and toBuilder go through a Builder that copies the factory and
 * interceptor lists but shares the other objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NetClient {
    public NetConfig config;
    /**
     * A ConcurrentLinkedQueue lets calls be added or removed while cancelByTag iterates; its
     * iterator never throws ConcurrentModificationException.
     */
    public Queue<NetCall> calls = new ConcurrentLinkedQueue<>();
    /**
     * getCallListener and getDispatcher both return this object.
     */
    public CallListener callListener = new CallListener() {
        @Override
        public void onCallAdded(ApiRequest request, NetCall call) {
            callsOf(NetClient.this).add(call);
        }

        @Override
        public void onCallRemoved(ApiRequest request, NetCall call) {
            callsOf(NetClient.this).remove(call);
        }
    };
    /**
     * Its factory and interceptor lists are the same objects as this client's, so adding to the
     * builder after build changes this client.
     */
    public final NetClient.Builder builder;

    public CountStore netLoaderOptions;

    public List<RequestFactory.Builder> factories;

    public List<Interceptor3> interceptors;

    public NetConfig fallbackConfig;

    public CommonParams commonParams;

    public NetEventListener eventListener;

    public NetClient() {
        this(new Builder());
    }

    /**
     * 将 tag 传给当前所有请求。
     */
    public void cancelByTag(Object tag) {
        // Every call receives the tag, whether or not it matches; NetCall.emit decides what to do
        // with it. A null tag is sent as null, any other tag as its toString.
        if (calls != null && !calls.isEmpty()) {
            Iterator<NetCall> calls = this.calls.iterator();
            if (calls != null) {
                String convertTag = (tag != null) ? tag.toString() : null;
                //遍历全部的请求
                while (calls.hasNext()) {
                    NetCall call = calls.next();
                    if (call != null) {
                        call.emit(convertTag);
                    }
                }
            }
        }
    }

    public NetConfig getConfig() {
        // Clones fallbackConfig only on first access; later calls return the same clone. It stays
        // null when no fallback was set.
        if (config == null && fallbackConfig != null) {
            config = fallbackConfig.clone();
        }
        return config;
    }

    /**
     * 通过外部传入的tag 和 request 创建对应的 request call 对象
     */
    public NetCall newTaggedCall(Object tag, ApiRequest request) {
        // A null tag becomes an empty string here, whereas newCall passes null.
        return NetCall.create(this, tag != null ? tag.toString() : "", request);
    }

    public NetCall newCall(ApiRequest request) {
        return NetCall.create(this, null, request);
    }

    /**
     * Takes the builder's fields by reference, lists included.
     */
    public NetClient(Builder builder) {
        this.builder = builder;
        this.commonParams = Builder.netSystemBuilderCommonParamsOf(builder);
        this.netLoaderOptions = Builder.netClitentBuilderNetLoaderOptionsOf(builder);
        this.factories = Builder.netClientBuilderFactoriesOf(builder);
        this.interceptors = Builder.netClientBuilderInterceptorsOf(builder);
        this.fallbackConfig = Builder.netClientBuilderFallbackConfig(builder);
        this.eventListener = builder.eventListener;
    }

    public static Queue callsOf(NetClient instance) {
        return instance.calls;
    }

    public static NetConfig fallbackConfigOf(NetClient instance) {
        return instance.fallbackConfig;
    }

    public static CountStore netLoaderOptionsOf(NetClient instance) {
        return instance.netLoaderOptions;
    }

    public static CommonParams commonParamsOf(NetClient instance) {
        return instance.commonParams;
    }

    public static List<RequestFactory.Builder> factoriesOf(NetClient instance) {
        return instance.factories;
    }

    public static List<Interceptor3> interceptorsOf(NetClient instance) {
        return instance.interceptors;
    }

    public List<RequestFactory.Builder> getFactories() {
        return factories;
    }

    /**
     * The copy gets a fresh, empty call queue and no cached config, so its getConfig clones the
     * fallback again.
     */
    @Override
    public NetClient clone() {
        return new NetClient(new NetClient.Builder(this));
    }

    public NetClient.Builder getBuilder() {
        return builder;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    public CallListener getCallListener() {
        return callListener;
    }

    public CallListener getDispatcher() {
        return callListener;
    }

    public NetEventListener getListener() {
        return eventListener;
    }

    public CountStore getNetLoaderOptions() {
        return netLoaderOptions;
    }

    public List<Interceptor3> getInterceptors() {
        return interceptors;
    }

    public Builder toBuilder() {
        return new NetClient.Builder(this);
    }

    /**
     * Defaults are empty factory and interceptor lists, a new CountStore and an event listener
     * with no overrides. commonParams and fallbackConfig stay null unless set.
     */
    public static final class Builder {

        public CommonParams commonParams;

        public CountStore netLoaderOptions = new CountStore();

        public List<RequestFactory.Builder> factories = new ArrayList<>();

        public List<Interceptor3> interceptors = new ArrayList<>();

        public NetConfig fallbackConfig;

        public NetEventListener eventListener = new NetEventListener() {
        };

        public Builder eventListener(NetEventListener eventListener) {
            this.eventListener = Objects.requireNonNull(eventListener, "eventListener == null");
            return this;
        }

        public Builder commonParams(CommonParams commonParamsCallback) {
            this.commonParams = Objects.requireNonNull(commonParamsCallback, "commonParamsCallback == null");
            return this;
        }

        public Builder netLoaderOptions(CountStore netLoaderOptions) {
            this.netLoaderOptions = Objects.requireNonNull(netLoaderOptions, "netLoaderOptions == null");
            return this;
        }

        public Builder addFactory(RequestFactory.Builder factory) {
            this.factories.add(Objects.requireNonNull(factory, "factory == null"));
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException, unlike the other setters, which throw
         * NullPointerException; fallbackConfig accepts null.
         */
        public Builder addInterceptor(Interceptor3 interceptor) {
            if (interceptor == null) throw new IllegalArgumentException("interceptor == null");
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder fallbackConfig(NetConfig fallbackConfig) {
            this.fallbackConfig = fallbackConfig;
            return this;
        }

        public Builder() {
        }

        /**
         * Copies the factory and interceptor entries into this builder's own lists, so adding to
         * them leaves the source client unchanged. The other fields point to the same objects.
         */
        public Builder(NetClient client) {
            this.netLoaderOptions = NetClient.netLoaderOptionsOf(client);
            this.commonParams = NetClient.commonParamsOf(client);
            this.factories.addAll(NetClient.factoriesOf(client));
            this.interceptors.addAll(NetClient.interceptorsOf(client));
            this.fallbackConfig = NetClient.fallbackConfigOf(client);
            this.eventListener = client.eventListener;
        }

        public static CommonParams netSystemBuilderCommonParamsOf(Builder builder) {
            return builder.commonParams;
        }

        public static CountStore netClitentBuilderNetLoaderOptionsOf(Builder builder) {
            return builder.netLoaderOptions;
        }

        public static List<RequestFactory.Builder> netClientBuilderFactoriesOf(Builder builder) {
            return builder.factories;
        }

        public static List<Interceptor3> netClientBuilderInterceptorsOf(Builder builder) {
            return builder.interceptors;
        }

        public static NetConfig netClientBuilderFallbackConfig(Builder builder) {
            return builder.fallbackConfig;
        }

        /**
         * Each call creates a new client that shares this builder's lists.
         */
        public NetClient build() {
            return new NetClient(this);
        }
    }

}
