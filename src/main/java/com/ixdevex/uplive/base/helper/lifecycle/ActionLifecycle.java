/*
 * Adapts an owner's lifecycle into a LifecycleEventSource that other code subscribes to. from
 * looks up or creates one instance per owner in a shared map, locking the map, and registers it as
 * the owner's lifecycle observer. Each event is then fanned out to the listeners, and ON_DESTROY
 * detaches the observer, drops the map entry and empties the listener list, so a later from for
 * the same owner builds a fresh source.
 */
package com.ixdevex.uplive.base.helper.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.uplive.utils.scheduler.lifecycle.LifecycleEventSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LifecycleRegistry;

/**
 * The lifecycle events of one owner (an activity or fragment) as a LifecycleEventSource. One
 * source per owner is kept in LifecycleRegistry until the owner is destroyed.
 */
public class ActionLifecycle implements LifecycleEventSource, LifecycleEventObserver {

    private final LifecycleOwner owner;
    private final List<LifecycleEventListener> listeners = new ArrayList<>();

    private ActionLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * The owner's source; null for a null owner.
     */
    public static LifecycleEventSource from(LifecycleOwner owner) {
        if (owner == null) {
            return null;
        }
        // Lookup and insert happen under the map's lock so two threads asking for the same owner
        // share one source instead of registering two observers.
        Map<LifecycleOwner, LifecycleEventSource> observers = LifecycleRegistry.getInstance().getObservers();
        synchronized (observers) {
            LifecycleEventSource source = observers.get(owner);
            if (source == null) {
                ActionLifecycle created = new ActionLifecycle(owner);
                observers.put(owner, created);
                // Registering replays the events up to the owner's current state at once; no
                // listener is attached yet, so those catch-up events reach nobody.
                owner.getLifecycle().addObserver(created);
                source = created;
            }
            return source;
        }
    }

    @Override
    public synchronized void addListener(LifecycleEventListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void removeListener(LifecycleEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        List<LifecycleEventListener> copy;
        synchronized (this) {
            // Listeners run over a snapshot taken under the lock, so a listener may add or remove
            // listeners while the loop runs without the list changing under it.
            copy = new ArrayList<>(listeners);
        }
        for (LifecycleEventListener listener : copy) {
            listener.onStateChanged(event);
        }
        // Listeners receive ON_DESTROY before the source tears itself down.
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
            Map<LifecycleOwner, LifecycleEventSource> observers = LifecycleRegistry.getInstance().getObservers();
            synchronized (observers) {
                observers.remove(owner);
            }
            synchronized (this) {
                listeners.clear();
            }
        }
    }
}
