/*
 * Declares a final, empty subtype of StreamLogListener.StreamLogModel that adds no members.
 */
package com.ixdevex.uplive.live.monitor.quality;

import com.ixdevex.pplive.stream.StreamLogListener;

public final class IjkStreamLogModel extends StreamLogListener.StreamLogModel {
}
