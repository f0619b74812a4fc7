/*
 * A PushChannel of type OPPO that does nothing: it reports itself unsupported and unavailable, and
 * stop returns false. NAME identifies this no-op variant.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pppush.PP_PUSH_TYPE;

/**
 * oppo push
 */

public class OppoNoopPushInstance implements PushChannel {
    public static final String NAME = "OPPOPushInstance.noop";

    @Override
    public boolean stop() {
        return false;
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public PP_PUSH_TYPE getType() {
        return PP_PUSH_TYPE.OPPO;
    }
}
