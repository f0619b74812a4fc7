package com.meizu.gslb;

import java.io.IOException;

/**
 * A response whose status code decides whether the GSLB proxy retries.
 */
public interface GslbResponse {
    int getResponseCode() throws IOException;
}
