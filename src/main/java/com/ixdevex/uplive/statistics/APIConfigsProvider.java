/*
 * Implements IAPIConfigs by passing each URL getter straight to the matching static getter on
 * APIConfigs, so code that holds only the interface reads the same report URLs, either of which
 * may be null.
 */
package com.ixdevex.uplive.statistics;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.statistics.provider.IAPIConfigs;

import org.jetbrains.annotations.Nullable;

public final class APIConfigsProvider implements IAPIConfigs {
    @Nullable
    @Override
    public String getClientReportUrl() {
        return APIConfigs.getClientReportUrl();
    }

    @Nullable
    @Override
    public String getClientRiskReportUrl() {
        return APIConfigs.getClientRiskReportUrl();
    }
}
