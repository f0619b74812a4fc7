/*
 * Label-settings view that requests labels from UserLabelPresenter when constructed, shows
 * loading, and reacts to incoming messages in handleMessage. Each handled message code dismisses
 * the loading indicator except 10801, which shows it again and saves the list in message.obj. A
 * successful save shows a toast, opens the live show when the intent's isFromStartLive extra is
 * true, then finishes the host activity. Fetched labels go to the LiveLabelSettingsView, which
 * getDC exposes.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;

import java.util.List;

public class UserLabelFragment extends BaseView {

    public LiveLabelSettingsView dataController;

    public UserLabelPresenter presenter;

    public UserLabelFragment(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        dataController = new LiveLabelSettingsView(this, inflater, container);
        presenter = new UserLabelPresenter(this);
        presenter.loadLabels(3);
        showloading();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10000:
                dismissLoading();
                showToastSys(com.belderia.ppim.logic.R.string.net_error);
                break;
            case 10801:
                showloading();
                presenter.saveLabels((List) message.obj);
                break;
            case 10802:
                dismissLoading();
                showToastSys(R.string.select_label_save_success);
                Intent intent = getContext().getIntent();
                // The extra defaults to false, so without it the screen simply closes.
                if (intent.getBooleanExtra("isFromStartLive", false)) {
                    LiveJumpHelper.openLiveShowWithType(getContext(), LiveRoomUtils.getLiveModelFromIntent(intent));
                }
                getContext().finish();
                break;
            case 10803:
                dismissLoading();
                showToastSys(R.string.select_label_save_failure);
                break;
            case 10804:
                // Labels are applied before the loading indicator is dismissed.
                dataController.setLabels((UserLabelGetResponse) message.obj);
                dismissLoading();
                break;
            case 10805:
                dismissLoading();
                break;

            default:
                break;
        }
    }


    @Override
    public DataController getDC() {
        return dataController;
    }

}
