/*
 * Contract for a showable, dismissible dialog with show and dismiss listeners.
 */
package unnamed;

public interface DialogHost {

    void setOnDismissListener(DismissListener listener);

    void setOnShowListener(ShowListener listener);

    void show();

    void dismiss();

    boolean isShowing();

    boolean isActive();
}
