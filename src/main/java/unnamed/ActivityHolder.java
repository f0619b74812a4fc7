/*
 * Holds an Activity and a name alongside a delegate contract.
 */
package unnamed;

import android.app.Activity;

public class ActivityHolder<T> implements ParamsContract<T> {
    public ParamsContract delegate;

    public Activity activity;

    public String name;
}
