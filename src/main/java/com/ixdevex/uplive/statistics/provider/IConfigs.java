/*
 * Declares what the statistics code needs from its host app: Android contexts, device and
 * advertising ids, channel and region flags, ByteString conversion, a reporting gate, event
 * logging and a profile update request. Every getter that returns an object is marked nullable, so
 * callers must handle null from each one. profileSet returns void and takes nullable success and
 * error listeners for its result.
 */
package com.ixdevex.uplive.statistics.provider;

import android.content.Context;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.protobuf.ByteString;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UserProfileModel;

public interface IConfigs {

    @Nullable
    Context getMContext();

    @Nullable
    Context getApplicationContext();

    @Nullable
    String getDeviceId(@Nullable Context context);

    /**
     * stringToByteString and byteStringToString form a pair, and both accept null and may return
     * null.
     */
    @Nullable
    ByteString stringToByteString(@Nullable String value);

    @Nullable
    String byteStringToString(@Nullable ByteString byteString);

    @Nullable
    String getCurrentChannel();

    boolean global();

    boolean isAR();

    @Nullable
    String getCountry();

    @Nullable
    String getoaid();

    @Nullable
    String getVaid();

    @Nullable
    String getAdjsutAdid();

    @Nullable
    String getAaid();

    @Nullable
    String getShumeiDeviceid();

    int getChannel(@NotNull String param);

    boolean canReportStatistics();

    @Nullable
    String getUserIdString();

    /**
     * onEventStatistics needs a non-null context, event name and parameter map, unlike the
     * nullable arguments elsewhere in this interface.
     */
    void onEventStatistics(@NotNull Context servicecontext, @NotNull String event, @NotNull Map<String, String> param);


    void profileSet(@NotNull Context mContext, @Nullable ProfileSet.Request profileBuilder, @Nullable ResponseCallbacks.SuccessListener<UserProfileModel> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);
}
