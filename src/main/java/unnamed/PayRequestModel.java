package unnamed;

import android.app.Activity;

/**
 * One payment request: the channel, the activity it starts from and the channel's entity.
 */
public class PayRequestModel<T> {
    public String channel;
    public Activity activity;
    public T requestEntity;
}
