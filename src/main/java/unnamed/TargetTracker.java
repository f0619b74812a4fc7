/*
 * Keeps a weakly held set of LifecycleTarget objects and passes onStart, onStop and onDestroy to
 * each one, iterating the list from BitmapUtil.getSnapshot rather than the set itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetTracker implements BaseCallbackContract {
  /**
   * Backed by a WeakHashMap, so a target no other code still references can drop out without
   * removeTarget being called.
   */
  public final Set<LifecycleTarget<?>> targets = Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

  @Override public void onDestroy() {
    for (LifecycleTarget<?> target : BitmapUtil.getSnapshot(targets)) {
      target.onDestroy();
    }
  }

  @Override public void onStart() {
    for (LifecycleTarget<?> target : BitmapUtil.getSnapshot(targets)) {
      target.onStart();
    }
  }

  @Override public void onStop() {
    for (LifecycleTarget<?> target : BitmapUtil.getSnapshot(targets)) {
      target.onStop();
    }
  }

  public void clear() {
    targets.clear();
  }

  /**
   * Hands out the getSnapshot list instead of the live set.
   */
  public @NonNull List<LifecycleTarget<?>> getTargets() {
    return BitmapUtil.getSnapshot(targets);
  }

  public void addTarget(@NonNull LifecycleTarget<?> target) {
    targets.add(target);
  }

  public void removeTarget(@NonNull LifecycleTarget<?> target) {
    targets.remove(target);
  }
}
