/*
 * Message handler for a screen that needs a share URL. The constructor builds a
 * TopicDetailFragment presenter and a ShareUrlRequester, and both receive this handler. Message
 * 20001 shows loading and starts a request with the Request held in msg.obj. Message 20002 hides
 * loading and hands the ShareUrlResponse to the presenter. Messages 10000 and 20003 hide loading
 * and show an error toast, and any other code is ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;

public class ShareUrlHandler extends BaseManager {

    public TopicDetailFragment shareUrlPresenter;

    public ShareUrlRequester shareUrlRequester;

    public ShareUrlHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        shareUrlPresenter = new TopicDetailFragment(this, inflater, viewGroup);
        // The presenter registered here is the same object getDC returns.
        setMainDC(shareUrlPresenter);
        shareUrlRequester = new ShareUrlRequester(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 20001:
                showloading();
                shareUrlRequester.requestShareUrl((DynamicTopicGetShareUrl.Request) msg.obj);
                break;
            case 10000:
                dismissLoading();
                showToastSys(com.belderia.ppim.logic.R.string.net_error);
                break;
            case 20002:
                dismissLoading();
                ShareUrlResponse response = (ShareUrlResponse) msg.obj;
                shareUrlPresenter.onShareUrlResponse(response);
                break;
            case 20003:
                dismissLoading();
                showToastSys(R.string.live_share_error);
                break;
            default:
                break;

        }
    }

    @Override
    public DataController getDC() {
        return shareUrlPresenter;
    }
}
