package unnamed;

/**
 * What a photo screen asks of its draggable photo grid: the dialog its slots open, the saved
 * photos to show, and the photo taken or picked for the slot that was clicked.
 */
public interface DraggablePresenter {
    void attachDialog(BaseDialog2 dialog);

    void setUrls(String... urls);

    void loadUrls(String url);
}
