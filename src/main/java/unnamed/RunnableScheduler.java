package unnamed;

/**
 * Schedules {@link Runnable}s.
 */
public interface RunnableScheduler {
  /**
   * Schedules a {@link Runnable}.
   *
   * @param priority The priority.
   * @param delayMs The delay.
   * @param runnable The {@link Runnable}.
   */
  void scheduleDelayed(int priority, int delayMs, Runnable runnable);
}
