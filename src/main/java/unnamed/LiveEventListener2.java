package unnamed;

/**
 * The live room's event listener type, which the room's view controllers (BaseLiveDc, LiveWatchDC)
 * implement. Nothing calls through it, so it declares no members.
 */
public interface LiveEventListener2 {
}
