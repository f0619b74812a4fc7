/*
 * Reactive-stream operator that forwards only the items that pass a predicate. subscribeActual
 * picks one of two subscriber wrappers, depending on whether the downstream can take conditional
 * delivery through tryOnNext. In normal mode a rejected item leads to a request for one more
 * upstream item, so downstream demand is still met. In fused mode the filtering happens inside
 * poll, and onNext only signals that data is ready by passing null. A predicate that throws ends
 * the stream through fail.
 */
package unnamed;

public final class FlowableFilter2<T> extends SourceWrapper<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public FlowableFilter2(Flowable2<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        // A conditional downstream reports for each item whether it took it, so this wrapper can
        // pass that answer back instead of assuming every passing item was accepted.
        if (s instanceof ConditionalSubscriber) {
            this.source.subscribe(new FilterConditionalSubscriber((ConditionalSubscriber)s, this.predicate));
        } else {
            this.source.subscribe(new FilterSubscriber(s, this.predicate));
        }

    }

    public static final class FilterSubscriber<T> extends BasicSubscriber<T, T> implements ConditionalSubscriber<T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterSubscriber(ResultObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }
        @Override
        public void onNext(T t) {
            if (!this.tryOnNext(t)) {
                // The dropped item used up one unit of requested demand; asking for one
                // replacement keeps the items delivered downstream in line with what it asked for.
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            } else if (this.fusionMode != 0) {
                // In fused mode values are pulled through poll, so null here is a readiness
                // signal, not an item.
                this.downstream.onNext(null);
                return true;
            } else {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable ex) {
                    // fail ends the stream with the predicate's exception; returning true keeps
                    // onNext from requesting another item from a stream that has just ended.
                    this.fail(ex);
                    return true;
                }

                if (b) {
                    this.downstream.onNext(t);
                }

                // true means the item was emitted; false means it was filtered out and onNext
                // should ask for one more.
                return b;
            }
        }

        @Override
        public int requestFusion(int mode) {
            return this.requestFusionMode(mode);
        }

        @Nullable2
        @Override
        public T poll() throws Exception {
            ValueListener<T> qs = this.queue;
            ThrowingPredicate<? super T> f = this.predicate;

            // Keeps polling until a queued item passes or the queue is empty, so one poll may
            // discard several items; predicate exceptions propagate out of poll to its caller.
            while (true) {
                T t = qs.poll();
                if (t == null) {
                    return null;
                }

                if (f.test(t)) {
                    return t;
                }
                // In async fusion mode, ask for a replacement of the dropped item
                if (this.fusionMode == 2) {
                    qs.request(1L);
                }
            }
        }
    }

    /**
     * Variant for conditional downstreams: its tryOnNext result reflects both the predicate and
     * whether the downstream accepted the item.
     */
    public static final class FilterConditionalSubscriber<T> extends BaseFuseableSubscriber<T, T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, ThrowingPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!this.tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            } else if (this.fusionMode != 0) {
                // Fused mode passes the null readiness signal on and returns whatever the
                // downstream reports.
                return this.downstream.tryOnNext(null);
            } else {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable ex) {
                    this.fail(ex);
                    return true;
                }

                // Short-circuits so a rejected item is never offered downstream; e.g. if the
                // predicate passes but the downstream returns false, the result is false and
                // onNext requests one more item.
                return b && this.downstream.tryOnNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return this.requestFusionMode(mode);
        }

        @Nullable2
        @Override
        public T poll() throws Exception {
            ValueListener<T> qs = this.queue;
            ThrowingPredicate<? super T> f = this.predicate;

            while (true) {
                // Same drain loop as in FilterSubscriber.poll.
                T t = qs.poll();
                if (t == null) {
                    return null;
                }

                if (f.test(t)) {
                    return t;
                }
                // In async fusion mode, ask for a replacement of the dropped item
                if (this.fusionMode == 2) {
                    qs.request(1L);
                }
            }
        }
    }
}
