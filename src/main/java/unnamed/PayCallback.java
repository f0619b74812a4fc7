package unnamed;

/**
 * Receives each status change of one payment.
 */
public interface PayCallback {
    void currentStatus(BasePayRequestEntity payStatus);
}
