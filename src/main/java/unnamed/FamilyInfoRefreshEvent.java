package unnamed;

/**
 * Asks the family task page to load the family's info again.
 */
public class FamilyInfoRefreshEvent {
}
