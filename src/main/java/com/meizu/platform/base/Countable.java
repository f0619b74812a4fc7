package com.meizu.platform.base;

/**
 * Reference-counted life cycle: the first init() runs onInit(), and the destroy() that balances the
 * last init() runs onDestroy().
 */
public abstract class Countable
{
    protected Countable(String tag)
    {
        mTag = tag;
    }

    public synchronized void init()
    {
        if(mCount++ == 0)
        {
            onInit();
        }
    }

    public synchronized void destroy()
    {
        if(mCount > 0 && --mCount == 0)
        {
            onDestroy();
        }
    }

    protected abstract void onInit();

    protected abstract void onDestroy();

    protected String mTag;
    private int mCount = 0;
}
