/*
 * UDP channel over a non-blocking DatagramChannel. connect() only fixes the peer address, so it
 * goes straight to CONNECTED on the reactor thread, with no selector registration and no timeout.
 * read and write behave as in TcpChannel: a negative result, from the channel or from not being
 * connected, posts DISCONNECTED to the reactor.
 */
package com.meizu.platform.net;

import com.meizu.platform.util.Logger;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class UdpChannel extends Channel
{
    public UdpChannel(Reactor reactor, Callback callback)
    {
        super("UdpChannel", reactor, callback);
    }

    public void connect(final Hop hop)
    {
        mReactor.post(new Runnable()
        {
            @Override
            public void run()
            {
                Logger.i(mTag, "[connect] " + hop);
                // Only OPEN is accepted, so unlike TcpChannel a closed UdpChannel ignores later
                // connect calls.
                if(mState == State.OPEN)
                {
                    try
                    {
                        mRemoteAddress = new Hop(hop.mHost, hop.mPort);
                        mDatagramChannel = DatagramChannel.open();
                        mDatagramChannel.configureBlocking(false);
                        // A datagram connect sends nothing; it only restricts the channel to this
                        // peer, which is why CONNECTED follows at once.
                        mDatagramChannel.connect(new InetSocketAddress(hop.mHost, hop.mPort));
                        setState(State.CONNECTED);    
                    }
                    catch(Exception ex)
                    {
                        Logger.trace(mTag, ex);
                        setState(State.DISCONNECTED);
                    }
                }
            }
        });
    }

    /**
     * On a non-blocking datagram channel, 0 means no datagram was waiting and is not treated as a
     * disconnect; only a negative size is.
     */
    public int read(ByteBuffer buffer)
    {
        int size = -1;
        if(mState == State.CONNECTED)
        {
            try
            {
                size = mDatagramChannel.read(buffer);
                if(size < 0)
                {
                    Logger.w(mTag, "[read] size = " + size + " peer has already closed");
                }
            }
            catch(Exception ex)
            {
                Logger.e(mTag, "[read] ex = " + ex.getMessage());
            }
        }
        
        if(size < 0)
        {
            mReactor.post(new Runnable()
            {
                @Override
                public void run()
                {
                    setState(State.DISCONNECTED);
                }
            });
        }
        
        return size;
    }

    /**
     * A 0 from a non-blocking datagram write means the datagram was not sent for lack of buffer
     * space; it is returned as-is without a warning.
     */
    public int write(ByteBuffer buffer)
    {
        int size = -1;
        
        if(mState == State.CONNECTED)
        {
            try
            {
                size = mDatagramChannel.write(buffer);
            }
            catch(Exception ex)
            {
                Logger.e(mTag, "[write] ex = " + ex.getMessage());
            }
        }

        if(size < 0)
        {
            mReactor.post(new Runnable()
            {
                @Override
                public void run()
                {
                    setState(State.DISCONNECTED);
                }
            });
        }
        
        return size;
    }

    @Override
    protected AbstractSelectableChannel getChannel()
    {
        return mDatagramChannel;
    }
    
    /**
     * Fills only fields that are still null; close clears them, so they are set again on the next
     * CONNECTED.
     */
    @Override
    protected void setAddress()
    {
        InetAddress address;
        DatagramSocket socket = mDatagramChannel.socket();
        
        if(null == mLocalAddress)
        {
            address = socket.getLocalAddress();
            if(null != address)
            {
                mLocalAddress = new Hop(address.getHostAddress(), socket.getLocalPort());
            }
        }
        
        if(null == mRemoteIp)
        {
            address = socket.getInetAddress();
            if(null != address)
            {
                mRemoteIp = new Hop(address.getHostAddress(), socket.getPort());    
            }
        }
    }
    
    DatagramChannel  mDatagramChannel;
}
