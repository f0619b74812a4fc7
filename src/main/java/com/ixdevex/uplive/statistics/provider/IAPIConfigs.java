/*
 * Contract for reading the two client report URLs, either of which may be null.
 */
package com.ixdevex.uplive.statistics.provider;

import org.jetbrains.annotations.Nullable;

public interface IAPIConfigs {
    @Nullable
    String getClientReportUrl();

    @Nullable
    String getClientRiskReportUrl();
}
