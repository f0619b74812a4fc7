package unnamed;

/**
 * What every event that the network layer posts on its event bus is.
 */
public interface EventBase {
}
