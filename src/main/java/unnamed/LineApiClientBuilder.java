/*
 * Builder that collects a channel id, context and endpoint, then wires them into a new
 * LineApiClientImpl on each build call. Flags set beforehand choose whether build first
 * initializes EncryptionSalt and whether the client is returned bare or behind a dynamic proxy.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Proxy;

public class LineApiClientBuilder {

    /**
     * Required and non-empty; also given to the ChannelStore so stored data is per channel.
     */
    public final @NonNull String channelId;
    public final @NonNull Context context;

    public boolean unproxied;
    public boolean setupDone;
    /**
     * Shared by the request executor and the profile API built in build, so both talk to the same
     * server.
     */
    public @NonNull Uri endpoint;

    public LineApiClientBuilder(@NonNull Context context, @NonNull String channelId) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected here.
        if (TextUtils.isEmpty(channelId)) {
            throw new IllegalArgumentException("channel id is empty");
        }

        // Keeps the application context so the builder and clients do not hold onto a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        endpoint = Uri.parse("https://access.line.me/v2");
    }

    public
    @NonNull
    LineApiClientBuilder setEndpoint(@Nullable Uri endpoint) {
        // Passing null restores the default endpoint rather than leaving the field null.
        this.endpoint =
                (endpoint == null) ? Uri.parse("https://access.line.me/v2") : endpoint;
        return this;
    }

    /**
     * Assume the caller has already called {@link EncryptionSalt#initialize(Context)}.
     */
    public
    @NonNull
    LineApiClientBuilder markSetupDone() {
        setupDone = true;
        return this;
    }

    /**
     * Makes {@link #build()} return the {@link LineApiClient} without the proxy wrapper.
     */
    public
    @NonNull
    LineApiClientBuilder useDirectApi() {
        unproxied = true;
        return this;
    }

    public
    @NonNull
    LineApiClient build() {
        // Unless markSetupDone was called, every build call runs the initialization again.
        if (!setupDone) {
            EncryptionSalt.initialize(context);
        }

        LineApiClientImpl client = new LineApiClientImpl(
                channelId,
                new HttpRequestExecutor(context, endpoint),
                new LineProfileApi(context, endpoint),
                new ChannelStore(context, channelId));

        // The bare client is returned as its implementation class; the proxy below only implements
        // the LineApiClient interface.
        if (unproxied) {
            return client;
        }

        // Every call on the returned interface goes through ProxyHandler.ClientHandler, which
        // holds the real client.
        return (LineApiClient) Proxy.newProxyInstance(
                LineApiClientImpl.class.getClassLoader(),
                new Class[]{LineApiClient.class},
                new ProxyHandler.ClientHandler(client, (byte) 0));
    }
}
