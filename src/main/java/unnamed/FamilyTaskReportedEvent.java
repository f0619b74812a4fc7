package unnamed;

/**
 * Posted after a family task was reported done.
 */
public class FamilyTaskReportedEvent {
}
