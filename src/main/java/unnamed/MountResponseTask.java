/*
 * Runnable that carries a ready MallMountList response and, when run, hands it to a success
 * listener. The listener therefore fires on whichever thread or executor runs the task.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.MallMountList;

public class MountResponseTask implements Runnable {
    public final MallGiftRepository repository;
    public final ResponseCallbacks.SuccessListener<MallMountList.Response> callback;
    public final MallMountList.Response response;

    public MountResponseTask(MallGiftRepository repository, ResponseCallbacks.SuccessListener<MallMountList.Response> callback, MallMountList.Response response) {
        this.repository = repository;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onResponse(response);
    }
}
