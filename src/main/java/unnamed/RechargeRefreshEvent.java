package unnamed;

/**
 * Posted after a recharge was validated, so balances and recharge lists reload.
 */
public class RechargeRefreshEvent {
}
