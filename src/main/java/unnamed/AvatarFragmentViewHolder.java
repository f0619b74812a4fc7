/*
 * Builds an AvatarViewController as mainDC in the constructor and returns it from getDC; incoming
 * messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class AvatarFragmentViewHolder extends BaseView {
    public AvatarFragmentViewHolder(BaseFragment baseF, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(baseF, layoutInflater, viewGroup);
        mainDC = new AvatarViewController(this, layoutInflater, viewGroup);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public DataController getDC() {
        return mainDC;
    }
}
