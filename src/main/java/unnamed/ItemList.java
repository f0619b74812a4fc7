/*
 * Holds a list of photo upload messages; the constructor keeps the given list by reference.
 */
package unnamed;

import java.util.List;

public class ItemList{

    public List<PhotoUploadMessage> items;

    public ItemList(List<PhotoUploadMessage> items) {
        this.items = items;
    }

    public List<PhotoUploadMessage> getItems() {
        return items;
    }

}
