/*
 * Ties a Handler's queued work to an androidx Lifecycle. Each constructor mirrors a Handler
 * constructor and then registers the handler as an observer of the given owner. On ON_DESTROY the
 * handler drops its pending work and unregisters itself. After each message that carries a
 * Runnable is dispatched, the handler notifies CallbackRegistry, keyed by that Runnable's
 * toString().
 */
package com.ixdevex.uplive.utils.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.CallbackRegistry;

public class LifecycleHandler extends Handler implements LifecycleObserver {
    public LifecycleHandler(@NonNull LifecycleOwner lifecycleOwner) {
        super();
        observe(lifecycleOwner);
    }

    public LifecycleHandler(@NonNull LifecycleOwner lifecycleOwner, Looper looper) {
        super(looper);
        observe(lifecycleOwner);
    }

    public LifecycleHandler(@NonNull LifecycleOwner lifecycleOwner, Callback callback) {
        super(callback);
        observe(lifecycleOwner);
    }

    public LifecycleHandler(@NonNull LifecycleOwner lifecycleOwner, Looper looper, Callback callback) {
        super(looper, callback);
        observe(lifecycleOwner);
    }

    /**
     * This is final because every constructor calls it, and an override would run before a
     * subclass's own fields are set. A null owner is skipped, so nothing is cleared automatically
     * unless observe is later called with a real owner.
     */
    public final void observe(LifecycleOwner lifecycleOwner) {
        if (null != lifecycleOwner){
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy(LifecycleOwner lifecycleOwner) {
        // 当组件销毁时移除所有的消息和回调
        removeCallbacksAndMessages(null);
        // Nothing registers the observer again after this, so messages posted after destruction
        // are not cleared by this class.
        if (null != lifecycleOwner) {
            // 然后把当前的观察者移除管理
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        // The message runs first, so the registry is told only after the Runnable (or
        // handleMessage) has finished.
        super.dispatchMessage(msg);
        // Plain what/arg messages have no Runnable and never reach the registry. The key is the
        // Runnable's toString(), which is class name plus identity hash unless the Runnable
        // overrides it.
        if (null != msg.getCallback()) {
            CallbackRegistry.notifyAndRemove(msg.getCallback().toString());
        }
    }
}
