/*
 * Singleton event loop on one daemon worker thread. On each pass it drains posted tasks, runs
 * timer tasks that are due, then selects until the next timer is due. It dispatches connect, read
 * and write readiness to the Channel attached to each selected key. post and postDelay may be
 * called from any thread and wake the selector so new work is seen promptly. onDestroy clears the
 * running flag and the singleton; the loop then exits and closes its selector.
 */
package com.meizu.platform.net;

import com.meizu.platform.base.Countable;
import com.meizu.platform.net.Channel.State;
import com.meizu.platform.util.Logger;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;

public class Reactor extends Countable
{
    private Reactor()
    {
        super("Reactor");
    }
    
    /**
     * Created lazily under the class lock. After onDestroy clears sInstance, the next get builds a
     * fresh Reactor.
     */
    public synchronized static Reactor get()
    {
        if(null == sInstance)
        {
            sInstance = new Reactor();
        }
        
        return sInstance;
    }

    /**
     * Only logs on a wrong thread; it does not throw or stop the caller.
     */
    protected void checkThread()
    {
        if(Thread.currentThread().getId() != mWorkerThread.getId())
        {
            Logger.e(mTag, "[checkThread] current thread is not reactor thread!!!");
        }
    }
    
    public long getThreadId()
    {
        return mWorkerThread.getId();
    }
    
    /**
     * mRunning is cleared before the wakeup so the woken loop sees the flag and leaves its while
     * loop.
     */
    @Override
    public synchronized void onDestroy()
    {
        mRunning = false;
        sInstance = null;
        wakeup();
    }

    @Override
    protected void onInit()
    {
        // If Selector.open throws, mRunning stays false and no worker thread is started.
        try
        {
            mSelector = Selector.open();
            // Set before the thread starts, otherwise the loop could test the flag and exit
            // immediately.
            mRunning = true;
            mWorkerThread = new Thread(mCoreRunnable);
            mWorkerThread.setName(mTag);
            mWorkerThread.setDaemon(true);
            mWorkerThread.start();
        }
        catch(IOException ex)
        {
            Logger.e(mTag, "[onInit] ex = " + ex.getMessage());
        }
    }

    /**
     * Tasks run in FIFO order on the worker thread.
     */
    public void post(Runnable runnable)
    {
        synchronized(mTasks)
        {
            mTasks.add(runnable);
        }
        
        wakeup();
    }
    
    /**
     * A delay of zero or below is posted as an ordinary task. Otherwise the task is stored with an
     * absolute trigger time and inserted before the first task that triggers strictly later.
     * Example: with triggers [100, 200, 300] and a new 200, index becomes 2, so equal times keep
     * FIFO order.
     */
    public void postDelay(Runnable runnable, long delay)
    {
        if(delay <= 0)
        {
            post(runnable);
        }
        else
        {
            TimerTask task = new TimerTask(runnable, System.currentTimeMillis() + delay);
            
            synchronized(mTimerTasks)
            {
                if(mTimerTasks.isEmpty())
                {
                    mTimerTasks.add(task);
                }
                else
                {
                    // keep the timer list sorted by trigger time
                    int size = mTimerTasks.size();
                    int index = size;
                    for(int i = 0;i < size;i++)
                    {
                        TimerTask top = mTimerTasks.get(i);
                        if(task.mTriggerTimes < top.mTriggerTimes)
                        {
                            index = i;
                            break;
                        }
                    }
                    
                    mTimerTasks.add(index, task);
                }
            }
            
            wakeup();
        }
    }
    
    public boolean running()
    {
        return mRunning;
    }

    /**
     * Closing a selector also deregisters every channel registered with it.
     */
    final void close()
    {
        if(null != mSelector && mSelector.isOpen())
        {
            try
            {
                mSelector.close();
            }
            catch(IOException ex)
            {
                Logger.e(mTag, "[close] ex = " + ex.getMessage());
            }
        }
    }
    
    private void wakeup()
    {
        if(null != mSelector && mSelector.isOpen())
        {
            try
            {
                mSelector.wakeup();
            }
            catch(Exception ex)
            {
                Logger.e(mTag, "[wakeup] ex = " + ex.getMessage());
            }
        }
    }

    /**
     * Guarded by its own monitor; read by the worker and written by post.
     */
    ArrayList<Runnable>  mTasks      = new ArrayList<Runnable>();
    
    class TimerTask
    {
        Runnable mTask;
        long mTriggerTimes;
        TimerTask(Runnable task, long time)
        {
            mTask = task;
            mTriggerTimes = time;
        }
    }
    /**
     * Kept sorted by ascending trigger time; guarded by its own monitor.
     */
    LinkedList<TimerTask>      mTimerTasks  = new LinkedList<TimerTask>();
    protected Selector   mSelector;
    private Thread       mWorkerThread;
    /**
     * Volatile so the worker sees a change made on another thread.
     */
    volatile boolean     mRunning     = false;
    
    private Runnable mCoreRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            Runnable task;
            while(mRunning)
            {
                // The isEmpty check outside the lock is repeated under it before removing. Tasks
                // posted while draining run in the same pass.
                while(!mTasks.isEmpty())
                {
                    task = null;
                    synchronized(mTasks)
                    {
                        if(!mTasks.isEmpty())
                        {
                            task = mTasks.remove(0);
                        }
                    }
                    
                    if(null != task)
                    {
                        try
                        {
                            task.run();
                        }
                        catch(Exception ex)
                        {
                            Logger.trace(mTag, ex);
                        }
                    }
                }
                
                // delay ends up as the milliseconds until the earliest pending timer, or stays 0
                // or below when no timer is pending.
                long delay = 0L;
                while(true)
                {
                    final TimerTask top;
                    synchronized(mTimerTasks)
                    {
                        top = mTimerTasks.peekFirst();
                        if(null == top)
                        {
                            break;
                        }
                        // A delay of zero or below means the timer is due; it is popped under the
                        // lock and run outside it, so other threads can keep adding timers
                        // meanwhile.
                        delay = top.mTriggerTimes - System.currentTimeMillis();
                        if(delay > 0)
                        {
                           break; 
                        }
                        
                        mTimerTasks.pop();
                    }
                    
                    try
                    {
                        top.mTask.run(); 
                    }
                    catch(Exception ex)
                    {
                        Logger.trace(mTag, ex);
                    }
                }
                
                try
                {
                    // select(0) blocks until readiness or a wakeup. Example: if one due timer was
                    // popped at delay -5 and the list is then empty, delay stays -5 and is clamped
                    // to 0.
                    if(mSelector.select(delay < 0 ? 0 : delay) > 0)
                    {
                        Set<SelectionKey> keys  = mSelector.selectedKeys();
                        if(null != keys)
                        {
                            Channel conn;
                            for(SelectionKey key : keys)
                            {
                                // Only one kind of readiness is handled per key per pass, checked
                                // in the order connect, read, write.
                                if(key.isValid())
                                {
                                    conn  = (Channel)key.attachment();
                                    if(key.isConnectable())
                                    {
                                        doConnect(conn);
                                    }
                                    else if(key.isReadable())
                                    {
                                        doReadable(conn);
                                    }
                                    else if(key.isWritable())
                                    {
                                        doWritable(conn);
                                    }
                                }
                            }
                            
                            // Selected keys are cleared so they are reported afresh by the next
                            // select.
                            keys.clear();
                        }
                    }
                }
                catch (Exception e)
                {
                    Logger.trace(mTag, e);
                    Logger.i(mTag, "[run] reactor occur exception, restart it if running");
                    close();                                
                    if(mRunning)
                    {
                        try
                        {
                            mSelector = Selector.open();
                        }
                        catch(Exception ex)
                        {
                            Logger.trace(mTag, ex);
                            Logger.i(mTag, "[run] reactor restart failed");
                        }
                    }
                }
            }
            // Reached once mRunning is false; releases the selector.
            close();   
        }
        
        // finishConnect returning false means the connect is still pending, so the key stays
        // interested in OP_CONNECT. On success, interest is cleared to 0 so OP_CONNECT does not
        // keep firing, then the state becomes CONNECTED. Any exception moves the channel to
        // DISCONNECTED.
        private void doConnect(Channel conn)
        {
            try
            {
                if(((SocketChannel)conn.getChannel()).finishConnect())
                {
                    conn.interestOpts(0);
                    conn.setState(State.CONNECTED);
                }
            }
            catch(Exception ex)
            {
                Logger.e(mTag, "[doConnect] ex = " + ex.getMessage());
                conn.setState(State.DISCONNECTED);
            }
        }
        
        // Callbacks run on the worker thread, inside the select dispatch.
        private void doReadable(Channel conn)
        {
            if(null != conn.mCallback)
            {
                conn.mCallback.onReadable(conn);
            }
        }
        
        private void doWritable(Channel conn)
        {
            if(null != conn.mCallback)
            {
                conn.mCallback.onWritable(conn);
            }
        }
    };
    
    private static Reactor sInstance;
}
