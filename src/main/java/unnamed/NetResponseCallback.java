/*
 * Callback that receives a RequestPBModel when a network response arrives.
 */
package unnamed;

import com.ixdevex.uplive.net.RequestPBModel;

public interface NetResponseCallback {
    void onNetResponse(RequestPBModel pbModel);
}
