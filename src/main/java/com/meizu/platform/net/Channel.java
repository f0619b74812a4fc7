/*
 * Base class for non-blocking socket channels driven by a shared Reactor. Connection progress is
 * tracked as a State. Every change goes through setState on the reactor thread and is reported to
 * the Callback. close() is posted to the reactor rather than run by the caller. interestOpts
 * registers the underlying NIO channel on the reactor's selector with this object attached, which
 * is how the reactor loop finds the Channel to dispatch connect, read and write readiness to.
 */
package com.meizu.platform.net;

import com.meizu.platform.util.Logger;

import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;

public abstract class Channel
{
    /**
     * setState compares states only by ordinal equality, so the order of these constants matters
     * only for that same-state check.
     */
    public enum State
    {
        OPEN, CONNECTING, TIMEOUT, CONNECTED, DISCONNECTED, CLOSED,
    }
    
    public interface Callback
    {
        public void onStateChanged(Channel channel);
        
        public void onReadable(Channel channel);
        
        public void onWritable(Channel channel);
    }
    
    /**
     * Every channel starts in OPEN, which is one of the states its connect() implementation
     * accepts.
     */
    protected Channel(String tag, Reactor reactor, Callback callback)
    {
        mTag = tag;
        mReactor = reactor;
        mCallback = callback;
        mState = State.OPEN;
    }
    
    public Hop getLocalAddress()
    {
        return mLocalAddress;
    }
    
    public Hop getRemoteAddress()
    {
        return mRemoteAddress;
    }
    
    public State getState()
    {
        return mState;
    }
    
    /**
     * Runs on the reactor thread via post, so it is ordered after any connect task already queued.
     * A second close finds CLOSED and does nothing. Clearing the addresses means toString shows
     * null for them afterwards.
     */
    public void close()
    {
        mReactor.post(new Runnable()
        {
            @Override
            public void run()
            {
                Logger.i(mTag, "[close] " + Channel.this);
                if(mState != State.CLOSED)
                {
                    mState = State.CLOSED;
                    mRemoteAddress = mRemoteIp = mLocalAddress = null;
                    
                    // The selection key is cancelled before the channel is closed so the selector
                    // stops reporting readiness for it.
                    SelectionKey key = getChannel().keyFor(mReactor.mSelector);
                    if(null != key)
                    {
                        key.cancel();
                    }
                    
                    try
                    {
                        getChannel().close();
                    }
                    catch(Exception ex)
                    {
                        Logger.e(mTag, "[close] ex = " + ex.getMessage());
                    }
                }
            }
        });
    }
    
    public abstract void connect(Hop remoteAddress);
    
    public abstract int read(ByteBuffer buffer);
    
    public abstract int write(ByteBuffer buffer);
    
    protected abstract AbstractSelectableChannel getChannel();
    
    protected abstract void setAddress();
    
    /**
     * Must run on the reactor thread; checkThread only logs when it does not. Setting the state it
     * already has is logged as an error and fires no callback. On CONNECTED, setAddress runs
     * before the callback, so listeners can already read the local address and resolved peer IP.
     */
    protected void setState(State state)
    {
        mReactor.checkThread();
        
        Logger.i(mTag, "current state " + mState + " set state " + state);
        
        if(state.ordinal() != mState.ordinal())
        {
            mState = state;
            
            if(mState == State.CONNECTED)
            {
                setAddress();
            }
            
            if(null != mCallback)
            {
                mCallback.onStateChanged(Channel.this);
            }
        }
        else
        {
            Logger.e(mTag, "[setState] state error " + mState + " -> " + state);
        }
    }
    
    /**
     * Values of zero or below are ignored and the previous timeout stays; the default is 30000 ms.
     */
    public void setConnTimeout(long timeout)
    {
        if(timeout > 0)
        {
            mConnTimeout = timeout;
        }
    }
    
    /**
     * register replaces the interest set with opts and attaches this Channel; the reactor loop
     * casts the attachment back to Channel. Passing 0 clears all interest. The wakeup makes a
     * select that is already blocked pick up the new interest set. Returns false if the channel is
     * closed or the reactor is not running.
     */
    public boolean interestOpts(int opts)
    {
        boolean result = false;
        
        if(getChannel().isOpen())
        {
            if(mReactor.running())
            {
                try
                {
                    getChannel().register(mReactor.mSelector, opts, Channel.this);
                    mReactor.mSelector.wakeup();
                    result = true;
                }
                catch(ClosedChannelException ex)
                {
                    Logger.e(mTag, "[interestOpts] ex = " + ex.getMessage());
                }
            }
        }
        
        return result;
    }
    
    @Override
    public String toString()
    {
        return "{" + mTag + ", " + mState + ", " + mLocalAddress + " -> " + mRemoteAddress + "[" + mRemoteIp + "]}";
    }
    
    protected State mState;
    protected String mTag = "Channel";
    /**
     * Connect timeout in milliseconds, used by TcpChannel to schedule its timeout check.
     */
    protected long mConnTimeout = 30 * 1000;
    
    protected Hop mLocalAddress;
    /**
     * Host and port as passed to connect, copied into a new Hop.
     */
    protected Hop mRemoteAddress;
    /**
     * Peer address as seen by the socket, filled in by setAddress once connected.
     */
    protected Hop mRemoteIp;
    
    protected Callback mCallback;
    protected Reactor  mReactor;
}
