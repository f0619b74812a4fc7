/*
 * TCP channel over a non-blocking SocketChannel. connect() runs on the reactor thread. An
 * immediate connect goes straight to CONNECTED. Otherwise the channel enters CONNECTING, registers
 * OP_CONNECT so the reactor's doConnect can finish it, and schedules a timeout task that moves it
 * to TIMEOUT if it is still connecting. read and write are called directly by users and post
 * DISCONNECTED to the reactor on failure.
 */
package com.meizu.platform.net;

import com.meizu.platform.util.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class TcpChannel extends Channel
{
    public TcpChannel(Reactor reactor, Callback callback)
    {
        super("TcpChannel", reactor, callback);
    }

    public void connect(final Hop hop)
    {
        mReactor.post(new Runnable()
        {
            @Override
            public void run()
            {
                Logger.i(mTag, "[connect] " + hop);
                // Only OPEN or CLOSED accept a connect, so a closed channel can be reconnected
                // with a new socket; other states ignore the request.
                if(mState == State.OPEN || mState == State.CLOSED)
                {
                    try
                    {
                        // HopRacer matches results by this copy of the requested hop.
                        mRemoteAddress = new Hop(hop.mHost, hop.mPort);
                        mSocketChannel = SocketChannel.open();
                        mSocketChannel.configureBlocking(false);
                        // Returns true only when the connection completes at once; otherwise it is
                        // pending and finishes later via OP_CONNECT.
                        if(mSocketChannel.connect(new InetSocketAddress(hop.mHost, hop.mPort)))
                        {
                            setState(State.CONNECTED);
                        }
                        else
                        {
                            setState(State.CONNECTING);
                            interestOpts(SelectionKey.OP_CONNECT);
    
                            // The check acts only while still CONNECTING. If doConnect already set
                            // CONNECTED or DISCONNECTED, nothing happens. Example: with HopRacer's
                            // 5000 ms, a connect still pending after 5 s becomes TIMEOUT.
                            mReactor.postDelay(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if(getState() == State.CONNECTING)
                                    {
                                        Logger.i(mTag, "[connect] timeout in " + mConnTimeout + " milliseconds");
                                        setState(State.TIMEOUT);
                                    }
                                }
                            }, mConnTimeout);
                        }
                    }
                    catch(Exception ex)
                    {
                        // Failures to open, configure, resolve or connect all end in DISCONNECTED.
                        Logger.trace(mTag, ex);
                        setState(State.DISCONNECTED);
                    }
                }
            }
        });
    }

    /**
     * Returns -1 when not connected or on IOException. A 0 is only logged, while -1 from the
     * socket at end of stream also leads to DISCONNECTED. The state change is posted because
     * setState expects the reactor thread and read may be called elsewhere.
     */
    public int read(ByteBuffer buffer)
    {
        int size = -1;
        if(mState == State.CONNECTED)
        {
            try
            {
                size = mSocketChannel.read(buffer);
                if(size <= 0)
                {
                    Logger.w(mTag, "[read] size = " + size + " peer has already closed");
                }
            }
            catch(IOException ex)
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
     * Same contract as read: -1 when not connected or on any exception, which posts DISCONNECTED;
     * 0 is only logged.
     */
    public int write(ByteBuffer buffer)
    {
        int size = -1;
        
        if(mState == State.CONNECTED)
        {
            try
            {
                size = mSocketChannel.write(buffer);
                if(size <= 0)
                {
                    Logger.w(mTag, "[write] size = " + size + " peer has already closed");
                }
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
        return mSocketChannel;
    }
    
    /**
     * Called by setState on CONNECTED. Records the local IP and port and the peer's resolved IP
     * and port into mRemoteIp.
     */
    @Override
    protected void setAddress()
    {
        Socket socket = mSocketChannel.socket();
        if(null != socket)
        {
            InetAddress address = socket.getLocalAddress();
            if(null != address)
            {
                mLocalAddress = new Hop(address.getHostAddress(), socket.getLocalPort());
            }
            
            address = socket.getInetAddress();
            if(null != address)
            {
                mRemoteIp = new Hop(address.getHostAddress(), socket.getPort());    
            }
        }
    }
    
    SocketChannel mSocketChannel;
}
