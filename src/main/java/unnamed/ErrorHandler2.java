package unnamed;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Tells the user that a request answered with a code other than success: a short toast on the
 * screen that made the request (the network-error text, the group pages' fallback for failures).
 */
public class ErrorHandler2 {

    public static void showError(BaseView holder, ResultResponse.Code code) {
        if (holder == null || code == ResultResponse.Code.SC_SUCCESS) {
            return;
        }
        Logger6.log("request failed, code = " + code);
        holder.showToastShort(R.string.net_error);
    }
}
