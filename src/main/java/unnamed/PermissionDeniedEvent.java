package unnamed;

/**
 * Posted when the user refuses a permission the live room asked for; requestCode names the request
 * (IntValueHolder is posted with it when the permission is granted).
 */
public class PermissionDeniedEvent {
    public final int requestCode;

    public PermissionDeniedEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
