/*
 * Holds the latest TRTC statistics and quality sample for a stream, along with a quality history,
 * on top of the shared log model.
 */
package com.ixdevex.pplive.stream;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public class StreamQualityState extends StreamLogListener.StreamLogModel {
    public TRTCStatistics statistics = null;
    public TRTCCloudDef.TRTCQuality quality = null;
    public ArrayList<TRTCCloudDef.TRTCQuality> qualityHistory = null;

    /**
     * Clears all three fields back to null.
     */
    public void reset() {
        this.statistics = null;
        this.quality = null;
        this.qualityHistory = null;
    }
}
