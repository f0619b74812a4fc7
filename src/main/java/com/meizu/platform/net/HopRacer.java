/*
 * Races TCP connections to a list of distinct hops. race() opens one TcpChannel per hop on the
 * shared Reactor. A shared callback records each hop's first CONNECTED or DISCONNECTED outcome in
 * arrival order, then closes that channel. When the number of recorded outcomes equals the number
 * of hops, the racer destroys the reactor and notifies the listener. mOrderHops is the lock for
 * the results list and the racing flag.
 */
package com.meizu.platform.net;

import com.meizu.platform.base.Pair;
import com.meizu.platform.net.Channel.Callback;
import com.meizu.platform.net.Channel.State;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HopRacer
{
    public static interface ICompletedListener
    {
        public void onCompleted(HopRacer racer);
    }
    
    /**
     * Null entries and duplicates (by Hop.equals) are dropped; a null or empty list leaves the
     * racer with no hops.
     */
    public HopRacer(List<Hop> targetHops)
    {
        if(null != targetHops && targetHops.size() > 0)
        {
            for(Hop hop : targetHops)
            {
                if(null != hop && !mOriginalHops.contains(hop))
                {
                    mOriginalHops.add(hop);
                }
            }
        }
    }
    
    /**
     * Builds a new list of the hops that connected, in the order they connected, so the fastest
     * comes first.
     */
    public LinkedList<Hop> get()
    {
        LinkedList<Hop> result = new LinkedList<Hop>();
        
        synchronized(mOrderHops)
        {
            for(Pair<State, Hop> item : mOrderHops)
            {
                if(item.first == State.CONNECTED)
                {
                    result.addLast(item.second);
                }
            }  
        }
        
        return result;
    }
    
    public boolean isRacing()
    {
        return mRacing;
    }
    
    /**
     * A call made while a race is running returns at once. With no hops, the listener fires
     * synchronously and mRacing stays false.
     */
    public void race()
    {
        synchronized(mOrderHops)
        {
            if(isRacing())
            {
                return;
            }

            mOrderHops.clear();
            if(mOriginalHops.isEmpty())
            {
                if(mListener != null)
                {
                    mListener.onCompleted(this);
                }
                return;
            }
            mRacing = true;
            Reactor.get().init();
        }
        
        for(Hop hop : mOriginalHops)
        {
            // Every channel shares the racer's callback and uses the racer's timeout, which
            // defaults to 5000 ms.
            Channel conn = new TcpChannel(Reactor.get(), mCallback);
            conn.setConnTimeout(mTimeout);
            conn.connect(hop);
        }
    }
    
    public HopRacer setListener(ICompletedListener l)
    {
        this.mListener = l;
        return this;
    }
    
    public HopRacer setTimeout(long timeout)
    {
        this.mTimeout = timeout;
        return this;
    }
    
    ICompletedListener mListener;
    List<Hop>          mOriginalHops = new ArrayList<Hop>();
    LinkedList<Pair<State, Hop>> mOrderHops    = new LinkedList<Pair<State, Hop>>();

    private long       mTimeout      = 5 * 1000;
    boolean            mRacing       = false;
    
    /**
     * Callers must hold the mOrderHops lock. A hop is matched by Hop.equals against the ones
     * already recorded.
     */
    private boolean hasResult(Hop hop)
    {
        for(Pair<State, Hop> item : mOrderHops)
        {
            if(item.second.equals(hop))
            {
                return true;
            }
        }
        return false;
    }
    
    private Callback mCallback = new Callback()
    {
        public void onReadable(Channel channel)
        {
        }

        public void onWritable(Channel channel)
        {
        }

        // Only CONNECTED and DISCONNECTED are recorded, and only the first report per hop counts.
        // Example with hops A, B, C, where A connects, C fails, then B connects: mOrderHops
        // becomes [A/CONNECTED, C/DISCONNECTED, B/CONNECTED]. Size 3 equals the hop count, so the
        // race ends and get() returns [A, B].
        public void onStateChanged(Channel channel)
        {
            final State state = channel.getState();
            if(state == State.CONNECTED || state == State.DISCONNECTED)
            {
                synchronized(mOrderHops)
                {
                    // Uses mRemoteAddress, the copy of the requested hop, not the resolved IP, so
                    // results line up with the hops given to the constructor.
                    if(!hasResult(channel.mRemoteAddress))
                    {
                        mOrderHops.addLast(new Pair<State, Hop>(state, channel.mRemoteAddress));
                        if(mOrderHops.size() == mOriginalHops.size())
                        {
                            Reactor.get().destroy();
                            mRacing = false;
                            if(mListener != null)
                            {
                                mListener.onCompleted(HopRacer.this);
                            }
                        }
                    }
                }
                // The channel is closed once its outcome is in, so the race only measures connect
                // time.
                channel.close();
            }
        }
    };
}
