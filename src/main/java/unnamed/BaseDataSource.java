package unnamed;

import android.content.Context;

/**
 * The base of the app's data sources (DAOs and repositories): the context their requests are
 * sent with, so that HttpRequests tags each request with it.
 */
public class BaseDataSource {

    public Context mContext;

    public BaseDataSource(Context context) {
        this.mContext = context;
    }
}
