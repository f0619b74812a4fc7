/*
 * Controls the ranking screen. It makes the records controller the main one, shows loading and
 * asks the presenter for page 1. handleMessage either ends loading and refreshing and then shows
 * records, an empty error or a network error, or starts a refresh and a new load.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class RankDC extends BaseView {
    public RankPresenter2 presenter;
    public WithdrawRecordsDC contentDC;

    public RankDC(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        contentDC = new WithdrawRecordsDC(this, inflater, container);
        presenter = new RankPresenter2(this);
        setMainDC(contentDC);
        showloading();
        presenter.loadData(1, true);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10070:
                dismissLoading();
                contentDC.setRefresh(false);
                // The records come from msg.obj as RankData, and arg1 equal to 1 is passed on as
                // the boolean flag.
                contentDC.showRecords((RankData) msg.obj, msg.arg1 == 1);
                break;
            case 10071:
                dismissLoading();
                contentDC.setRefresh(false);
                contentDC.showEmptyError();
                break;
            case 10000:
                dismissLoading();
                contentDC.setRefresh(false);
                contentDC.showNetError();
                break;
            case 102:
                contentDC.setRefresh(true);
                presenter.loadData(1, false);
                break;
            case 103:
                contentDC.setRefresh(true);
                // For this code msg.obj must hold an Integer page, or the cast throws.
                presenter.loadData((Integer) msg.obj, true);
                break;
        }
    }

    @Override
    public DataController getDC() {
        return contentDC;
    }
}
