package unnamed;

/**
 * Posted after a gift was bought from the gift wall.
 */
public class GiftBuySuccessEvent {
}
