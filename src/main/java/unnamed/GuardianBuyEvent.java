package unnamed;

/**
 * Posted when a guard was bought or renewed from the guardian list, so that pages showing guard
 * state can load it again.
 */
public class GuardianBuyEvent {
}
