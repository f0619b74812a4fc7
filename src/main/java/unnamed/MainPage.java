/*
 * Page manager whose main data controller is a JoinFamilyView created in the constructor,
 * registered through setMainDC and returned by getDC.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class MainPage extends PageManager {
    public MainPage(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup parent) {
        super(baseFragment, inflater, parent);

        mainDC = new JoinFamilyView(this, inflater, parent);
       setMainDC(mainDC);
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    @Override
    public void handleMessage(Message msg) {

    }

}
