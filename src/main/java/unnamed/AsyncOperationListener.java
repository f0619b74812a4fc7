/*
 * Callback that receives a greenDAO asynchronous operation once it completes.
 */
package unnamed;

import org.greenrobot.greendao.async.AsyncOperation;

public interface AsyncOperationListener {

    void onOperationCompleted(AsyncOperation operation);

}
