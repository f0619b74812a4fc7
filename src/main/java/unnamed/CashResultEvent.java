package unnamed;

/**
 * The result of a cash-out made in a web page: success is the page's flag (1 success, 0 not).
 */
public class CashResultEvent {
    public final int success;

    public CashResultEvent(int success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success == 1;
    }
}
