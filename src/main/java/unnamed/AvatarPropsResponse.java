/*
 * Response model adding a list of avatar prop items to the ResponseBaseModel fields, exposed
 * through a plain getter and setter.
 */
package unnamed;

import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;

public class AvatarPropsResponse extends ResponseBaseModel {
    ArrayList<AvatarPropsItemModel> items; //道具数组

    public ArrayList<AvatarPropsItemModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<AvatarPropsItemModel> items) {
        this.items = items;
    }
}
