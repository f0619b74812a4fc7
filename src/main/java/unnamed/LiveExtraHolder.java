package unnamed;

/**
 * A further holder of the bottom bar, released with the bottom bar's room data.
 */
public class LiveExtraHolder extends LiveBaseHolder {

    public LiveExtraHolder(BaseView manager) {
        super(manager);
    }
}
