package com.meizu.platform.net;

/**
 * A host and port to connect to. Two hops are equal when both host and port are.
 */
public class Hop
{
    public Hop(String host, int port)
    {
        mHost = host;
        mPort = port;
    }

    @Override
    public boolean equals(Object o)
    {
        if(!(o instanceof Hop))
        {
            return false;
        }
        Hop other = (Hop) o;
        return mPort == other.mPort && (mHost == null ? other.mHost == null : mHost.equals(other.mHost));
    }

    @Override
    public int hashCode()
    {
        return (mHost == null ? 0 : mHost.hashCode()) * 31 + mPort;
    }

    @Override
    public String toString()
    {
        return mHost + ":" + mPort;
    }

    public final String mHost;
    public final int mPort;
}
