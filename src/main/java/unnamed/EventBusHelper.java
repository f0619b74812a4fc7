package unnamed;

/**
 * The app's event bus access under the name some screens use: the same calls as EventBusUtils
 * (register/unregister/post and retain/recycle/release).
 */
public class EventBusHelper extends EventBusUtils {
}
