/*
 * Callback pair for a preview's cancel and reload actions.
 */
package unnamed;

public interface PreviewActionListener {
    void onCancelClick();

    void onReloadClick();
}
