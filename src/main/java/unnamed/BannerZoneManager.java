package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.ActiveBannerModel;

import java.util.List;

/**
 * The banner zone screen's manager (BannerZoneFragment): ActiveBannerFragment in its pager mode
 * (one tab a zone, or only the zone named by tabType) with the activity banners that
 * LiveListHotPresenter loads on 102 (the fragment's first showing, or a pull).
 */
public class BannerZoneManager extends BaseManager {

    public ActiveBannerFragment bannerDC;
    public LiveListHotPresenter presenter;

    public BannerZoneManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, String tabType) {
        super(fragment, inflater, container);
        presenter = new LiveListHotPresenter(this);
        bannerDC = new ActiveBannerFragment(this, inflater, container, tabType, false);
        setMainDC(bannerDC);
    }

    @Override
    public DataController getDC() {
        return bannerDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                bannerDC.setRefresh(true);
                presenter.loadActiveBanners();
                break;
            case LiveListHotPresenter.MSG_ACTIVE_BANNER_LOADED:
                bannerDC.setRefresh(false);
                bannerDC.setData((List<ActiveBannerModel>) msg.obj);
                break;
            case LiveListHotPresenter.MSG_ACTIVE_BANNER_EMPTY:
                bannerDC.setRefresh(false);
                bannerDC.showEmptyError();
                break;
            case 10000:
                bannerDC.setRefresh(false);
                bannerDC.showNetError();
                break;
            default:
                break;
        }
    }
}
