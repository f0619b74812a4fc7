package unnamed;

/**
 * Posted when a recharge went through; action names what happened ("RECHARGE_SUCCESS").
 */
public class RechargeSuccessEvent {
    private final String action;

    public RechargeSuccessEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
