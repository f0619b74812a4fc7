/*
 * Queues runnables from any thread and hands back a commit for each. Running a commit drains,
 * oldest first, every queued runnable stamped at or below its own. Stamps are bumped and appended
 * under one lock, so the list stays sorted and the drain can stop at the first later stamp.
 * Drained runnables run after the lock is released.
 */
package com.ixdevex.uplive.widget;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Buffers registered runnables; each returned commit runs, in order, every runnable
 * registered up to and including its own.
 */
class SurfaceRedrawNeededAsyncWorkaround {

  @GuardedBy("mFinishDrawingBuffer")
  private final List<StampedRunnable> mFinishDrawingBuffer = new ArrayList<>();

  @GuardedBy("mFinishDrawingBuffer")
  private long mGeneration = 0;

  public SurfaceRedrawNeededAsyncWorkaround() {}

  @AnyThread
  @NonNull
  public Runnable register(@NonNull Runnable runnable) {
    long stamp;
    synchronized (mFinishDrawingBuffer) {
      stamp = ++mGeneration;
      mFinishDrawingBuffer.add(new StampedRunnable(runnable, stamp));
    }
    return new Commit(stamp);
  }
  
  public static final class StampedRunnable implements Runnable {

    @NonNull
    private final Runnable mWrapped;

    public final long stamp;

    public StampedRunnable(@NonNull Runnable wrapped, long stamp) {
      mWrapped = wrapped;
      this.stamp = stamp;
    }

    @Override
    @WorkerThread
    public void run() {
      mWrapped.run();
    }
  }

  public final class Commit implements Runnable {

    private final long mGeneration;

    public Commit(long generation) {
      mGeneration = generation;
    }

    @Override
    @WorkerThread
    public void run() {
      List<Runnable> completedFinishDrawRunnables = new ArrayList<Runnable>();
      synchronized (mFinishDrawingBuffer) {
        Iterator<StampedRunnable> iterator = mFinishDrawingBuffer.iterator();
        while (iterator.hasNext()) {
          StampedRunnable stampedRunnable = iterator.next();
          // With stamps 1, 2 and 3 queued, commit 2 runs 1 and 2 and leaves 3; if commit 1 runs
          // afterwards it finds nothing.
          if (stampedRunnable.stamp > mGeneration) {
            break;
          } else {
            completedFinishDrawRunnables.add(stampedRunnable);
            iterator.remove();
          }
        }
      }
      // Running outside the lock lets other threads register while these run.
      for (Runnable runnable : completedFinishDrawRunnables) {
        runnable.run();
      }
    }
  }
}
