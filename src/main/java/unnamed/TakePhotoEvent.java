package unnamed;

/**
 * Asks the photo picker to open the camera.
 */
public class TakePhotoEvent {
}
