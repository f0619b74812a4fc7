/*
 * Plain mutable holder pairing a title and an arbitrary payload object with a list position;
 * fields are public as well as reachable through getters and setters, with no validation.
 */
package unnamed;

public class ListItemData {
    public String title;
    public Object payload;
    public int position;

    public String getTitle() {
        return title;
    }

    public Object getPayload() {
        return payload;
    }

    public int getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
