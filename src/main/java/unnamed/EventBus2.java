/*
 * Subscribers are found by reflection and cached per class; register turns each method into a
 * Subscription kept in subscriptionsByEventType (ordered by priority) and records its event types
 * in typesBySubscriber. post puts the event on a per-thread queue and drains it, and each event is
 * matched against its class, superclasses and interfaces. postToSubscription then picks the
 * delivery thread from the method's thread mode: inline, through the main-thread handler, through
 * BackgroundPoster or on the shared pool. The two subscription maps change only under the instance
 * lock, while delivery iterates copy-on-write snapshots outside it.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's event bus. Subscribers are objects with public one-argument methods annotated with
 * {@link Subscribe} (the library's own annotation is read as well); an event reaches every
 * subscriber of its class, its superclasses and its interfaces, in the thread its method asks for.
 * {@link ReferenceUtil} is the usual way in: retain/recycle register and unregister, release posts.
 */
public class EventBus2 {
    public static final String TAG = "EventBus";

    /**
     * Volatile so the double-checked locking in getDefault never hands out a half-built instance.
     */
    private static volatile EventBus2 defaultInstance;

    /**
     * A concurrent map because register reads it before taking any lock; two threads finding the
     * same class build equal lists, and the last put wins.
     */
    private static final Map<Class<?>, List<Method>> METHOD_CACHE = new ConcurrentHashMap<>();
    /**
     * A plain HashMap, so every access goes through lookupAllEventTypes, which synchronizes on
     * this map.
     */
    private static final Map<Class<?>, List<Class<?>>> EVENT_TYPES_CACHE = new HashMap<>();

    /**
     * Copy-on-write lists let postSingleEvent iterate without the lock while register or
     * unregister change the list.
     */
    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    /**
     * Keyed by the subscriber's equals and hashCode; isRegistered and unregister depend on this
     * map alone.
     */
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    /**
     * Holds one event per exact class; a later postSticky of the same class replaces the earlier
     * one.
     */
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    /**
     * Each thread gets its own queue, so the nested-post handling in post never crosses threads.
     */
    private final ThreadLocal<PostingState> currentPostingThreadState = new ThreadLocal<PostingState>() {
        @Override
        protected PostingState initialValue() {
            return new PostingState();
        }
    };

    /**
     * Null when Looper.getMainLooper() returns null; MAIN and MAIN_ORDERED subscribers then run
     * inline on the posting thread.
     */
    private final EventBusHandler mainThreadPoster;
    private final BackgroundPoster backgroundPoster = new BackgroundPoster();
    /**
     * Shared by ASYNC deliveries and BackgroundPoster.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public EventBus2() {
        Looper mainLooper = Looper.getMainLooper();
        mainThreadPoster = mainLooper == null ? null : new EventBusHandler(this, mainLooper, 10);
    }

    public static EventBus2 getDefault() {
        EventBus2 instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus2.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = defaultInstance = new EventBus2();
                }
            }
        }
        return instance;
    }

    public static EventBus2 getInstance() {
        return getDefault();
    }

    public boolean contains(Object subscriber) {
        return isRegistered(subscriber);
    }

    public void add(Object subscriber) {
        register(subscriber);
    }

    public void release(Object event) {
        post(event);
    }

    public void recycle(Object subscriber) {
        unregister(subscriber);
    }

    /**
     * Registers every subscriber method of the object; sticky methods get the matching sticky
     * events at once. An object without subscriber methods, or one registered already, is refused.
     */
    public void register(Object subscriber) {
        // A null subscriber fails here with a NullPointerException.
        Class<?> subscriberClass = subscriber.getClass();
        List<Method> methods = findSubscriberMethods(subscriberClass);
        if (methods.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriberClass
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        // The lock keeps subscriptionsByEventType and typesBySubscriber in step for every method
        // of the subscriber.
        synchronized (this) {
            for (Method method : methods) {
                subscribe(subscriber, method);
            }
        }
    }

    private void subscribe(Object subscriber, Method method) {
        // findSubscriberMethods keeps only one-argument methods, so index 0 always exists.
        Class<?> eventType = method.getParameterTypes()[0];
        // The app's own annotation wins when a method carries both; otherwise the library's must
        // be present, because findSubscriberMethods keeps no method without one.
        Subscribe own = method.getAnnotation(Subscribe.class);
        Subscription newSubscription;
        if (own != null) {
            newSubscription = new Subscription(subscriber, method, eventType, own.threadMode(),
                    own.priority(), own.sticky());
        } else {
            org.greenrobot.eventbus.Subscribe lib = method.getAnnotation(org.greenrobot.eventbus.Subscribe.class);
            newSubscription = new Subscription(subscriber, method, eventType, lib.threadMode(),
                    lib.priority(), lib.sticky());
        }
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else if (subscriptions.contains(newSubscription)) {
            throw new EventBusException("Subscriber " + subscriber.getClass()
                    + " already registered to event " + eventType);
        }
        // Higher priority first; equal priorities keep the order of registration.
        int size = subscriptions.size();
        // The loop runs up to size inclusive so a new subscription can be appended. Example: with
        // priorities [5, 0, 0], a new 0 is never greater and lands at index 3, while a new 3 is
        // inserted at index 1.
        for (int i = 0; i <= size; i++) {
            if (i == size || newSubscription.priority > subscriptions.get(i).priority) {
                subscriptions.add(i, newSubscription);
                break;
            }
        }
        List<Class<?>> subscribedEvents = typesBySubscriber.get(subscriber);
        if (subscribedEvents == null) {
            subscribedEvents = new ArrayList<>();
            typesBySubscriber.put(subscriber, subscribedEvents);
        }
        // The type is added once per method, so two methods for one event type list it twice; the
        // second pass in unregister then finds nothing left to remove.
        subscribedEvents.add(eventType);

        // isAssignableFrom lets a stored event of a subclass reach a method taking its superclass.
        // Delivery happens on the registering thread while the instance lock is held.
        if (newSubscription.sticky) {
            for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                if (eventType.isAssignableFrom(entry.getKey())) {
                    postToSubscription(newSubscription, entry.getValue(), isMainThread());
                }
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        // The entry is removed first, so isRegistered turns false before the subscriptions are
        // gone.
        List<Class<?>> subscribedTypes = typesBySubscriber.remove(subscriber);
        if (subscribedTypes == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> eventType : subscribedTypes) {
            List<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
            if (subscriptions == null) {
                continue;
            }
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    // Clearing active stops PendingPosts already queued on the main handler,
                    // BackgroundPoster or the pool from reaching the subscriber.
                    subscription.active = false;
                    // Removing during the loop is allowed because the copy-on-write iterator walks
                    // a snapshot.
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    /**
     * Delivers the event to the subscribers of its type and its supertypes. An event posted from
     * inside a subscriber on the same thread is delivered after the current one.
     */
    public void post(Object event) {
        PostingState postingState = currentPostingThreadState.get();
        postingState.eventQueue.add(event);
        if (postingState.isPosting) {
            return;
        }
        // Only the outermost call sets the thread flag; queued nested events reuse it.
        postingState.isMainThread = isMainThread();
        postingState.isPosting = true;
        try {
            while (!postingState.eventQueue.isEmpty()) {
                // remove(0) keeps the queue first-in, first-out.
                postSingleEvent(postingState.eventQueue.remove(0), postingState.isMainThread);
            }
        } finally {
            // If a delivery throws, the flag is reset here, but the rest of the queue stays and is
            // drained by this thread's next post.
            postingState.isPosting = false;
        }
    }

    /**
     * Keeps the event (the latest of its type) for sticky subscribers that register later, then
     * posts it.
     */
    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public boolean removeStickyEvent(Object event) {
        Class<?> eventType = event.getClass();
        // Locking the map makes the check and removal one step against other removeStickyEvent
        // calls; an event that equals no stored one removes nothing.
        synchronized (stickyEvents) {
            if (event.equals(stickyEvents.get(eventType))) {
                stickyEvents.remove(eventType);
                return true;
            }
            return false;
        }
    }

    private void postSingleEvent(Object event, boolean isMainThread) {
        boolean found = false;
        // The list runs from the event class, with its interfaces, up through each superclass to
        // Object, so a subscriber taking Object receives every event.
        for (Class<?> eventType : lookupAllEventTypes(event.getClass())) {
            CopyOnWriteArrayList<Subscription> subscriptions;
            // The lock covers only the lookup; subscribers run outside it, so they may register or
            // post without deadlock.
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(eventType);
            }
            if (subscriptions == null) {
                continue;
            }
            for (Subscription subscription : subscriptions) {
                found = true;
                postToSubscription(subscription, event, isMainThread);
            }
        }
        if (!found) {
            Log.d(TAG, "No subscribers registered for event " + event.getClass());
        }
    }

    private void postToSubscription(Subscription subscription, Object event, boolean isMainThread) {
        // MAIN runs inline on the main thread and otherwise goes to the handler; MAIN_ORDERED
        // always goes through the handler, so even a main-thread post returns before delivery.
        // BACKGROUND runs inline off the main thread, ASYNC always gets its own pool task, and any
        // other mode runs inline.
        switch (subscription.threadMode) {
            case MAIN:
                if (isMainThread || mainThreadPoster == null) {
                    invokeSubscriber(subscription, event);
                } else {
                    mainThreadPoster.enqueue(subscription, event);
                }
                break;
            case MAIN_ORDERED:
                if (mainThreadPoster == null) {
                    invokeSubscriber(subscription, event);
                } else {
                    mainThreadPoster.enqueue(subscription, event);
                }
                break;
            case BACKGROUND:
                if (isMainThread) {
                    backgroundPoster.enqueue(subscription, event);
                } else {
                    invokeSubscriber(subscription, event);
                }
                break;
            case ASYNC:
                final PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
                executorService.execute(() -> invokeSubscriber(pendingPost));
                break;
            default:
                invokeSubscriber(subscription, event);
                break;
        }
    }

    /**
     * Delivers a queued event, unless its subscriber was unregistered in the meantime.
     */
    public void invokeSubscriber(PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        // The fields are copied before the PendingPost goes back to the pool, so it can be reused
        // while the subscriber runs.
        PendingPost.releasePendingPost(pendingPost);
        if (subscription.active) {
            invokeSubscriber(subscription, event);
        }
    }

    private void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private static boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        // With no main Looper every thread counts as main, so BACKGROUND events always go to
        // BackgroundPoster.
        return mainLooper == null || mainLooper == Looper.myLooper();
    }

    /**
     * The public one-argument methods annotated as subscribers, of the class and its superclasses
     * (framework classes excluded); a method overridden in a subclass counts once.
     */
    private static List<Method> findSubscriberMethods(Class<?> subscriberClass) {
        List<Method> cached = METHOD_CACHE.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        List<Method> found = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        Class<?> clazz = subscriberClass;
        // The walk stops at the first framework superclass, such as an android.app class under an
        // Activity subclass.
        while (clazz != null && !isFrameworkClass(clazz.getName())) {
            Method[] methods;
            boolean declaredOnly = true;
            try {
                methods = clazz.getDeclaredMethods();
            } catch (LinkageError error) {
                // A method signature names a class that is absent at run time: take the public
                // methods, which include the inherited ones, and stop there.
                methods = clazz.getMethods();
                declaredOnly = false;
            }
            for (Method method : methods) {
                int modifiers = method.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)
                        || Modifier.isAbstract(modifiers) || method.isBridge() || method.isSynthetic()
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                if (!method.isAnnotationPresent(Subscribe.class)
                        && !method.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                    continue;
                }
                // The key is the name plus the parameter type. Subclasses are visited first, so an
                // overridden method in a superclass is skipped, while overloads taking different
                // event types are both kept.
                if (signatures.add(method.getName() + '>' + method.getParameterTypes()[0].getName())) {
                    found.add(method);
                }
            }
            // getMethods already includes the inherited public methods, so after the fallback the
            // walk ends.
            clazz = declaredOnly ? clazz.getSuperclass() : null;
        }
        List<Method> result = Collections.unmodifiableList(found);
        // Empty results are cached as well, so a class without subscriber methods is refused at
        // once next time.
        METHOD_CACHE.put(subscriberClass, result);
        return result;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
        synchronized (EVENT_TYPES_CACHE) {
            List<Class<?>> eventTypes = EVENT_TYPES_CACHE.get(eventClass);
            if (eventTypes == null) {
                eventTypes = new ArrayList<>();
                for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
                    eventTypes.add(clazz);
                    addInterfaces(eventTypes, clazz.getInterfaces());
                }
                EVENT_TYPES_CACHE.put(eventClass, eventTypes);
            }
            return eventTypes;
        }
    }

    private static void addInterfaces(List<Class<?>> eventTypes, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            // The contains check keeps an interface reached twice, such as through two parents,
            // from being added or walked again.
            if (!eventTypes.contains(type)) {
                eventTypes.add(type);
                addInterfaces(eventTypes, type.getInterfaces());
            }
        }
    }

    /**
     * Touched only by its own thread, so it needs no locking.
     */
    private static final class PostingState {
        final List<Object> eventQueue = new ArrayList<>();
        boolean isPosting;
        boolean isMainThread;
    }

    /**
     * Delivers BACKGROUND events posted from the main thread one after another on a pool thread.
     */
    private final class BackgroundPoster implements Runnable {
        private final NodeQueue queue = new NodeQueue();
        /**
         * At most one run loop is active; it is set only under this object's lock in enqueue.
         */
        private volatile boolean executorRunning;

        void enqueue(Subscription subscription, Object event) {
            PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
            synchronized (this) {
                queue.enqueue(pendingPost);
                if (!executorRunning) {
                    executorRunning = true;
                    executorService.execute(this);
                }
            }
        }

        @Override
        public void run() {
            boolean drained = false;
            try {
                while (true) {
                    // A second dequeue under the lock follows an empty poll: enqueue also holds
                    // that lock while checking executorRunning, so an event queued just as the
                    // loop ends is never stranded.
                    PendingPost pendingPost = queue.poll(1000);
                    if (pendingPost == null) {
                        synchronized (this) {
                            pendingPost = queue.dequeue();
                            if (pendingPost == null) {
                                executorRunning = false;
                                drained = true;
                                return;
                            }
                        }
                    }
                    invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                Log.w(TAG, Thread.currentThread().getName() + " was interrupted", e);
            } finally {
                // After an interrupt the flag is reset so the next enqueue starts a new task;
                // events still queued wait until then.
                if (!drained) {
                    synchronized (this) {
                        executorRunning = false;
                    }
                }
            }
        }
    }
}
