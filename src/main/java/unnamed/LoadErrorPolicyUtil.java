/*
 * Static helpers that ask a LoadErrorHandlingPolicy for a blacklist duration or a retry delay.
 * They unpack a LoadErrorInfo into the policy's four-argument methods: data type, load duration,
 * exception and error count.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public final class LoadErrorPolicyUtil {
    @Deprecated
    public static long getBlacklistDurationMsLegacy(LoadErrorHandlingPolicy loadErrorHandlingPolicy, int dataType, long loadDurationMs, IOException exception, int errorCount) {
        throw new UnsupportedOperationException();
    }

    public static long getBlacklistDurationMs(LoadErrorHandlingPolicy loadErrorHandlingPolicy, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return loadErrorHandlingPolicy.getBlacklistDurationMsFor(loadErrorInfo.mediaLoadData.dataType, loadErrorInfo.loadEventInfo.loadDurationMs, loadErrorInfo.exception, loadErrorInfo.errorCount);
    }

    @Deprecated
    public static long getRetryDelayMsLegacy(LoadErrorHandlingPolicy loadErrorHandlingPolicy, int dataType, long loadDurationMs, IOException exception, int errorCount) {
        throw new UnsupportedOperationException();
    }

    public static long getRetryDelayMs(LoadErrorHandlingPolicy loadErrorHandlingPolicy, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return loadErrorHandlingPolicy.getRetryDelayMsFor(loadErrorInfo.mediaLoadData.dataType, loadErrorInfo.loadEventInfo.loadDurationMs, loadErrorInfo.exception, loadErrorInfo.errorCount);
    }

    public static void onLoadTimeout(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long loadTaskId) {
    }
}
