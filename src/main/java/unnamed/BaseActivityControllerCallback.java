package unnamed;

/**
 * Makes the controller that each BaseUpActivity hands its lifecycle and UI hooks to; set once in
 * the base configuration (BaseConfigBuilder.setBaseActivityControllerListener).
 */
public interface BaseActivityControllerCallback {

    BaseControllerListener createControllerListener();
}
