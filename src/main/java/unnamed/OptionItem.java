/*
 * Mutable holder for a title and two flags, enabled and visible, with a getter and setter for
 * each. Both flags start as false and the title starts as null.
 */
package unnamed;

public class OptionItem {
    public boolean enabled;
    public String title;
    public boolean visible;

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled2) {
        enabled = enabled2;
    }

    public void setTitle(String title2) {
        title = title2;
    }

    public void setVisible(boolean visible2) {
        visible = visible2;
    }
}
