/*
 * Screen controller that routes messages between a room-switch view and a LiveEngine presenter.
 * Request messages show the loading indicator and start a presenter call, and result messages hide
 * it and pass the outcome to the view. The view is created in the constructor and registered as
 * the main data controller.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.RoomSwitchModel;

public class RoomSwitchController extends BaseView {

    public final RoomSwitchView view;
    public final LiveEngine presenter = new LiveEngine(this);

    public RoomSwitchController(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        view = new RoomSwitchView(this, inflater, container);
        setMainDC(view);
    }

    @Override
    public DataController getDC() {
        return view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4505:
                showloading();
                if (msg.obj instanceof Long) {
                    presenter.getRoomStatusList((long) msg.obj);
                }
                break;

            case 4506:
                dismissLoading();
                // model stays null when obj is not a RoomSwitchModel, and the view still receives
                // that null.
                RoomSwitchModel model = null;
                if (msg.obj instanceof RoomSwitchModel) {
                    model = (RoomSwitchModel) msg.obj;
                }
                view.setRoomSwitchModel(model);
                break;

            case 4507:
                showloading();
                if (msg.obj instanceof RoomSwitchModel) {
                    presenter.reportPermanentRoomSwitchInfo((RoomSwitchModel) msg.obj);
                }
                break;

            case 4508:
                dismissLoading();
                // Any payload other than a Boolean reaches the view as a failure.
                boolean success = false;
                if (msg.obj instanceof Boolean) {
                    success = (boolean) msg.obj;
                }
                view.onReportDone(success);
                break;

            default:
                break;
        }
    }
}
